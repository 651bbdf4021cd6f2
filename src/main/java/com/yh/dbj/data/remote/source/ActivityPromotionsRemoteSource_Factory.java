/*
 * Builds ActivityPromotionsRemoteSource objects for Dagger. Each get() call resolves an
 * ActivityPromotionsApiService and hands it to newInstance, which returns a new source, so this
 * factory never returns a shared instance.
 */
package com.yh.dbj.data.remote.source;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.data.remote.api.service.general.ActivityPromotionsApiService;

public final class ActivityPromotionsRemoteSource_Factory implements Factory<ActivityPromotionsRemoteSource> {
    /**
     * Resolved lazily: the service is requested only when get() is called, once per call.
     */
    private final Provider<ActivityPromotionsApiService> activityPromotionsApiServiceProvider;

    public ActivityPromotionsRemoteSource_Factory(Provider<ActivityPromotionsApiService> activityPromotionsApiServiceProvider) {
        this.activityPromotionsApiServiceProvider = activityPromotionsApiServiceProvider;
    }

    public static ActivityPromotionsRemoteSource_Factory create(Provider<ActivityPromotionsApiService> activityPromotionsApiServiceProvider) {
        return new ActivityPromotionsRemoteSource_Factory(activityPromotionsApiServiceProvider);
    }

    @Override
    public ActivityPromotionsRemoteSource get() {
        return newInstance(this.activityPromotionsApiServiceProvider.get());
    }

    /**
     * Also usable directly with a service in hand, bypassing the provider.
     */
    public static ActivityPromotionsRemoteSource newInstance(ActivityPromotionsApiService api) {
        return new ActivityPromotionsRemoteSource(api);
    }
}
