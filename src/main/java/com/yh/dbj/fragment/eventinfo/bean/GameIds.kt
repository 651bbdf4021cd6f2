/*
 * Wraps a list of string game ids in one data class.
 */
package com.yh.dbj.fragment.eventinfo.bean

data class GameIds(
    val gameIds: List<String>
)
