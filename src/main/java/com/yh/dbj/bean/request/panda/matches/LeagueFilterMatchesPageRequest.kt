/*
 * Serializable request carrying MatchesPageRequest's fields plus a nullable tid and an md with a
 * default value.
 */
package com.yh.dbj.bean.request.panda.matches

import java.io.Serializable

data class LeagueFilterMatchesPageRequest(
    val cpn: Int?,
    val cps: Int,
    val euid: String,
    val cuid: String?,
    val sort: Int,
    val type: Int,
    val tid: String?,
    val md: String = "",
) : Serializable
