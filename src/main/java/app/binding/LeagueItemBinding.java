/*
 * Holds the league_item layout's LinearLayout root together with a RecyclerView, a TextView and
 * two ImageViews found beneath it. Both inflate overloads end in bind. bind either returns a
 * binding with all four children set or throws, naming the first one it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The views of the league_item layout that its callers read.
 */
public final class LeagueItemBinding implements ViewBinding {
  /**
   * Public here, besides being returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind only locates this list; its adapter and layout manager are not set anywhere in this
   * class.
   */
  @NonNull
  public final RecyclerView teamList;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final ImageView leagueLogo;

  private LeagueItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView teamList, @NonNull TextView leagueName, @NonNull ImageView expandIcon, @NonNull ImageView leagueLogo) {
    this.rootView = rootView;
    this.teamList = teamList;
    this.leagueName = leagueName;
    this.expandIcon = expandIcon;
    this.leagueLogo = leagueLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeagueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeagueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed for layout params only; attaching is done separately below.
    View root = inflater.inflate(com.yh.dbj.R.layout.league_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeagueItemBinding bind(@NonNull View rootView) {
    int id;
    // teamList is searched first, so a root lacking every child reports teamList.
    missingId: {
      id = com.yh.dbj.R.id.teamList;
      RecyclerView teamList = ViewBindings.findChildViewById(rootView, id);
      if (teamList == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.leagueName;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.expandIcon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.leagueLogo;
      ImageView leagueLogo = ViewBindings.findChildViewById(rootView, id);
      if (leagueLogo == null) {
        break missingId;
      }
      // Throws ClassCastException unless the root is a LinearLayout.
      return new LeagueItemBinding((LinearLayout) rootView, teamList, leagueName, expandIcon, leagueLogo);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
