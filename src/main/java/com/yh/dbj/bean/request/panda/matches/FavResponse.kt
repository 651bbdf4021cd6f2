/*
 * Wraps a PandaEvent list; Serializable so instances can use Java serialization.
 */
package com.yh.dbj.bean.request.panda.matches

import com.yh.dbj.bean.request.panda.PandaEvent

import java.io.Serializable

data class FavResponse(
        val data: List<PandaEvent>
) : Serializable
