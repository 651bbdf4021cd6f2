package com.yh.dbj.bean.chatroom

import com.google.gson.annotations.SerializedName
import com.yh.dbj.bean.ShareOrderBetInfo
import com.yh.dbj.bean.ShareOrderBetParameterInfos

/**
 * @description: 聊天室订单详情
 */
data class BetInfoExtra(
    @SerializedName("platform")
    val platform: Int,
    @SerializedName("betInfos")
    val betInfos: ShareOrderBetInfo,
    @SerializedName("parameterInfos")
    val shareOrderBetParameterInfos: ShareOrderBetParameterInfos,
    @SerializedName("billNo")
    val billNo: String,
)
