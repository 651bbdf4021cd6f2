/*
 * Gives the numeric id of the game-score type for each of the first five tennis sets, numbered
 * consecutively from 5002.
 */
package com.yh.dbj.constant.fb

/**
 * 网球局分的类型
 */
enum class FbInningsFractionType(
    val id: Int
) {
    TENNIS_1ST_SET_INNINGS_FRACTION(5002),
    TENNIS_2ND_SET_INNINGS_FRACTION(5003),
    TENNIS_3RD_SET_INNINGS_FRACTION(5004),
    TENNIS_4TH_SET_INNINGS_FRACTION(5005),
    TENNIS_5TH_SET_INNINGS_FRACTION(5006),
}
