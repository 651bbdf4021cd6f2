/*
 * Requests a game's football live detail on the IO dispatcher and publishes it through LiveData,
 * but only when the response succeeds and carries non-null data.
 */
package com.yh.dbj.fragment.eventinfo.moredata.football.news.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.common.Resource
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewsViewModel(
    private val gamesRemoteSource: GamesRemoteSource // 远程数据源
) : ViewModel() {

    fun getGameLiveDetail(gameId: Long, type: Int): LiveData<GameLiveDetail> {
        // Each call returns a new LiveData whose request starts once it is observed.
        return liveData(viewModelScope.coroutineContext) {
            // 将请求丢到IO线程
            val gameLiveDetailRes =
                withContext(Dispatchers.IO) {
                    gamesRemoteSource.getGameLiveDetailFootball(gameId, type)
                }

            // On failure or null data the LiveData stays without a value.
            if (gameLiveDetailRes.status == Resource.Status.SUCCESS) {
                gameLiveDetailRes.data?.apply {
                    emit(this)
                }
            }
        }
    }
}
