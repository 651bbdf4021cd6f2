package com.yh.dbj.bean.response

/**
 * Unread counts shown on the Mine tab and the inbox: personal messages ([inbox]) and
 * announcements.
 */
data class UnreadCount(
    var inbox: Int = 0,
    var announcement: Int = 0,
)
