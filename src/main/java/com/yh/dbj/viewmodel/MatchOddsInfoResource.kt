/*
 * Requests an event's odds from the remote source, with "0" fixed as the first argument.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.response.panda.GetMatchOddsInfoResponse

suspend fun PandaSportViewModel.matchOddsInfoResource(eventId: Long): Resource<List<GetMatchOddsInfoResponse>> =
    pandaRemoteSource.getMatchOddsInfo("0", eventId)
