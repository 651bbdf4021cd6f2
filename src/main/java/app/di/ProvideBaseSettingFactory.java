package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.yh.dbj.bean.BaseSetting;

/**
 * Builds BaseSetting from the application and Gson; every API service factory takes the result.
 */
public final class ProvideBaseSettingFactory implements bc.a_2 {
    public static BaseSetting provide(AppComponent instance, Application application, Gson gson) {
        return hb.b_2.d(instance.provideBaseSetting(application, gson));
    }
}
