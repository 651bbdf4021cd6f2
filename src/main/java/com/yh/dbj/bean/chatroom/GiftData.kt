/*
 * Holds the display data of one gift; only the animation may be absent.
 */
package com.yh.dbj.bean.chatroom

data class GiftData(
    val donateId: Int,
    val donateItemLogo: String,
    val donateItemName: String,
    val donateItemPrice: String,
    val donateItemAnimation: String? = "",

    )
