/*
 * Passes WebViewH5GameActivity a SharedPreferencesManager through setPreferenceStore and a
 * SignalrUtil through setSignalrUtil. The two calls are independent, and no state is kept here.
 */
package app.injection;

import com.yh.dbj.WebViewH5GameActivity;

import app.common.SharedPreferencesManager;
import app.common.SignalrUtil;

public final class WebViewH5GameActivityFields {
    public static void setPrimary(WebViewH5GameActivity activity, SharedPreferencesManager preferenceStore) {
        activity.setPreferenceStore(preferenceStore);
    }

    public static void setHelper(WebViewH5GameActivity activity, SignalrUtil signalrUtil) {
        activity.setSignalrUtil(signalrUtil);
    }
}
