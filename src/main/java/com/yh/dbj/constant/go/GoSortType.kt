/*
 * Pairs the Go sort ids 0 and 1 with the shared SortType values. The companion maps turn either
 * one into the other and return null for a value with no entry.
 */
package com.yh.dbj.constant.go

import com.yh.dbj.constant.sport.SortType

enum class GoSortType(
    val id: Int,
    val desc: String,
    val sortType: SortType
) {
    TIME(0, "sort by time", SortType.TIME),
    NAME(1, "sort by name", SortType.NAME),
    ;

    companion object {
        private val map = entries.associateBy { it.id }

        private val sortTypeMap = entries.associateBy { it.sortType }

        fun fromId(id: Int): GoSortType? = map[id]
        fun fromSortType(sortType: SortType): GoSortType? = sortTypeMap[sortType]
    }
}
