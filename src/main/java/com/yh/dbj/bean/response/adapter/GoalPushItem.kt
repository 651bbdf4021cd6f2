/*
 * Holds one goal event: time, scoring side, scorer, and each team's name, points and logo.
 */
package com.yh.dbj.bean.response.adapter

data class GoalPushItem(val time: Int, val goalTeam: GoalTeam, val goalPlayerName: String, val homeTeam: String, val homeTeamPoints: Int, val homeTeamLogo: String,
val awayTeam: String, val awayTeamPoints: Int, val awayTeamLogo: String)
