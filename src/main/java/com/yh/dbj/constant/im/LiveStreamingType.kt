/*
 * Lists the live-stream playback kinds, each with an id, a type string and a sort order, and looks
 * constants up by id or by type string.
 */
package com.yh.dbj.constant.im

// 直播流 播放平台
enum class LiveStreamingType(val id: Int, val type: String, val order:Int) {
    EMPTY(-1, "", -1),
    VIDEO(1, "video", 1),
    IFRAME(2, "iframe", 2),
    DATA_ANALYZE(4, "dataAnalyze", 3),
    /**
     * Order 0 puts this constant first in sorting, even though its id is 3; DATA_ANALYZE likewise
     * has id 4 but order 3.
     */
    LIVE_HOST_VIDEO(3, "streamer", 0);
    companion object {
        // 根据值快速找到对应的枚举
        private val idMap = LiveStreamingType.entries.associateBy { it.id }
        /**
         * Returns null for any id that is not listed.
         */
        fun fromId(id: Int): LiveStreamingType? = idMap[id]
        private val typeMap = LiveStreamingType.entries.associateBy { it.type }
        fun fromType(type: String): LiveStreamingType? = typeMap[type]
    }
}
