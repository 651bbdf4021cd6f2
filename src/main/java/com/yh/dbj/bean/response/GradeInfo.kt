/*
 * Holds numeric values for one grade level, parsed by Gson; the JSON key capitalflow maps to
 * capitalFlow through SerializedName.
 */
package com.yh.dbj.bean.response

import com.google.gson.annotations.SerializedName

data class GradeInfo(
    @SerializedName("capitalflow")
    val capitalFlow: Double,
    val depositMoney: Double,
    val grade: Int,
    val keepLevel: Double,
    val monthGift: Double,
    val promotionGift: Double,
    val weekGift: Double,
    val withdrawalAmount: Double,
    val withdrawalTimes: Int
)
