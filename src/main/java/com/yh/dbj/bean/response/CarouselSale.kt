/*
 * Describes one carousel promotion read from JSON and passed between screens as a Parcelable;
 * carouselType selects an in-app route from innerUrl or an h5 page.
 */
package com.yh.dbj.bean.response

import android.os.Parcelable
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CarouselSale(
    val daily: Boolean,
    val id: Int,
    //是否是限时活动
    val timeLimit: Boolean,
    @SerializedName("titel")
    val title: String,
    val url: String,
    val linkUrl: String?,
    /**
     * 轮播招商点击效果
     * 2 跳自定义内部页面，
     * 3 打开 h5 网页（新打开一个浏览器）
     */
    val carouselType: Int,
    /**
     * carouselType 对应的路由地址
     */
    val innerUrl: String?
) : Parcelable {

    /**
     * The promotion content and class type codes are grouped here, and the two CAROUSEL_OPEN_TYPE
     * values match the carouselType codes 2 and 3.
     */
    companion object {
        const val PROMOTION_CONTENT_TYPE_REBATE = 0
        const val PROMOTION_CONTENT_TYPE_CHALLENGE = 1

        const val PROMOTION_CLASS_TYPE_NEWEST = 0
        const val PROMOTION_CLASS_TYPE_NEWBIE = 1
        const val PROMOTION_CLASS_TYPE_LIMITED = 2
        const val PROMOTION_CLASS_TYPE_DAILY = 3

        /** 跳转页面*/
        const val CAROUSEL_OPEN_TYPE_PAGE = 2
        /** 打开 h5 网页*/
        const val CAROUSEL_OPEN_TYPE_IMAGE = 3
    }
}
