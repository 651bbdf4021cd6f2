/*
 * Requests a single event's detail from the remote source by event id.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.request.panda.PandaEvent

suspend fun PandaSportViewModel.matchDetailResource(eventId: Long): Resource<PandaEvent> =
    pandaRemoteSource.getMatchDetail(eventId)
