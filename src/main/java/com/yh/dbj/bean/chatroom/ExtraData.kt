/*
 * Carries the extra fields of a chat-room message, which Gson reads from the JSON keys named in
 * each annotation, with an optional shared bet order attached.
 */
package com.yh.dbj.bean.chatroom

import com.google.gson.annotations.SerializedName

data class ExtraData(
    @SerializedName("tagName")
    val tagName: String,
    @SerializedName("vip")
    val vip: Int,
    @SerializedName("isStreamer")
    val isStreamer: Boolean,
    @SerializedName("donateAnim")
    val donateAnim: Int,
    @SerializedName("blockTime")
    val blockTime: Long,
    @SerializedName("betInfoExtra")
    val betInfoExtra: BetInfoExtra?,
    @SerializedName("signName")
    val signName: String?=null,
    @SerializedName("timestamp")
    val timestamp: Long?=null,
)
