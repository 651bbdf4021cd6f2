/*
 * Adds an event id to the Panda favourites kept in shared preferences, grouped by sport type, and
 * reports whether the event counts as a favourite afterwards.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.response.panda.PandaFavorite
import com.yh.dbj.constant.panda.PandaMatchGroup
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType

/**
 * 添加最爱赛事（Panda版本）
 */
suspend fun PandaSportViewModel.isAddFavouriteEvent(
    matchGroup: MatchGroup,
    sportType: SportType,
    id: Long
): Boolean {
    // A match group with no Panda equivalent returns false without reading or writing storage.
    val pandaMatchGroup = PandaMatchGroup.fromMatchGroup(matchGroup) ?: return false
    val favoriteEventsInfo = sharedPreferencesManager.getPandaFavorite()
        ?: PandaFavorite(arrayListOf())
    // An id already saved under any sport returns true without saving again.
    if (favoriteEventsInfo.favoriteList.any { item -> item.eventList.any { it.id == id } }) {
        return true
    }
    // When the sport has no group yet, a new empty group is appended to the list that is saved
    // below.
    val favoriteItem = favoriteEventsInfo.favoriteList.firstOrNull { it.sportType == sportType } ?: run {
        PandaFavorite.PandaFavoriteItem(sportType, arrayListOf()).also { favoriteEventsInfo.favoriteList.add(it) }
    }
    if (favoriteItem.eventList.all { it.id != id }) {
        favoriteItem.eventList.add(PandaFavorite.PandaFavoriteEvent(id, pandaMatchGroup))
    }
    sharedPreferencesManager.setPandaFavorite(favoriteEventsInfo)
    return true
}
