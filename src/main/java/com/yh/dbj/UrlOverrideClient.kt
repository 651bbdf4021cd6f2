package com.yh.dbj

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
     * Every navigation leaves the WebView; a null or unhandled URL makes startActivity throw.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        activity.startActivity(intent)
        // Returning true stops the WebView from loading the URL itself.
        return true
    }
}
