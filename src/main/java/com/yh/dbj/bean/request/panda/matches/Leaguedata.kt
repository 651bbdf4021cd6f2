package com.yh.dbj.bean.request.panda.matches

import java.io.Serializable

/**
 * 联赛
 */
data class Leaguedata (
    val csid: String,
    val lurl: String,
    val mid: String,
    val ms: Int,
    val tf: Boolean,
    val tid: String,
    val tn: String) : Serializable
