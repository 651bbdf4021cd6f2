/*
 * Declares the Retrofit contract for announcements: entry alerts, scrolling notices, a paged list,
 * single announcements by id, a merchant platform name lookup and an unread count. Every method is
 * a suspend call returning HttpResult<T>, with paths built from API_REC_ANNOUNCEMENT.
 */
package com.yh.dbj.data.remote.api.service.general

import com.yh.dbj.bean.Announcement
import com.yh.dbj.bean.request.AnnouncementAlertRequest
import com.yh.dbj.bean.request.AnnouncementModelRequest
import com.yh.dbj.bean.request.AnnouncementPageListRequest
import com.yh.dbj.bean.request.AnnouncementScrollRequest
import com.yh.dbj.bean.request.MerchantPlatformNameRequest
import com.yh.dbj.bean.response.AnnouncementPageList
import com.yh.dbj.data.remote.api.HttpResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * A single announcement can be fetched in two ways, and both return Announcement.
 * getAnnouncementModal puts the id in the GET path, for example GetModel/7. getAnnouncementModalV
 * posts an AnnouncementModelRequest to GetModelV. getAnnouncementAlert and getAnnouncementScroll
 * return a plain list, while the paged list comes back as AnnouncementPageList. getUnreadCount()
 * sends ?platformNameId=1 by default, unlike the inbox version in AccFeedbackApiService, whose
 * default is 2.
 */
interface AnnouncementApiService {

    // 取得进站信息
    @POST("$API_REC_ANNOUNCEMENT/AlertV")
    suspend fun getAnnouncementAlert(
        @Body announcementAlertRequest: AnnouncementAlertRequest,
    ): HttpResult<List<Announcement>>

    // 获取滚动条资料
    @POST("$API_REC_ANNOUNCEMENT/GetScrollV")
    suspend fun getAnnouncementScroll(
        @Body announcementScrollRequest: AnnouncementScrollRequest,
    ): HttpResult<List<Announcement>>

    // 获取公告列表
    @POST("$API_REC_ANNOUNCEMENT/List")
    suspend fun getAnnouncementPageList(
        @Body announcementPageListRequest: AnnouncementPageListRequest,
    ): HttpResult<AnnouncementPageList>

    // 根据讯息id取得公告讯息
    @GET("$API_REC_ANNOUNCEMENT/GetModel/{id}")
    suspend fun getAnnouncementModal(
        @Path("id") id: Int,
    ): HttpResult<Announcement>

    // 根据讯息id取得公告讯息
    @POST("$API_REC_ANNOUNCEMENT/GetModelV")
    suspend fun getAnnouncementModalV(
        @Body announcementModelRequest: AnnouncementModelRequest,
    ): HttpResult<Announcement>

    // 根据品牌id取得名称
    @POST("$API_REC_ANNOUNCEMENT/MerchantPlatformNameV")
    suspend fun getMerchantPlatformNameV(
        @Body merchantPlatformNameRequest: MerchantPlatformNameRequest,
    ): HttpResult<String>

    // 获取未读公告数量
    @GET("$API_REC_ANNOUNCEMENT/UnreadCount")
    suspend fun getUnreadCount(
        @Query("platformNameId") platformNameId: Int = 1,
    ): HttpResult<Int>

    companion object {
        // Public prefix; for example getAnnouncementPageList posts to api/Rec/Announcement/List.
        const val API_REC_ANNOUNCEMENT = "api/Rec/Announcement"
    }
}
