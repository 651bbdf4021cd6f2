/*
 * Singletons giving each chatroom kind a fixed integer code from 0 to 2.
 */
package com.yh.dbj.bean.response

sealed class ChatroomType(val type: Int) {

    data object NoChatRoom : ChatroomType(0)

    data object ChatBallChatroom : ChatroomType(1)

    data object LiveHostChatroom : ChatroomType(2)
}
