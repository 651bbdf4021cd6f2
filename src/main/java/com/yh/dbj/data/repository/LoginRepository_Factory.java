package com.yh.dbj.data.repository;

import injection.FactoryMarker;

import com.yh.dbj.data.remote.source.LoginRemoteSource;

/**
 * Factory that creates {@link LoginRepository} from the provided remote source.
 */
@SuppressWarnings("unchecked")
public final class LoginRepository_Factory implements FactoryMarker<LoginRepository> {
  /**
   * Kept unresolved so the login source is only obtained when get() runs.
   */
  private final FactoryMarker<LoginRemoteSource> loginRemoteSourceProvider;

  public LoginRepository_Factory(FactoryMarker<LoginRemoteSource> loginRemoteSourceProvider) {
    this.loginRemoteSourceProvider = loginRemoteSourceProvider;
  }

  public static LoginRepository_Factory create(
      FactoryMarker<LoginRemoteSource> loginRemoteSourceProvider) {
    return new LoginRepository_Factory(loginRemoteSourceProvider);
  }

  /**
   * Shared constructor path for get() and for direct callers.
   */
  public static LoginRepository newInstance(LoginRemoteSource loginRemoteSource) {
    return new LoginRepository(loginRemoteSource);
  }

  @Override
  public LoginRepository get() {
    // A new repository per call; reuse of the source depends on the provider.
    return newInstance(loginRemoteSourceProvider.get());
  }
}
