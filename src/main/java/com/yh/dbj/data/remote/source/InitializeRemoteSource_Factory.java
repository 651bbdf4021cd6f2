package com.yh.dbj.data.remote.source;

import inject.FactoryMarker;

import com.yh.dbj.data.remote.api.service.general.InitializeApiService;

/**
 * Builds an InitializeRemoteSource from a single API service provider.
 */
public final class InitializeRemoteSource_Factory implements FactoryMarker<InitializeRemoteSource> {
  private final FactoryMarker<InitializeApiService> initializeApiServiceProvider;

  public InitializeRemoteSource_Factory(
      FactoryMarker<InitializeApiService> initializeApiServiceProvider) {
    this.initializeApiServiceProvider = initializeApiServiceProvider;
  }

  @Override
  public InitializeRemoteSource get() {
    // Resolves the service again on each call, so a new source is built every time.
    return newInstance(initializeApiServiceProvider.get());
  }

  public static InitializeRemoteSource_Factory create(
      FactoryMarker<InitializeApiService> initializeApiServiceProvider) {
    return new InitializeRemoteSource_Factory(initializeApiServiceProvider);
  }

  /**
   * Wraps an already built service without going through any provider.
   */
  public static InitializeRemoteSource newInstance(InitializeApiService initializeApiService) {
    return new InitializeRemoteSource(initializeApiService);
  }
}
