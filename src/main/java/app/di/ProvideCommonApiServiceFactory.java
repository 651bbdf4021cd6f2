package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.CommonApiService;

/**
 * Builds CommonApiService from the shared retrofit, converter factory and base setting, all passed
 * through unchanged.
 */
public final class ProvideCommonApiServiceFactory implements bc.a_2 {
    public static CommonApiService provide(ApiServiceProvider instance, xf.z_2 retrofit, dh.a_2 converterFactory, BaseSetting baseSetting) {
        return hb.b_2.d(instance.provideCommonApiService(retrofit, converterFactory, baseSetting));
    }
}
