package app.ui;

import app.common.PreferenceStore;

public final class BindWalletFragmentFieldInjector {
    /**
     * Stores the preference store on the fragment's sharedPreferencesManager field.
     */
    public static void setHandler(BindWalletFragment instance, PreferenceStore sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }
}
