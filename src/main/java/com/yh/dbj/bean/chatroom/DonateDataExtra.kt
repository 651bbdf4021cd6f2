package com.yh.dbj.bean.chatroom

import com.google.gson.annotations.SerializedName

/**
 * @description:IM礼物信息
 */
data class DonateDataExtra(
    @SerializedName("donateId")
    val donateId: Int,
    @SerializedName("donateItemName")
    val donateItemName: String? = null,
    @SerializedName("donateItemPrice")
    val donateItemPrice: String? = null,
    @SerializedName("donateItemLogo")
    val donateItemLogo: String? = null,
    @SerializedName("donateItemAnimation")
    val donateItemAnimation: String? = null,
    @SerializedName("donateNumber")
    val donateNumber: Int,
    @SerializedName("donateTotalAmount")
    val donateTotalAmount: String? = null,
)
