package com.yh.dbj.constant

import java.io.Serializable

/**
 * DEFAULT means the period is unknown; only NOT_STARTED counts as not yet started.
 */
enum class MatchPeriod : Serializable {

    //未知
    DEFAULT,

    //赛前
    NOT_STARTED,

    //上半场
    FIRST_HALF,

    //中场
    HALF_TIME,

    // 下半场
    SECOND_HALF,

    //完场
    END_GAME;

    fun isGameNotStartedYet(): Boolean = this == NOT_STARTED
}
