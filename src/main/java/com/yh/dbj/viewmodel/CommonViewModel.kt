/*
 * Supplies the area list to observers as LiveData, using the copy kept in shared preferences when
 * one exists and asking the repository only when none is stored.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.common.SharedPreferencesManager
import app.common.Resource
import com.yh.dbj.bean.response.Area
import com.yh.dbj.data.repository.CommonRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommonViewModel(private val commonRepository: CommonRepository, private val sharedPreferencesManager: SharedPreferencesManager) :
    ViewModel() {

    fun getAreas(): LiveData<Resource<List<Area>?>> = liveData(viewModelScope.coroutineContext) {
        //有数据就发射数据再返回
        val cachedData = sharedPreferencesManager.getBankAreas()
        // A stored list ends the block after a single emission, so it is never refreshed here. A
        // repository error or null data is emitted but never cached.
        if (cachedData != null) {
            emit(Resource.success(cachedData))
            return@liveData
        }
        val resource = withContext(Dispatchers.IO) {
            commonRepository.getAreas()
        }

        if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
            sharedPreferencesManager.setBankAreas(resource.data!!)
        }
        emit(resource)
    }
}
