package app.fragment.inject;

import com.yh.dbj.fragment.eventinfo.LiveIFrameFragment;

/**
 * The fragment component must implement this; HiltLiveIFrameFragment.inject() casts its component
 * to it.
 */
public interface LiveIFrameFragmentInjector {
  void inject(LiveIFrameFragment fragment);
}
