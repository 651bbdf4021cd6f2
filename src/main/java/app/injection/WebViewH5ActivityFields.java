package app.injection;

import com.yh.dbj.WebViewH5Activity;

import app.common.PreferenceStore;

/**
 * Static setter for the single PreferenceStore field of WebViewH5Activity.
 */
public final class WebViewH5ActivityFields {
    /**
     * Plain assignment, so calling it again replaces the earlier store.
     */
    public static void setPrimary(WebViewH5Activity activity, PreferenceStore preferenceStore) {
        activity.preferenceStore = preferenceStore;
    }
}
