/*
 * Turns the feedback and inbox repository calls into LiveData for the screens. Each method builds
 * a liveData block on the view model's coroutine context, runs one repository call on the IO
 * dispatcher and emits its Resource once. Only getUnreadCount combines two repositories, and it
 * asks for the announcements only after the inbox succeeds.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.common.Resource
import com.yh.dbj.bean.response.UnreadCount
import com.yh.dbj.data.repository.AccFeedbackRepository
import com.yh.dbj.data.repository.AnnouncementRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 意见反馈与收件箱：创建反馈、邮件列表、已读、删除、邮件详情以及未读数量。
 */
class AccFeedbackViewModel(
    private val accFeedbackRepository: AccFeedbackRepository,
    private val announcementRepository: AnnouncementRepository
) : ViewModel() {

    /**
     * Each call builds a new LiveData whose block runs once it has an active observer; results are
     * not shared between calls.
     */
    fun createFeedback(title: String, content: String) = liveData(viewModelScope.coroutineContext) {
        emit(withContext(Dispatchers.IO) {
            accFeedbackRepository.createFeedback(title, content)
        })
    }

    fun deleteMail(id: String, isSelectAll: Boolean) = liveData(viewModelScope.coroutineContext) {
        emit(withContext(Dispatchers.IO) {
            accFeedbackRepository.deleteMail(id, isSelectAll)
        })
    }

    fun getFeedbackPageList(type: Int, pageIndex: Int, pageSize: Int) =
        liveData(viewModelScope.coroutineContext) {
            emit(withContext(Dispatchers.IO) {
                accFeedbackRepository.getFeedbackPageList(type, pageIndex, pageSize)
            })
        }

    fun readMail(id: String, isSelectAll: Boolean) = liveData(viewModelScope.coroutineContext) {
        emit(withContext(Dispatchers.IO) {
            accFeedbackRepository.readMail(id, isSelectAll)
        })
    }

    fun getMailDetail(id: Int) = liveData(viewModelScope.coroutineContext) {
        emit(withContext(Dispatchers.IO) {
            accFeedbackRepository.getMailDetail(id)
        })
    }

    /**
     * 收件箱与公告的未读数量。The inbox count decides the status: a failed inbox request gives
     * an ERROR with its message, while a failed announcement request only counts as 0.
     */
    fun getUnreadCount(): LiveData<Resource<UnreadCount>> = liveData(viewModelScope.coroutineContext) {
        val inbox = withContext(Dispatchers.IO) { accFeedbackRepository.getUnreadCount() }
        if (inbox.status != Resource.Status.SUCCESS) {
            // The error keeps the inbox message and code and carries no data, and the announcement
            // request is never made.
            emit(Resource.error<UnreadCount>(inbox.message, null, inbox.code))
            return@liveData
        }
        val announcement = withContext(Dispatchers.IO) { announcementRepository.getUnreadCount() }
        // A successful inbox with null data also counts as 0: inbox data 3 and announcement data
        // null give UnreadCount(3, 0).
        emit(Resource.success(UnreadCount(inbox.data ?: 0, announcement.data ?: 0)))
    }

    /**
     * Each call starts a new pair of requests, as with getUnreadCount.
     */
    fun fetchUnreadCount(): LiveData<Resource<UnreadCount>> = getUnreadCount()
}
