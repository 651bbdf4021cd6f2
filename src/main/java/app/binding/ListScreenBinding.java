/*
 * Binds a list screen under a root ConstraintLayout: a SmartRefreshLayout wrapping a RecyclerView,
 * plus header, footer, action and empty-icon views. inflate builds the layout and gives its root
 * to bind. bind finds all eleven children by id, throws on the first missing one, and otherwise
 * calls the constructor. The binding only holds references; it sets no adapter, listener or
 * visibility.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.yh.dbj.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView footerText;

  /**
   * A child ConstraintLayout found by its own id. It is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final TextView actionText;

  public ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LinearLayout header, @NonNull TextView headerTitle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull ImageView emptyIcon, @NonNull LinearLayout footer, @NonNull TextView footerText,
      @NonNull ConstraintLayout content, @NonNull LinearLayout actions,
      @NonNull TextView actionText) {
    this.rootView = rootView;
    this.divider = divider;
    this.header = header;
    this.headerTitle = headerTitle;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyIcon = emptyIcon;
    this.footer = footer;
    this.footerText = footerText;
    this.content = content;
    this.actions = actions;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only contributes layout params, then adds the root when asked.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.S0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its id for the error.
    int id;
    // If every view through recyclerView is found but emptyIcon is not, id is R.id.Lr at the break
    // and the error names it.
    missingId: {
      id = R.id.K3;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.X7;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.Y7;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.Qp;
      // Lookups search the tree below rootView. Whether refreshLayout sits directly under the root
      // or deeper makes no difference here.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.Rp;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.Lr;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.Mr;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.Nr;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.as;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.Cs;
      LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.Ds;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root is cast, not looked up, so a root
      // that is not a ConstraintLayout throws ClassCastException here.
      return new ListScreenBinding((ConstraintLayout) rootView, divider, header, headerTitle,
          refreshLayout, recyclerView, emptyIcon, footer, footerText, content, actions,
          actionText);
    }
    // Builds the error from the last id tried. getResourceName throws Resources.NotFoundException
    // if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
