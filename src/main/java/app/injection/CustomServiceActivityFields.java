package app.injection;

import com.yh.dbj.CustomServiceActivity;

import app.common.PreferenceStore;

/**
 * Writes the one injected field of CustomServiceActivity, named sharedPreferencesManager.
 */
public final class CustomServiceActivityFields {
    public static void setPrimary(CustomServiceActivity activity, PreferenceStore sharedPreferencesManager) {
        activity.sharedPreferencesManager = sharedPreferencesManager;
    }
}
