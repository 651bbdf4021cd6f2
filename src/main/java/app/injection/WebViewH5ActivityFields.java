package app.injection;

import com.yh.dbj.WebViewH5Activity;

import app.common.SharedPreferencesManager;

/**
 * Static setter for the single SharedPreferencesManager field of WebViewH5Activity.
 */
public final class WebViewH5ActivityFields {
    /**
     * Plain assignment, so calling it again replaces the earlier store.
     */
    public static void setPrimary(WebViewH5Activity activity, SharedPreferencesManager preferenceStore) {
        activity.setPreferenceStore(preferenceStore);
    }
}
