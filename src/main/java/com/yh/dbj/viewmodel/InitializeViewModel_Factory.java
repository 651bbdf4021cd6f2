/*
 * Builds InitializeViewModel instances from four providers kept at construction. get() pulls one
 * value from each and passes them to newInstance, which calls the constructor directly, and
 * create() is a static alias for the constructor.
 */
package com.yh.dbj.viewmodel;

import app.common.SharedPreferencesManager;

import javax.inject.Provider;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.repository.CommunalRepository;
import com.yh.dbj.data.repository.InitializeRepository;

public final class InitializeViewModel_Factory implements Provider<InitializeViewModel> {
    /**
     * Providers are kept rather than values, so each get() obtains fresh or scoped instances as
     * each provider decides.
     */
    private final Provider<InitializeRepository> initializeRepositoryProvider;

    private final Provider<CommunalRepository> communalRepositoryProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<BaseSetting> baseSettingProvider;

    /**
     * Stores the providers without calling them, so nothing is resolved until get() runs.
     */
    public InitializeViewModel_Factory(
        Provider<InitializeRepository> initializeRepositoryProvider,
        Provider<CommunalRepository> communalRepositoryProvider,
        Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
        Provider<BaseSetting> baseSettingProvider) {
    this.initializeRepositoryProvider = initializeRepositoryProvider;
    this.communalRepositoryProvider = communalRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.baseSettingProvider = baseSettingProvider;
  }

  @Override
  public InitializeViewModel get() {
    // Each provider is queried on every call, in the constructor's argument order; whether values
    // are shared across calls depends on the providers.
    return newInstance(initializeRepositoryProvider.get(), communalRepositoryProvider.get(), sharedPreferencesManagerProvider.get(), baseSettingProvider.get());
  }

  public static InitializeViewModel_Factory create(
      Provider<InitializeRepository> initializeRepositoryProvider,
      Provider<CommunalRepository> communalRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<BaseSetting> baseSettingProvider) {
    return new InitializeViewModel_Factory(initializeRepositoryProvider, communalRepositoryProvider, sharedPreferencesManagerProvider, baseSettingProvider);
  }

  /**
   * Usable without providers when all four dependencies are already at hand; the argument order
   * must match the view model's constructor.
   */
  public static InitializeViewModel newInstance(InitializeRepository initializeRepository,
      CommunalRepository communalRepository, SharedPreferencesManager sharedPreferencesManager,
      BaseSetting baseSetting) {
    return new InitializeViewModel(initializeRepository, communalRepository, sharedPreferencesManager, baseSetting);
  }
}
