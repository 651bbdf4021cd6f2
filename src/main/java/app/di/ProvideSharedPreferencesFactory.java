/*
 * Supplies the SharedPreferences from AppComponent.provideSharedPreferences for the given
 * Application. A null result throws a NullPointerException.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;

public final class ProvideSharedPreferencesFactory {
    public static SharedPreferences provide(AppComponent instance, Application application) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(application));
    }
}
