/*
 * Builds LoginRemoteSource objects through Dagger from one LoginApiService provider. Each get()
 * call takes a service from the provider and passes it through newInstance to the
 * LoginRemoteSource constructor, returning a new source every time.
 */
package com.yh.dbj.data.remote.source;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.data.remote.api.service.general.LoginApiService;

public final class LoginRemoteSource_Factory implements Factory<LoginRemoteSource> {
  private final Provider<LoginApiService> loginApiServiceProvider;

  public LoginRemoteSource_Factory(Provider<LoginApiService> loginApiServiceProvider) {
    this.loginApiServiceProvider = loginApiServiceProvider;
  }

  @Override
  public LoginRemoteSource get() {
    return newInstance(loginApiServiceProvider.get());
  }

  public static LoginRemoteSource_Factory create(
      Provider<LoginApiService> loginApiServiceProvider) {
    return new LoginRemoteSource_Factory(loginApiServiceProvider);
  }

  public static LoginRemoteSource newInstance(LoginApiService loginApiService) {
    return new LoginRemoteSource(loginApiService);
  }
}
