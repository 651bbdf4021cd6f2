package app.di;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * Obtains SharedPreferences from AppComponent for the given application.
 */
public final class ProvideSharedPreferencesFactory implements bc.a_2 {
    public static SharedPreferences provide(AppComponent instance, Application application) {
        return hb.b_2.d(instance.provideSharedPreferences(application));
    }
}
