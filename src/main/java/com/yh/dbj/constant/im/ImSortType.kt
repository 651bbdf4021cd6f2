/*
 * Converts between numeric sort ids and the sport layer's SortType. Both lookups return null when
 * no constant matches, for example fromId(3).
 */
package com.yh.dbj.constant.im

import com.yh.dbj.constant.sport.SortType

enum class ImSortType(val id: Int, val desc: String, val sortType: SortType) {
    TIME(1, "sort by time", SortType.TIME),
    NAME(2, "sort by name", SortType.NAME),
    ;
    companion object {

        private val map = entries.associateBy { it.id }
        private val sortTypeMap = entries.associateBy { it.sortType }

        fun fromId(id: Int): ImSortType? = map[id]

        fun fromSortType(sortType: SortType): ImSortType? = sortTypeMap[sortType]

    }

}
