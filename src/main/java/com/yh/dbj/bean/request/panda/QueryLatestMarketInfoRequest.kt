/*
 * Lists the identifiers of each market whose latest info is requested.
 */
package com.yh.dbj.bean.request.panda

import java.io.Serializable

data class QueryLatestMarketInfoRequest(
    val idList: List<IdListInfo>,
) {

    /**
     * Implements Serializable, so entries can be passed wherever a Serializable value is required.
     */
    data class IdListInfo(
        val playId: String,
        val oddsId: String,
        val marketId: String,
        val matchType: Int,
        val matchInfoId: String,
    ) : Serializable
}
