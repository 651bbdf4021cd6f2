/*
 * Runs the bet-preload request through checkExpire, forwarding amount, parlay flag, items and odd
 * type unchanged.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.go.BetPreloadRequest

suspend fun GoRemoteSource.getBetPreloadChecked(
    betAmt: Double,
    parlay: Boolean,
    items: List<BetPreloadRequest.Item>,
    goOddTypeId: Int
) = checkExpire({ getBetPreloadRequest(betAmt, parlay, items, goOddTypeId) })
