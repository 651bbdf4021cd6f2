/*
 * Supplies AccountRepository instances to Dagger by holding a provider for the account remote
 * source and resolving it on each get() call. Nothing is cached in this class, so repeated get()
 * calls build separate repositories.
 */
package com.yh.dbj.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.data.remote.source.AccountRemoteSource;

/**
 * Factory that creates {@link AccountRepository} from the provided remote source.
 */
@SuppressWarnings("unchecked")
public final class AccountRepository_Factory implements Factory<AccountRepository> {
  private final Provider<AccountRemoteSource> accountRemoteSourceProvider;

  public AccountRepository_Factory(
      Provider<AccountRemoteSource> accountRemoteSourceProvider) {
    this.accountRemoteSourceProvider = accountRemoteSourceProvider;
  }

  public static AccountRepository_Factory create(
      Provider<AccountRemoteSource> accountRemoteSourceProvider) {
    return new AccountRepository_Factory(accountRemoteSourceProvider);
  }

  public static AccountRepository newInstance(AccountRemoteSource accountRemoteSource) {
    return new AccountRepository(accountRemoteSource);
  }

  @Override
  public AccountRepository get() {
    // The provider is queried only now, so the remote source is not obtained until a repository is
    // actually requested.
    return newInstance(accountRemoteSourceProvider.get());
  }
}
