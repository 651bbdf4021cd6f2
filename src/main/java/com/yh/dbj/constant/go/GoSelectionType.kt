/*
 * Maps selection id strings "0" to "3" to constants; fromId returns null for any other string.
 */
package com.yh.dbj.constant.go

import app.odds.SerializableMarker

enum class GoSelectionType(
    override val id: String
) : SerializableMarker {
    ERROR("0"),
    HOME("1"),
    AWAY("2"),
    DRAW("3"),
    ;

    companion object {
        private val map = entries.associateBy { it.id }

        fun fromId(id: String): GoSelectionType? = map[id]
    }
}
