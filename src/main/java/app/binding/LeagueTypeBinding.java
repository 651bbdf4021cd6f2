/*
 * Binds a leagueIcon image and a leagueName text under the LinearLayout root of the league_type
 * layout. inflate creates that tree and passes its root to bind. If either child is missing, bind
 * throws a NullPointerException naming the absent id.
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
 * One league-type chip of the sport list's league-type row.
 */
public final class LeagueTypeBinding implements ViewBinding {
  /**
   * Private; callers get the root through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leagueIcon;

  @NonNull
  public final TextView leagueName;

  private LeagueTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView leagueIcon, @NonNull TextView leagueName) {
    this.rootView = rootView;
    this.leagueIcon = leagueIcon;
    this.leagueName = leagueName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeagueTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeagueTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attached by the inflater; a supplied parent only determines the root's layout params,
    // and attaching happens below when requested.
    View root = inflater.inflate(com.yh.dbj.R.layout.league_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeagueTypeBinding bind(@NonNull View rootView) {
    int id;
    // leagueIcon is checked before leagueName, so if both are absent only leagueIcon is reported.
    missingId: {
      id = com.yh.dbj.R.id.leagueIcon;
      ImageView leagueIcon = ViewBindings.findChildViewById(rootView, id);
      if (leagueIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.leagueName;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }
      // The root passed to bind must be a LinearLayout for this cast to succeed.
      return new LeagueTypeBinding((LinearLayout) rootView, leagueIcon, leagueName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
