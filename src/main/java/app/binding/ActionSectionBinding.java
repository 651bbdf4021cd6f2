/*
 * Holds typed references to the views of one layout, so callers need no view lookups. inflate
 * creates the layout, optionally adds it to a parent and hands the root to bind. bind looks up
 * each of the eight required children by id and builds the binding only when all are found.
 * Otherwise it throws, naming the first id it could not find.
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
 * The future-schedule section of the basketball analysis page: both teams' coming matches with
 * their names and logos, and the empty text shown in their place.
 */
public final class ActionSectionBinding implements ViewBinding {
  /**
   * The layout's root, which getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView homeLeadersList;

  @NonNull
  public final RecyclerView awayLeadersList;

  @NonNull
  public final LinearLayout futureContent;

  @NonNull
  public final TextView futureEmpty;

  @NonNull
  public final TextView futureHomeName;

  @NonNull
  public final ImageView futureHomeTeamLogo;

  @NonNull
  public final TextView futureAwayName;

  @NonNull
  public final ImageView futureAwayTeamLogo;

  /**
   * Private, so every instance comes through bind, which has already checked that all views are
   * non-null.
   */
  private ActionSectionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView homeLeadersList, @NonNull RecyclerView awayLeadersList, @NonNull LinearLayout futureContent, @NonNull TextView futureEmpty, @NonNull TextView futureHomeName, @NonNull ImageView futureHomeTeamLogo, @NonNull TextView futureAwayName, @NonNull ImageView futureAwayTeamLogo) {
    this.rootView = rootView;
    this.homeLeadersList = homeLeadersList;
    this.awayLeadersList = awayLeadersList;
    this.futureContent = futureContent;
    this.futureEmpty = futureEmpty;
    this.futureHomeName = futureHomeName;
    this.futureHomeTeamLogo = futureHomeTeamLogo;
    this.futureAwayName = futureAwayName;
    this.futureAwayTeamLogo = futureAwayTeamLogo;
  }

  /**
   * Narrows the return type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached, and layout parameters written on the layout's root
    // element get no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so the call returns the
    // layout's own root and not the parent. bind needs that root to find the children.
    View root = inflater.inflate(com.yh.dbj.R.layout.action_section_binding, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionSectionBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so the error after the block can name the view that is absent.
    int id;
    // Any absent view breaks out of this labelled block to the throw. Only a complete set of views
    // reaches the return.
    missingId: {
      id = com.yh.dbj.R.id.homeLeadersList;
      // Searches the root's descendants and returns null when no view has this id.
      RecyclerView homeLeadersList = ViewBindings.findChildViewById(rootView, id);
      if (homeLeadersList == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayLeadersList;
      RecyclerView awayLeadersList = ViewBindings.findChildViewById(rootView, id);
      if (awayLeadersList == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.futureContent;
      LinearLayout futureContent = ViewBindings.findChildViewById(rootView, id);
      if (futureContent == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.futureEmpty;
      TextView futureEmpty = ViewBindings.findChildViewById(rootView, id);
      if (futureEmpty == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.futureHomeName;
      TextView futureHomeName = ViewBindings.findChildViewById(rootView, id);
      if (futureHomeName == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.futureHomeTeamLogo;
      ImageView futureHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (futureHomeTeamLogo == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.futureAwayName;
      TextView futureAwayName = ViewBindings.findChildViewById(rootView, id);
      if (futureAwayName == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.futureAwayTeamLogo;
      ImageView futureAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (futureAwayTeamLogo == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout. A root of any other type throws
      // ClassCastException here.
      return new ActionSectionBinding((LinearLayout) rootView, homeLeadersList, awayLeadersList, futureContent, futureEmpty, futureHomeName, futureHomeTeamLogo, futureAwayName, futureAwayTeamLogo);
    }
    // getResourceName gives the id in package:type/name form, so the message ends in something
    // like "com.yh.dbj:id/futureEmpty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
