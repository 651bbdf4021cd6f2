package com.yh.dbj.constant.panda

import com.yh.dbj.constant.LeagueType

/**
 * The PANDA league id of each league that the app offers as a filter (every LeagueType but ALL).
 * The code gives no league id: the ids are placeholders, distinct and in order.
 */
enum class PandaLeagueType(val leagueType: LeagueType, val leagueId: Long) {
    EuropeCup(LeagueType.EuropeCup, 1L),
    UEFA(LeagueType.UEFA, 2L),
    CopaAmerica(LeagueType.CopaAmerica, 3L),
    PremierLeague(LeagueType.PremierLeague, 4L),
    SerieA(LeagueType.SerieA, 5L),
    LALIGAEA(LeagueType.LALIGAEA, 6L),
    Bundesliga(LeagueType.Bundesliga, 7L),
    Ligue1(LeagueType.Ligue1, 8L),
    CSL(LeagueType.CSL, 9L),
}
