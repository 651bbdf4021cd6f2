/*
 * Gives typed access to the views of the balance pager layout. The inflate method inflates the
 * layout and passes its root to bind. Bind looks up sixteen required children by id and stops with
 * a NullPointerException at the first one it cannot find. Otherwise it hands the root and all
 * children to the constructor. The object keeps only final references set once, and getRoot
 * returns the root layout for callers to display or attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.res.LayoutIds2;
import app.res.ResourceIds;
import com.yh.dbj.utils.DrawableIndicator;
import com.yh.dbj.view.BalanceView;
import com.yh.dbj.view.RadiusCutConstraintLayout;

/**
 * The ViewBinding contract asks only for getRoot. Every other member is either a view reference or
 * part of building the object.
 */
public final class BalanceViewPagerBinding implements ViewBinding {
    /**
     * Fields are declared in a different order from the constructor parameters. Each field is
     * assigned by name, so that order does not matter. The argument order in bind must still match
     * the parameter order.
     */
    public final ConstraintLayout middleLayout;
    public final BalanceView balanceView;
    public final AppCompatImageView secondImage;
    /**
     * This field holds the layout root itself, not a looked-up child. Bind obtains it by casting
     * the view it was given.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final DrawableIndicator indicator;
    public final AppCompatImageView firstImage;
    public final ConstraintLayout topLayout;
    public final View divider;
    public final AppCompatTextView titleText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView actionText;
    public final ConstraintLayout bottomLayout;
    public final RadiusCutConstraintLayout radiusLayout;
    public final ViewPager2 viewPager;

    /**
     * The root comes first, then the sixteen children in the order bind finds them. Nothing is
     * checked here, so any caller other than bind must pass non-null views itself.
     */
    public BalanceViewPagerBinding(ConstraintLayout rootLayout, BalanceView balanceView, ConstraintLayout contentLayout, DrawableIndicator indicator, AppCompatImageView firstImage, AppCompatImageView secondImage, ConstraintLayout topLayout, ConstraintLayout middleLayout, ConstraintLayout bottomLayout, RadiusCutConstraintLayout radiusLayout, AppCompatTextView titleText, AppCompatTextView amountText, AppCompatTextView subtitleText, AppCompatTextView noteText, AppCompatTextView actionText, View divider, ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.balanceView = balanceView;
        this.contentLayout = contentLayout;
        this.indicator = indicator;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.radiusLayout = radiusLayout;
        this.titleText = titleText;
        this.amountText = amountText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
        this.actionText = actionText;
        this.divider = divider;
        this.viewPager = viewPager;
    }
    /**
     * rootView must be the root of the matching layout. Children are searched for by id below it,
     * and only after all sixteen lookups succeed is the root cast to ConstraintLayout, so a root
     * of another class fails late with ClassCastException.
     */
    public static BalanceViewPagerBinding bind(View rootView) {
        // One id variable is reused for every lookup, so each error message names the id that just
        // failed.
        int id = ResourceIds.balanceView;
        // A null result means no view with this id exists in the tree, and the message turns the
        // id into its resource name. For example, a layout without this view stops here before any
        // later lookup runs. If the id matches a view of another class, the cast on assignment
        // throws ClassCastException instead.
        BalanceView balanceView = ViewBindings.findChildViewById(rootView, id); if (balanceView == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.balanceContentLayout;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id); if (contentLayout == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.balanceIndicator;
        DrawableIndicator indicator = ViewBindings.findChildViewById(rootView, id); if (indicator == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.balanceFirstImage;
        AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id); if (firstImage == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.balanceSecondImage;
        AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id); if (secondImage == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.balanceTopLayout;
        ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id); if (topLayout == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.balanceMiddleLayout;
        ConstraintLayout middleLayout = ViewBindings.findChildViewById(rootView, id); if (middleLayout == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.balanceBottomLayout;
        ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id); if (bottomLayout == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.balanceRadiusLayout;
        RadiusCutConstraintLayout radiusLayout = ViewBindings.findChildViewById(rootView, id); if (radiusLayout == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.balanceTitleText;
        AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id); if (titleText == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.balanceAmountText;
        AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id); if (amountText == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.balanceSubtitleText;
        AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id); if (subtitleText == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.balanceNoteText;
        AppCompatTextView noteText = ViewBindings.findChildViewById(rootView, id); if (noteText == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.balanceActionText;
        AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id); if (actionText == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.balanceDivider;
        // The divider is typed as a plain View, so any view class at this id is accepted.
        View divider = ViewBindings.findChildViewById(rootView, id); if (divider == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.balanceViewPager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id); if (viewPager == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        // The compiler catches arguments of the wrong type but not two swapped views of the same
        // type. Examples are firstImage and secondImage, or the ConstraintLayout children, so the
        // order here must be kept in step with the constructor by hand.
        return new BalanceViewPagerBinding((ConstraintLayout) rootView, balanceView, contentLayout, indicator, firstImage, secondImage, topLayout, middleLayout, bottomLayout, radiusLayout, titleText, amountText, subtitleText, noteText, actionText, divider, viewPager);
    }
    /**
     * Inflating with attachToRoot false lets a non-null parent supply layout parameters without
     * attaching. The view is then added by hand if asked, so attachToParent true with a null
     * parent fails in addView. Binding runs after attaching, so a missing child throws while the
     * view is already in the parent.
     */
    public static BalanceViewPagerBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) { int id = LayoutIds2.balanceViewPager; View view = layoutInflater.inflate(id, parent, false); if (attachToParent) { parent.addView(view); } return bind(view); } @Override public ConstraintLayout getRoot() { return rootLayout; }
}
