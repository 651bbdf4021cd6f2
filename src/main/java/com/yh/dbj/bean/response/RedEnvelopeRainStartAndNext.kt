/*
 * Holds one red envelope rain activity, with its start and next times given both as nullable
 * strings and as Long fields.
 */
package com.yh.dbj.bean.response

/**
 * 撒红包活动开始
 */
data class RedEnvelopeRainStartAndNext(
    val activityTypeId: Int,
    val amount: Double,
    val id: Int,
    val logoAddress: String,
    val multiple: Int,
    val nextTime: String?,
    val nTime: Long,
    val rangeEndTime: Long,
    val rangeStartTime: Long,
    val startTime: String?,
    val status: Int,
    val sTime: Long,
    val title: String,
    val validBetAmount: Double
) {
    /**
     * Only two status values get names here.
     */
    companion object {
        /** 未开始 */
        const val STATUS_NONE = 0

        /** 已取消 */
        const val STATUS_CANCEL = 2
    }
}
