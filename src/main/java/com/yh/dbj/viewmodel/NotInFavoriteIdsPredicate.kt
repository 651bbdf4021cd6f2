/*
 * Keeps the favorite events whose id is not in the given list.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.response.go.GoFavoriteEvent

internal class NotInFavoriteIdsPredicate(val ids: List<Long>) : (GoFavoriteEvent) -> Boolean {
    override fun invoke(it: GoFavoriteEvent): Boolean =
        !ids.contains(it.id)
}
