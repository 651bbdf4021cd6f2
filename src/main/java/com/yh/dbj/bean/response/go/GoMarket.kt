package com.yh.dbj.bean.response.go

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A market (bet type) of a GO event list or detail: its id, which GoBlock.market refers to, and
 * its display name.
 */
data class GoMarket(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?
) : Serializable
