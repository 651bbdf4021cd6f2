package app.sport.ui

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.push.PushEventManager

/**
 * Dialogs the sport screen opens over its activity.
 */
object DialogHelper {

    /**
     * Shows the event held by [PushEventManager]. While the dialog is open it is registered there,
     * so a new push refreshes it instead of opening another; [onDismiss] runs when it closes.
     */
    fun showMatchPushDialog(activity: Activity, onDismiss: () -> Unit) {
        val dialog = AlertDialog.Builder(activity)
            .setMessage(matchText())
            .setPositiveButton(android.R.string.ok, null)
            .create()
        PushEventManager.setDialogRefreshListener { dialog.setMessage(matchText()) }
        dialog.setOnDismissListener {
            PushEventManager.setDialogRefreshListener(null)
            onDismiss()
        }
        dialog.show()
    }

    private fun matchText(): String {
        val event = PushEventManager.event ?: return ""
        return "${event.homeTeamName} - ${event.awayTeamName}"
    }
}
