/*
 * One Serializable league entry with three text fields and a nested SportVOs list.
 */
package com.yh.dbj.bean.request.panda.matches

import java.io.Serializable

data class GetPandaLeagueListResponse (
    val id: String,
    val introduction: String,
    val spell: String,
    val sportVOs: List<SportVOs>
): Serializable
