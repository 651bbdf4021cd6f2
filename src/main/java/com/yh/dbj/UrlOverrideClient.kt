package com.yh.dbj

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import app.web.WebSslErrorClient

/**
 * 拦截所有链接并交给外部应用打开的 [WebSslErrorClient] 子类。
 */
internal class UrlOverrideClient(
    private val activity: WebViewH5GameActivity
) : WebSslErrorClient() {

    /**
     * Every navigation leaves the WebView; a null or unhandled URL is ignored.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url == null) return true
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No installed app handles this link; ignore it.
        }
        // Returning true stops the WebView from loading the URL itself.
        return true
    }
}
