/*
 * Binds the empty_state layout, a LinearLayout root that holds an icon and a text view, to final
 * typed fields. The inflate overloads create the layout and pass its root to bind. bind looks up
 * the icon first and the text second, and throws an exception naming the first of them that is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The views of the empty_state layout that its callers read.
 */
public final class EmptyStateBinding implements ViewBinding {
  /**
   * This root field is public, so callers can use it directly as well as through getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyTextView;

  private EmptyStateBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyIcon, @NonNull TextView emptyTextView) {
    this.rootView = rootView;
    this.emptyIcon = emptyIcon;
    this.emptyTextView = emptyTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so the view returned is the layout root itself. If attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(com.yh.dbj.R.layout.empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still set to that view's id. The block otherwise ends in a
    // return.
    missingId: {
      id = com.yh.dbj.R.id.emptyIcon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.emptyTextView;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }
      return new EmptyStateBinding((LinearLayout) rootView, emptyIcon, emptyTextView);
    }
    // Example: if emptyIcon is found but emptyTextView is not, id holds emptyTextView's id and the
    // exception message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
