/*
 * Suspend wrapper that finishes the host activity; the body itself never suspends.
 */
package com.yh.dbj

/**
 * 结束当前 Activity。
 */
internal suspend fun finishActivity(host: WebViewH5Activity) {
    host.finish()
}
