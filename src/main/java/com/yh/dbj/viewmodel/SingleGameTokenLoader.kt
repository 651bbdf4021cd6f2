/*
 * Requests the sport token for one platform. Each returned game URL is saved to shared preferences
 * by the saver for its platform. sportEnabled then reports whether the request succeeded.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import app.common.platformId
import app.common.saveFbSportParams
import app.common.saveGoSportParams
import app.common.saveObSportParams
import com.yh.dbj.constant.SportPlatform

suspend fun singleGameTokenLoader(platform: SportPlatform, model: GamesViewModel) {
    val platformId = when (platform) {
        SportPlatform.FB -> SportPlatform.FB.platformId
        SportPlatform.PANDA -> SportPlatform.PANDA.platformId
        SportPlatform.GO -> SportPlatform.GO.platformId
    }
    val sportResponse = model.gamesRemoteSource.getGameSportTokenV2(arrayListOf(platformId))
    // Every status other than SUCCESS posts false.
    when(sportResponse.status){
        Resource.Status.SUCCESS -> {
            // If the status is SUCCESS but data is null, nothing is saved and sportEnabled is
            // never posted.
            sportResponse.data?.let {
                it.forEach { sportToken ->
                    val platformId = sportToken.gamePlatform?.sportPlatform
                    val url = sportToken.gameUrl
                    // Entries are routed by their own platform rather than the requested one.
                    // Entries with an unmatched platform or a null URL are skipped.
                    when(platformId){
                        SportPlatform.FB -> {
                           url?.let { it.saveFbSportParams(model.sharedPreferencesManager) }
                        }
                        SportPlatform.PANDA -> {
                            url?.let { it.saveObSportParams(model.sharedPreferencesManager) }
                        }
                        SportPlatform.GO -> {
                            url?.let { it.saveGoSportParams(model.sharedPreferencesManager) }
                        }

                        else -> {}
                    }
                }
                // True is posted even when the list is empty or no URL was saved.
                model.sportEnabled.postValue(true)
            }
        }
        else -> {
            model.sportEnabled.postValue(false)
        }
    }
}
