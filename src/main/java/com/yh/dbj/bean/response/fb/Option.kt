/*
 * Maps one option record from compact JSON keys through Gson, and supports Java serialization.
 */
package com.yh.dbj.bean.response.fb

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only nameAll and name are var, so they can be reassigned after parsing.
 */
data class Option(
    @SerializedName("od")
    val odds: Double,
    @SerializedName("ty")
    val selectionTypeId: Long,
    @SerializedName("na")
    var nameAll: String,
    @SerializedName("nm")
    var name: String,
    @SerializedName("li")
    val li: String
) : Serializable
