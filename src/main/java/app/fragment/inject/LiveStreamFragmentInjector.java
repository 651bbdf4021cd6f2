package app.fragment.inject;

import com.yh.dbj.fragment.eventinfo.LiveStreamFragment;

/**
 * The fragment component must implement this; BindingFragment.inject() casts its component to it.
 */
public interface LiveStreamFragmentInjector {
  void inject(LiveStreamFragment fragment);
}
