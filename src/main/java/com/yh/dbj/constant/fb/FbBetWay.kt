/*
 * Pairs each bet way number, read by Gson from its string name, with a description and the general
 * BetWay value.
 */
package com.yh.dbj.constant.fb

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.sport.BetWay

/**
 * 投注方式
 */
enum class FbBetWay(val id: Int, val desc: String, val betWay: BetWay) {
    @SerializedName("0") SINGLE(0, "Single", BetWay.SINGLE),
    @SerializedName("1") COMBO(1, "Combo", BetWay.COMBO);
}
