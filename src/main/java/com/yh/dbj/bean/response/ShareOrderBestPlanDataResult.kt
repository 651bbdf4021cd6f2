/*
 * Holds one shared bill with its chat room code, bet and parameter info strings, and follow and
 * like counts.
 */
package com.yh.dbj.bean.response

data class ShareOrderBestPlanDataResult(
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
