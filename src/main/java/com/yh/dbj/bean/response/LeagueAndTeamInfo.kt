/*
 * League name and logo, plus home and away team names and logos.
 */
package com.yh.dbj.bean.response

data class LeagueAndTeamInfo(
    val away: String,
    val awayLogo: String,
    val home: String,
    val homeLogo: String,
    val league: String,
    val leagueLogo: String
)
