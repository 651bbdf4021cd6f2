/*
 * Immutable Serializable holder of one market's odds data; topKey is its only nullable field.
 */
package com.yh.dbj.bean.response.panda

import com.yh.dbj.bean.request.panda.matches.Hl
import java.io.Serializable

/**
 * 盘口信息
 */
data class GetMatchOddsInfoResponse(
    val hl: List<Hl>,
    val hpn: String,
    val topKey: String?,
    val mid: String,
    val hmm: Int,
    val hps: String,
    val hshow: String,
    val title: List<Title>,
    val hpt: Int,
    val hsw: String,
    val hlid: String,
    val hids: String,
    val hpid: String,
    val hpon: Int,
    val hton: String,
) : Serializable {
    /**
     * Also Serializable, because serializing the outer object writes every Title in its list.
     */
    data class Title(
        val osn: String,
        val otd: Int,
    ) : Serializable
}
