/*
 * Flags a favourite event as PrepareRemove in the stored panda favourites instead of deleting it,
 * then writes the whole record back.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.response.panda.PandaFavorite

internal class PandaSportViewModelRemoveFavourite(
    private val model: PandaSportViewModel,
    private val id: Long,
) {
    suspend operator fun invoke(): Boolean {
        val pandaFavorite = model.sharedPreferencesManager.getPandaFavorite()
        // With nothing stored, nothing is written and false is returned.
        if (pandaFavorite == null) {
            return false
        } else {
            // Every group is searched, but only the first matching event in each group is flagged;
            // true is returned even when no id matched.
            pandaFavorite.favoriteList.forEach {
                it.eventList.find { it.id == id }?.cacheStatus =
                    PandaFavorite.CacheStatus.PrepareRemove
            }
            model.sharedPreferencesManager.setPandaFavorite(pandaFavorite)
            return true
        }
    }
}
