/*
 * Runs the champion event list request through checkExpire, forwarding sport, order and size.
 */
package com.yh.dbj.data.remote.source

suspend fun GoRemoteSource.getChampionEventListChecked(goSportId:Int,goOrder:Int,size:Int) = checkExpire({ getChampionEventListRequest(goSportId,goOrder,size) })
