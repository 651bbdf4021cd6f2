/*
 * Serves as a callback that writes each favorite-events value straight into the wrapped
 * MediatorLiveData, so observers receive it.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.yh.dbj.bean.FavoriteEventsData

class FavoriteEventsUpdater(
    private val liveData: MediatorLiveData<FavoriteEventsData>
) : (FavoriteEventsData) -> Unit {

    override fun invoke(data: FavoriteEventsData) {
        liveData.value = data
    }

}
