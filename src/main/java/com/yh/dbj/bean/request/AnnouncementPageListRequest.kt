/*
 * Holds paging parameters for an announcement list query; platformNameId defaults to 1.
 */
package com.yh.dbj.bean.request

data class AnnouncementPageListRequest(
    var pageIndex: Int,
    var pageSize: Int,
    val platformNameId:Int = 1
)
