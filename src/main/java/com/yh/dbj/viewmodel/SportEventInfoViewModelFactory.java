/*
 * Creates a fresh SportEventInfoViewModel on every call, passing the given PandaRemoteSource to
 * its constructor.
 */
package com.yh.dbj.viewmodel;

import com.yh.dbj.data.remote.source.PandaRemoteSource;

public final class SportEventInfoViewModelFactory {
  public static SportEventInfoViewModel createSportEventInfoViewModel(
      PandaRemoteSource pandaRemoteSource) {
    return new SportEventInfoViewModel(pandaRemoteSource);
  }
}
