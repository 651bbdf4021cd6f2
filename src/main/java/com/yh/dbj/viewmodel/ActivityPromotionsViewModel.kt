/*
 * Red-envelope rain screens get LiveData wrappers from this view model for starting, joining and
 * claiming the rain through ActivityPromotionsRepository. A stored user info value decides between
 * the guest and logged-in endpoints.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.common.SharedPreferencesManager
import app.common.Resource
import com.yh.dbj.bean.response.ReceiveRedEnvelopeResponse
import com.yh.dbj.bean.response.RedEnvelopeRainStartAndNext
import com.yh.dbj.data.repository.ActivityPromotionsRepository

class ActivityPromotionsViewModel(
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val activityPromotionsRepository: ActivityPromotionsRepository
) : ViewModel(){

    /**
     * The user-info check is made once, when the builder first runs, so logging in afterwards does
     * not switch this LiveData to the logged-in endpoint.
     */
    fun redEnvelopeRainStartAndNext(): LiveData<Resource<RedEnvelopeRainStartAndNext>> = liveData(viewModelScope.coroutineContext) {
        // Not logged in: use the guest endpoint
        if (sharedPreferencesManager.getUserInfo() == null){
            emit(activityPromotionsRepository.getRedEnvelopeRainStartAndNextGuest())
            // The early return keeps a guest from also getting the logged-in request.
            return@liveData
        }
        emit(activityPromotionsRepository.getRedEnvelopeRainStartAndNext())
    }
    fun joinRedEnvelopeRain(delayTime: Int): LiveData<Resource<ReceiveRedEnvelopeResponse>> = liveData(viewModelScope.coroutineContext) {
        // delayTime is forwarded unchanged, and there is no login check here.
        emit(activityPromotionsRepository.joinRedEnvelopeRainAction(delayTime))
    }
    fun receiveRedEnvelopeRain(delayTime: Int): LiveData<Resource<ReceiveRedEnvelopeResponse>> = liveData(viewModelScope.coroutineContext) {
        emit(activityPromotionsRepository.receiveRedEnvelopeRainAction(delayTime))
    }
}
