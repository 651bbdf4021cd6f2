/*
 * Publishes each favorite-events result by assigning it as the MediatorLiveData's value, which
 * LiveData requires on the main thread.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.yh.dbj.bean.FavoriteEventsData

class FavoriteEventsSetter(private val liveData: MediatorLiveData<FavoriteEventsData>) :
        (FavoriteEventsData) -> Unit {
    override fun invoke(data: FavoriteEventsData) {
        liveData.value = data
    }
}
