/*
 * Supplies BankRepository to Dagger by resolving the stored bank remote-source provider on each
 * get() call and constructing a new repository from it through newInstance. No instance is kept
 * between calls.
 */
package com.yh.dbj.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.data.remote.source.BankRemoteSource;

/**
 * Factory that creates {@link BankRepository} from the provided remote source.
 */
@SuppressWarnings("unchecked")
public final class BankRepository_Factory implements Factory<BankRepository> {
  private final Provider<BankRemoteSource> bankRemoteSourceProvider;

  public BankRepository_Factory(Provider<BankRemoteSource> bankRemoteSourceProvider) {
    this.bankRemoteSourceProvider = bankRemoteSourceProvider;
  }

  public static BankRepository_Factory create(
      Provider<BankRemoteSource> bankRemoteSourceProvider) {
    return new BankRepository_Factory(bankRemoteSourceProvider);
  }

  /**
   * Lets a caller with a resolved source build the repository directly, skipping the provider.
   */
  public static BankRepository newInstance(BankRemoteSource bankRemoteSource) {
    return new BankRepository(bankRemoteSource);
  }

  @Override
  public BankRepository get() {
    return newInstance(bankRemoteSourceProvider.get());
  }
}
