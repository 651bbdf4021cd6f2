/*
 * Places one single bet: load sends the prepared bet option, the stake from the setting, and the
 * index to the remote source.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.request.fb.FbBetOption
import com.yh.dbj.bean.response.fb.BetResponse
import com.yh.dbj.bean.sport.BetInfo

/**
 * 远程资源(单关投注)
 */
class SinglePassResource(
    private val model: FbSportViewModel,
    private val option: FbBetOption,
    private val setting: BetInfo.BetSetting,
    private val index: Int
) {
    suspend fun load(): Resource<BetResponse> {
        return model.fbRemoteSource.singlePass(option, setting.betValue, index)
    }
}
