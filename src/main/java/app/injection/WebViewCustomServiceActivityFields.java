/*
 * Passes WebViewCustomServiceActivity its SharedPreferencesManager through setPreferenceStore,
 * handing the argument over unchanged.
 */
package app.injection;

import com.yh.dbj.WebViewCustomServiceActivity;

import app.common.SharedPreferencesManager;

public final class WebViewCustomServiceActivityFields {
    public static void setPrimary(WebViewCustomServiceActivity activity, SharedPreferencesManager preferenceStore) {
        activity.setPreferenceStore(preferenceStore);
    }
}
