/*
 * Binds the result row layout from R.layout.result_row to seven typed child views under a
 * ConstraintLayout root. bind looks them up in a fixed order and builds the binding through the
 * private constructor. The first missing id turns into an exception naming it.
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

public final class ResultRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView resultLabel;

  @NonNull
  public final TextView resultValue;

  @NonNull
  public final TextView resultNote;

  @NonNull
  public final TextView footerDetail;

  @NonNull
  public final TextView teamNameText;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final TextView teamScoreText;

  /**
   * Private, so instances come only from bind after every view was found.
   */
  private ResultRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView resultLabel, @NonNull TextView resultValue, @NonNull TextView resultNote, @NonNull TextView footerDetail, @NonNull TextView teamNameText, @NonNull ImageView deleteImage, @NonNull TextView teamScoreText) {
    this.rootView = rootView;
    this.resultLabel = resultLabel;
    this.resultValue = resultValue;
    this.resultNote = resultNote;
    this.footerDetail = footerDetail;
    this.teamNameText = teamNameText;
    this.deleteImage = deleteImage;
    this.teamScoreText = teamScoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches. The addView below does, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(com.yh.dbj.R.layout.result_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultRowBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the child that was absent.
    int id;
    missingId: {
      id = com.yh.dbj.R.id.resultLabel;
      TextView resultLabel = ViewBindings.findChildViewById(rootView, id);
      if (resultLabel == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.resultValue;
      TextView resultValue = ViewBindings.findChildViewById(rootView, id);
      if (resultValue == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.resultNote;
      TextView resultNote = ViewBindings.findChildViewById(rootView, id);
      if (resultNote == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.footerDetail;
      TextView footerDetail = ViewBindings.findChildViewById(rootView, id);
      if (footerDetail == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.teamNameText;
      TextView teamNameText = ViewBindings.findChildViewById(rootView, id);
      if (teamNameText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.deleteImage;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.teamScoreText;
      TextView teamScoreText = ViewBindings.findChildViewById(rootView, id);
      if (teamScoreText == null) {
        break missingId;
      }
      // Reached only once all seven lookups succeed. A root that is not a ConstraintLayout fails
      // the cast with ClassCastException.
      return new ResultRowBinding((ConstraintLayout) rootView, resultLabel, resultValue, resultNote, footerDetail, teamNameText, deleteImage, teamScoreText);
    }
    // For example, a layout without deleteImage leaves id at R.id.deleteImage, and the exception
    // message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
