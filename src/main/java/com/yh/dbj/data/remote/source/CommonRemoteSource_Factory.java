/*
 * Builds CommonRemoteSource objects for Dagger. get() asks the provider for a CommonApiService on
 * every call and wraps it in a new source through newInstance, keeping nothing between calls.
 */
package com.yh.dbj.data.remote.source;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.data.remote.api.service.general.CommonApiService;

public final class CommonRemoteSource_Factory implements Factory<CommonRemoteSource> {
    private final Provider<CommonApiService> commonApiServiceProvider;

    public CommonRemoteSource_Factory(Provider<CommonApiService> commonApiServiceProvider) {
        this.commonApiServiceProvider = commonApiServiceProvider;
    }

    public static CommonRemoteSource_Factory create(Provider<CommonApiService> commonApiServiceProvider) {
        return new CommonRemoteSource_Factory(commonApiServiceProvider);
    }

    @Override
    public CommonRemoteSource get() {
        return newInstance(this.commonApiServiceProvider.get());
    }

    /**
     * Static, so a source can be built from a CommonApiService that is already resolved, without a
     * provider.
     */
    public static CommonRemoteSource newInstance(CommonApiService api) {
        return new CommonRemoteSource(api);
    }
}
