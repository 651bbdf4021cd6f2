/*
 * Models a paged announcements response; each item carries content, time, type, sid and a sticky
 * flag.
 */
package com.yh.dbj.bean.response.go

data class GoAnnouncementResponse(
    val items: List<Item>,
    val page: Int,
    val pages: Int,
    val total: Int,
) {
    data class Item(
        val content: String,
        val sid: Int,
        val sticky: Boolean,
        val time: String,
        val type: Int
    )
}
