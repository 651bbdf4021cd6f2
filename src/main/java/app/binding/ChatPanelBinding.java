/*
 * Holds direct references to the nineteen views of one inflated chat panel layout, so callers read
 * fields instead of repeating id lookups. inflate turns the layout resource into a view tree and
 * hands its root to bind. bind looks up eighteen children by id in a fixed order, stops at the
 * first one that is absent, and otherwise passes them with the root to the constructor. Every
 * field is final, so a binding keeps pointing at the same view tree for its whole life, and a new
 * tree needs a new bind call.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds2;
import app.res.ResourceIds;

import com.yh.dbj.view.ChatButton;

public final class ChatPanelBinding implements ViewBinding {
  /**
   * The root of the tree and the object getRoot returns; bind gets it by casting the view it was
   * given, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ChatButton chatButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Stores the views as given without checking them. bind passes only views it has found, so a
   * caller using this constructor directly takes on the duty of supplying real, non-null views.
   */
  public ChatPanelBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
      @NonNull ImageView leftIcon, @NonNull Guideline guideline, @NonNull ImageView closeIcon,
      @NonNull ChatButton chatButton, @NonNull TextView nameText, @NonNull TextView timeText,
      @NonNull ImageView avatarImage, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView messageText, @NonNull TextView countText, @NonNull TextView priceText,
      @NonNull TextView statusText, @NonNull ConstraintLayout footerLayout,
      @NonNull ImageView arrowImage, @NonNull ImageView shareImage, @NonNull TextView noticeText,
      @NonNull Guideline bottomGuideline) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.leftIcon = leftIcon;
    this.guideline = guideline;
    this.closeIcon = closeIcon;
    this.chatButton = chatButton;
    this.nameText = nameText;
    this.timeText = timeText;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
    this.countText = countText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.footerLayout = footerLayout;
    this.arrowImage = arrowImage;
    this.shareImage = shareImage;
    this.noticeText = noticeText;
    this.bottomGuideline = bottomGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChatPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters from it, while false keeps the
    // inflater from attaching the view; attachment happens below only when asked for.
    View root = inflater.inflate(LayoutIds2.chatPanelLayout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child with ViewBindings.findChildViewById, which searches beneath rootView, in
   * order from titleText to bottomGuideline. id is overwritten before each lookup, so at a break
   * it holds the first child not found. Example: if titleText and leftIcon are found but guideline
   * is not, the block exits with id equal to ResourceIds.guideline, closeIcon and later children
   * are never looked up, and the message ends with that id's resource name.
   */
  @NonNull
  public static ChatPanelBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    // Leaving this block by break skips the return, so control reaches the name lookup and the
    // throw only when a child was missing.
    missingId: {
      id = ResourceIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = ResourceIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ResourceIds.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ResourceIds.chatButton;
      ChatButton chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = ResourceIds.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = ResourceIds.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ResourceIds.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ResourceIds.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = ResourceIds.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ResourceIds.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ResourceIds.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIds.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = ResourceIds.shareImage;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = ResourceIds.noticeText;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = ResourceIds.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      // The cast comes after all eighteen lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than at the start.
      return new ChatPanelBinding((ConstraintLayout) rootView, titleText, leftIcon, guideline,
          closeIcon, chatButton, nameText, timeText, avatarImage, contentLayout, messageText,
          countText, priceText, statusText, footerLayout, arrowImage, shareImage, noticeText,
          bottomGuideline);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of a null result, which keeps the @NonNull promise of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
