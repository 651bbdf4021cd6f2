package com.yh.dbj.viewmodel;

import injection.FactoryMarker;
import com.yh.dbj.data.remote.source.ChatroomStreamsRemoteSource;

public final class ChatroomViewModelFactory implements FactoryMarker {
  public static ChatroomViewModel createChatroomViewModel(
      ChatroomStreamsRemoteSource chatroomStreamsRemoteSource) {
    return new ChatroomViewModel(chatroomStreamsRemoteSource);
  }
}
