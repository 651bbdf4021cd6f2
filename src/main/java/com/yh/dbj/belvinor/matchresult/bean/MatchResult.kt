/*
 * Groups one league's teams with its name, id and logo; firstCharacter and teams can be
 * reassigned.
 */
package com.yh.dbj.belvinor.matchresult.bean

data class MatchResult(val league: String, val leagueId: String,
                       val leagueLogo: String, var firstCharacter: String,
                       var teams: List<Team>)
