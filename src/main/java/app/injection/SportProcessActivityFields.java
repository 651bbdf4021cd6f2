/*
 * Passes SportProcessActivity a SharedPreferencesManager through setPreferenceStore and a
 * SignalrUtil through setSignalrUtil. Each call is independent and hands its argument over
 * unchanged.
 */
package app.injection;

import com.yh.dbj.SportProcessActivity;

import app.common.SharedPreferencesManager;
import app.common.SignalrUtil;

public final class SportProcessActivityFields {
    public static void setPrimary(SportProcessActivity activity, SharedPreferencesManager preferenceStore) {
        activity.setPreferenceStore(preferenceStore);
    }

    public static void setHelper(SportProcessActivity activity, SignalrUtil signalrUtil) {
        activity.setSignalrUtil(signalrUtil);
    }
}
