/*
 * Serializable request like MatchesPageRequest without cpn and cps; cuid may be null.
 */
package com.yh.dbj.bean.request.panda.matches

import java.io.Serializable

data class MatchesRequest(
    val euid: String,
    val cuid: String?,
    val sort: Int,
    val type: Int
) : Serializable
