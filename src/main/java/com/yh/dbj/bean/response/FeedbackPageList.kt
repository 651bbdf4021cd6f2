/*
 * Holds one page of feedback mail results: the Mail items in dataList, flags and counters that
 * place this page among all pages, and a separate TotalData record with mail fields.
 */
package com.yh.dbj.bean.response

import com.yh.dbj.bean.Mail

//数据对象列表
data class FeedbackPageList(
    val dataList: List<Mail>,
    val hasRecords: Boolean,
    val isFirstPage: Boolean,
    val isLastPage: Boolean,
    val pageIndex: Int,
    val pageSize: Int,
    val pageTotal: Int,
    val total: Int,
    val totalData: TotalData
) {
    /**
     * A single mail-style record (recipient, sender, title, content, status) carried next to the
     * page list; nothing here links it to dataList.
     */
    data class TotalData(
        val acceptUser: String,
        val acceptUserType: Int,
        val content: String,
        val contentType: Int,
        val createBy: String,
        val createTime: String,
        val id: Int,
        val sendingUserName: String,
        val status: Int,
        val title: String,
        val transFlag: String,
        val type: Int,
        val userType: Int
    )
}
