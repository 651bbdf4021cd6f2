/*
 * Numbers the score kinds reported for football, plus set and game scores for tennis.
 */
package com.yh.dbj.constant.fb

/**
 * 足球比分类型
 */
enum class FbScoreGroupType(val id: Int, val desc: String) {
    SCORE(5, "分數"),
    CORNER(6, "角球"),
    YELLOW_CARD(7, "黃牌"),
    RED_CARD(8, "紅牌"),

    //    tennis
    SET_SCORE(5556, "盤分"),
    GAME_SCORE(5559, "局分")
}
