/*
 * Invoking an instance suspends on the view model's remote source and returns the sport
 * maintenance list.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.response.SportMaintainResponse

internal class SportMaintainCoroutine(private val model: GamesViewModel) {
    suspend operator fun invoke(): Resource<List<SportMaintainResponse>> {
        return model.gamesRemoteSource.getSportMaintainInfo()
    }
}
