/*
 * WebView client that keeps its parent's SSL-error handling and makes the WebView visible once a
 * page finishes loading.
 */
package com.yh.dbj

import android.view.View
import android.webkit.WebView
import app.web.WebSslErrorClient

/**
 * 页面加载完成后显示 [WebView] 的 [WebSslErrorClient] 子类。
 */
internal class PageFinishedClient : WebSslErrorClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        view.visibility = View.VISIBLE
    }
}
