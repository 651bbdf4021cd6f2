/*
 * Loads a game's football live detail on the IO dispatcher and exposes it as LiveData, emitting
 * only when the result status is SUCCESS and its data is non-null.
 */
package com.yh.dbj.fragment.eventinfo.moredata.football.lineups.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.common.Resource
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TeamLineUpViewModel(
    private val gamesRemoteSource: GamesRemoteSource     // 远程数据源
) : ViewModel() {

    fun getGameLiveDetail(gameId: Long, type: Int): LiveData<GameLiveDetail> {
        // The block runs once the returned LiveData gets an active observer, and it is cancelled
        // along with viewModelScope.
        return liveData(viewModelScope.coroutineContext) {
            // 将请求丢到IO线程
            val gameLiveDetailRes =
                withContext(Dispatchers.IO) {
                    gamesRemoteSource.getGameLiveDetailFootball(gameId, type)
                }

            // A failed status or null data emits nothing, so observers see no value instead of an
            // error.
            if (gameLiveDetailRes.status == Resource.Status.SUCCESS) {
                gameLiveDetailRes.data?.apply {
                    emit(this)
                }
            }
        }
    }
}
