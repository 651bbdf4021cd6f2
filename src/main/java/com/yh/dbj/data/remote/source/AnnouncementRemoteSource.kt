/*
 * Exposes the announcement endpoints as suspend calls that the repository layer can call from a
 * coroutine. Each method passes its request straight to AnnouncementApiService inside the
 * getResult block, so the network call runs only when getResult invokes it. No state is kept
 * between calls, so calls may be made in any order.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.AnnouncementAlertRequest
import com.yh.dbj.bean.request.AnnouncementModelRequest
import com.yh.dbj.bean.request.AnnouncementPageListRequest
import com.yh.dbj.bean.request.AnnouncementScrollRequest
import com.yh.dbj.bean.request.MerchantPlatformNameRequest
import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.AnnouncementApiService

/**
 * Announcement calls, each wrapped through getResult into a Resource.
 */
class AnnouncementRemoteSource(private val announcementApiService: AnnouncementApiService) : BaseRemoteDataSource() {

    suspend fun getAnnouncementAlert(announcementAlertRequest: AnnouncementAlertRequest) =
        getResult { announcementApiService.getAnnouncementAlert(announcementAlertRequest) }

    suspend fun getAnnouncementScroll(announcementScrollRequest: AnnouncementScrollRequest) =
        getResult { announcementApiService.getAnnouncementScroll(announcementScrollRequest) }

    suspend fun getAnnouncementPageList(announcementPageListRequest: AnnouncementPageListRequest) =
        getResult { announcementApiService.getAnnouncementPageList(announcementPageListRequest) }

    /**
     * Unlike the request-object variant getAnnouncementModalV, this takes only the announcement id
     * and passes it to the service as is.
     */
    suspend fun getAnnouncementModal(id: Int) =
        getResult { announcementApiService.getAnnouncementModal(id) }

    suspend fun getAnnouncementModalV(announcementModelRequest: AnnouncementModelRequest) =
        getResult { announcementApiService.getAnnouncementModalV(announcementModelRequest) }

    suspend fun getMerchantPlatformNameV(merchantPlatformNameRequest: MerchantPlatformNameRequest) =
        getResult { announcementApiService.getMerchantPlatformNameV(merchantPlatformNameRequest) }

    /**
     * Takes no argument: the service call builds its request without any input from the caller.
     */
    suspend fun getUnreadCount() =
        getResult { announcementApiService.getUnreadCount() }
}
