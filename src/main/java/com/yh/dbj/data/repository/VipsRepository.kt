/*
 * Exposes the VIP and rebate list fetches of a remote source as suspend functions, returning each
 * result unchanged.
 */
package com.yh.dbj.data.repository

import com.yh.dbj.bean.response.MyVip
import com.yh.dbj.bean.response.RebateList
import com.yh.dbj.data.remote.source.VipsRemoteSource

class VipsRepository(private val vipsRemoteSource: VipsRemoteSource) {

    suspend fun getMyVip() = vipsRemoteSource.getMyVip()

    suspend fun getRebateList() = vipsRemoteSource.getRebateList()
}
