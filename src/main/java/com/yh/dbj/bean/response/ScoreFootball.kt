/*
 * Football score pair posted as a LiveEvent, where a side is non-empty when both its group and its
 * score are non-null.
 */
package com.yh.dbj.bean.response

import com.jeremyliao.liveeventbus.core.LiveEvent

data class ScoreFootball(var home: ScoreGroupFootball?, var away: ScoreGroupFootball?) :
    LiveEvent {

    fun isNotEmptyHomeScore(): Boolean {
        return home?.score != null
    }

    fun isNotEmptyAwayScore(): Boolean {
        return away?.score != null
    }
}
