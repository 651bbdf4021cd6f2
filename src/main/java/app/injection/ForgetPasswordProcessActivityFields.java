package app.injection;

import com.yh.dbj.ForgetPasswordProcessActivity;

import app.common.PreferenceStore;

/**
 * Writes the single PreferenceStore field of ForgetPasswordProcessActivity. It performs no checks.
 */
public final class ForgetPasswordProcessActivityFields {
    public static void setPrimary(ForgetPasswordProcessActivity activity, PreferenceStore preferenceStore) {
        activity.preferenceStore = preferenceStore;
    }
}
