package com.yh.dbj.data.remote.source;

import bc.a_2;

import com.yh.dbj.data.remote.api.service.general.AccFeedbackApiService;

/**
 * Dagger-style factory. Each get() asks the provider again and builds a new
 * AccFeedbackRemoteSource, so nothing is cached here.
 */
public final class AccFeedbackRemoteSource_Factory implements a_2<AccFeedbackRemoteSource> {
    private final a_2<AccFeedbackApiService> accFeedbackApiServiceProvider;

    public AccFeedbackRemoteSource_Factory(a_2<AccFeedbackApiService> accFeedbackApiServiceProvider) {
        this.accFeedbackApiServiceProvider = accFeedbackApiServiceProvider;
    }

    public static AccFeedbackRemoteSource_Factory create(a_2<AccFeedbackApiService> accFeedbackApiServiceProvider) {
        return new AccFeedbackRemoteSource_Factory(accFeedbackApiServiceProvider);
    }

    @Override
    public AccFeedbackRemoteSource get() {
        return newInstance(this.accFeedbackApiServiceProvider.get());
    }

    /**
     * Static creation path, so callers holding the service directly can skip the provider.
     */
    public static AccFeedbackRemoteSource newInstance(AccFeedbackApiService api) {
        return new AccFeedbackRemoteSource(api);
    }
}
