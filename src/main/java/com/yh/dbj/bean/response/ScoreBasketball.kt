/*
 * Basketball score pair posted as a LiveEvent. Totals count missing values as zero, while the
 * emptiness checks need all five values present.
 */
package com.yh.dbj.bean.response

import com.jeremyliao.liveeventbus.core.LiveEvent

data class ScoreBasketball(
    val away: ScoreGroupBasketball?,
    val home: ScoreGroupBasketball?
) : LiveEvent {

    /**
     * Example: rounds 20, 25, 22 and 18 with a null overtime give "85", and a null away gives "0".
     */
    fun getAwayScore(): String {
        val one = away?.round1 ?: 0
        val two = away?.round2 ?: 0
        val three = away?.round3 ?: 0
        val four = away?.round4 ?: 0
        val ot = away?.ot ?: 0

        return (one + two + three + four + ot).toString()
    }

    fun getHomeScore(): String {
        val one = home?.round1 ?: 0
        val two = home?.round2 ?: 0
        val three = home?.round3 ?: 0
        val four = home?.round4 ?: 0
        val ot = home?.ot ?: 0

        return (one + two + three + four + ot).toString()
    }

    /**
     * A null overtime makes this false even though getAwayScore still returns a total.
     */
    fun isNotEmptyAwayScore(): Boolean {
        val one = away?.round1
        val two = away?.round2
        val three = away?.round3
        val four = away?.round4
        val ot = away?.ot

        return one != null && two != null && three != null && four != null && ot != null
    }

    fun isNotEmptyHomeScore(): Boolean {
        val one = home?.round1
        val two = home?.round2
        val three = home?.round3
        val four = home?.round4
        val ot = home?.ot

        return one != null && two != null && three != null && four != null && ot != null
    }
}
