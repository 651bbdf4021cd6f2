/*
 * Fetches the basketball live detail of one game and exposes it as LiveData. The builder runs in
 * the view model's scope, makes the remote call on the IO dispatcher and emits only when the
 * status is SUCCESS and data is non-null. On failure nothing is emitted, so observers receive no
 * value. Each call returns a new LiveData.
 */
package com.yh.dbj.fragment.eventinfo.moredata.basketball.news.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.common.Resource
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.fragment.eventinfo.bean.BGameLiveDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewsViewModel constructor(private val gamesRemoteSource: GamesRemoteSource) : ViewModel() {

    fun getGameLiveDetail(
        gameId: Long, matchType: Int
    ): LiveData<BGameLiveDetail> = liveData<BGameLiveDetail>(viewModelScope.coroutineContext) {
        val response = withContext(Dispatchers.IO) {
            gamesRemoteSource.getGameLiveDetailBasketball(gameId, matchType)
        }
        if (response.status == Resource.Status.SUCCESS) {
            response.data?.let {
                emit(it)
            }
        }
    }
}
