package app.di;

import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.remote.api.service.general.AnnouncementApiService;

/**
 * Builds AnnouncementApiService from the shared retrofit, converter factory and base setting, all
 * passed through unchanged.
 */
public final class ProvideAnnouncementApiServiceFactory implements bc.a_2 {
    public static AnnouncementApiService provide(ApiServiceProvider instance, xf.z_2 retrofit, dh.a_2 converterFactory, BaseSetting baseSetting) {
        return hb.b_2.d(instance.provideAnnouncementApiService(retrofit, converterFactory, baseSetting));
    }
}
