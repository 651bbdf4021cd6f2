/*
 * Builds RecordsRemoteSource objects through Dagger from one RecordsApiService provider. Each
 * get() call takes a service from the stored provider and passes it through newInstance to the
 * RecordsRemoteSource constructor, so nothing is reused between calls.
 */
package com.yh.dbj.data.remote.source;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.data.remote.api.service.general.RecordsApiService;

public final class RecordsRemoteSource_Factory implements Factory<RecordsRemoteSource> {
  private final Provider<RecordsApiService> recordsApiServiceProvider;

  public RecordsRemoteSource_Factory(
      Provider<RecordsApiService> recordsApiServiceProvider) {
    this.recordsApiServiceProvider = recordsApiServiceProvider;
  }

  @Override
  public RecordsRemoteSource get() {
    return newInstance(recordsApiServiceProvider.get());
  }

  public static RecordsRemoteSource_Factory create(
      Provider<RecordsApiService> recordsApiServiceProvider) {
    return new RecordsRemoteSource_Factory(recordsApiServiceProvider);
  }

  public static RecordsRemoteSource newInstance(RecordsApiService recordsApiService) {
    return new RecordsRemoteSource(recordsApiService);
  }
}
