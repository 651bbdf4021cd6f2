/*
 * Passes PlatformMaintenanceActivity four dependencies, each through its own setter: a
 * BaseSetting, a SharedPreferencesManager, a ChatRoomHubManager and a SignalrUtil. The methods
 * share no state, and none depends on another having run first.
 */
package app.injection;

import com.yh.dbj.PlatformMaintenanceActivity;
import com.yh.dbj.bean.BaseSetting;

import app.common.ChatRoomHubManager;
import app.common.SharedPreferencesManager;
import app.common.SignalrUtil;

public final class PlatformMaintenanceActivityFields {
    public static void setSetting(PlatformMaintenanceActivity activity, BaseSetting baseSetting) {
        activity.setBaseSetting(baseSetting);
    }

    public static void setPrimary(PlatformMaintenanceActivity activity, SharedPreferencesManager sharedPreferencesManager) {
        activity.setSharedPreferencesManager(sharedPreferencesManager);
    }

    /**
     * The ChatRoomHubManager is handed to the setter named setSignalrChatroomUtil, not to a setter
     * named after its type.
     */
    public static void setSecondary(PlatformMaintenanceActivity activity, ChatRoomHubManager signalrChatroomUtil) {
        activity.setSignalrChatroomUtil(signalrChatroomUtil);
    }

    public static void setHelper(PlatformMaintenanceActivity activity, SignalrUtil signalrUtil) {
        activity.setSignalrUtil(signalrUtil);
    }
}
