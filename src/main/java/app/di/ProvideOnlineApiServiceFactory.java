package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.OnlineApiService;

/**
 * Builds OnlineApiService from the shared retrofit, converter factory and base setting, all passed
 * through unchanged.
 */
public final class ProvideOnlineApiServiceFactory implements bc.a_2 {
    public static OnlineApiService provide(ApiServiceProvider instance, xf.z_2 retrofit, dh.a_2 converterFactory, BaseSetting baseSetting) {
        return hb.b_2.d(instance.provideOnlineApiService(retrofit, converterFactory, baseSetting));
    }
}
