/*
 * Builds CarouselRemoteSource objects for Dagger. get() resolves a CarouselApiService on each call
 * and passes it to newInstance, which constructs a new source, so nothing is cached in this
 * factory.
 */
package com.yh.dbj.data.remote.source;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.data.remote.api.service.general.CarouselApiService;

public final class CarouselRemoteSource_Factory implements Factory<CarouselRemoteSource> {
    private final Provider<CarouselApiService> carouselApiServiceProvider;

    public CarouselRemoteSource_Factory(Provider<CarouselApiService> carouselApiServiceProvider) {
        this.carouselApiServiceProvider = carouselApiServiceProvider;
    }

    public static CarouselRemoteSource_Factory create(Provider<CarouselApiService> carouselApiServiceProvider) {
        return new CarouselRemoteSource_Factory(carouselApiServiceProvider);
    }

    @Override
    public CarouselRemoteSource get() {
        return newInstance(this.carouselApiServiceProvider.get());
    }

    /**
     * Static, so a caller holding a CarouselApiService can build the source without going through
     * a provider.
     */
    public static CarouselRemoteSource newInstance(CarouselApiService api) {
        return new CarouselRemoteSource(api);
    }
}
