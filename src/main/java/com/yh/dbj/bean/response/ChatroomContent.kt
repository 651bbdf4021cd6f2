/*
 * Gson-mapped chat entry: an operation code plus text from JSON key "text".
 */
package com.yh.dbj.bean.response

import com.google.gson.annotations.SerializedName

data class ChatroomContent(
    @SerializedName("operation") val operation : Int,
    @SerializedName("text") val chatRoomText : String,
)
