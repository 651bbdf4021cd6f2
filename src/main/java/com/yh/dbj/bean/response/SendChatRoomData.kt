package com.yh.dbj.bean.response

import com.google.gson.annotations.SerializedName

/**
 * Description：发送聊天室内容
 */
data class SendChatRoomData(
    @SerializedName("signName")
    val accountId: String,
    @SerializedName("nickName")
    val nickName: String,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("chatRoomCode")
    val chatRoomCode: String?,
    @SerializedName("extra")
    val extra: String,
    @SerializedName("content")
    val chatRoomContent: ChatroomContent,
    @SerializedName("coinType")
    val coinType: Int,
)
