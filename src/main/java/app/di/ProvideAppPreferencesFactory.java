package app.di;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * Obtains a second SharedPreferences from AppComponent, separate from provideSharedPreferences.
 */
public final class ProvideAppPreferencesFactory implements bc.a_2 {
    public static SharedPreferences provide(AppComponent instance, Application application) {
        return hb.b_2.d(instance.provideAppPreferences(application));
    }
}
