/*
 * Binds the league_group layout's LinearLayout root and four children: two ImageViews, a TextView
 * and a nested LinearLayout. inflate and bind follow one path: bind resolves each id under the
 * root in order and builds the binding only if none is missing. A missing id throws a
 * NullPointerException naming it.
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
 * A league's group row in the sport list: logo, name and the expand arrow.
 */
public final class LeagueGroupBinding implements ViewBinding {
  /**
   * Private, so only getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leagueLogoImageView;

  @NonNull
  public final TextView leagueNameText;

  @NonNull
  public final ImageView expandIcon;

  /**
   * A LinearLayout under the root, found by id like the others; bind does nothing to its
   * visibility or children.
   */
  @NonNull
  public final LinearLayout expandableContent;

  private LeagueGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView leagueLogoImageView, @NonNull TextView leagueNameText, @NonNull ImageView expandIcon, @NonNull LinearLayout expandableContent) {
    this.rootView = rootView;
    this.leagueLogoImageView = leagueLogoImageView;
    this.leagueNameText = leagueNameText;
    this.expandIcon = expandIcon;
    this.expandableContent = expandableContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeagueGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeagueGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attached by the inflater; the optional parent only supplies layout params.
    View root = inflater.inflate(com.yh.dbj.R.layout.league_group, parent, false);
    if (attachToParent) {
      // Attaches on request; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeagueGroupBinding bind(@NonNull View rootView) {
    int id;
    // The order is logo, name, expand icon, content; the first absent view stops the search, and
    // its id is the one reported.
    missingId: {
      id = com.yh.dbj.R.id.leagueLogoImageView;
      ImageView leagueLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (leagueLogoImageView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.leagueNameText;
      TextView leagueNameText = ViewBindings.findChildViewById(rootView, id);
      if (leagueNameText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.expandIcon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.expandableContent;
      LinearLayout expandableContent = ViewBindings.findChildViewById(rootView, id);
      if (expandableContent == null) {
        break missingId;
      }
      // Casts the root, so a root that is not a LinearLayout throws ClassCastException.
      return new LeagueGroupBinding((LinearLayout) rootView, leagueLogoImageView, leagueNameText, expandIcon, expandableContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
