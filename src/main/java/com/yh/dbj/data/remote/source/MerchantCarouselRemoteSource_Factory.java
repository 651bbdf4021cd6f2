/*
 * Builds MerchantCarouselRemoteSource objects through Dagger from a single
 * MerchantCarouselApiService provider. The constructor or create() stores the provider once. Each
 * get() call then takes a service from it and passes it through newInstance to the
 * MerchantCarouselRemoteSource constructor, so no source is reused between calls.
 */
package com.yh.dbj.data.remote.source;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.data.remote.api.service.general.MerchantCarouselApiService;

public final class MerchantCarouselRemoteSource_Factory implements Factory<MerchantCarouselRemoteSource> {
  private final Provider<MerchantCarouselApiService> merchantCarouselApiServiceProvider;

  public MerchantCarouselRemoteSource_Factory(
      Provider<MerchantCarouselApiService> merchantCarouselApiServiceProvider) {
    this.merchantCarouselApiServiceProvider = merchantCarouselApiServiceProvider;
  }

  @Override
  public MerchantCarouselRemoteSource get() {
    return newInstance(merchantCarouselApiServiceProvider.get());
  }

  public static MerchantCarouselRemoteSource_Factory create(
      Provider<MerchantCarouselApiService> merchantCarouselApiServiceProvider) {
    return new MerchantCarouselRemoteSource_Factory(merchantCarouselApiServiceProvider);
  }

  public static MerchantCarouselRemoteSource newInstance(
      MerchantCarouselApiService merchantCarouselApiService) {
    return new MerchantCarouselRemoteSource(merchantCarouselApiService);
  }
}
