/*
 * Binds the recycler_list_binding2 layout, giving direct references to six views under a
 * LinearLayout root. inflate builds the tree and hands its root to bind. bind finds each view by
 * id and throws a NullPointerException naming the first one it cannot find. The content and
 * visibility of every view are left to callers; this class only locates them.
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
 * The head-to-head section of the match analysis pages: the match list, the home team's name, logo and
 * result summary, and the empty text shown in its place.
 */
public final class RecyclerListBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * footer is a LinearLayout, while header, subtitleView and titleView are TextViews. The layout
   * must use those classes or subclasses, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final TextView titleView;

  private RecyclerListBinding2(@NonNull LinearLayout rootView, @NonNull RecyclerView list, @NonNull LinearLayout footer, @NonNull TextView header, @NonNull TextView subtitleView, @NonNull ImageView homeTeamLogo, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.list = list;
    this.footer = footer;
    this.header = header;
    this.subtitleView = subtitleView;
    this.homeTeamLogo = homeTeamLogo;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, which keeps bind's argument the
    // layout root; it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.yh.dbj.R.layout.recycler_list_binding2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order, with id updated each time. If header is not found, list
      // and footer were found before it, the remaining three are skipped, and the error message
      // ends in id/header.
      id = com.yh.dbj.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.homeTeamLogo;
      ImageView homeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLogo == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The root must be a LinearLayout for this cast to succeed.
      return new RecyclerListBinding2((LinearLayout) rootView, list, footer, header, subtitleView, homeTeamLogo, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
