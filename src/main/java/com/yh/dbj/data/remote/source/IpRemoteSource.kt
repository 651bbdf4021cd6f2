package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.BaseSetting
import com.yh.dbj.bean.response.IpResponse
import com.yh.dbj.data.remote.api.service.general.IpService

/**
 * Looks up the device's public IP at the base setting's ipUrl. Failures are thrown to the caller
 * (IpViewModel turns them into an error Resource).
 */
class IpRemoteSource(
    private val ipService: IpService,
    private val baseSetting: BaseSetting
) {
    suspend fun get(): IpResponse = ipService.get(baseSetting.ipUrl)
}
