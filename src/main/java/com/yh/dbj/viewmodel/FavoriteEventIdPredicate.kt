/*
 * Matches a favorite event whose id equals the given event id.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.response.go.GoFavoriteEvent

internal class FavoriteEventIdPredicate(val eventId: Long) : (GoFavoriteEvent) -> Boolean {
    override fun invoke(goEvent: GoFavoriteEvent): Boolean =
        goEvent.id == eventId
}
