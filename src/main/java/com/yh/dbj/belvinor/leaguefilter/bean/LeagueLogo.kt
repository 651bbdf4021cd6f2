/*
 * Pairs a league id with its logo string as an immutable value.
 */
package com.yh.dbj.belvinor.leaguefilter.bean

data class LeagueLogo(val leagueId: String, val logo: String)
