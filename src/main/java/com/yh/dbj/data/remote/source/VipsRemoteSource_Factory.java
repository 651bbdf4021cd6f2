/*
 * Builds VipsRemoteSource objects through Dagger from one VipsApiService provider. Each get() call
 * takes a service from the stored provider and passes it through newInstance to the
 * VipsRemoteSource constructor, returning a new source every time.
 */
package com.yh.dbj.data.remote.source;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.data.remote.api.service.general.VipsApiService;

public final class VipsRemoteSource_Factory implements Factory<VipsRemoteSource> {
  private final Provider<VipsApiService> vipsApiServiceProvider;

  public VipsRemoteSource_Factory(
      Provider<VipsApiService> vipsApiServiceProvider) {
    this.vipsApiServiceProvider = vipsApiServiceProvider;
  }

  @Override
  public VipsRemoteSource get() {
    return newInstance(vipsApiServiceProvider.get());
  }

  public static VipsRemoteSource_Factory create(
      Provider<VipsApiService> vipsApiServiceProvider) {
    return new VipsRemoteSource_Factory(vipsApiServiceProvider);
  }

  public static VipsRemoteSource newInstance(VipsApiService vipsApiService) {
    return new VipsRemoteSource(vipsApiService);
  }
}
