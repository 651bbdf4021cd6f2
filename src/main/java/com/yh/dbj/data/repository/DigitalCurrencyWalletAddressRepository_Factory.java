/*
 * Builds DigitalCurrencyWalletAddressRepository for Dagger from a wallet-address remote source and
 * a SharedPreferencesManager. Both arrive as providers, which create or the constructor store
 * unchanged, and neither is resolved until get() runs. get() then resolves each provider and
 * passes the two results to newInstance, matching the repository constructor's parameter order.
 * The factory keeps no repository, so each get() call produces a new one.
 */
package com.yh.dbj.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.data.remote.source.DigitalCurrencyWalletAddressRemoteSource;

import app.common.SharedPreferencesManager;

/**
 * Factory that creates {@link DigitalCurrencyWalletAddressRepository} from the provided remote
 * source and preferences manager.
 */
@SuppressWarnings("unchecked")
public final class DigitalCurrencyWalletAddressRepository_Factory implements Factory<DigitalCurrencyWalletAddressRepository> {
  private final Provider<DigitalCurrencyWalletAddressRemoteSource> digitalCurrencyWalletAddressRemoteSourceProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public DigitalCurrencyWalletAddressRepository_Factory(
      Provider<DigitalCurrencyWalletAddressRemoteSource> digitalCurrencyWalletAddressRemoteSourceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.digitalCurrencyWalletAddressRemoteSourceProvider = digitalCurrencyWalletAddressRemoteSourceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static DigitalCurrencyWalletAddressRepository_Factory create(
      Provider<DigitalCurrencyWalletAddressRemoteSource> digitalCurrencyWalletAddressRemoteSourceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    // Only wraps the constructor; the providers are stored as given and no dependency is fetched
    // here.
    return new DigitalCurrencyWalletAddressRepository_Factory(digitalCurrencyWalletAddressRemoteSourceProvider, sharedPreferencesManagerProvider);
  }

  public static DigitalCurrencyWalletAddressRepository newInstance(
      DigitalCurrencyWalletAddressRemoteSource digitalCurrencyWalletAddressRemoteSource,
      SharedPreferencesManager sharedPreferencesManager) {
    return new DigitalCurrencyWalletAddressRepository(digitalCurrencyWalletAddressRemoteSource, sharedPreferencesManager);
  }

  @Override
  public DigitalCurrencyWalletAddressRepository get() {
    // Arguments are evaluated left to right, so the remote-source provider is queried before the
    // preferences provider.
    return newInstance(digitalCurrencyWalletAddressRemoteSourceProvider.get(), sharedPreferencesManagerProvider.get());
  }
}
