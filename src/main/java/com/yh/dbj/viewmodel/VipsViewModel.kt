/*
 * Exposes VIP data to the UI as LiveData built in viewModelScope. The member's VIP info is fetched
 * once on the IO dispatcher. The rebate list is served from shared preferences first and then from
 * the repository, and successful results are written back to that cache.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.liveData
import app.common.SharedPreferencesManager
import app.common.Resource
import com.yh.dbj.bean.response.MyVip
import com.yh.dbj.bean.response.RebateList
import com.yh.dbj.data.repository.VipsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * VIP中心模块的ViewModel类，负责处理会员系统相关的业务逻辑。
 * 主要功能包括：
 * 1. VIP信息获取
 * 2. 返水列表获取（优先发射本地缓存）
 *
 * @property sharedPreferencesManager 共享偏好管理器
 * @property vipsRepository VIP数据仓库
 */
class VipsViewModel(
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val vipsRepository: VipsRepository
) : ViewModel() {

    /**
     * 获取VIP信息的LiveData
     *
     * 在IO线程请求VIP信息并发射请求结果。
     *
     * @return LiveData<Resource<MyVip>> VIP信息的状态流
     */
    fun fetchMyVip(): LiveData<Resource<MyVip>> = liveData(viewModelScope.coroutineContext) {
        val result = withContext(Dispatchers.IO) {
            vipsRepository.getMyVip()
        }
        emit(result)
    }


    /**
     * 获取返水列表的LiveData
     * 主要功能：
     * 1. 存在本地缓存时先发射缓存数据
     * 2. 请求最新返水列表，成功且有数据时更新本地缓存
     * 3. 发射请求结果
     *
     * @return LiveData<Resource<RebateList>> 返水列表的状态流
     */
    fun getRebateList():LiveData<Resource<RebateList>> = liveData(viewModelScope.coroutineContext) {
        val cachedData = sharedPreferencesManager.getRebateList()
        // With a cache present, observers get two values: the cached list as a success, then the
        // request result, which may be an error that replaces it.
        cachedData?.let { emit(Resource.success(it)) }
        val data = vipsRepository.getRebateList()
        val data2 = data.data
        // Only a successful response with data overwrites the cache, so a failure keeps the last
        // good list for the next call.
        if (data.status == Resource.Status.SUCCESS && data2 != null) {
            sharedPreferencesManager.setRebateList(data2)
        }
        emit(data)
    }

}
