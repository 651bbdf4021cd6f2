/*
 * Builds AccFeedbackRemoteSource objects for Dagger. get() asks the provider for an
 * AccFeedbackApiService on every call and passes it to newInstance, so each call yields a new
 * source and nothing is cached here.
 */
package com.yh.dbj.data.remote.source;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.data.remote.api.service.general.AccFeedbackApiService;

public final class AccFeedbackRemoteSource_Factory implements Factory<AccFeedbackRemoteSource> {
    private final Provider<AccFeedbackApiService> accFeedbackApiServiceProvider;

    public AccFeedbackRemoteSource_Factory(Provider<AccFeedbackApiService> accFeedbackApiServiceProvider) {
        this.accFeedbackApiServiceProvider = accFeedbackApiServiceProvider;
    }

    public static AccFeedbackRemoteSource_Factory create(Provider<AccFeedbackApiService> accFeedbackApiServiceProvider) {
        return new AccFeedbackRemoteSource_Factory(accFeedbackApiServiceProvider);
    }

    @Override
    public AccFeedbackRemoteSource get() {
        return newInstance(this.accFeedbackApiServiceProvider.get());
    }

    /**
     * Static, so a source can also be built from an AccFeedbackApiService that is already
     * resolved, without a provider.
     */
    public static AccFeedbackRemoteSource newInstance(AccFeedbackApiService api) {
        return new AccFeedbackRemoteSource(api);
    }
}
