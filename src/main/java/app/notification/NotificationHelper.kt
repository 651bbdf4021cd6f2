package app.notification

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/**
 * Posts a plain text notification on a channel that the app has created (the favourite-match
 * reminders use "FAVOR_CHANNEL_ID"); the id keeps one notification per event.
 */
object NotificationHelper {

    fun showNotification(context: Context, channelId: String, id: Long, title: String, message: String) {
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .build()
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return
        try {
            manager.notify(id.toInt(), notification)
        } catch (e: SecurityException) {
            // No POST_NOTIFICATIONS permission: the reminder is dropped.
        }
    }
}
