/*
 * Builds CommunalRemoteSource objects for Dagger from two providers, one for CommunalApiService
 * and one for CommunalSpeedTestApiService. Each get() call resolves both and passes them to
 * newInstance, which constructs a new source, so no instance is cached here.
 */
package com.yh.dbj.data.remote.source;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.data.remote.api.service.common.CommunalApiService;
import com.yh.dbj.data.remote.api.service.common.CommunalSpeedTestApiService;

public final class CommunalRemoteSource_Factory implements Factory<CommunalRemoteSource> {
    private final Provider<CommunalApiService> communalApiServiceProvider;
    private final Provider<CommunalSpeedTestApiService> communalSpeedTestApiServiceProvider;

    /**
     * Both providers are stored unresolved; neither service is requested until get() runs.
     */
    public CommunalRemoteSource_Factory(Provider<CommunalApiService> communalApiServiceProvider, Provider<CommunalSpeedTestApiService> communalSpeedTestApiServiceProvider) {
        this.communalApiServiceProvider = communalApiServiceProvider;
        this.communalSpeedTestApiServiceProvider = communalSpeedTestApiServiceProvider;
    }

    public static CommunalRemoteSource_Factory create(Provider<CommunalApiService> communalApiServiceProvider, Provider<CommunalSpeedTestApiService> communalSpeedTestApiServiceProvider) {
        return new CommunalRemoteSource_Factory(communalApiServiceProvider, communalSpeedTestApiServiceProvider);
    }

    @Override
    public CommunalRemoteSource get() {
        // The general API service is requested first and the speed-test service second, and they
        // are passed in that order, matching the parameters of newInstance.
        return newInstance(this.communalApiServiceProvider.get(), this.communalSpeedTestApiServiceProvider.get());
    }

    public static CommunalRemoteSource newInstance(CommunalApiService communalApiService, CommunalSpeedTestApiService communalSpeedTestApiService) {
        return new CommunalRemoteSource(communalApiService, communalSpeedTestApiService);
    }
}
