/*
 * Serializable response pairing a PandaEvent list with string cto and pages values.
 */
package com.yh.dbj.bean.request.panda.matches

import com.yh.dbj.bean.request.panda.PandaEvent
import java.io.Serializable

data class MatchesPageResponse(
    val cto: String,
    val data: List<PandaEvent>,
    val pages: String
) : Serializable
