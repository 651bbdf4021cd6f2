/*
 * Holds five strings, two of them nullable; Gson fills officialUrl from the JSON key "officiaUrl"
 * instead of the property name.
 */
package com.yh.dbj.bean.response

import com.google.gson.annotations.SerializedName

data class CustomerService(
    val customerService: String,
    val desktopService: String,
    @SerializedName("officiaUrl")
    val officialUrl: String,
    val accountId68: String?,
    val customerService68: String?
)
