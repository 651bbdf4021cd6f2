/*
 * Envelope whose only field, goSportData, nests an HttpResult with the payload.
 */
package com.yh.dbj.data.remote.api

import com.google.gson.annotations.SerializedName

class GoHttpResult<T>(
    @SerializedName("goSportData")
    val goSportData: HttpResult<T>
)
