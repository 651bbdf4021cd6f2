/*
 * Binds the search bar layout, which holds edit fields, icons, text views, side panels and two
 * ConstraintLayout Group helpers. inflate has a one-argument form that passes no parent and a
 * three-argument form; both inflate com.yh.dbj.R.layout.search_bar_binding_include and hand the
 * root to bind. Unlike the other bindings in this package, bind keeps its failure path in one
 * labeled block. Each missing child breaks out of the block, and the code after it turns the last
 * tried ID into the exception. The constructor is private, so bind is the only way to get an
 * instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 视图绑定类（view binding view class）
 */
public final class SearchBarBinding implements ViewBinding {
  /**
   * The root that getRoot returns. bind fills this field and rootLayout from the same root view,
   * so both refer to one object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final AppCompatEditText searchEdit;

  /**
   * A ConstraintLayout Group applies visibility and elevation to the views it references. Changing
   * its visibility changes all of those views together.
   */
  @NonNull
  public final Group resultGroup;

  @NonNull
  public final AppCompatImageView iconBack;

  @NonNull
  public final AppCompatImageView iconSearch;

  @NonNull
  public final AppCompatImageView iconClear;

  @NonNull
  public final AppCompatImageView iconMore;

  @NonNull
  public final ConstraintLayout panelLeft;

  @NonNull
  public final ConstraintLayout panelRight;

  @NonNull
  public final AppCompatImageView iconFilter;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView hintView;

  @NonNull
  public final AppCompatEditText etSendMessage;

  @NonNull
  public final Group groupReply;

  @NonNull
  public final AppCompatImageView ivTagVip;

  @NonNull
  public final AppCompatImageView msgIcon;

  @NonNull
  public final AppCompatImageView ivSendMessage;

  private SearchBarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout rootContent, @NonNull View dividerTop, @NonNull View dividerBottom, @NonNull AppCompatEditText searchEdit, @NonNull Group resultGroup, @NonNull AppCompatImageView iconBack, @NonNull AppCompatImageView iconSearch, @NonNull AppCompatImageView iconClear, @NonNull AppCompatImageView iconMore, @NonNull ConstraintLayout panelLeft, @NonNull ConstraintLayout panelRight, @NonNull AppCompatImageView iconFilter, @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView, @NonNull AppCompatTextView hintView, @NonNull AppCompatEditText etSendMessage, @NonNull Group groupReply, @NonNull AppCompatImageView ivTagVip, @NonNull AppCompatImageView msgIcon, @NonNull AppCompatImageView ivSendMessage) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.rootContent = rootContent;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.searchEdit = searchEdit;
    this.resultGroup = resultGroup;
    this.iconBack = iconBack;
    this.iconSearch = iconSearch;
    this.iconClear = iconClear;
    this.iconMore = iconMore;
    this.panelLeft = panelLeft;
    this.panelRight = panelRight;
    this.iconFilter = iconFilter;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.hintView = hintView;
    this.etSendMessage = etSendMessage;
    this.groupReply = groupReply;
    this.ivTagVip = ivTagVip;
    this.msgIcon = msgIcon;
    this.ivSendMessage = ivSendMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is never attached and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the return value is the new root rather than parent. Attachment, if
    // requested, follows through addView.
    View root = inflater.inflate(com.yh.dbj.R.layout.search_bar_binding_include, parent, false);
    // parent is marked @Nullable, but this branch calls addView on it, so attachToParent true
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it holds the ID of the view that was not
    // found.
    int id;
    // Every null lookup breaks out of this block, skipping the return, and control falls to the
    // lines that build the exception. Only a full set of non-null views reaches the constructor.
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before any child is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = com.yh.dbj.R.id.rootContent;
      ConstraintLayout rootContent = ViewBindings.findChildViewById(rootView, id);
      if (rootContent == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.searchEdit;
      AppCompatEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.resultGroup;
      Group resultGroup = ViewBindings.findChildViewById(rootView, id);
      if (resultGroup == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.iconBack;
      AppCompatImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.iconSearch;
      AppCompatImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.iconClear;
      AppCompatImageView iconClear = ViewBindings.findChildViewById(rootView, id);
      if (iconClear == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.iconMore;
      AppCompatImageView iconMore = ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.panelLeft;
      ConstraintLayout panelLeft = ViewBindings.findChildViewById(rootView, id);
      if (panelLeft == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.panelRight;
      ConstraintLayout panelRight = ViewBindings.findChildViewById(rootView, id);
      if (panelRight == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.iconFilter;
      AppCompatImageView iconFilter = ViewBindings.findChildViewById(rootView, id);
      if (iconFilter == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.subtitleView;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.hintView;
      AppCompatTextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.etSendMessage;
      AppCompatEditText etSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (etSendMessage == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.groupReply;
      Group groupReply = ViewBindings.findChildViewById(rootView, id);
      if (groupReply == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.ivTagVip;
      AppCompatImageView ivTagVip = ViewBindings.findChildViewById(rootView, id);
      if (ivTagVip == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.msgIcon;
      AppCompatImageView msgIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.ivSendMessage;
      AppCompatImageView ivSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivSendMessage == null) {
        break missingId;
      }
      // Reaching this line means all twenty lookups returned non-null views. The same root view
      // fills both rootView and rootLayout.
      return new SearchBarBinding((ConstraintLayout) rootView, rootLayout, rootContent, dividerTop, dividerBottom, searchEdit, resultGroup, iconBack, iconSearch, iconClear, iconMore, panelLeft, panelRight, iconFilter, titleView, subtitleView, hintView, etSendMessage, groupReply, ivTagVip, msgIcon, ivSendMessage);
    }
    // Reached only through a break, with id naming the failed lookup. For example, if iconClear is
    // missing, the first seven lookups succeed, id holds com.yh.dbj.R.id.iconClear, and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
