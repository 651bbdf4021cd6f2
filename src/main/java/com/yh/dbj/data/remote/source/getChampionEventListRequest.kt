/*
 * Wraps goSportId, goOrder and size into one ChampionRequest body and sends it through
 * goApiService.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.go.ChampionRequest

suspend fun GoRemoteSource.getChampionEventListRequest(goSportId:Int,goOrder:Int,size:Int) = goApiService.getChampionEventList(ChampionRequest(goSportId,goOrder,size))
