/*
 * Holds a ConstraintLayout root, four TextViews and two LinearLayouts (streamerLayout and
 * rankLayout). Both inflate methods finish in bind. bind finds the six children in the order
 * nickname, tag, content, streamer, rank, VIP, and throws naming the first one absent. As a
 * result, a binding it returns never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The views of the chatroom_left_full_screen layout that its callers read.
 */
public final class ChatroomLeftFullScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView nicknameTextView;

  @NonNull
  public final TextView tvTagName;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final LinearLayout streamerLayout;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final TextView vipTextView;

  /**
   * Private; bind is its only caller, and bind passes only non-null views.
   */
  private ChatroomLeftFullScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nicknameTextView, @NonNull TextView tvTagName, @NonNull TextView contentTextView, @NonNull LinearLayout streamerLayout, @NonNull LinearLayout rankLayout, @NonNull TextView vipTextView) {
    this.rootView = rootView;
    this.nicknameTextView = nicknameTextView;
    this.tvTagName = tvTagName;
    this.contentTextView = contentTextView;
    this.streamerLayout = streamerLayout;
    this.rankLayout = rankLayout;
    this.vipTextView = vipTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatroomLeftFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against a parent, and the root
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomLeftFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind gets the row's own root. When attachToParent is true, the
    // addView below adds it to the parent, which must then be non-null.
    View root = inflater.inflate(com.yh.dbj.R.layout.chatroom_left_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatroomLeftFullScreenBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, after a break, it holds the id that failed. For
    // example, a missing rankLayout leaves id at R.id.rankLayout, and vipTextView is never
    // searched.
    int id;
    missingId: {
      id = com.yh.dbj.R.id.nicknameTextView;
      TextView nicknameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvTagName;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.streamerLayout;
      LinearLayout streamerLayout = ViewBindings.findChildViewById(rootView, id);
      if (streamerLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.rankLayout;
      LinearLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.vipTextView;
      TextView vipTextView = ViewBindings.findChildViewById(rootView, id);
      if (vipTextView == null) {
        break missingId;
      }
      // The ConstraintLayout cast comes last, so a wrong root type surfaces as a
      // ClassCastException only when every child exists.
      return new ChatroomLeftFullScreenBinding((ConstraintLayout) rootView, nicknameTextView, tvTagName, contentTextView, streamerLayout, rankLayout, vipTextView);
    }
    // getResourceName gives the readable name of that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
