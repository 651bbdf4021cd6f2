/*
 * Exposes report data to the UI as LiveData. Each getter builds a liveData block on the view
 * model's coroutine context, runs the matching ReportsRepository call on the IO dispatcher and
 * emits that Resource once.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.common.Resource
import com.yh.dbj.bean.response.BetStatisticsByGame
import com.yh.dbj.bean.response.SingleData
import com.yh.dbj.data.repository.ReportsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportsViewModel(
    private val reportsRepository: ReportsRepository
) : ViewModel() {
    /**
     * Each call returns a new LiveData, and each new LiveData makes its own repository request
     * once it is observed.
     */
    fun getBetStatisticsByGame(type: Int): LiveData<Resource<BetStatisticsByGame>> = liveData(viewModelScope.coroutineContext) {
        emit(withContext(Dispatchers.IO) {
            reportsRepository.getBetStatisticsByGame(type)
        })
    }

    fun getSingleData(type: Int): LiveData<Resource<SingleData>> = liveData(viewModelScope.coroutineContext) {
        emit(withContext(Dispatchers.IO) {
            reportsRepository.getSingleData(type)
        })
    }
}
