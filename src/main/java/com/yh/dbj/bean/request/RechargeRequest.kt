/*
 * Recharge payload; amount, mode and channel are required, and the rest may be null.
 */
package com.yh.dbj.bean.request

data class RechargeRequest(
    val amount: Double,
    val modeId: String,
    val channelId: String,
    val payName: String?,
    val needRecommend: Boolean?,
    val recommendType: Int?,//3-取消借点 1原借点 2推荐借点
    val recommendId: String?
){
    /**
     * Named values for recommendType: 3 cancel, 1 original, 2 recommended.
     */
    companion object{
        const val RECOMMEND_TYPE_CANCEL = 3
        const val RECOMMEND_TYPE_ORIGINAL = 1
        const val RECOMMEND_TYPE_RECOMMEND = 2
    }
}
