/*
 * Passes SplashActivity a SharedPreferencesManager and a SignalrUtil, each through its own setter.
 * The SignalrUtil goes to the setter named setSessionHolder. The two calls share no state.
 */
package app.injection;

import com.yh.dbj.SplashActivity;

import app.common.SharedPreferencesManager;
import app.common.SignalrUtil;

public final class SplashActivityFields {
    public static void setPrimary(SplashActivity activity, SharedPreferencesManager sharedPreferencesManager) {
        activity.setSharedPreferencesManager(sharedPreferencesManager);
    }

    public static void setHelper(SplashActivity activity, SignalrUtil sessionHolder) {
        activity.setSessionHolder(sessionHolder);
    }
}
