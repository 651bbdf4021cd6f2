/*
 * Groups a sport type, a source and a list of league id strings, all read-only.
 */
package com.yh.dbj.bean.request

data class GetLeagueLogoRequest(
    val sportType: Int,
    val leagueId: List<String>,
    val source: Int
)
