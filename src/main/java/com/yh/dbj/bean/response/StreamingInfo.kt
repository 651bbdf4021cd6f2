/*
 * Carries one match's live-stream details, kept by @Keep from being removed or renamed when the
 * app's code is shrunk.
 */
package com.yh.dbj.bean.response

import androidx.annotation.Keep

@Keep
data class StreamingInfo (

    val gameLiveType: Int,
    val gameLiveUrl: String,
    val hasStreamSchedule: Boolean,
    val isLiveUrl: Boolean,
    val liveStreaming: Boolean,
    val streamerId: Int,
    val streamingStartTime: Int,
    val streamingStatus: Int

)
