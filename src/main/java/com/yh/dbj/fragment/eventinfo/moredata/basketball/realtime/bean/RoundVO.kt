/*
 * Pairs a Round with a roundNumber, so one item carries both.
 */
package com.yh.dbj.fragment.eventinfo.moredata.basketball.realtime.bean

data class RoundVO(val round: Round, val roundNumber: Int)
