/*
 * Pairs a FavoriteType with events grouped by SportType; only the type is reassignable.
 */
package com.yh.dbj.bean

import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.sport.SportType

data class FavoriteEventsData(
    var favoriteType: FavoriteType, val map: Map<SportType, List<Event>>
)
