/*
 * Returns the SharedPreferences that AppComponent.provideAppPreferences builds from the
 * Application, and throws if that value is null.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;

public final class ProvideAppPreferencesFactory {
    public static SharedPreferences provide(AppComponent instance, Application application) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAppPreferences(application));
    }
}
