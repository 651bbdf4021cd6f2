package com.yh.dbj.constant.panda

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.sport.BetWay

/**
 * PANDA series types: 1 is a single bet; a combination's id starts with its number of matches and
 * goes on with its number of bets ("3004" is 3串4), as the bet settings read it.
 */
enum class PandaBetWay(val id: Int, val desc: String, val betWay: BetWay) {
    @SerializedName("1") SINGLE(1, "单关", BetWay.SINGLE),
    @SerializedName("2001") COMBO_2_1(2001, "2串1", BetWay.COMBO),
    @SerializedName("3001") COMBO_3_1(3001, "3串1", BetWay.COMBO),
    @SerializedName("3004") COMBO_3_4(3004, "3串4", BetWay.COMBO),
    @SerializedName("4001") COMBO_4_1(4001, "4串1", BetWay.COMBO),
    @SerializedName("40011") COMBO_4_11(40011, "4串11", BetWay.COMBO),
    @SerializedName("5001") COMBO_5_1(5001, "5串1", BetWay.COMBO),
    @SerializedName("50026") COMBO_5_26(50026, "5串26", BetWay.COMBO),
    @SerializedName("6001") COMBO_6_1(6001, "6串1", BetWay.COMBO),
    @SerializedName("60057") COMBO_6_57(60057, "6串57", BetWay.COMBO),
    @SerializedName("7001") COMBO_7_1(7001, "7串1", BetWay.COMBO),
    @SerializedName("700120") COMBO_7_120(700120, "7串120", BetWay.COMBO),
    @SerializedName("8001") COMBO_8_1(8001, "8串1", BetWay.COMBO),
    @SerializedName("800247") COMBO_8_247(800247, "8串247", BetWay.COMBO),
    @SerializedName("9001") COMBO_9_1(9001, "9串1", BetWay.COMBO),
    @SerializedName("900502") COMBO_9_502(900502, "9串502", BetWay.COMBO),
    @SerializedName("10001") COMBO_10_1(10001, "10串1", BetWay.COMBO),
    @SerializedName("1001013") COMBO_10_1013(1001013, "10串1013", BetWay.COMBO),
    ;

    companion object {
        private val map = entries.associateBy { it.id }

        fun fromId(id: Int): PandaBetWay? = map[id]
    }
}
