/*
 * Fetches a game's basketball live detail off the main thread and exposes it as LiveData, started
 * by the liveData builder in viewModelScope once observed.
 */
package com.yh.dbj.fragment.eventinfo.moredata.basketball.lineups.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.fragment.eventinfo.bean.BGameLiveDetail
import app.common.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TeamLineUpViewModel(private val gamesRemoteSource: GamesRemoteSource) : ViewModel() {

    /**
     * Get basketball live-score detail; emits only on success with data.
     */
    fun getGameLiveDetail(gameId: Long, anchorType: Int): LiveData<BGameLiveDetail> = liveData(viewModelScope.coroutineContext) {
        // The remote call moves to Dispatchers.IO so it does not block the main-thread context
        // that viewModelScope supplies.
        val resource = withContext(Dispatchers.IO) {
            gamesRemoteSource.getGameLiveDetailBasketball(gameId, anchorType)
        }
        when (resource.status) {
            // On a failed status or null data, observers receive no value and no error signal.
            Resource.ResultStatus.SUCCESS -> resource.data?.let { emit(it) }
            else -> {}
        }
    }
}
