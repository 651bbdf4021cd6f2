/*
 * Response of the combined sport domain request, with one HttpResult per provider under obData,
 * fbData and goSportData.
 */
package com.yh.dbj.data.remote.api

import com.google.gson.annotations.SerializedName
import com.yh.dbj.bean.request.panda.DomainListResponse
import com.yh.dbj.bean.response.fb.FbDomainResponse
import com.yh.dbj.bean.response.fb.FbGetDomainBaseResponse
import com.yh.dbj.bean.response.go.GetDomainBaseResponse
import com.yh.dbj.bean.response.go.GoDomainResponse

class SportHttpResult(
    @SerializedName("obData")
    val obData: HttpResult<DomainListResponse>,
    @SerializedName("fbData")
    val fbData: HttpResult<FbGetDomainBaseResponse<FbDomainResponse>>,
    @SerializedName("goSportData")
    val goSportData: HttpResult<GetDomainBaseResponse<GoDomainResponse>>,
)
