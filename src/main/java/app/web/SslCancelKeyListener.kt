/*
 * Handles key events for the SSL error dialog. Releasing the back key cancels the pending SSL
 * request, closes the dialog and consumes the event; the dialog receives every other key event.
 */
package app.web

import android.content.DialogInterface
import android.view.KeyEvent
import android.webkit.SslErrorHandler

class SslCancelKeyListener(private val handler: SslErrorHandler?) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (event == null) return false
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            handler?.cancel()
            dialog?.dismiss()
            return true
        }
        return false
    }
}
