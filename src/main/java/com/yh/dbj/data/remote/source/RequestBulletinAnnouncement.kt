/*
 * Fetches one page of bulletin announcements by sending the page index and page size along with
 * the stored token.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.fb.BulletinRequest
import com.yh.dbj.bean.response.fb.BaseResponse
import com.yh.dbj.bean.response.fb.BulletinResponse

suspend fun FbRemoteSource.requestBulletinAnnouncement(
    current: Int,
    size: Int
): BaseResponse<BulletinResponse> {
    return fbApiService.getBulletinAnnouncement(
        getSpFbToken(),
        BulletinRequest(
            current = current,
            size = size
        )
    )
}
