/*
 * Fetches the bet list, passing false where the settled-record fetch passes true.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.response.fb.BetListResponse

suspend fun FbSportViewModel.BetListFetch(): Resource<BetListResponse> {
    return fbRemoteSource.getBetList(false)
}
