package app.injection;

import com.yh.dbj.ForgetPasswordProcessActivity;

import app.common.SharedPreferencesManager;

/**
 * Writes the single SharedPreferencesManager field of ForgetPasswordProcessActivity. It performs no checks.
 */
public final class ForgetPasswordProcessActivityFields {
    public static void setPrimary(ForgetPasswordProcessActivity activity, SharedPreferencesManager preferenceStore) {
        activity.setPreferenceStore(preferenceStore);
    }
}
