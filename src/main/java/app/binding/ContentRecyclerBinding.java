/*
 * Holds typed, non-null references to every named view in a layout whose root is a
 * ConstraintLayout with a header, details rows, a RecyclerView list, action texts, a footer and a
 * reserve row. The constructor is private, so instances come only from bind. The two inflate
 * overloads feed bind, and bind checks twenty-three child ids in a fixed order. Each id must
 * resolve before the binding exists. The first one missing stops the process with a
 * NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentRecyclerBinding implements ViewBinding {
  /**
   * Set to the layout root. getRoot returns this field, and rootLayout below refers to the same
   * object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatTextView actionOneText;

  @NonNull
  public final AppCompatTextView actionTwoText;

  @NonNull
  public final AppCompatTextView actionThreeText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * bind fills this by casting the root itself, not by an id lookup, so it is always the same
   * instance as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvReserveEdit;

  @NonNull
  public final TextView tvReserveCancel;

  @NonNull
  public final LinearLayout llReserve;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so every instance comes from bind, and each argument has already been checked as
   * non-null. That backs the NonNull annotations on the fields.
   */
  private ContentRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout headerLayout, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull LinearLayout detailsLayout, @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView valueText, @NonNull LinearLayout listContainer, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView countText, @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView hintText, @NonNull View dividerView, @NonNull AppCompatTextView actionOneText, @NonNull AppCompatTextView actionTwoText, @NonNull AppCompatTextView actionThreeText, @NonNull ConstraintLayout footerLayout, @NonNull AppCompatTextView footerText, @NonNull TextView primaryText, @NonNull TextView secondaryText, @NonNull ConstraintLayout rootLayout, @NonNull TextView tvReserveEdit, @NonNull TextView tvReserveCancel, @NonNull LinearLayout llReserve, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailsLayout = detailsLayout;
    this.nameText = nameText;
    this.valueText = valueText;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.countText = countText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.dividerView = dividerView;
    this.actionOneText = actionOneText;
    this.actionTwoText = actionTwoText;
    this.actionThreeText = actionThreeText;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.rootLayout = rootLayout;
    this.tvReserveEdit = tvReserveEdit;
    this.tvReserveCancel = tvReserveCancel;
    this.llReserve = llReserve;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root then gets no layout params from a parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root for bind rather than the
    // parent. Adding the view by hand afterwards means a true attachToParent with a null parent is
    // not allowed.
    View root = inflater.inflate(com.yh.dbj.R.layout.content_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. A break out of this block leaves the first missing
    // view's id in it for the error message.
    missingId: {
      id = com.yh.dbj.R.id.headerLayout;
      // findChildViewById is generic, so the result is cast to the declared local type on
      // assignment. A view with the right id but the wrong class throws ClassCastException instead
      // of breaking out.
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.detailsLayout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.nameText;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.valueText;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.listContainer;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.countText;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.labelText;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.hintText;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.actionOneText;
      AppCompatTextView actionOneText = ViewBindings.findChildViewById(rootView, id);
      if (actionOneText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.actionTwoText;
      AppCompatTextView actionTwoText = ViewBindings.findChildViewById(rootView, id);
      if (actionTwoText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.actionThreeText;
      AppCompatTextView actionThreeText = ViewBindings.findChildViewById(rootView, id);
      if (actionThreeText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.footerText;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }
      // No lookup is done here, so id keeps the previous value. If the root is not a
      // ConstraintLayout, the cast throws before the last four views are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = com.yh.dbj.R.id.tvReserveEdit;
      TextView tvReserveEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveEdit == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvReserveCancel;
      TextView tvReserveCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveCancel == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.llReserve;
      LinearLayout llReserve = ViewBindings.findChildViewById(rootView, id);
      if (llReserve == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      // The arguments must follow the constructor's parameter order exactly. Because many
      // neighbours share a type, a swapped pair would still compile. The root appears twice, as
      // rootView and as rootLayout.
      return new ContentRecyclerBinding((ConstraintLayout) rootView, headerLayout, titleText, subtitleText, detailsLayout, nameText, valueText, listContainer, recyclerView, countText, labelText, hintText, dividerView, actionOneText, actionTwoText, actionThreeText, footerLayout, footerText, primaryText, secondaryText, rootLayout, tvReserveEdit, tvReserveCancel, llReserve, titleTextView);
    }
    // getResourceName yields the "package:type/entry" form. For example, if every view up to the
    // RecyclerView exists but the RecyclerView does not, the message names the recyclerView entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
