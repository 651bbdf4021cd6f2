/*
 * Maps the fb sort options to integer ids and to the shared SortType. The lookup tables are built
 * once from all entries.
 */
package com.yh.dbj.constant.fb

import com.yh.dbj.constant.sport.SortType

enum class FbSortType(
    val id: Int,
    val desc: String,
    val sortType: SortType
) {
    TIME(0, "sort by time", SortType.TIME),
    NAME(1, "sort by name", SortType.NAME);

    companion object {
        private val map = entries.associateBy { it.id }
        private val sortTypeMap = entries.associateBy { it.sortType }
        /**
         * Returns null for any id not listed; fromId(2), for example, gives null.
         */
        fun fromId(id: Int): FbSortType? = map[id]
        fun fromSortType(sortType: SortType): FbSortType? = sortTypeMap[sortType]
    }
}
