package com.yh.dbj.bean.request.panda.matches

import java.io.Serializable

/**
 * Each pick pairs one HlXX with its hpid. Serializable needs HlXX to be
 * Serializable too.
 */
data class LinePick(
    val hl: HlXX,
    val hpid: String
):Serializable
