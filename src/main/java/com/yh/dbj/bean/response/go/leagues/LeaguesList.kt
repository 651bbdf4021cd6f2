/*
 * Serializable league row that holds a logo flag beside its logoUrl, plus an mcount.
 */
package com.yh.dbj.bean.response.go.leagues

import java.io.Serializable

data class LeaguesList(
    val id: Long,
    val name: String,
    val level: Int,
    val logo: Boolean,
    val logoUrl: String,
    val mcount: Int
):Serializable {
}
