/*
 * Builds the CommunalApiService for Dagger by passing the OkHttpClient, the Gson converter factory
 * and the BaseSetting to ApiServiceProvider.
 */
package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.common.CommunalApiService;

public final class ProvideCommunalApiServiceFactory {
    public static CommunalApiService provide(ApiServiceProvider instance, okhttp3.OkHttpClient retrofit, retrofit2.converter.gson.GsonConverterFactory converterFactory, BaseSetting baseSetting) {
        // If the provider returns null, a NullPointerException is thrown.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCommunalApiService(retrofit, converterFactory, baseSetting));
    }
}
