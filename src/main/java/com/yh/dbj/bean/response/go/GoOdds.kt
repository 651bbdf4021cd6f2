/*
 * Carries one odds entry mapped by Gson from JSON keys, with every field nullable.
 */
package com.yh.dbj.bean.response.go

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Null defaults let Kotlin callers omit hcpAll and id.
 */
data class GoOdds (
        @SerializedName("hcpAll")
        val hcpAll: String? = null,
        @SerializedName("hcp")
        val hcp: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("id")
        val id: String? = null,
        // 注单赔率
        @SerializedName("odds")
        val odds: Double?
) : Serializable
