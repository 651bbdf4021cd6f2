/*
 * Hides the WebView and resets the progress bar to zero before reloading the page.
 */
package com.yh.dbj

import android.view.View

/**
 * 绑卡返回后重新加载 H5 页面。
 */
internal suspend fun reload(host: WebViewH5Activity) {
    host.binding.webView.visibility = View.INVISIBLE
    host.binding.progressBar.progress = 0
    host.binding.webView.reload()
}
