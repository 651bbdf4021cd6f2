/*
 * Closed set of stream states, each with an integer code from -1 (no live) to 2 (ended).
 */
package com.yh.dbj.bean.sport

sealed class StreamStatus(val status: Int) {

    data object NoLive : StreamStatus(-1)

    /**
     *  滚球没有开始
     */
    data object StreamingNotStarted : StreamStatus(0)

    /**
     *  滚球中直播状态
     */
    data object Live : StreamStatus(1)

    /**
     *  滚球完场
     */
    data object LiveEnds : StreamStatus(2)
}
