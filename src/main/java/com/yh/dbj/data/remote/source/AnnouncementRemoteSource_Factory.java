/*
 * Builds AnnouncementRemoteSource objects for Dagger. get() resolves an AnnouncementApiService
 * from the provider on every call and passes it to newInstance, so each call constructs a new
 * source.
 */
package com.yh.dbj.data.remote.source;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.data.remote.api.service.general.AnnouncementApiService;

public final class AnnouncementRemoteSource_Factory implements Factory<AnnouncementRemoteSource> {
    private final Provider<AnnouncementApiService> announcementApiServiceProvider;

    public AnnouncementRemoteSource_Factory(Provider<AnnouncementApiService> announcementApiServiceProvider) {
        this.announcementApiServiceProvider = announcementApiServiceProvider;
    }

    public static AnnouncementRemoteSource_Factory create(Provider<AnnouncementApiService> announcementApiServiceProvider) {
        return new AnnouncementRemoteSource_Factory(announcementApiServiceProvider);
    }

    /**
     * Holds no state besides the provider, so repeated calls depend only on what the provider
     * returns.
     */
    @Override
    public AnnouncementRemoteSource get() {
        return newInstance(this.announcementApiServiceProvider.get());
    }

    public static AnnouncementRemoteSource newInstance(AnnouncementApiService api) {
        return new AnnouncementRemoteSource(api);
    }
}
