/*
 * Builds RechargeRemoteSource objects through Dagger from one RechargeApiService provider. The
 * constructor or create() stores the provider, and each get() call takes a service from it and
 * passes it through newInstance to the RechargeRemoteSource constructor, so every call creates a
 * new source.
 */
package com.yh.dbj.data.remote.source;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.data.remote.api.service.general.RechargeApiService;

public final class RechargeRemoteSource_Factory implements Factory<RechargeRemoteSource> {
  private final Provider<RechargeApiService> rechargeApiServiceProvider;

  public RechargeRemoteSource_Factory(
      Provider<RechargeApiService> rechargeApiServiceProvider) {
    this.rechargeApiServiceProvider = rechargeApiServiceProvider;
  }

  @Override
  public RechargeRemoteSource get() {
    return newInstance(rechargeApiServiceProvider.get());
  }

  public static RechargeRemoteSource_Factory create(
      Provider<RechargeApiService> rechargeApiServiceProvider) {
    return new RechargeRemoteSource_Factory(rechargeApiServiceProvider);
  }

  public static RechargeRemoteSource newInstance(RechargeApiService rechargeApiService) {
    return new RechargeRemoteSource(rechargeApiService);
  }
}
