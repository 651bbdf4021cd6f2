/*
 * Loads the category list for the given sportId and mid, passed as named arguments after the token
 * and language type.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.response.panda.BaseResponse
import com.yh.dbj.bean.response.panda.GetCategoryListResponse

suspend fun PandaRemoteSource.fetchCategoryList(sportId: String, mid: String): BaseResponse<List<GetCategoryListResponse>> {
    return pandaApiService.getCategoryList(getSpPandaToken(), languageType, sportId = sportId, mid = mid)
}
