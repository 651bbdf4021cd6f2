/*
 * Wraps a GeeTest registration request for the given type as LiveData. The repository call runs on
 * the IO dispatcher, and its Resource is emitted once, whatever its status.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.common.Resource
import com.yh.dbj.bean.response.GeeTestRegister
import com.yh.dbj.data.repository.CommunalRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommunalViewModel(private val communalRepository: CommunalRepository) : ViewModel() {

    fun geeTestRegister(type: String): LiveData<Resource<GeeTestRegister?>> = liveData(viewModelScope.coroutineContext) {
        emit(withContext(Dispatchers.IO) { communalRepository.geeTestRegister(type) })
    }
}
