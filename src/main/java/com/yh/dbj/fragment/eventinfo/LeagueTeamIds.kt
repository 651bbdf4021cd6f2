package com.yh.dbj.fragment.eventinfo

/** The league and the two teams of an event, by id. */
data class LeagueTeamIds(val leagueId: Long, val homeTeamId: Long, val awayTeamId: Long)
