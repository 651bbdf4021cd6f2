package helper

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

/**
 * Helpers of the main activity: the notification channel of the favourite-match pushes, and the
 * sport platform the sport tab opens on.
 */
object AppHelper {

    /** Creates the channel once (a second call with the same id changes nothing); API 26+ only. */
    fun createNotificationChannel(context: Context, channelId: String, channelName: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(
            NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
        )
    }

    /**
     * The platform id the maintenance settings preset for the sport tab. The preset is one id, or
     * two separated by a comma: the first for guests, the second for logged-in users. Returns 0
     * when nothing usable is set, which the caller maps to the default platform.
     */
    fun resolveGamePreset(gamePresetStr: String, hasLogin: Boolean): Int {
        val ids = gamePresetStr.split(',').mapNotNull { it.trim().toIntOrNull() }
        if (ids.isEmpty()) return 0
        return if (hasLogin) ids.last() else ids.first()
    }
}
