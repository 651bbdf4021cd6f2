/*
 * Static helpers that each pass one dependency into a MineFragment through a setter whose name
 * differs from the helper's: setLocale calls setSharedPreferencesManager, setTimeout calls
 * setSignalrChatroomUtil, and setRetryPolicy calls setSignalrUtil.
 */
package app.ui;

import app.common.ChatRoomHubManager;
import app.common.SharedPreferencesManager;
import app.common.SignalrUtil;

public final class SettingsFieldInjector {
    public static void setLocale(MineFragment instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.setSharedPreferencesManager(sharedPreferencesManager);
    }

    public static void setTimeout(MineFragment instance, ChatRoomHubManager signalrChatroomUtil) {
        instance.setSignalrChatroomUtil(signalrChatroomUtil);
    }

    public static void setRetryPolicy(MineFragment instance, SignalrUtil signalrUtil) {
        instance.setSignalrUtil(signalrUtil);
    }
}
