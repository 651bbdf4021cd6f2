package app.injection;

import com.yh.dbj.WebViewCustomServiceActivity;

import app.common.PreferenceStore;

/**
 * Writes the only injected field of WebViewCustomServiceActivity. A later call replaces the
 * earlier value.
 */
public final class WebViewCustomServiceActivityFields {
    public static void setPrimary(WebViewCustomServiceActivity activity, PreferenceStore preferenceStore) {
        activity.preferenceStore = preferenceStore;
    }
}
