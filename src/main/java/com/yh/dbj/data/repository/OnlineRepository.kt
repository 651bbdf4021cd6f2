package com.yh.dbj.data.repository

import app.common.Resource
import com.yh.dbj.data.remote.source.OnlineRemoteSource

/**
 * Returns the remote online result as it comes, with no processing.
 */
class OnlineRepository(private val onlineRemoteSource: OnlineRemoteSource) {
    suspend fun online(): Resource<Any> {
        return onlineRemoteSource.online()
    }
}
