/*
 * Requests a live stream URL from chatroomStreamsRemoteSource, passing the source number as a
 * string plus the platform's namiSourceNumber.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.response.GameLiveUrl
import com.yh.dbj.constant.SportPlatform

suspend fun gameLiveUrlFlow(sportPlatform: SportPlatform, viewModel: FbSportViewModel, newSourceNumber: Long): Resource<GameLiveUrl> =
    viewModel.chatroomStreamsRemoteSource.getGameLiveUrlStream(newSourceNumber.toString(), sportPlatform.namiSourceNumber)
