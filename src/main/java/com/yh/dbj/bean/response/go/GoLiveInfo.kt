package com.yh.dbj.bean.response.go

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One live stream of a GO event (livesInfo): its stream id, stream type and URL. Every field may
 * be missing.
 */
data class GoLiveInfo(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("url")
    val url: String?,
) : Serializable
