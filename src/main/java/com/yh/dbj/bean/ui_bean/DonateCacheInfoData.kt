package com.yh.dbj.bean.ui_bean

import java.io.Serializable

/**
 * donate data cache
 */
data class DonateCacheInfoData(
    val selectedPageIndex: Int,
    val selectedPageItemIndex: Int,
    val donateId: Int,
    val donateItemPrice: String
) : Serializable
