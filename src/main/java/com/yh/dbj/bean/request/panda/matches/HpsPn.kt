package com.yh.dbj.bean.request.panda.matches

import java.io.Serializable

/**
 * 玩法
 */
data class HpsPn(
    val hids: Int,
    val hmm: Int,
    val hpid: String,
    val hpn: String,
    val hpnb: String,
    val hpon: Int,
    val hpt: Int,
    val hshow: String,
    val hsw: String,
    val mct: Any,
    val mid: String
) : Serializable
