/*
 * Live text feed of one game: both teams' names and logos, plus event lists for round1 to round4
 * and ot.
 */
package com.yh.dbj.fragment.eventinfo.moredata.basketball.realtime.bean

data class BLiveTextStream(
    val awayLogo: String,
    val awayName: String,
    val gameInfoId: String,
    val homeLogo: String,
    val homeName: String,
    val matchId: Int,
    val ot: List<Round>,
    val round1: List<Round>,
    val round2: List<Round>,
    val round3: List<Round>,
    val round4: List<Round>
)
