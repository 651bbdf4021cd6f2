/*
 * Adds one event to the stored favourites for a sport and emits true when done. It loads the saved
 * record, finds or creates the entry for the sport type, appends the event with its mapped group,
 * then writes the whole record back. When offline or the group has no mapped value, it returns
 * without saving or emitting.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveDataScope
import app.common.NetworkMonitor
import com.yh.dbj.bean.response.fb.FbFavorite
import com.yh.dbj.constant.fb.FbMatchGroup
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType

class AddFavouriteEventFlow(
    private val group: MatchGroup,
    private val model: FbSportViewModel,
    private val type: SportType,
    private val eventId: Long
) {
    suspend fun run(scope: LiveDataScope<Boolean>) {
        if (!NetworkMonitor.isConnected()) return

        val fbGroup = FbMatchGroup.fromMatchGroup(group) ?: return
        // With nothing stored yet it starts from an empty record, so the first favourite creates
        // it.
        val favorite = model.sharedPreferencesManager.getFbFavorite() ?: FbFavorite(
            arrayListOf()
        )
        var favoriteItem = favorite.favoriteList.firstOrNull { it.sportType == type }
        if (favoriteItem == null) {
            favoriteItem = FbFavorite.FbFavoriteItem(
                type,
                arrayListOf()
            )
            favorite.favoriteList.add(favoriteItem)
        }
        // No check is made for an existing entry with this id, so repeated calls store the event
        // again.
        favoriteItem.eventList.add(
            FbFavorite.FbFavoriteEvent(
                eventId,
                fbGroup
            )
        )
        model.sharedPreferencesManager.setFbFavorite(favorite)
        scope.emit(true)
    }
}
