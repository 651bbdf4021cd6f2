/*
 * Serializable request; only cpn and cuid may be null, all others required.
 */
package com.yh.dbj.bean.request.panda.matches

import java.io.Serializable

data class MatchesPageRequest(
    val cpn: Int?,
    val cps: Int,
    val euid: String,
    val cuid: String?,
    val sort: Int,
    val type: Int
) : Serializable
