/*
 * Describes one match: each side's name and logo, date, id, an integer status with optional text,
 * and scores.
 */
package com.yh.dbj.belvinor.matchresult.bean

data class Team(val awayLogo: String, val awayName: String,
                val gameDate: String, val homeLogo: String,
                val homeName: String, val matchId: String,
                val matchStatus: Int, val matchStatusText:String?,
                val scores: Scores)
