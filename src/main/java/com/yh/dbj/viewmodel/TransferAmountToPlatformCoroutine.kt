/*
 * Requests an amount transfer to the chosen sport platform through the view model's remote source,
 * then publishes the outcome as the live-enabled flag.
 */
package com.yh.dbj.viewmodel

import app.common.Resource.Status
import com.yh.dbj.bean.Game
import com.yh.dbj.constant.SportPlatform

class TransferAmountToPlatformCoroutine(
    private val platform: SportPlatform,
    private val model: GamesViewModel
) {
    suspend operator fun invoke() {
        try {
            // This when covers every platform, so a new SportPlatform value needs its own
            // arguments here.
            val response = when (platform) {
                SportPlatform.FB -> model.gamesRemoteSource.transferAmountToPlatform(33, 64, 0)
                SportPlatform.PANDA -> model.gamesRemoteSource.transferAmountToPlatform(39, 73, 0)
                SportPlatform.GO -> model.gamesRemoteSource.transferAmountToPlatform(
                    Game.PLATFORM_ID_GO, Game.GAME_ID_GO, 0
                )
            }

            // Only SUCCESS posts true and any other status posts false; postValue allows calling
            // off the main thread.
            when (response.status) {
                Status.SUCCESS -> model.liveEnabled.postValue(true)
                else -> model.liveEnabled.postValue(false)
            }
        } catch (e: Exception) {
            // An exception leaves the flag unchanged.
            e.printStackTrace()
        }
    }
}
