/*
 * Passes CustomServiceActivity its SharedPreferencesManager through the activity's setter, handing
 * the argument over unchanged.
 */
package app.injection;

import com.yh.dbj.CustomServiceActivity;

import app.common.SharedPreferencesManager;

public final class CustomServiceActivityFields {
    public static void setPrimary(CustomServiceActivity activity, SharedPreferencesManager sharedPreferencesManager) {
        activity.setSharedPreferencesManager(sharedPreferencesManager);
    }
}
