/*
 * Provides LoginRepository to Dagger by storing the login remote-source provider and resolving it
 * in get(), which passes the source to newInstance. Nothing is cached here, so each get()
 * constructs a new repository.
 */
package com.yh.dbj.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.data.remote.source.LoginRemoteSource;

/**
 * Factory that creates {@link LoginRepository} from the provided remote source.
 */
@SuppressWarnings("unchecked")
public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<LoginRemoteSource> loginRemoteSourceProvider;

  public LoginRepository_Factory(Provider<LoginRemoteSource> loginRemoteSourceProvider) {
    this.loginRemoteSourceProvider = loginRemoteSourceProvider;
  }

  public static LoginRepository_Factory create(
      Provider<LoginRemoteSource> loginRemoteSourceProvider) {
    return new LoginRepository_Factory(loginRemoteSourceProvider);
  }

  /**
   * Lets a caller with a resolved source build the repository without a provider.
   */
  public static LoginRepository newInstance(LoginRemoteSource loginRemoteSource) {
    return new LoginRepository(loginRemoteSource);
  }

  @Override
  public LoginRepository get() {
    return newInstance(loginRemoteSourceProvider.get());
  }
}
