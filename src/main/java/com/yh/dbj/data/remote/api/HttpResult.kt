/*
 * Generic response envelope that Gson fills from either camelCase or PascalCase keys, since each
 * field lists the capitalised name as an alternate.
 */
package com.yh.dbj.data.remote.api

import com.google.gson.annotations.SerializedName

class HttpResult<T>(
    @SerializedName(value = "refreshTime", alternate = ["RefreshTime"])
    val refreshTime: Long,
    @SerializedName(value = "isSuccess", alternate = ["IsSuccess"])
    val isSuccess: Boolean,
    @SerializedName(value = "errorCode", alternate = ["ErrorCode"])
    val errorCode: Int,
    @SerializedName(value = "message", alternate = ["Message"])
    val message: String,
    @SerializedName(value = "location", alternate = ["Location"])
    val location: String?,
    @SerializedName(value = "data", alternate = ["Data"])
    val data: T,
) {
    /**
     * The text leaves out location, so that field never appears in logs built from this string.
     */
    override fun toString(): String {
        return "HttpResult(refreshTime='$refreshTime', isSuccess=$isSuccess, error=$errorCode, message=$message, data=$data')"
    }
}
