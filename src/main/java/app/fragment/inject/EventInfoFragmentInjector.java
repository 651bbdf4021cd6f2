package app.fragment.inject;

import com.yh.dbj.fragment.eventinfo.EventInfoChatFragment;

import app.common.ChatRoomHubManager;
import app.common.SharedPreferencesManager;

import androidx.viewbinding.ViewBinding;

/**
 * Dependency injection methods for class injection
 */
public final class EventInfoFragmentInjector<T extends ViewBinding> {
  /**
   * Generic over the binding type, so one setter serves every EventInfoChatFragment binding; the
   * field is assigned directly.
   */
  public static <T extends ViewBinding> void setPresenter(EventInfoChatFragment<T> instance,
      SharedPreferencesManager presenter) {
    instance.sharedPreferencesManager = presenter;
  }

  /**
   * Sets the injected ChatRoomHubManager on the fragment's chatroom field.
   */
  public static <T extends ViewBinding> void setListener(EventInfoChatFragment<T> instance,
      ChatRoomHubManager listener) {
    instance.signalrChatroomUtil = listener;
  }
}
