/*
 * Passes LoginProcessActivity its SharedPreferencesManager through setPreferenceStore, handing the
 * argument over unchanged.
 */
package app.injection;

import com.yh.dbj.LoginProcessActivity;

import app.common.SharedPreferencesManager;

public final class LoginProcessActivityFields {
    public static void setPrimary(LoginProcessActivity activity, SharedPreferencesManager preferenceStore) {
        activity.setPreferenceStore(preferenceStore);
    }
}
