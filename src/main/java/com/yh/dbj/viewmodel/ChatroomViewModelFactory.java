package com.yh.dbj.viewmodel;

import com.yh.dbj.data.remote.source.ChatroomStreamsRemoteSource;

/**
 * Builds a ChatroomViewModel from a ChatroomStreamsRemoteSource; each call constructs a fresh
 * instance and nothing is cached.
 */
public final class ChatroomViewModelFactory {
  public static ChatroomViewModel createChatroomViewModel(
      ChatroomStreamsRemoteSource chatroomStreamsRemoteSource) {
    return new ChatroomViewModel(chatroomStreamsRemoteSource);
  }
}
