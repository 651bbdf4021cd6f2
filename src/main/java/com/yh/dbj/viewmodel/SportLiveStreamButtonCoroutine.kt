/*
 * Invoking an instance suspends on the view model's remote source and returns the live-stream
 * button response.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.response.SportLiveStreamButtonResponse

internal class SportLiveStreamButtonCoroutine(private val model: GamesViewModel) {
    suspend operator fun invoke(): Resource<SportLiveStreamButtonResponse> {
        return model.gamesRemoteSource.getSportLiveStreamButton()
    }
}
