/*
 * Holds direct references to every required view in the content_detail layout, so callers reach
 * each one by field instead of by id. inflate builds the tree without attaching it, optionally
 * adds it to the parent, and hands the root to bind. bind looks up each child by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. Only then does it
 * cast the root and pass all views to the constructor in positional order. The instance keeps no
 * state beyond these final references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.R;

public final class ContentDetailBinding implements ViewBinding {
  /**
   * Holds the root that bind received; getRoot returns it, and after inflate without attaching it
   * is the view the caller must place into a hierarchy itself.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView views;

  /**
   * Container layouts are bound as their own fields alongside other views; the binding keeps no
   * link between a container and the views inside it, so any nesting exists only in the layout
   * resource.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * ImageView fields accept any ImageView subclass found under their id, because the only check is
   * the cast at the lookup in bind.
   */
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ConstraintLayout rowLayout1;

  @NonNull
  public final ConstraintLayout rowLayout2;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final ConstraintLayout ratingLayout;

  /**
   * label1 to label6 are separate fields with no array or list behind them; code that treats them
   * as a sequence must name each one.
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ConstraintLayout previewLayout;

  /**
   * info1 to info7 are seven independent TextView fields; adding an eighth means a new field,
   * constructor parameter, lookup in bind and argument in the final call, all in matching
   * position.
   */
  @NonNull
  public final TextView info1;

  @NonNull
  public final TextView info2;

  @NonNull
  public final TextView info3;

  @NonNull
  public final TextView info4;

  @NonNull
  public final TextView info5;

  @NonNull
  public final TextView info6;

  @NonNull
  public final TextView info7;

  /**
   * Typed as LinearLayout, so the view under optionsRow in the layout must be a LinearLayout or a
   * subclass, or bind fails with a ClassCastException at its lookup.
   */
  @NonNull
  public final LinearLayout optionsRow;

  @NonNull
  public final TextView optionText;

  /**
   * Declared as plain View, the only type here that accepts any view under its id; dividerB and
   * dividerC are declared the same way.
   */
  @NonNull
  public final View dividerA;

  @NonNull
  public final TextView actionText1;

  @NonNull
  public final LinearLayout actionRow1;

  @NonNull
  public final TextView actionText2;

  @NonNull
  public final View dividerB;

  @NonNull
  public final TextView actionText3;

  @NonNull
  public final LinearLayout actionRow2;

  @NonNull
  public final TextView actionText4;

  @NonNull
  public final View dividerC;

  @NonNull
  public final TextView actionText5;

  @NonNull
  public final LinearLayout actionRow3;

  @NonNull
  public final TextView actionText6;

  /**
   * bottomLayout and bottomContainer share the ConstraintLayout type, as do footerContainer and
   * statsLayout, so mixing up their ids compiles and runs and only shows as the wrong view being
   * driven.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final TextView footerText1;

  @NonNull
  public final TextView footerText2;

  @NonNull
  public final TextView footerText3;

  @NonNull
  public final ConstraintLayout statsLayout;

  @NonNull
  public final TextView statText1;

  @NonNull
  public final TextView statText2;

  @NonNull
  public final TextView statText3;

  @NonNull
  public final TextView statText4;

  @NonNull
  public final TextView statText5;

  @NonNull
  public final LinearLayout statsRow;

  /**
   * statText6 follows statsRow in declaration, constructor and bind order alike; keeping those
   * three orders aligned is what keeps each argument landing in its field.
   */
  @NonNull
  public final TextView statText6;

  /**
   * Takes one argument per field in declaration order and stores it unchanged. Many parameters
   * share the TextView type, so the compiler cannot catch two arguments swapped at the call in
   * bind; the views would simply land in each other's fields.
   */
  public ContentDetailBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView title, @NonNull final TextView subtitle, @NonNull final TextView date,
      @NonNull final TextView author, @NonNull final TextView category,
      @NonNull final TextView duration, @NonNull final TextView views,
      @NonNull final ConstraintLayout headerLayout, @NonNull final ConstraintLayout footerLayout,
      @NonNull final ImageView avatarImage, @NonNull final ImageView badgeImage,
      @NonNull final ImageView iconImage, @NonNull final TextView countText,
      @NonNull final ConstraintLayout rowLayout1, @NonNull final ConstraintLayout rowLayout2,
      @NonNull final TextView ratingText, @NonNull final ConstraintLayout ratingLayout,
      @NonNull final TextView label1, @NonNull final TextView label2,
      @NonNull final TextView label3, @NonNull final TextView label4, @NonNull final TextView label5,
      @NonNull final TextView label6, @NonNull final ImageView thumbnailImage,
      @NonNull final ConstraintLayout itemLayout, @NonNull final ImageView previewImage,
      @NonNull final ConstraintLayout previewLayout, @NonNull final TextView info1,
      @NonNull final TextView info2, @NonNull final TextView info3, @NonNull final TextView info4,
      @NonNull final TextView info5, @NonNull final TextView info6, @NonNull final TextView info7,
      @NonNull final LinearLayout optionsRow, @NonNull final TextView optionText,
      @NonNull final View dividerA, @NonNull final TextView actionText1,
      @NonNull final LinearLayout actionRow1, @NonNull final TextView actionText2,
      @NonNull final View dividerB, @NonNull final TextView actionText3,
      @NonNull final LinearLayout actionRow2, @NonNull final TextView actionText4,
      @NonNull final View dividerC, @NonNull final TextView actionText5,
      @NonNull final LinearLayout actionRow3, @NonNull final TextView actionText6,
      @NonNull final ConstraintLayout bottomLayout, @NonNull final ImageView bottomImage,
      @NonNull final ConstraintLayout bottomContainer, @NonNull final ImageView bottomIcon,
      @NonNull final ConstraintLayout footerContainer, @NonNull final TextView footerText1,
      @NonNull final TextView footerText2, @NonNull final TextView footerText3,
      @NonNull final ConstraintLayout statsLayout, @NonNull final TextView statText1,
      @NonNull final TextView statText2, @NonNull final TextView statText3,
      @NonNull final TextView statText4, @NonNull final TextView statText5,
      @NonNull final LinearLayout statsRow, @NonNull final TextView statText6) {
    // Plain reference copies; no view is modified, measured or attached by constructing the
    // binding.
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.date = date;
    this.author = author;
    this.category = category;
    this.duration = duration;
    this.views = views;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.iconImage = iconImage;
    this.countText = countText;
    this.rowLayout1 = rowLayout1;
    this.rowLayout2 = rowLayout2;
    this.ratingText = ratingText;
    this.ratingLayout = ratingLayout;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.thumbnailImage = thumbnailImage;
    this.itemLayout = itemLayout;
    this.previewImage = previewImage;
    this.previewLayout = previewLayout;
    this.info1 = info1;
    this.info2 = info2;
    this.info3 = info3;
    this.info4 = info4;
    this.info5 = info5;
    this.info6 = info6;
    this.info7 = info7;
    this.optionsRow = optionsRow;
    this.optionText = optionText;
    this.dividerA = dividerA;
    this.actionText1 = actionText1;
    this.actionRow1 = actionRow1;
    this.actionText2 = actionText2;
    this.dividerB = dividerB;
    this.actionText3 = actionText3;
    this.actionRow2 = actionRow2;
    this.actionText4 = actionText4;
    this.dividerC = dividerC;
    this.actionText5 = actionText5;
    this.actionRow3 = actionRow3;
    this.actionText6 = actionText6;
    this.bottomLayout = bottomLayout;
    this.bottomImage = bottomImage;
    this.bottomContainer = bottomContainer;
    this.bottomIcon = bottomIcon;
    this.footerContainer = footerContainer;
    this.footerText1 = footerText1;
    this.footerText2 = footerText2;
    this.footerText3 = footerText3;
    this.statsLayout = statsLayout;
    this.statText1 = statText1;
    this.statText2 = statText2;
    this.statText3 = statText3;
    this.statText4 = statText4;
    this.statText5 = statText5;
    this.statsRow = statsRow;
    this.statText6 = statText6;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates content_detail with attachToRoot false, so the parent, when given, only supplies
   * layout parameters for the root. attachToParent true calls parent.addView, which requires
   * parent to be non-null. The new tree is then bound, so a layout missing any required id fails
   * here.
   */
  @NonNull
  public static ContentDetailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.content_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top of a content_detail tree or a tree with the same ids. Each lookup
   * uses ViewBindings.findChildViewById, which searches the root's children and everything below
   * them. Views nested at any depth are therefore found directly, while the root itself is never
   * matched. The first absent id stops the method, and later ids are not checked.
   */
  @NonNull
  public static ContentDetailBinding bind(@NonNull final View rootView) {
    // findChildViewById is generic, so the cast to TextView happens at this assignment: a view of
    // another type under this id throws ClassCastException here rather than being reported as
    // missing.
    final TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (title == null) {
      // internalMissingViewError never returns, so this return only satisfies the compiler; the
      // exception message carries the id's resource name in package:id/title form.
      return internalMissingViewError(rootView, R.id.title);
    }
    final TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
    if (subtitle == null) {
      return internalMissingViewError(rootView, R.id.subtitle);
    }
    final TextView date = ViewBindings.findChildViewById(rootView, R.id.date);
    if (date == null) {
      return internalMissingViewError(rootView, R.id.date);
    }
    final TextView author = ViewBindings.findChildViewById(rootView, R.id.author);
    if (author == null) {
      return internalMissingViewError(rootView, R.id.author);
    }
    final TextView category = ViewBindings.findChildViewById(rootView, R.id.category);
    if (category == null) {
      return internalMissingViewError(rootView, R.id.category);
    }
    // The seven text lookups from title to views run first, so a layout missing only views still
    // has title through duration found before the exception.
    final TextView duration = ViewBindings.findChildViewById(rootView, R.id.duration);
    if (duration == null) {
      return internalMissingViewError(rootView, R.id.duration);
    }
    final TextView views = ViewBindings.findChildViewById(rootView, R.id.views);
    if (views == null) {
      return internalMissingViewError(rootView, R.id.views);
    }
    // If two views in the tree share the headerLayout id, the first match in child order is the
    // one bound; the others stay unreachable through this binding.
    final ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, R.id.headerLayout);
    if (headerLayout == null) {
      return internalMissingViewError(rootView, R.id.headerLayout);
    }
    final ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, R.id.footerLayout);
    if (footerLayout == null) {
      return internalMissingViewError(rootView, R.id.footerLayout);
    }
    // A null result comes only from an absent id, never from the view being hidden, since
    // visibility does not affect the id search.
    final ImageView avatarImage = ViewBindings.findChildViewById(rootView, R.id.avatarImage);
    if (avatarImage == null) {
      return internalMissingViewError(rootView, R.id.avatarImage);
    }
    final ImageView badgeImage = ViewBindings.findChildViewById(rootView, R.id.badgeImage);
    if (badgeImage == null) {
      return internalMissingViewError(rootView, R.id.badgeImage);
    }
    final ImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.iconImage);
    if (iconImage == null) {
      return internalMissingViewError(rootView, R.id.iconImage);
    }
    final TextView countText = ViewBindings.findChildViewById(rootView, R.id.countText);
    if (countText == null) {
      return internalMissingViewError(rootView, R.id.countText);
    }
    final ConstraintLayout rowLayout1 = ViewBindings.findChildViewById(rootView, R.id.rowLayout1);
    if (rowLayout1 == null) {
      return internalMissingViewError(rootView, R.id.rowLayout1);
    }
    final ConstraintLayout rowLayout2 = ViewBindings.findChildViewById(rootView, R.id.rowLayout2);
    if (rowLayout2 == null) {
      return internalMissingViewError(rootView, R.id.rowLayout2);
    }
    final TextView ratingText = ViewBindings.findChildViewById(rootView, R.id.ratingText);
    if (ratingText == null) {
      return internalMissingViewError(rootView, R.id.ratingText);
    }
    final ConstraintLayout ratingLayout = ViewBindings.findChildViewById(rootView, R.id.ratingLayout);
    if (ratingLayout == null) {
      return internalMissingViewError(rootView, R.id.ratingLayout);
    }
    // label1 is looked up only after all header, row and rating views succeed, so a layout missing
    // both ratingLayout and label1 reports ratingLayout.
    final TextView label1 = ViewBindings.findChildViewById(rootView, R.id.label1);
    if (label1 == null) {
      return internalMissingViewError(rootView, R.id.label1);
    }
    final TextView label2 = ViewBindings.findChildViewById(rootView, R.id.label2);
    if (label2 == null) {
      return internalMissingViewError(rootView, R.id.label2);
    }
    final TextView label3 = ViewBindings.findChildViewById(rootView, R.id.label3);
    if (label3 == null) {
      return internalMissingViewError(rootView, R.id.label3);
    }
    final TextView label4 = ViewBindings.findChildViewById(rootView, R.id.label4);
    if (label4 == null) {
      return internalMissingViewError(rootView, R.id.label4);
    }
    final TextView label5 = ViewBindings.findChildViewById(rootView, R.id.label5);
    if (label5 == null) {
      return internalMissingViewError(rootView, R.id.label5);
    }
    final TextView label6 = ViewBindings.findChildViewById(rootView, R.id.label6);
    if (label6 == null) {
      return internalMissingViewError(rootView, R.id.label6);
    }
    final ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, R.id.thumbnailImage);
    if (thumbnailImage == null) {
      return internalMissingViewError(rootView, R.id.thumbnailImage);
    }
    final ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, R.id.itemLayout);
    if (itemLayout == null) {
      return internalMissingViewError(rootView, R.id.itemLayout);
    }
    final ImageView previewImage = ViewBindings.findChildViewById(rootView, R.id.previewImage);
    if (previewImage == null) {
      return internalMissingViewError(rootView, R.id.previewImage);
    }
    final ConstraintLayout previewLayout = ViewBindings.findChildViewById(rootView, R.id.previewLayout);
    if (previewLayout == null) {
      return internalMissingViewError(rootView, R.id.previewLayout);
    }
    // The info lookups run in numeric order; with info3 and info5 both absent, the exception names
    // info3 and info5 is never searched for.
    final TextView info1 = ViewBindings.findChildViewById(rootView, R.id.info1);
    if (info1 == null) {
      return internalMissingViewError(rootView, R.id.info1);
    }
    final TextView info2 = ViewBindings.findChildViewById(rootView, R.id.info2);
    if (info2 == null) {
      return internalMissingViewError(rootView, R.id.info2);
    }
    final TextView info3 = ViewBindings.findChildViewById(rootView, R.id.info3);
    if (info3 == null) {
      return internalMissingViewError(rootView, R.id.info3);
    }
    final TextView info4 = ViewBindings.findChildViewById(rootView, R.id.info4);
    if (info4 == null) {
      return internalMissingViewError(rootView, R.id.info4);
    }
    final TextView info5 = ViewBindings.findChildViewById(rootView, R.id.info5);
    if (info5 == null) {
      return internalMissingViewError(rootView, R.id.info5);
    }
    final TextView info6 = ViewBindings.findChildViewById(rootView, R.id.info6);
    if (info6 == null) {
      return internalMissingViewError(rootView, R.id.info6);
    }
    final TextView info7 = ViewBindings.findChildViewById(rootView, R.id.info7);
    if (info7 == null) {
      return internalMissingViewError(rootView, R.id.info7);
    }
    final LinearLayout optionsRow = ViewBindings.findChildViewById(rootView, R.id.optionsRow);
    if (optionsRow == null) {
      return internalMissingViewError(rootView, R.id.optionsRow);
    }
    final TextView optionText = ViewBindings.findChildViewById(rootView, R.id.optionText);
    if (optionText == null) {
      return internalMissingViewError(rootView, R.id.optionText);
    }
    // Assigned to View, so this lookup has no type cast that can fail; only an absent dividerA id
    // stops bind here.
    final View dividerA = ViewBindings.findChildViewById(rootView, R.id.dividerA);
    if (dividerA == null) {
      return internalMissingViewError(rootView, R.id.dividerA);
    }
    // Action texts and rows interleave in the lookup order exactly as in the field list, with
    // dividerA, dividerB and dividerC placed before actionText1, actionText3 and actionText5; the
    // argument list at the end repeats this order.
    final TextView actionText1 = ViewBindings.findChildViewById(rootView, R.id.actionText1);
    if (actionText1 == null) {
      return internalMissingViewError(rootView, R.id.actionText1);
    }
    final LinearLayout actionRow1 = ViewBindings.findChildViewById(rootView, R.id.actionRow1);
    if (actionRow1 == null) {
      return internalMissingViewError(rootView, R.id.actionRow1);
    }
    final TextView actionText2 = ViewBindings.findChildViewById(rootView, R.id.actionText2);
    if (actionText2 == null) {
      return internalMissingViewError(rootView, R.id.actionText2);
    }
    final View dividerB = ViewBindings.findChildViewById(rootView, R.id.dividerB);
    if (dividerB == null) {
      return internalMissingViewError(rootView, R.id.dividerB);
    }
    final TextView actionText3 = ViewBindings.findChildViewById(rootView, R.id.actionText3);
    if (actionText3 == null) {
      return internalMissingViewError(rootView, R.id.actionText3);
    }
    final LinearLayout actionRow2 = ViewBindings.findChildViewById(rootView, R.id.actionRow2);
    if (actionRow2 == null) {
      return internalMissingViewError(rootView, R.id.actionRow2);
    }
    final TextView actionText4 = ViewBindings.findChildViewById(rootView, R.id.actionText4);
    if (actionText4 == null) {
      return internalMissingViewError(rootView, R.id.actionText4);
    }
    final View dividerC = ViewBindings.findChildViewById(rootView, R.id.dividerC);
    if (dividerC == null) {
      return internalMissingViewError(rootView, R.id.dividerC);
    }
    final TextView actionText5 = ViewBindings.findChildViewById(rootView, R.id.actionText5);
    if (actionText5 == null) {
      return internalMissingViewError(rootView, R.id.actionText5);
    }
    final LinearLayout actionRow3 = ViewBindings.findChildViewById(rootView, R.id.actionRow3);
    if (actionRow3 == null) {
      return internalMissingViewError(rootView, R.id.actionRow3);
    }
    final TextView actionText6 = ViewBindings.findChildViewById(rootView, R.id.actionText6);
    if (actionText6 == null) {
      return internalMissingViewError(rootView, R.id.actionText6);
    }
    // Every one of the 64 lookups searches the tree again from the root's children; none reuses an
    // earlier result, including lookups of views inside an already bound container.
    final ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, R.id.bottomLayout);
    if (bottomLayout == null) {
      return internalMissingViewError(rootView, R.id.bottomLayout);
    }
    final ImageView bottomImage = ViewBindings.findChildViewById(rootView, R.id.bottomImage);
    if (bottomImage == null) {
      return internalMissingViewError(rootView, R.id.bottomImage);
    }
    final ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, R.id.bottomContainer);
    if (bottomContainer == null) {
      return internalMissingViewError(rootView, R.id.bottomContainer);
    }
    final ImageView bottomIcon = ViewBindings.findChildViewById(rootView, R.id.bottomIcon);
    if (bottomIcon == null) {
      return internalMissingViewError(rootView, R.id.bottomIcon);
    }
    final ConstraintLayout footerContainer = ViewBindings.findChildViewById(rootView, R.id.footerContainer);
    if (footerContainer == null) {
      return internalMissingViewError(rootView, R.id.footerContainer);
    }
    // footerText1 to footerText3 are searched from the root, not from footerContainer, so moving
    // them to another container in the layout leaves bind working as long as the ids stay.
    final TextView footerText1 = ViewBindings.findChildViewById(rootView, R.id.footerText1);
    if (footerText1 == null) {
      return internalMissingViewError(rootView, R.id.footerText1);
    }
    final TextView footerText2 = ViewBindings.findChildViewById(rootView, R.id.footerText2);
    if (footerText2 == null) {
      return internalMissingViewError(rootView, R.id.footerText2);
    }
    final TextView footerText3 = ViewBindings.findChildViewById(rootView, R.id.footerText3);
    if (footerText3 == null) {
      return internalMissingViewError(rootView, R.id.footerText3);
    }
    // statsLayout is found before statText1 through statText5, while statsRow comes after them and
    // before statText6; a missing statsRow therefore still lets statText1 to statText5 be checked
    // first.
    final ConstraintLayout statsLayout = ViewBindings.findChildViewById(rootView, R.id.statsLayout);
    if (statsLayout == null) {
      return internalMissingViewError(rootView, R.id.statsLayout);
    }
    final TextView statText1 = ViewBindings.findChildViewById(rootView, R.id.statText1);
    if (statText1 == null) {
      return internalMissingViewError(rootView, R.id.statText1);
    }
    final TextView statText2 = ViewBindings.findChildViewById(rootView, R.id.statText2);
    if (statText2 == null) {
      return internalMissingViewError(rootView, R.id.statText2);
    }
    final TextView statText3 = ViewBindings.findChildViewById(rootView, R.id.statText3);
    if (statText3 == null) {
      return internalMissingViewError(rootView, R.id.statText3);
    }
    final TextView statText4 = ViewBindings.findChildViewById(rootView, R.id.statText4);
    if (statText4 == null) {
      return internalMissingViewError(rootView, R.id.statText4);
    }
    final TextView statText5 = ViewBindings.findChildViewById(rootView, R.id.statText5);
    if (statText5 == null) {
      return internalMissingViewError(rootView, R.id.statText5);
    }
    final LinearLayout statsRow = ViewBindings.findChildViewById(rootView, R.id.statsRow);
    if (statsRow == null) {
      return internalMissingViewError(rootView, R.id.statsRow);
    }
    // This is the last lookup; reaching the return below means all 64 required views were found
    // with their expected types.
    final TextView statText6 = ViewBindings.findChildViewById(rootView, R.id.statText6);
    if (statText6 == null) {
      return internalMissingViewError(rootView, R.id.statText6);
    }

    // The root is cast only now, after every child lookup, so a tree whose root is not a
    // ConstraintLayout fails with ClassCastException only once all children exist. Arguments must
    // stay in the constructor's parameter order.
    return new ContentDetailBinding((ConstraintLayout) rootView, title, subtitle, date, author,
        category, duration, views, headerLayout, footerLayout, avatarImage, badgeImage, iconImage,
        countText, rowLayout1, rowLayout2, ratingText, ratingLayout, label1, label2, label3, label4,
        label5, label6, thumbnailImage, itemLayout, previewImage, previewLayout, info1, info2, info3,
        info4, info5, info6, info7, optionsRow, optionText, dividerA, actionText1, actionRow1,
        actionText2, dividerB, actionText3, actionRow2, actionText4, dividerC, actionText5,
        actionRow3, actionText6, bottomLayout, bottomImage, bottomContainer, bottomIcon,
        footerContainer, footerText1, footerText2, footerText3, statsLayout, statText1, statText2,
        statText3, statText4, statText5, statsRow, statText6);
  }

  // Always throws; the generic return type lets callers write "return".
  private static <T> T internalMissingViewError(@NonNull final View rootView, final int id) {
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
