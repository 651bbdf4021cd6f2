// Stand-in for the JPush SDK (cn.jiguang.sdk:jpush, a vendor AAR that no registry reachable here
// serves). There is no push service here: init, channel and alias are only kept, no registration
// id is ever assigned, and the notification checks use the system's own settings.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

public class JPushInterface {
    private static boolean debugMode;
    private static boolean initialized;
    private static String channel;
    private static String alias;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setChannel(Context context, String value) {
        channel = value;
    }

    public static void init(Context context) {
        initialized = true;
    }

    /** 1 when the app may post notifications, 0 when not. */
    public static int isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
    }

    public static void goToAppNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void requestPermission(Context context) {
    }

    public static void setAlias(Context context, int sequence, String value) {
        alias = value;
    }

    /** The id the push server assigns; empty, as no push server is reached here. */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
