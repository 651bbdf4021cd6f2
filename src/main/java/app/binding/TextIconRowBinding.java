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

import res.LayoutIds;
import app.res.ResourceIds;

/**
 * Holds the views of the text_icon_row layout, whose root is a ConstraintLayout. It has five
 * required child views.
 */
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

  public TextIconRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView rowTextView1,
      @NonNull ImageView rowImageView1, @NonNull ImageView rowImageView2,
      @NonNull TextView rowTextView2, @NonNull ConstraintLayout rowConstraintLayout) {
    this.rootView = rootView;
    this.rowTextView1 = rowTextView1;
    this.rowImageView1 = rowImageView1;
    this.rowImageView2 = rowImageView2;
    this.rowTextView2 = rowTextView2;
    this.rowConstraintLayout = rowConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates text_icon_row and binds it. A null parent is allowed only when attachToParent is
   * false.
   */
  @NonNull
  public static TextIconRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.text_icon_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the five children in order and throws a NullPointerException naming the first one
   * that is missing. A root that is not a ConstraintLayout fails at the cast.
   */
  @NonNull
  public static TextIconRowBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out with its id.
    int id;
    // id is set before each search, so the catch path below can report which view was absent.
    missingId: {
      id = ResourceIds.rowTextView1;
      TextView rowTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (rowTextView1 == null) {
        break missingId;
      }

      id = ResourceIds.rowImageView1;
      ImageView rowImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (rowImageView1 == null) {
        break missingId;
      }

      id = ResourceIds.rowImageView2;
      ImageView rowImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (rowImageView2 == null) {
        break missingId;
      }

      id = ResourceIds.rowTextView2;
      TextView rowTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (rowTextView2 == null) {
        break missingId;
      }

      id = ResourceIds.rowConstraintLayout;
      ConstraintLayout rowConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowConstraintLayout == null) {
        break missingId;
      }

      return new TextIconRowBinding((ConstraintLayout) rootView, rowTextView1, rowImageView1,
          rowImageView2, rowTextView2, rowConstraintLayout);
    }
    // getResourceName converts the failed numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
