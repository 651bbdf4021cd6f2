package app.fragment.inject;

import com.yh.dbj.fragment.eventinfo.LiveStreamFragment;

import app.common.ChatRoomHubManager;
import app.common.SharedPreferencesManager;

/**
 * Setter methods for field injection
 */
public final class LiveStreamFragmentSetters {
  public static void setPresenter(LiveStreamFragment instance, SharedPreferencesManager presenter) {
    // These fields are written directly, so they must stay visible to this package.
    instance.playerListenerDefaults = presenter;
  }

  /**
   * Stores the injected ChatRoomHubManager in the fragment's chatroom field.
   */
  public static void setListener(LiveStreamFragment instance, ChatRoomHubManager listener) {
    instance.signalrChatroomUtil = listener;
  }
}
