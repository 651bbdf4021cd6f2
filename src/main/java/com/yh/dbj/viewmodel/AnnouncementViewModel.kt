/*
 * Exposes announcement data from AnnouncementRepository to the UI as LiveData, one single-value
 * stream per request. Each method wraps one repository call in a liveData builder bound to
 * viewModelScope, so the call runs only once the LiveData is observed and is cancelled when the
 * ViewModel is cleared. Every call returns a fresh LiveData, so observing twice repeats the
 * request.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.common.Resource
import com.yh.dbj.bean.Announcement
import com.yh.dbj.bean.response.AnnouncementPageList
import com.yh.dbj.data.repository.AnnouncementRepository

class AnnouncementViewModel(private val announcementRepository: AnnouncementRepository) : ViewModel() {

    /**
     * The builder emits exactly once, whatever Resource the repository returns, success or
     * failure, so callers must check its state.
     */
    fun getAnnouncementModal(id: Int): LiveData<Resource<Announcement>> = liveData(viewModelScope.coroutineContext) {
        emit(announcementRepository.getAnnouncementModal(id))
    }

    fun getAnnouncementModalV(id: Int): LiveData<Resource<Announcement>> = liveData(viewModelScope.coroutineContext) {
        emit(announcementRepository.getAnnouncementModalV(id))
    }

    fun getAnnouncementPageList(page: Int, pageSize: Int): LiveData<Resource<AnnouncementPageList>> =
        liveData(viewModelScope.coroutineContext) {
            emit(announcementRepository.getAnnouncementPageList(page, pageSize))
        }

    fun getAnnouncementScroll(): LiveData<Resource<List<Announcement>>> = liveData(viewModelScope.coroutineContext) {
        emit(announcementRepository.getAnnouncementScroll())
    }

    /**
     * The Resource wrapper is dropped: a missing or failed result reaches observers as an empty
     * string, not an error.
     */
    fun getMerchantPlatformName(): LiveData<String> = liveData(viewModelScope.coroutineContext) {
        emit(announcementRepository.getMerchantPlatformNameV().data ?: "")
    }
}
