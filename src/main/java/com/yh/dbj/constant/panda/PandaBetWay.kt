package com.yh.dbj.constant.panda

import app.res.ResourceIds2
import com.google.gson.annotations.SerializedName
import com.yh.dbj.AppBootstrap
import com.yh.dbj.constant.sport.BetWay

/**
 * PANDA series types: 1 is a single bet; a combination's id starts with its number of matches and
 * goes on with its number of bets ("3004" is 3 matches, 4 bets).
 */
enum class PandaBetWay(val id: Int, private val matches: Int, private val bets: Int, val betWay: BetWay) {
    @SerializedName("1") SINGLE(1, 1, 1, BetWay.SINGLE),
    @SerializedName("2001") COMBO_2_1(2001, 2, 1, BetWay.COMBO),
    @SerializedName("3001") COMBO_3_1(3001, 3, 1, BetWay.COMBO),
    @SerializedName("3004") COMBO_3_4(3004, 3, 4, BetWay.COMBO),
    @SerializedName("4001") COMBO_4_1(4001, 4, 1, BetWay.COMBO),
    @SerializedName("40011") COMBO_4_11(40011, 4, 11, BetWay.COMBO),
    @SerializedName("5001") COMBO_5_1(5001, 5, 1, BetWay.COMBO),
    @SerializedName("50026") COMBO_5_26(50026, 5, 26, BetWay.COMBO),
    @SerializedName("6001") COMBO_6_1(6001, 6, 1, BetWay.COMBO),
    @SerializedName("60057") COMBO_6_57(60057, 6, 57, BetWay.COMBO),
    @SerializedName("7001") COMBO_7_1(7001, 7, 1, BetWay.COMBO),
    @SerializedName("700120") COMBO_7_120(700120, 7, 120, BetWay.COMBO),
    @SerializedName("8001") COMBO_8_1(8001, 8, 1, BetWay.COMBO),
    @SerializedName("800247") COMBO_8_247(800247, 8, 247, BetWay.COMBO),
    @SerializedName("9001") COMBO_9_1(9001, 9, 1, BetWay.COMBO),
    @SerializedName("900502") COMBO_9_502(900502, 9, 502, BetWay.COMBO),
    @SerializedName("10001") COMBO_10_1(10001, 10, 1, BetWay.COMBO),
    @SerializedName("1001013") COMBO_10_1013(1001013, 10, 1013, BetWay.COMBO),
    ;

    /** The name the bet settings show, as the other platforms' read: "Single", or matches x bets as GO's ("2x1"). */
    val desc: String
        get() = if (betWay == BetWay.SINGLE) AppBootstrap.context.getString(ResourceIds2.combo_single)
        else "$matches${AppBootstrap.context.getString(ResourceIds2.separator)}$bets"

    companion object {
        private val map = entries.associateBy { it.id }

        fun fromId(id: Int): PandaBetWay? = map[id]
    }
}
