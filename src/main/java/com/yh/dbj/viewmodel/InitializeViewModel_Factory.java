package com.yh.dbj.viewmodel;

import app.common.PreferenceStore;

import bc.a_2;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.repository.CommunalRepository;
import com.yh.dbj.data.repository.InitializeRepository;

/**
 * Builds a new InitializeViewModel on each get(), pulling every dependency fresh from its
 * provider.
 */
public final class InitializeViewModel_Factory implements a_2<InitializeViewModel> {
    private final a_2<InitializeRepository> initializeRepositoryProvider;

    private final a_2<CommunalRepository> communalRepositoryProvider;

    private final a_2<PreferenceStore> sharedPreferencesManagerProvider;

    private final a_2<BaseSetting> baseSettingProvider;

    /**
     * The order of constructor arguments must match the order in create() and newInstance().
     */
    public InitializeViewModel_Factory(
        a_2<InitializeRepository> initializeRepositoryProvider,
        a_2<CommunalRepository> communalRepositoryProvider,
        a_2<PreferenceStore> sharedPreferencesManagerProvider,
        a_2<BaseSetting> baseSettingProvider) {
    this.initializeRepositoryProvider = initializeRepositoryProvider;
    this.communalRepositoryProvider = communalRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.baseSettingProvider = baseSettingProvider;
  }

  @Override
  public InitializeViewModel get() {
    // Providers are called in argument order, so any side effects inside them happen in that order
    // too.
    return newInstance(initializeRepositoryProvider.get(), communalRepositoryProvider.get(), sharedPreferencesManagerProvider.get(), baseSettingProvider.get());
  }

  public static InitializeViewModel_Factory create(
      a_2<InitializeRepository> initializeRepositoryProvider,
      a_2<CommunalRepository> communalRepositoryProvider,
      a_2<PreferenceStore> sharedPreferencesManagerProvider,
      a_2<BaseSetting> baseSettingProvider) {
    return new InitializeViewModel_Factory(initializeRepositoryProvider, communalRepositoryProvider, sharedPreferencesManagerProvider, baseSettingProvider);
  }

  /**
   * Static entry point for building the view model with dependencies already in hand.
   */
  public static InitializeViewModel newInstance(InitializeRepository initializeRepository,
      CommunalRepository communalRepository, PreferenceStore sharedPreferencesManager,
      BaseSetting baseSetting) {
    return new InitializeViewModel(initializeRepository, communalRepository, sharedPreferencesManager, baseSetting);
  }
}
