/*
 * Builds InitializeRemoteSource objects through Dagger by wrapping a single InitializeApiService
 * provider. The constructor or create() stores the provider, and each get() call takes a service
 * from it and passes it through newInstance to the InitializeRemoteSource constructor, so every
 * call creates a new source.
 */
package com.yh.dbj.data.remote.source;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.data.remote.api.service.general.InitializeApiService;

public final class InitializeRemoteSource_Factory implements Factory<InitializeRemoteSource> {
  private final Provider<InitializeApiService> initializeApiServiceProvider;

  public InitializeRemoteSource_Factory(
      Provider<InitializeApiService> initializeApiServiceProvider) {
    this.initializeApiServiceProvider = initializeApiServiceProvider;
  }

  @Override
  public InitializeRemoteSource get() {
    return newInstance(initializeApiServiceProvider.get());
  }

  public static InitializeRemoteSource_Factory create(
      Provider<InitializeApiService> initializeApiServiceProvider) {
    return new InitializeRemoteSource_Factory(initializeApiServiceProvider);
  }

  public static InitializeRemoteSource newInstance(InitializeApiService initializeApiService) {
    return new InitializeRemoteSource(initializeApiService);
  }
}
