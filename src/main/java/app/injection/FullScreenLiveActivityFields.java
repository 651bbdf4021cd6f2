/*
 * Passes FullScreenLiveActivity its SharedPreferencesManager through setPreferenceStore and its
 * ChatRoomHubManager through setChatRoomHubManager. The two calls are independent, and no state is
 * kept here.
 */
package app.injection;

import com.yh.dbj.FullScreenLiveActivity;

import app.common.ChatRoomHubManager;
import app.common.SharedPreferencesManager;

public final class FullScreenLiveActivityFields {
    public static void setPrimary(FullScreenLiveActivity activity, SharedPreferencesManager preferenceStore) {
        activity.setPreferenceStore(preferenceStore);
    }

    public static void setSecondary(FullScreenLiveActivity activity, ChatRoomHubManager chatRoomHubManager) {
        activity.setChatRoomHubManager(chatRoomHubManager);
    }
}
