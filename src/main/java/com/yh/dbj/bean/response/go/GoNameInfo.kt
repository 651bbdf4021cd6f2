/*
 * Carries a name, an optional logo flag and a logo URL, mapped by Gson from same-named JSON keys.
 */
package com.yh.dbj.bean.response.go

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GoNameInfo (
        // 名字
        @SerializedName("name")
        val name: String?,
        @SerializedName("logo")
        val logo: Boolean?,
        @SerializedName("logoUrl")
        val logoUrl: String?
        ) : Serializable
