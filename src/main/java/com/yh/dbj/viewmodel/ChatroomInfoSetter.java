/*
 * Injects a ChatRoomHubManager into a ChatroomViewModel by assigning its signalrChatroomUtil field
 * directly, replacing any earlier value.
 */
package com.yh.dbj.viewmodel;

import app.common.ChatRoomHubManager;

public final class ChatroomInfoSetter {
  public static void setChatroomInfo(
      ChatroomViewModel chatroomViewModel, ChatRoomHubManager chatRoomHubManagerValue) {
    chatroomViewModel.signalrChatroomUtil = chatRoomHubManagerValue;
  }
}
