/*
 * Holds direct references to four views of an inflated match_data_analysis_distributed_item tree:
 * two value texts, a DataAnalysisProgressBar and a title text. The inflate methods build the tree
 * and hand its root to bind. bind can also be called on a tree that already exists. It finds each
 * view by id in a fixed order and throws a NullPointerException naming the first absent id, so a
 * returned binding never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.view.DataAnalysisProgressBar;

/**
 * The views of the match_data_analysis_distributed_item layout that its callers read.
 */
public final class MatchDataAnalysisDistributedItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView homeValueText;

  @NonNull
  public final TextView awayValueText;

  @NonNull
  public final DataAnalysisProgressBar distributionBar;

  @NonNull
  public final TextView titleText;

  private MatchDataAnalysisDistributedItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView homeValueText, @NonNull TextView awayValueText, @NonNull DataAnalysisProgressBar distributionBar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.homeValueText = homeValueText;
    this.awayValueText = awayValueText;
    this.distributionBar = distributionBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchDataAnalysisDistributedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchDataAnalysisDistributedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root for bind. The parent
    // only supplies layout params. Attachment, when asked for, is done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(com.yh.dbj.R.layout.match_data_analysis_distributed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchDataAnalysisDistributedItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found; if awayValueText is absent, distributionBar and titleText are never looked up.
    missingId: {
      id = com.yh.dbj.R.id.homeValueText;
      TextView homeValueText = ViewBindings.findChildViewById(rootView, id);
      if (homeValueText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayValueText;
      TextView awayValueText = ViewBindings.findChildViewById(rootView, id);
      if (awayValueText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.distributionBar;
      DataAnalysisProgressBar distributionBar = ViewBindings.findChildViewById(rootView, id);
      if (distributionBar == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MatchDataAnalysisDistributedItemBinding((ConstraintLayout) rootView, homeValueText, awayValueText, distributionBar, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
