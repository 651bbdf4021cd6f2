/*
 * Constructs a new SportViewModel on each call, handing the CommunalRepository and then the
 * SharedPreferencesManager to its constructor, with no caching.
 */
package com.yh.dbj.viewmodel;

import app.common.SharedPreferencesManager;
import com.yh.dbj.data.repository.CommunalRepository;

public final class SportViewModelFactory {
  public static SportViewModel createSportViewModel(CommunalRepository communalRepository,
      SharedPreferencesManager preferenceStoreValue) {
    return new SportViewModel(communalRepository, preferenceStoreValue);
  }
}
