/*
 * Binds a panel whose ConstraintLayout root holds ten required children: three nested
 * ConstraintLayouts, a RadiusCutConstraintLayout, a RecyclerView, a plain TextView, an ImageView
 * and three AppCompatTextViews. Callers use either inflate overload or bind an existing tree, and
 * both paths end in bind. bind looks the children up one after another and either returns a
 * binding with every field set or throws a NullPointerException naming the first id it could not
 * find. The root is cast only after all lookups succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.yh.dbj.view.RadiusCutConstraintLayout;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a panel layout; contentLayout is the panel's empty view.
 */
public final class ConstraintPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RadiusCutConstraintLayout cutLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final ImageView coverImage;

  /**
   * Argument order follows bind's lookup order, not the field order; in particular, contentLayout
   * comes after cutLayout, and detailText comes before actionText.
   */
  public ConstraintPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout middleLayout,
      @NonNull TextView headerText, @NonNull ImageView coverImage,
      @NonNull RadiusCutConstraintLayout cutLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView listView, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView detailText, @NonNull AppCompatTextView actionText) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.headerText = headerText;
    this.coverImage = coverImage;
    this.cutLayout = cutLayout;
    this.contentLayout = contentLayout;
    this.listView = listView;
    this.nameText = nameText;
    this.detailText = detailText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form passes no parent, so the root gets no layout parameters from a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // the layout root that bind expects. Attaching is done with addView when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(LayoutIds.i0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Ten children are required; the id variable always holds the one being looked up so the
    // failure message names it.
    missingId: {
      id = ViewIds.V4;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = ViewIds.o5;
      ConstraintLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = ViewIds.ga;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = ViewIds.wg;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = ViewIds.pp;
      RadiusCutConstraintLayout cutLayout = ViewBindings.findChildViewById(rootView, id);
      if (cutLayout == null) {
        break missingId;
      }

      // Unlike the other lookups here, this id comes from the generated R class rather than from
      // ViewIds. The view found is held in a local named rootLayout but is stored as
      // contentLayout.
      id = com.yh.dbj.R.id.contentLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = ViewIds.nr;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = ViewIds.ox;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.Hy;
      AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = ViewIds.Iy;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The seventh constructor argument is the result of the contentLayout lookup, so the
      // binding's contentLayout field holds that child, not the root.
      return new ConstraintPanelBinding((ConstraintLayout) rootView, topLayout, middleLayout,
          headerText, coverImage, cutLayout, rootLayout, listView, nameText, detailText,
          actionText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
