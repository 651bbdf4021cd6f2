/*
 * WebView client that keeps its parent's SSL-error handling and makes the WebView visible once
 * each page finishes loading.
 */
package account.select

import android.view.View
import android.webkit.WebView
import app.web.WebSslErrorClient

/**
 * 页面加载完成后显示 WebView
 */
internal class PageFinishedClient : WebSslErrorClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        view.visibility = View.VISIBLE
    }

}
