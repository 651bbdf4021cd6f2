package com.yh.dbj

/**
 * 收到 H5 token 失效通知后：刷新本地 token 并回传 H5。
 */
internal suspend fun tokenInvalidation(host: WebViewH5Activity) {
    // The token is read only after the refresh returns, so H5 receives the refreshed value.
    AppBootstrap.refreshTokenUtil.refreshToken()
    val newToken = host.preferenceStore().getString("key_token")
    // The token is spliced into a quoted script, so a quote inside it would break the call.
    host.binding.webView.evaluateJavascript("setAccessToken('$newToken')", null)
}
