/*
 * Produces the BaseSetting from AppComponent, which receives the Application and the Gson. A null
 * result throws instead of being injected.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.yh.dbj.bean.BaseSetting;

public final class ProvideBaseSettingFactory {
    public static BaseSetting provide(AppComponent instance, Application application, Gson gson) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideBaseSetting(application, gson));
    }
}
