package app.di;

import android.content.SharedPreferences;

import app.common.PreferenceStore;

/**
 * Wraps the given SharedPreferences in a PreferenceStore through AppComponent.
 */
public final class ProvidePreferenceStoreFactory implements bc.a_2 {
    public static PreferenceStore provide(AppComponent instance, SharedPreferences sharedPrefs) {
        return hb.b_2.d(instance.providePreferenceStore(sharedPrefs));
    }
}
