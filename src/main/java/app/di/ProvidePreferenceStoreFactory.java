package app.di;

import android.content.SharedPreferences;

import app.common.SharedPreferencesManager;

/**
 * Wraps the given SharedPreferences in a SharedPreferencesManager through AppComponent.
 */
public final class ProvidePreferenceStoreFactory {
    public static SharedPreferencesManager provide(AppComponent instance, SharedPreferences sharedPrefs) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePreferenceStore(sharedPrefs));
    }
}
