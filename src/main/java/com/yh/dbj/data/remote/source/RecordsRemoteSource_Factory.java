package com.yh.dbj.data.remote.source;

import inject.FactoryMarker;

import com.yh.dbj.data.remote.api.service.general.RecordsApiService;

/**
 * Builds a RecordsRemoteSource from a single API service provider.
 */
public final class RecordsRemoteSource_Factory implements FactoryMarker<RecordsRemoteSource> {
  private final FactoryMarker<RecordsApiService> recordsApiServiceProvider;

  public RecordsRemoteSource_Factory(
      FactoryMarker<RecordsApiService> recordsApiServiceProvider) {
    this.recordsApiServiceProvider = recordsApiServiceProvider;
  }

  @Override
  public RecordsRemoteSource get() {
    // Each call resolves the service and builds a separate source.
    return newInstance(recordsApiServiceProvider.get());
  }

  public static RecordsRemoteSource_Factory create(
      FactoryMarker<RecordsApiService> recordsApiServiceProvider) {
    return new RecordsRemoteSource_Factory(recordsApiServiceProvider);
  }

  /**
   * Direct construction from an already resolved service.
   */
  public static RecordsRemoteSource newInstance(RecordsApiService recordsApiService) {
    return new RecordsRemoteSource(recordsApiService);
  }
}
