/*
 * Passes ComplexMainActivity its two dependencies, a SharedPreferencesManager and a SignalrUtil,
 * each through its own setter. The two calls are independent, and neither keeps any state here.
 */
package app.injection;

import com.yh.dbj.ComplexMainActivity;

import app.common.SharedPreferencesManager;
import app.common.SignalrUtil;

public final class ComplexMainActivityFields {
    public static void setPrimary(ComplexMainActivity activity, SharedPreferencesManager sharedPreferencesManager) {
        activity.setSharedPreferencesManager(sharedPreferencesManager);
    }

    public static void setHelper(ComplexMainActivity activity, SignalrUtil signalrUtil) {
        activity.setSignalrUtil(signalrUtil);
    }
}
