/*
 * Names each chatroom content operation as a singleton whose type field holds its fixed integer
 * code; the codes fall into separate ranges: 1 to 7, 97 to 99, 1000, and 30000 to 30001.
 */
package com.yh.dbj.bean.response

sealed class ChatroomContentOperation(val type: Int) {

    data object JoinChatRoom : ChatroomContentOperation(1)

    /**
     * Declared before code 3, so only the type value, not the declaration position, gives an
     * operation's code.
     */
    data object UnBlockChatRoom : ChatroomContentOperation(4)

    data object BlockRoom : ChatroomContentOperation(3)

    data object Chat : ChatroomContentOperation(2)

    data object SystemBlockMessage : ChatroomContentOperation(5)

    data object JoinWhitelist : ChatroomContentOperation(6)

    data object RemoveWhitelist : ChatroomContentOperation(7)

    data object OpenChatRoom : ChatroomContentOperation(97)

    data object CloseChatroom : ChatroomContentOperation(98)

    data object LeaveChatroom : ChatroomContentOperation(99)

    data object DonateMessage : ChatroomContentOperation(1000)

    data object SystemDisplayMessage : ChatroomContentOperation(30000)

    data object DeleteMessage : ChatroomContentOperation(30001)
}
