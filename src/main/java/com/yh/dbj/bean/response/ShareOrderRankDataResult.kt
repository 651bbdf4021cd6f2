package com.yh.dbj.bean.response

/**
 * One shared order of the room's share-order ranking, with the same fields as the best plan.
 */
data class ShareOrderRankDataResult(
    val merchantId: Int,
    val signName: String,
    val vip: Int,
    val chatroomCode: String,
    val billNo: String,
    val betInfos: String,
    val parameterInfos: String,
    val followCount: Int,
    val likeCount: Int,
)
