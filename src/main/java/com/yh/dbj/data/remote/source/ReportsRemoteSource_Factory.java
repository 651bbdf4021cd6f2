/*
 * Builds ReportsRemoteSource objects through Dagger from one ReportsApiService provider. Each
 * get() call takes a service from the stored provider and passes it through newInstance to the
 * ReportsRemoteSource constructor, so every call yields a new source.
 */
package com.yh.dbj.data.remote.source;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.data.remote.api.service.general.ReportsApiService;

public final class ReportsRemoteSource_Factory implements Factory<ReportsRemoteSource> {
  private final Provider<ReportsApiService> reportsApiServiceProvider;

  public ReportsRemoteSource_Factory(
      Provider<ReportsApiService> reportsApiServiceProvider) {
    this.reportsApiServiceProvider = reportsApiServiceProvider;
  }

  @Override
  public ReportsRemoteSource get() {
    return newInstance(reportsApiServiceProvider.get());
  }

  public static ReportsRemoteSource_Factory create(
      Provider<ReportsApiService> reportsApiServiceProvider) {
    return new ReportsRemoteSource_Factory(reportsApiServiceProvider);
  }

  public static ReportsRemoteSource newInstance(ReportsApiService reportsApiService) {
    return new ReportsRemoteSource(reportsApiService);
  }
}
