/*
 * Declares the Retrofit contract for member feedback and inbox mail: creating feedback, counting
 * unread messages, paging the inbox, marking mail read, deleting mail and fetching one message.
 * Every method is a suspend call returning HttpResult<T>, and no method takes an Authorization
 * header parameter.
 */
package com.yh.dbj.data.remote.api.service.general

import com.yh.dbj.bean.Mail
import com.yh.dbj.bean.request.CreateFeedbackRequest
import com.yh.dbj.bean.request.DeleteMailRequest
import com.yh.dbj.bean.request.FeedbackPageListRequest
import com.yh.dbj.bean.request.ReadMailRequest
import com.yh.dbj.bean.response.FeedbackPageList
import com.yh.dbj.data.remote.api.HttpResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Calling getUnreadCount() with no argument sends ?platformNameId=2. getMailDetail(15) requests
 * api/Rec/AccFeedBack/GetModel/15 by filling the {id} path placeholder.
 */
interface AccFeedbackApiService {

    // 会员创建意见反馈
    @POST("$API_REC_ACCFEEDBACK/FeedBackCreate")
    suspend fun createFeedback(
        @Body createFeedbackRequest: CreateFeedbackRequest,
    ): HttpResult<String>

    // 获取用户收件箱的未读讯息数量
    @GET("$API_REC_ACCFEEDBACK/UnreadCount")
    suspend fun getUnreadCount(
        @Query("platformNameId") platformNameId: Int = 2,
    ): HttpResult<Int>

    // 会员获取收件箱讯息列表
    @POST("$API_REC_ACCFEEDBACK/FeedBackPageList")
    suspend fun getFeedbackPageList(
        @Body feedbackPageListRequest: FeedbackPageListRequest,
    ): HttpResult<FeedbackPageList>

    // 已读讯息
    @POST("$API_REC_ACCFEEDBACK/Sign")
    suspend fun readMail(
        @Body readMailRequest: ReadMailRequest,
    ): HttpResult<String>

    // 删除讯息
    @POST("$API_REC_ACCFEEDBACK/MailDelete")
    suspend fun deleteMail(
        @Body deleteMailRequest: DeleteMailRequest,
    ): HttpResult<String>

    // 根据讯息id取得讯息
    @GET("$API_REC_ACCFEEDBACK/GetModel/{id}")
    suspend fun getMailDetail(
        @Path("id") id: Int,
    ): HttpResult<Mail>

    companion object {
        // Public, so other code can build or match these URLs through
        // AccFeedbackApiService.API_REC_ACCFEEDBACK.
        const val API_REC_ACCFEEDBACK = "api/Rec/AccFeedBack"
    }
}
