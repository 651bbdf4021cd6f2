/*
 * Binds the chat button: a FrameLayout root with an icon ImageView and an unread-badge TextView.
 * inflate creates the layout and passes the root to bind. bind looks up the icon and then the
 * badge, and throws naming whichever is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The views of the chat_button layout that its callers read.
 */
public final class ChatButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView unreadBadge;

  private ChatButtonBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon, @NonNull TextView unreadBadge) {
    this.rootView = rootView;
    this.icon = icon;
    this.unreadBadge = unreadBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done below. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(com.yh.dbj.R.layout.chat_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatButtonBinding bind(@NonNull View rootView) {
    int id;
    // If both children are missing, only icon is reported, since the break happens before
    // unreadBadge is looked up.
    missingId: {
      id = com.yh.dbj.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.unreadBadge;
      TextView unreadBadge = ViewBindings.findChildViewById(rootView, id);
      if (unreadBadge == null) {
        break missingId;
      }
      // Throws a ClassCastException if the root is not a FrameLayout.
      return new ChatButtonBinding((FrameLayout) rootView, icon, unreadBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
