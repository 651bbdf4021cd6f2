/*
 * Overrides onPageFinished only to call the parent, so it behaves like WebSslErrorClient.
 */
package com.yh.dbj

import android.webkit.WebView
import app.web.WebSslErrorClient

/**
 * 页面加载完成回调的 [WebSslErrorClient] 子类（无实际操作）。
 */
internal class PageFinishedNoopClient : WebSslErrorClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
    }
}
