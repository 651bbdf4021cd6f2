/*
 * Binds the league subtitle row layout, giving typed access to its logo, name text, arrow icon and
 * a plain view, all under a ConstraintLayout root. inflate creates the tree and hands it to bind,
 * which looks up the four children in order and throws on the first one missing, naming its id.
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
 * The views of the anchor_league_sub_title layout that its callers read.
 */
public final class AnchorLeagueSubTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeagueLogo;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Declared as a plain View, so any view class under that id passes the lookup without a type
   * check.
   */
  @NonNull
  public final View collapsedView;

  private AnchorLeagueSubTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeagueLogo, @NonNull TextView tvLeagueName, @NonNull ImageView ivArrow, @NonNull View collapsedView) {
    this.rootView = rootView;
    this.ivLeagueLogo = ivLeagueLogo;
    this.tvLeagueName = tvLeagueName;
    this.ivArrow = ivArrow;
    this.collapsedView = collapsedView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnchorLeagueSubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorLeagueSubTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached, because an attaching inflate would return the parent instead of
    // this layout's root.
    View root = inflater.inflate(com.yh.dbj.R.layout.anchor_league_sub_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnchorLeagueSubTitleBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks here to the throw; success returns from inside, so the throw runs only
    // when a child is missing.
    missingId: {
      id = com.yh.dbj.R.id.ivLeagueLogo;
      ImageView ivLeagueLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLeagueLogo == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvLeagueName;
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.collapsedView;
      // Because the target type is View, this lookup can only fail by returning null, never by a
      // wrong view class.
      View collapsedView = ViewBindings.findChildViewById(rootView, id);
      if (collapsedView == null) {
        break missingId;
      }
      // The cast requires the layout root to be a ConstraintLayout.
      return new AnchorLeagueSubTitleBinding((ConstraintLayout) rootView, ivLeagueLogo, tvLeagueName, ivArrow, collapsedView);
    }
    // Reports the missing child by resource name, e.g. a message ending in "id/collapsedView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
