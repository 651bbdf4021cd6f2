/*
 * Fetches the bulletin announcement with the token and language type, and returns the service's
 * wrapped response as is.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.response.panda.BaseResponse
import com.yh.dbj.bean.response.panda.PandaBulletinResponse

suspend fun PandaRemoteSource.fetchBulletinAnnouncement(): BaseResponse<PandaBulletinResponse> {
    return pandaApiService.getBulletinAnnouncement(
        getSpPandaToken(),
        languageType
    )
}
