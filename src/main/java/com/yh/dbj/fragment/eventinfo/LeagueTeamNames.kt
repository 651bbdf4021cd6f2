package com.yh.dbj.fragment.eventinfo

/** The league and the two teams of an event, by name. */
data class LeagueTeamNames(val leagueName: String, val homeTeamName: String, val awayTeamName: String)
