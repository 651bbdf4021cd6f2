/*
 * Opens the agent control panel for a user with a stored token, otherwise routes to login and
 * stops.
 */
package com.yh.dbj

import android.view.ViewGroup

/**
 * 跳转代理页：未登录则去登录，已登录则将代理页 WebView 从原父布局移除后启动代理控制面板 Activity。
 */
internal suspend fun goAgentPage(
    host: WebViewH5Activity,
    jsInterface: WebViewH5Activity.JsWebInterface,
) {
    val token = host.preferenceStore().getStringOrDefault("key_token", null)
    if (token == null) {
        host.navigateToLogin()
        return
    }
    (com.yh.dbj.WebViewAgentControlPanelActivity.webView?.parent as? ViewGroup)
        ?.removeView(com.yh.dbj.WebViewAgentControlPanelActivity.webView)
    // The shared static webView is first detached from any current parent, because an Android View
    // can have only one parent; the intent is built from the activity held by the JS interface's
    // activityRef.
    host.startActivity(com.yh.dbj.WebViewAgentControlPanelActivity.createIntent(jsInterface.activityRef.get()))
}
