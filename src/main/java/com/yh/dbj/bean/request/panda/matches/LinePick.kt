package com.yh.dbj.bean.request.panda.matches

import java.io.Serializable

/**
 * Each pick pairs one HandicapLineXx with its hpid. Serializable needs HandicapLineXx to be
 * Serializable too.
 */
data class LinePick(
    val hl: HandicapLineXx,
    val hpid: String
):Serializable
