/*
 * Maps announcement reads onto AnnouncementRemoteSource and returns each remote result unchanged.
 * The alert, scroll and merchant platform name reads build empty default requests, and no state is
 * kept between calls.
 */
package com.yh.dbj.data.repository

import com.yh.dbj.bean.request.AnnouncementAlertRequest
import com.yh.dbj.bean.request.AnnouncementModelRequest
import com.yh.dbj.bean.request.AnnouncementPageListRequest
import com.yh.dbj.bean.request.AnnouncementScrollRequest
import com.yh.dbj.bean.request.MerchantPlatformNameRequest
import com.yh.dbj.data.remote.source.AnnouncementRemoteSource

class AnnouncementRepository(
    private val announcementRemoteSource: AnnouncementRemoteSource
) {
    suspend fun getAnnouncementAlert() =
        announcementRemoteSource.getAnnouncementAlert(AnnouncementAlertRequest())

    /**
     * This call passes the raw id, while the V variant below wraps the id in an
     * AnnouncementModelRequest.
     */
    suspend fun getAnnouncementModal(id: Int) =
        announcementRemoteSource.getAnnouncementModal(id)

    suspend fun getAnnouncementModalV(id: Int) =
        announcementRemoteSource.getAnnouncementModalV(AnnouncementModelRequest(id = id))

    /**
     * page and size are renamed to pageIndex and pageSize with no bounds check, so zero or
     * negative values reach the request as given.
     */
    suspend fun getAnnouncementPageList(page: Int, size: Int) =
        announcementRemoteSource.getAnnouncementPageList(
            AnnouncementPageListRequest(pageIndex = page, pageSize = size)
        )

    suspend fun getAnnouncementScroll() =
        announcementRemoteSource.getAnnouncementScroll(AnnouncementScrollRequest())

    suspend fun getMerchantPlatformNameV() =
        announcementRemoteSource.getMerchantPlatformNameV(MerchantPlatformNameRequest())

    /**
     * This unread count comes from the announcement source and is separate from
     * AccFeedbackRepository.getUnreadCount.
     */
    suspend fun getUnreadCount() = announcementRemoteSource.getUnreadCount()
}
