package com.yh.dbj.bean.response

import com.yh.dbj.bean.Announcement

/** 公告列表对象
 */
data class AnnouncementPageList(
    val dataList: List<Announcement>,
    val hasRecords: Boolean,
    val isFirstPage: Boolean,
    val isLastPage: Boolean,
    val pageIndex: Int,
    val pageSize: Int,
    val pageTotal: Int,
    val total: Int
)
