/*
 * Fetches one page of bet records for a game and date range as LiveData, running the repository
 * call on the IO dispatcher and emitting its Resource result once.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.common.Resource
import com.yh.dbj.bean.response.GetBets
import com.yh.dbj.data.repository.RecordsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecordsViewModel(private val recordsRepository: RecordsRepository) : ViewModel() {
    /**
     * Each call builds a new LiveData and starts a new request; the block uses viewModelScope's
     * context, so it stops when the ViewModel is cleared.
     */
    fun getBetsByGame(gameType: Int, gDate: Int, pageIdx: Int, pageSize: Int): LiveData<Resource<GetBets>> = liveData(viewModelScope.coroutineContext) {
        val resource =
            withContext(Dispatchers.IO) { recordsRepository.getBetsByGame(gameType, gDate, pageIdx, pageSize) }
        emit(resource)
    }
}
