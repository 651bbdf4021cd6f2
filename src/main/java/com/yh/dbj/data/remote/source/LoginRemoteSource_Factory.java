package com.yh.dbj.data.remote.source;

import inject.FactoryMarker;

import com.yh.dbj.data.remote.api.service.general.LoginApiService;

/**
 * Builds a LoginRemoteSource from a single API service provider.
 */
public final class LoginRemoteSource_Factory implements FactoryMarker<LoginRemoteSource> {
  private final FactoryMarker<LoginApiService> loginApiServiceProvider;

  public LoginRemoteSource_Factory(FactoryMarker<LoginApiService> loginApiServiceProvider) {
    this.loginApiServiceProvider = loginApiServiceProvider;
  }

  @Override
  public LoginRemoteSource get() {
    // Resolves the service on each call and returns a new source each time.
    return newInstance(loginApiServiceProvider.get());
  }

  public static LoginRemoteSource_Factory create(
      FactoryMarker<LoginApiService> loginApiServiceProvider) {
    return new LoginRemoteSource_Factory(loginApiServiceProvider);
  }

  /**
   * Wraps an already built service without a provider.
   */
  public static LoginRemoteSource newInstance(LoginApiService loginApiService) {
    return new LoginRemoteSource(loginApiService);
  }
}
