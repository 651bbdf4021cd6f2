/*
 * Holds typed references to the views of one card-and-list layout so callers avoid repeated id
 * lookups. inflate builds the layout detached, optionally adds it to a parent, then passes the
 * root to bind. bind looks up each required child by id in a fixed order and builds the instance.
 * The first lookup that returns null ends the search, and bind throws a NullPointerException
 * naming that resource, so an instance exists only when every view was found.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.res.LayoutIds2;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardListBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the object getRoot returns; bind casts the passed view to
   * ConstraintLayout to fill it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view under ResourceIds.cardView, so search by that id when tracing this field
   * to the layout.
   */
  @NonNull
  public final MaterialCardView bind;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView endView;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NestedScrollView rootScroll;

  @NonNull
  public final View space;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  /**
   * Parameter order differs from field order (list comes before bind) and follows the lookup order
   * in bind. Many parameters share the type TextView or RecyclerView, so swapped arguments still
   * compile but bind the wrong views.
   */
  public CardListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
      @NonNull MaterialCardView bind, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull Guideline guideline25, @NonNull NestedScrollView rootScroll,
      @NonNull TextView emptyView, @NonNull RecyclerView endView, @NonNull ImageView iconView,
      @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView textView15, @NonNull View space, @NonNull View bottomSpace,
      @NonNull ConstraintLayout clContent, @NonNull TextView textView16) {
    this.rootView = rootView;
    this.list = list;
    this.bind = bind;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.guideline25 = guideline25;
    this.rootScroll = rootScroll;
    this.emptyView = emptyView;
    this.endView = endView;
    this.iconView = iconView;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.space = space;
    this.bottomSpace = bottomSpace;
    this.clContent = clContent;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater applies no parent layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching, so the call returns the layout root rather than
    // the parent. The root is added by hand below, and parent must be non-null when attachToParent
    // is true or addView throws.
    View root = inflater.inflate(LayoutIds2.cardListLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static CardListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    missingId: {
      id = ResourceIds.recyclerList;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      // For example, if recyclerList is absent the break happens here with id equal to
      // ResourceIds.recyclerList, and none of the later views are searched.
      if (list == null) {
        break missingId;
      }

      id = ResourceIds.cardView;
      MaterialCardView bind = ViewBindings.findChildViewById(rootView, id);
      if (bind == null) {
        break missingId;
      }

      id = ResourceIds.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = ResourceIds.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = ResourceIds.guideline25;
      Guideline guideline25 = ViewBindings.findChildViewById(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      id = ResourceIds.rootScroll;
      NestedScrollView rootScroll = ViewBindings.findChildViewById(rootView, id);
      if (rootScroll == null) {
        break missingId;
      }

      id = ResourceIds.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = ResourceIds.endView;
      RecyclerView endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = ResourceIds.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ResourceIds.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = ResourceIds.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = ResourceIds.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = ResourceIds.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = ResourceIds.middleSpacer;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = ResourceIds.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = ResourceIds.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = ResourceIds.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // Reached only when all seventeen child lookups succeed. The cast is the last check and
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new CardListBinding((ConstraintLayout) rootView, list, bind, textView10,
          textView11, guideline25, rootScroll, emptyView, endView, iconView, textView12,
          textView13, textView14, textView15, space, bottomSpace, clContent, textView16);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
