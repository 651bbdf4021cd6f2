/*
 * Exposes the mail and feedback endpoints of AccFeedbackApiService as suspend functions that each
 * return a Resource. Every method hands its argument unchanged to the matching service method
 * inside a lambda given to the inherited getResult, and getResult decides what Resource comes
 * back. The class holds no state beyond the injected service, so the calls can be made in any
 * order.
 */
package com.yh.dbj.data.remote.source

import app.common.Resource
import com.yh.dbj.bean.Mail
import com.yh.dbj.bean.request.CreateFeedbackRequest
import com.yh.dbj.bean.request.DeleteMailRequest
import com.yh.dbj.bean.request.FeedbackPageListRequest
import com.yh.dbj.bean.request.ReadMailRequest
import com.yh.dbj.bean.response.FeedbackPageList
import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.AccFeedbackApiService

/**
 * description:信箱数据源
 */
class AccFeedbackRemoteSource(private val accFeedbackApiService: AccFeedbackApiService) :
    BaseRemoteDataSource() {

    //获取最新消息
     suspend fun getFeedbackPageList(feedbackPageListRequest: FeedbackPageListRequest): Resource<FeedbackPageList> {
        return getResult { accFeedbackApiService.getFeedbackPageList(feedbackPageListRequest) }
    }

    //创建反馈
    suspend fun createFeedback(createFeedbackRequest: CreateFeedbackRequest): Resource<String?> {
        return getResult { accFeedbackApiService.createFeedback(createFeedbackRequest) }
    }

    //删除邮件
    suspend fun deleteMail(deleteMailRequest: DeleteMailRequest): Resource<String?> {
        return getResult { accFeedbackApiService.deleteMail(deleteMailRequest) }
    }

    /**
     * Unlike the other calls, this one sends no request object, and the count arrives as a
     * nullable Int, so callers must handle a null count.
     */
    suspend fun getUnreadCount(): Resource<Int?> {
        return getResult { accFeedbackApiService.getUnreadCount() }
    }

    //邮件已读/已领取
    suspend fun readMail(readMailRequest: ReadMailRequest): Resource<String?> {
        return getResult { accFeedbackApiService.readMail(readMailRequest) }
    }

    //获取邮件详情
    suspend fun getMailDetail(id: Int): Resource<Mail?> {
        return getResult { accFeedbackApiService.getMailDetail(id) }
    }

}
