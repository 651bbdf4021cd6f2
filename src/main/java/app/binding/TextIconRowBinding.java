/*
 * Provides typed access to the nine child views of the text_icon_row layout and its
 * ConstraintLayout root. inflate builds the layout and passes the root to bind, which finds each
 * child by id and constructs the object only if all are present, otherwise throwing with the first
 * missing id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextIconRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView rowTextView1;

  @NonNull
  public final ImageView rowImageView1;

  @NonNull
  public final ImageView rowImageView2;

  @NonNull
  public final TextView rowTextView2;

  @NonNull
  public final ConstraintLayout rowConstraintLayout;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView labelText;

  /**
   * Private; bind is the only caller, and its arguments must follow this exact order since several
   * TextViews and ImageViews sit side by side, so a swap would still compile.
   */
  private TextIconRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView rowTextView1, @NonNull ImageView rowImageView1, @NonNull ImageView rowImageView2, @NonNull TextView rowTextView2, @NonNull ConstraintLayout rowConstraintLayout, @NonNull TextView valueText, @NonNull ImageView rightIcon, @NonNull ImageView leftIcon, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.rowTextView1 = rowTextView1;
    this.rowImageView1 = rowImageView1;
    this.rowImageView2 = rowImageView2;
    this.rowTextView2 = rowTextView2;
    this.rowConstraintLayout = rowConstraintLayout;
    this.valueText = valueText;
    this.rightIcon = rightIcon;
    this.leftIcon = leftIcon;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attach, so the addView step is never reached.
   */
  @NonNull
  public static TextIconRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, as addView is called on it without a
   * check.
   */
  @NonNull
  public static TextIconRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the row root itself, not the parent, is returned for bind.
    View root = inflater.inflate(com.yh.dbj.R.layout.text_icon_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ViewGroup for the child search to find anything and a ConstraintLayout for
   * the final cast.
   */
  @NonNull
  public static TextIconRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: with rightIcon and labelText both absent, the search stops at rightIcon and only
      // that name appears in the message.
      id = com.yh.dbj.R.id.rowTextView1;
      TextView rowTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (rowTextView1 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.rowImageView1;
      ImageView rowImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (rowImageView1 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.rowImageView2;
      ImageView rowImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (rowImageView2 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.rowTextView2;
      TextView rowTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (rowTextView2 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.rowConstraintLayout;
      ConstraintLayout rowConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowConstraintLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }
      // The cast throws ClassCastException when the root is not a ConstraintLayout, even after
      // every child was found.
      return new TextIconRowBinding((ConstraintLayout) rootView, rowTextView1, rowImageView1, rowImageView2, rowTextView2, rowConstraintLayout, valueText, rightIcon, leftIcon, labelText);
    }
    // If the id is unknown to these resources, getResourceName throws Resources.NotFoundException
    // before the exception below is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
