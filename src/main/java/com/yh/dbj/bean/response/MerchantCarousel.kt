package com.yh.dbj.bean.response

import java.io.Serializable

/**
 * Implements Serializable so it can be passed in a Bundle or Intent. Only innerMobileUrl and
 * linkUrl may be null; every other field must be present when constructing it.
 */
data class MerchantCarousel(
    val carouselType: Int, //被轮播的链接类型
    val createTime: Int, //创建时间
    val daily: Boolean, //是否每日轮播
    val id: Int,
    val innerMobileUrl: String?, //内链移动端地址
    val innerPcUrl: String, //内链PC端路径
    val innerPcUrl2: String, //内链PC端路径2
    val isAlert: Boolean, //是否弹窗
    val isDelete: Boolean, //是否删除
    val linkUrl: String?, //链接地址
    val merchantId: Int, //所属商户
    val mobileUrl: String,
    val pcUrl: String,
    val platformNameId: Int, //所属平台
    val remark: String,
    val sort: Int, //排序
    val status: Int, //启禁用
    val timeLimit: Boolean, //是否有时间限制
    val title: String,
    val updateBy: String, //修改人
    val updateTime: String, //修改时间
): Serializable
