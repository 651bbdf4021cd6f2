/*
 * Gives typed access to the nineteen views of an item layout whose root is a
 * RadiusCutConstraintLayout. The inflate overloads inflate the layout and pass its root to bind.
 * Bind looks up eighteen required children by id and throws a NullPointerException naming the
 * first id it cannot find. Otherwise it builds the object from the cast root and those children.
 * Fields are final and set once, and getRoot returns the root with its own layout type, not a
 * plain ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds2;
import app.res.ResourceIds;
import com.yh.dbj.view.RadiusCutConstraintLayout;

/**
 * Every field is public and final, so callers reach views directly. No lookup happens after bind
 * has returned.
 */
public final class RadiusCutItemBinding implements ViewBinding {
    public final ConstraintLayout contentLayout;
    public final Space spacer;
    public final ImageView iconImage;
    public final ConstraintLayout headerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View dividerView;
    /**
     * The root is typed as RadiusCutConstraintLayout because bind casts the inflated root to that
     * class. getRoot returns the same type.
     */
    public final RadiusCutConstraintLayout rootLayout;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView detailText;
    public final TextView noteText;
    public final TextView footerText;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView badgeText;
    public final TextView captionText;
    public final TextView hintText;
    public final TextView actionText;

    /**
     * The parameters run root first, then the eighteen children in bind's lookup order. Nothing is
     * checked, so a direct caller must supply non-null views. The field declaration order differs
     * but does not matter, since each assignment is by name.
     */
    public RadiusCutItemBinding(RadiusCutConstraintLayout rootLayout, TextView titleText, TextView subtitleText, ConstraintLayout headerLayout, View dividerView, TextView labelText, TextView valueText, TextView detailText, TextView noteText, TextView footerText, ConstraintLayout contentLayout, ImageView iconImage, Space spacer, ImageView leftIcon, ImageView rightIcon, TextView badgeText, TextView captionText, TextView hintText, TextView actionText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.dividerView = dividerView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.footerText = footerText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.spacer = spacer;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.badgeText = badgeText;
        this.captionText = captionText;
        this.hintText = hintText;
        this.actionText = actionText;
    }
    /**
     * rootView has to be a RadiusCutConstraintLayout containing every id below. The cast happens
     * only after all eighteen lookups succeed, so a root of another class fails last, with
     * ClassCastException.
     */
    public static RadiusCutItemBinding bind(View rootView) {
        // The same id variable is reassigned before each lookup, so the message in each check
        // names the id that failed.
        int id = ResourceIds.itemTitleText;
        // A null result means the id is absent under the root, and binding stops at once with the
        // resource name in the message. For example, if both subtitle and footer ids were absent,
        // only the subtitle would be reported, because it is looked up first.
        TextView titleText = ViewBindings.findChildViewById(rootView, id); if (titleText == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.itemSubtitleText;
        TextView subtitleText = ViewBindings.findChildViewById(rootView, id); if (subtitleText == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.itemHeaderLayout;
        ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id); if (headerLayout == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.itemDividerView;
        View dividerView = ViewBindings.findChildViewById(rootView, id); if (dividerView == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.itemLabelText;
        TextView labelText = ViewBindings.findChildViewById(rootView, id); if (labelText == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.itemValueText;
        TextView valueText = ViewBindings.findChildViewById(rootView, id); if (valueText == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.itemDetailText;
        TextView detailText = ViewBindings.findChildViewById(rootView, id); if (detailText == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.itemNoteText;
        TextView noteText = ViewBindings.findChildViewById(rootView, id); if (noteText == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.itemFooterText;
        TextView footerText = ViewBindings.findChildViewById(rootView, id); if (footerText == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.itemContentLayout;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id); if (contentLayout == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.itemIconImage;
        ImageView iconImage = ViewBindings.findChildViewById(rootView, id); if (iconImage == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.itemSpacer;
        // The Space and the divider View are fetched and checked like the others. A missing spacer
        // stops binding just as a missing text view would.
        Space spacer = ViewBindings.findChildViewById(rootView, id); if (spacer == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.itemLeftIcon;
        ImageView leftIcon = ViewBindings.findChildViewById(rootView, id); if (leftIcon == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.itemRightIcon;
        ImageView rightIcon = ViewBindings.findChildViewById(rootView, id); if (rightIcon == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.itemBadgeText;
        TextView badgeText = ViewBindings.findChildViewById(rootView, id); if (badgeText == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.itemCaptionText;
        TextView captionText = ViewBindings.findChildViewById(rootView, id); if (captionText == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.itemHintText;
        TextView hintText = ViewBindings.findChildViewById(rootView, id); if (hintText == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.itemActionText;
        TextView actionText = ViewBindings.findChildViewById(rootView, id); if (actionText == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        // Argument order must match the constructor. Thirteen of the children are TextViews or
        // ImageViews, so two of them swapped would still compile and would bind each field to the
        // wrong view.
        return new RadiusCutItemBinding((RadiusCutConstraintLayout) rootView, titleText, subtitleText, headerLayout, dividerView, labelText, valueText, detailText, noteText, footerText, contentLayout, iconImage, spacer, leftIcon, rightIcon, badgeText, captionText, hintText, actionText);
    }
    /**
     * This overload passes a null parent and false. The root is inflated with no parent to supply
     * layout parameters, and nothing is added anywhere.
     */
    public static RadiusCutItemBinding inflate(LayoutInflater layoutInflater) { return inflate(layoutInflater, null, false); }
    /**
     * Inflating with attachToRoot false lets a non-null parent supply layout parameters. The view
     * is added by hand only when attachToParent is true, and a null parent then fails in addView.
     * Binding follows, so a missing child throws after any add has already happened.
     */
    public static RadiusCutItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) { int id = LayoutIds2.radiusCutItem; View view = layoutInflater.inflate(id, parent, false); if (attachToParent) { parent.addView(view); } return bind(view); } @Override public RadiusCutConstraintLayout getRoot() { return rootLayout; }
}
