/*
 * Fetches the area list by passing straight through to CommonRemoteSource.
 */
package com.yh.dbj.data.repository

import com.yh.dbj.data.remote.source.CommonRemoteSource

class CommonRepository(
    private val commonRemoteSource: CommonRemoteSource
) {
    suspend fun getAreas() = commonRemoteSource.getAreas()
}
