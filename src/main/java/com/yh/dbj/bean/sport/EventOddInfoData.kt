/*
 * Pairs a list position with an odds entry that may be null.
 */
package com.yh.dbj.bean.sport

data class EventOddInfoData(
    val position: Int,
    val eventOddsInfo: EventOddsInfo?
)
