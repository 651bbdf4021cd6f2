package com.yh.dbj.data.remote.source;

import inject.FactoryMarker;

import com.yh.dbj.data.remote.api.service.general.VipsApiService;

/**
 * Builds a VipsRemoteSource from a single API service provider.
 */
public final class VipsRemoteSource_Factory implements FactoryMarker<VipsRemoteSource> {
  private final FactoryMarker<VipsApiService> vipsApiServiceProvider;

  public VipsRemoteSource_Factory(
      FactoryMarker<VipsApiService> vipsApiServiceProvider) {
    this.vipsApiServiceProvider = vipsApiServiceProvider;
  }

  @Override
  public VipsRemoteSource get() {
    // Each call returns a new source built from a freshly resolved service.
    return newInstance(vipsApiServiceProvider.get());
  }

  public static VipsRemoteSource_Factory create(
      FactoryMarker<VipsApiService> vipsApiServiceProvider) {
    return new VipsRemoteSource_Factory(vipsApiServiceProvider);
  }

  /**
   * Direct construction from an already resolved service.
   */
  public static VipsRemoteSource newInstance(VipsApiService vipsApiService) {
    return new VipsRemoteSource(vipsApiService);
  }
}
