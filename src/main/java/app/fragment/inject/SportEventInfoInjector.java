package app.fragment.inject;

import com.yh.dbj.fragment.eventinfo.SportEventInfoFragment;

/**
 * The fragment component must implement this; HiltSportEventInfoFragment.inject() casts its
 * component to it.
 */
public interface SportEventInfoInjector {
  void inject(SportEventInfoFragment fragment);
}
