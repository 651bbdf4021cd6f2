/*
 * Serializable record that groups MatchLine entries in hl under one hpid.
 */
package com.yh.dbj.bean.request.panda.matches

import java.io.Serializable

data class HpsAdd(
    val hl: List<MatchLine>,
    val hlnm: Int,
    val hpid: String
) : Serializable
