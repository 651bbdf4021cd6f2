/*
 * Binds the list_item_card layout to typed fields, taking layout and view IDs directly from R.
 * inflate builds the layout and optionally adds it to a parent, then calls bind. bind looks up
 * eleven children in order inside a labeled block and throws, naming the first missing ID, unless
 * all are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

public final class ListItemCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final MaterialTextView valueText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final TextView nicknameTextView;

  @NonNull
  public final LinearLayout streamerLayout;

  @NonNull
  public final LinearLayout rankLayout;

  /**
   * Private, so bind is the only way to create an instance, and every instance has passed all
   * eleven null checks.
   */
  private ListItemCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView, @NonNull LinearLayout infoLayout, @NonNull MaterialTextView titleText, @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout, @NonNull MaterialTextView valueText, @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView statusText, @NonNull TextView nicknameTextView, @NonNull LinearLayout streamerLayout, @NonNull LinearLayout rankLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.valueText = valueText;
    this.labelText = labelText;
    this.statusText = statusText;
    this.nicknameTextView = nicknameTextView;
    this.streamerLayout = streamerLayout;
    this.rankLayout = rankLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no LayoutParams from a parent.
   */
  @NonNull
  public static ListItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The view is added before bind runs, so it
   * stays in parent even if bind throws.
   */
  @NonNull
  public static ListItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.yh.dbj.R.layout.list_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCardBinding bind(@NonNull View rootView) {
    int id;
    // A break out of the labeled block replaces deep nesting. Each failed lookup breaks with id
    // holding the failed ID, while success returns from inside the block, so the code after the
    // block runs only on failure.
    missingId: {
      id = com.yh.dbj.R.id.cardView;
      // findChildViewById is generic, so the result is cast to the declared variable type. A view
      // of another class under this ID throws ClassCastException.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.leftLayout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.rightLayout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.valueText;
      MaterialTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.labelText;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.statusText;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.nicknameTextView;
      TextView nicknameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextView == null) {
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
      // rootView must itself be a ConstraintLayout. It is cast, not looked up, so the root's own
      // ID is never checked.
      return new ListItemCardBinding((ConstraintLayout) rootView, cardView, infoLayout, titleText, leftLayout, rightLayout, valueText, labelText, statusText, nicknameTextView, streamerLayout, rankLayout);
    }
    // getResourceName builds the package:type/entry name for the message, and it throws
    // Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
