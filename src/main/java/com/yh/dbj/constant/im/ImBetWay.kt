/*
 * Maps the JSON codes "1" and "2" to single or combo bets, each tied to its BetWay.
 */
package com.yh.dbj.constant.im

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.sport.BetWay

enum class ImBetWay(val id: Int, val desc: String, val betWay: BetWay) {
    @SerializedName("1")
    SINGLE(1, "Single", BetWay.SINGLE),

    @SerializedName("2")
    COMBO(2, "Combo", BetWay.COMBO),

}
