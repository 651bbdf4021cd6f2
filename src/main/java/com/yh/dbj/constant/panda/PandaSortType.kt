/*
 * Maps the panda sort ids 2 and 1 to the shared SortType values TIME and NAME, with reverse
 * lookups by id or by SortType.
 */
package com.yh.dbj.constant.panda

import com.yh.dbj.constant.sport.SortType

enum class PandaSortType(val id: Int, val desc: String, val sortType: SortType) {
    TIME(2, "sort by time", SortType.TIME),
    NAME(1, "sort by name", SortType.NAME);

    companion object {
        private val map = entries.associateBy { it.id }
        private val sortTypeMap = entries.associateBy { it.sortType }

        /**
         * Returns null for any id other than 1 or 2.
         */
        fun fromId(id: Int): PandaSortType? = map[id]
        fun fromSortType(sortType: SortType): PandaSortType? = sortTypeMap[sortType]
    }
}
