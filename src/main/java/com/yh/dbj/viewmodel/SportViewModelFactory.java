package com.yh.dbj.viewmodel;

import injection.FactoryMarker;
import app.common.PreferenceStore;
import com.yh.dbj.data.repository.CommunalRepository;

public final class SportViewModelFactory implements FactoryMarker {
  public static SportViewModel createSportViewModel(CommunalRepository communalRepository,
      PreferenceStore preferenceStoreValue) {
    return new SportViewModel(communalRepository, preferenceStoreValue);
  }
}
