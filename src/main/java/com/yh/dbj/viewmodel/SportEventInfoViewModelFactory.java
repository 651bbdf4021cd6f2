package com.yh.dbj.viewmodel;

import injection.FactoryMarker;
import com.yh.dbj.data.remote.source.PandaRemoteSource;

public final class SportEventInfoViewModelFactory implements FactoryMarker {
  public static SportEventInfoViewModel createSportEventInfoViewModel(
      PandaRemoteSource pandaRemoteSource) {
    return new SportEventInfoViewModel(pandaRemoteSource);
  }
}
