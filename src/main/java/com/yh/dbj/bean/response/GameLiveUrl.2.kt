package com.yh.dbj.bean.response

import com.yh.dbj.constant.SportPlatform
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.getGameLiveUrl(
    platform: SportPlatform,
    model: PandaSportViewModel,
    eventId: Long
): Any? {
    // The stream source is always the platform's namiSourceNumber, not a caller-chosen number.
    val namiSourceNumber = platform.namiSourceNumber
    // The remote call takes the event id as a string, so the Long is converted here.
    return model.chatroomStreamsRemoteSource.getGameLiveUrlStream(
        eventId.toString(),
        namiSourceNumber
    )
}
