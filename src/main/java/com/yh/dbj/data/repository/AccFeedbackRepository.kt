/*
 * Wraps each feedback and mail call of AccFeedbackRemoteSource in a suspend function, packing the
 * caller's plain arguments into the matching request object and returning the remote source's
 * result unchanged. The class holds no state of its own, so its calls can be made in any order.
 */
package com.yh.dbj.data.repository

import com.yh.dbj.bean.request.CreateFeedbackRequest
import com.yh.dbj.bean.request.DeleteMailRequest
import com.yh.dbj.bean.request.FeedbackPageListRequest
import com.yh.dbj.bean.request.ReadMailRequest
import com.yh.dbj.data.remote.source.AccFeedbackRemoteSource

class AccFeedbackRepository(
    private val accFeedbackRemoteSource: AccFeedbackRemoteSource
) {
    suspend fun createFeedback(title: String, content: String) =
        accFeedbackRemoteSource.createFeedback(CreateFeedbackRequest(title, content))

    /**
     * The mail id is passed as a String together with isSelectAll, while getMailDetail below takes
     * an Int id.
     */
    suspend fun deleteMail(id: String, isSelectAll: Boolean) =
        accFeedbackRemoteSource.deleteMail(DeleteMailRequest(id, isSelectAll))

    suspend fun getFeedbackPageList(type: Int, pageIndex: Int, pageSize: Int) =
        accFeedbackRemoteSource.getFeedbackPageList(FeedbackPageListRequest(type, pageIndex, pageSize))

    suspend fun getMailDetail(id: Int) = accFeedbackRemoteSource.getMailDetail(id)

    suspend fun getUnreadCount() = accFeedbackRemoteSource.getUnreadCount()

    suspend fun readMail(id: String, isSelectAll: Boolean) =
        accFeedbackRemoteSource.readMail(ReadMailRequest(id, isSelectAll))
}
