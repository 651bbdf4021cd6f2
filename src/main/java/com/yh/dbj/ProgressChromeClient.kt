/*
 * Forwards WebView load progress to the game activity and reveals the WebView when loading
 * completes.
 */
package com.yh.dbj

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * 进度条更新 [WebChromeClient] 子类，加载完成后显示 [WebView]。
 */
internal class ProgressChromeClient(
    private val activity: WebViewH5GameActivity
) : WebChromeClient() {

    override fun onProgressChanged(webView: WebView, newProgress: Int) {
        super.onProgressChanged(webView, newProgress)
        // Progress of 30 or below is not reported, so 25 leaves the bar unchanged while 31 updates
        // it.
        if (newProgress > 30) {
            activity.updateProgress(newProgress)
        }
        // Only the final value of 100 reveals the WebView.
        if (newProgress == 100) {
            webView.visibility = View.VISIBLE
        }
    }
}
