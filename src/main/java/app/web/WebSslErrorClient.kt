/*
 * Asks the user what to do when a WebView page hits a certificate error; the request is then
 * proceeded with or cancelled through the dialog's buttons, or cancelled with the back key. The
 * dialog is built on the context from AppBootstrap. If building or showing it throws, the request
 * is cancelled so it does not stay pending.
 */
package app.web

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import app.res.ResourceIds2
import com.yh.dbj.AppBootstrap

open class WebSslErrorClient : WebViewClient() {

    /**
     * Does not call super, so this dialog replaces the default handling of the error.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, e: SslError?) {
        try {
            val builder = AlertDialog.Builder(AppBootstrap.context)
            builder.setMessage(ResourceIds2.sslErrorMessage)
            builder.setPositiveButton(ResourceIds2.sslErrorProceed) { dialog, which -> handler?.proceed() }
            builder.setNegativeButton(ResourceIds2.sslErrorCancel) { dialog, which -> handler?.cancel() }
            builder.setOnKeyListener(SslCancelKeyListener(handler))
            val dialog = builder.create()
            dialog.show()
        } catch (ex: Exception) {
            ex.printStackTrace()
            handler?.cancel()
        }
    }
}
