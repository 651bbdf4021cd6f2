/*
 * Gives typed access to the ten child views of the analysis header layout plus its
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which looks up each child
 * by id, stops at the first one missing and throws with its resource name.
 * BasketballAnalysisBinding also calls bind directly on an embedded header view, so the same
 * checks apply whether the header is inflated on its own or nested in a larger layout.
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

/**
 * The views of the analysis_header layout that its callers read.
 */
public final class AnalysisHeaderBinding implements ViewBinding {
  /**
   * Root passed to bind; the constructor receives it already cast, so any view given to bind must
   * be a ConstraintLayout or binding fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView awayLogoImageView;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ImageView homeLogoImageView;

  @NonNull
  public final TextView minText;

  @NonNull
  public final TextView moreAnalyzePageTextView;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tvCenterInfoTime;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView valueText;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private AnalysisHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView awayLogoImageView, @NonNull TextView captionText, @NonNull ImageView homeLogoImageView, @NonNull TextView minText, @NonNull TextView moreAnalyzePageTextView, @NonNull ImageView rightIcon, @NonNull TextView subtitleText, @NonNull TextView tvCenterInfoTime, @NonNull TextView unitText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.awayLogoImageView = awayLogoImageView;
    this.captionText = captionText;
    this.homeLogoImageView = homeLogoImageView;
    this.minText = minText;
    this.moreAnalyzePageTextView = moreAnalyzePageTextView;
    this.rightIcon = rightIcon;
    this.subtitleText = subtitleText;
    this.tvCenterInfoTime = tvCenterInfoTime;
    this.unitText = unitText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, because LayoutInflater would otherwise return the parent
    // instead of the header root that bind needs.
    View root = inflater.inflate(com.yh.dbj.R.layout.analysis_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisHeaderBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a check fails it holds exactly the id that was not
    // found.
    int id;
    // A failed lookup breaks out of this block to the throw; success returns from inside, so code
    // after the block runs only on failure.
    missingId: {
      id = com.yh.dbj.R.id.awayLogoImageView;
      // findChildViewById casts its result to the declared type, so a child with the right id but
      // a different view class throws ClassCastException rather than returning null.
      ImageView awayLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (awayLogoImageView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.homeLogoImageView;
      ImageView homeLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeLogoImageView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.minText;
      TextView minText = ViewBindings.findChildViewById(rootView, id);
      if (minText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.moreAnalyzePageTextView;
      TextView moreAnalyzePageTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreAnalyzePageTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvCenterInfoTime;
      TextView tvCenterInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterInfoTime == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.unitText;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }
      // Reached only after all ten lookups succeeded, in the order listed above.
      return new AnalysisHeaderBinding((ConstraintLayout) rootView, awayLogoImageView, captionText, homeLogoImageView, minText, moreAnalyzePageTextView, rightIcon, subtitleText, tvCenterInfoTime, unitText, valueText);
    }
    // The resource name gives the readable id rather than the raw integer, e.g. a message ending
    // in "id/valueText" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
