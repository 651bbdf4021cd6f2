package com.yh.dbj.bean.response

/**
 * One order of the user's share-order list. betInfos and parameterInfos are the order's bet info
 * and parameters as JSON strings (read with parseShareOrderBetInfo and
 * parseShareOrderBetParameterInfos); isShared tells whether it was already shared to the room.
 */
data class ShareOrderItem(
    val billNo: String,
    val betInfos: String,
    val parameterInfos: String,
    val isShared: Boolean,
    val betMoney: Double = 0.0,
)
