package com.yh.dbj.data.remote.source;

import bc.a_2;

import com.yh.dbj.data.remote.api.service.general.ActivityPromotionsApiService;

/**
 * Factory that creates a new ActivityPromotionsRemoteSource on each get(). Any scoping or caching
 * is decided by whoever wraps this factory.
 */
public final class ActivityPromotionsRemoteSource_Factory implements a_2<ActivityPromotionsRemoteSource> {
    private final a_2<ActivityPromotionsApiService> activityPromotionsApiServiceProvider;

    public ActivityPromotionsRemoteSource_Factory(a_2<ActivityPromotionsApiService> activityPromotionsApiServiceProvider) {
        this.activityPromotionsApiServiceProvider = activityPromotionsApiServiceProvider;
    }

    public static ActivityPromotionsRemoteSource_Factory create(a_2<ActivityPromotionsApiService> activityPromotionsApiServiceProvider) {
        return new ActivityPromotionsRemoteSource_Factory(activityPromotionsApiServiceProvider);
    }

    @Override
    public ActivityPromotionsRemoteSource get() {
        return newInstance(this.activityPromotionsApiServiceProvider.get());
    }

    /**
     * Static creation path shared with get(). The service is passed straight into the constructor.
     */
    public static ActivityPromotionsRemoteSource newInstance(ActivityPromotionsApiService api) {
        return new ActivityPromotionsRemoteSource(api);
    }
}
