/*
 * Holds one page of announcements: current is the page number, size the page length and total the
 * count across all pages.
 */
package com.yh.dbj.bean.response.fb

import com.google.gson.annotations.SerializedName

data class BulletinResponse(
    val current : Int,    // 目前頁數

    @SerializedName("records")
    val announcement : List<Announcement>,

    val size : Int,    // 一頁需要顯示的筆數

    val total : Int  // 列表總筆數
) {
    /**
     * time is a Long publish timestamp.
     */
    data class Announcement(

        @SerializedName("co")
        val content : String,   // 通告內容

        val id : String,

        @SerializedName("pt")
        val time : Long,  // 公告發佈時間

        @SerializedName("ti")
        val title : String    // 通告標題
    )
}
