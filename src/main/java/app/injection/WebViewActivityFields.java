/*
 * Passes WebViewActivity its SharedPreferencesManager through setPreferenceStore, handing the
 * argument over unchanged.
 */
package app.injection;

import com.yh.dbj.WebViewActivity;

import app.common.SharedPreferencesManager;

public final class WebViewActivityFields {
    public static void setPrimary(WebViewActivity activity, SharedPreferencesManager preferenceStore) {
        activity.setPreferenceStore(preferenceStore);
    }
}
