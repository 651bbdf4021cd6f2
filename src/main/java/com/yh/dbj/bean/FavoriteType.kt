/*
 * Enumerates Add, Remove and None, the states that FavoriteEventsData carries.
 */
package com.yh.dbj.bean

enum class FavoriteType {
    Add,
    Remove,
    None
}
