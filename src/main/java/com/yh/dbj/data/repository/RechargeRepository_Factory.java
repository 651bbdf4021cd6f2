/*
 * Builds RechargeRepository for Dagger from a recharge remote source and a
 * SharedPreferencesManager, each held as a provider from construction. get() resolves both and
 * passes them to newInstance in the order the repository constructor expects. Since no repository
 * is kept here, every get() constructs a new one.
 */
package com.yh.dbj.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.data.remote.source.RechargeRemoteSource;

import app.common.SharedPreferencesManager;

/**
 * Factory that creates {@link RechargeRepository} from the provided remote source and
 * preferences manager.
 */
@SuppressWarnings("unchecked")
public final class RechargeRepository_Factory implements Factory<RechargeRepository> {
  private final Provider<RechargeRemoteSource> rechargeRemoteSourceProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public RechargeRepository_Factory(
      Provider<RechargeRemoteSource> rechargeRemoteSourceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.rechargeRemoteSourceProvider = rechargeRemoteSourceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static RechargeRepository_Factory create(
      Provider<RechargeRemoteSource> rechargeRemoteSourceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new RechargeRepository_Factory(rechargeRemoteSourceProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Provider-free path, so callers holding both dependencies can construct the repository
   * directly.
   */
  public static RechargeRepository newInstance(RechargeRemoteSource rechargeRemoteSource,
      SharedPreferencesManager sharedPreferencesManager) {
    return new RechargeRepository(rechargeRemoteSource, sharedPreferencesManager);
  }

  @Override
  public RechargeRepository get() {
    // Left-to-right argument evaluation means the remote source is requested before the
    // preferences manager.
    return newInstance(rechargeRemoteSourceProvider.get(), sharedPreferencesManagerProvider.get());
  }
}
