/*
 * Sends a reserved bet request: load converts the given odds from the selection's odds type to
 * European odds, then submits them with the stake, market line and type id.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.response.fb.ReserveBetResponse
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.constant.fb.FbOddType
import com.yh.dbj.constant.sport.OddsType
import config.FeatureToggle

/**
 * 预约投注资源
 */
class ReserveBetResource(
    private val model: FbSportViewModel,
    private val setting: BetInfo.BetSetting,
    private val info: EventOddsInfo,
    private val type: FbOddType,
    private val odds: Double
) {

    suspend fun load(): Resource<ReserveBetResponse> {
        val remoteSource = model.fbRemoteSource

        //兑换的欧赔
        val euOdds = FeatureToggle.convertOdds(type.oddsType, OddsType.EU, odds)

        // A selection id that is not numeric is sent as 0.
        return remoteSource.reserveBet(
             setting.betValue, info.marketLine.id, info.selection.id.toLongOrNull() ?: 0L, euOdds, type.id
        )
    }
}
