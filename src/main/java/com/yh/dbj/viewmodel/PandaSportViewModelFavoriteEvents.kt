/*
 * Builds a callback that writes each received favourites value into the given MediatorLiveData.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.yh.dbj.bean.FavoriteEventsData

fun favoriteEventsObserver(favoriteEventsLiveData: MediatorLiveData<FavoriteEventsData>): (FavoriteEventsData) -> Unit {
    return {
        // Setting value directly means the callback must run on the main thread.
        favoriteEventsLiveData.value = it
    }
}
