/*
 * Gives typed access to the views of the detail-page layout, so callers need no findViewById calls
 * of their own. inflate builds LayoutIds2.detailPage without attaching it, adds it to the host
 * when asked, and then hands it to bind. bind looks up 37 child views by ID in a fixed order. It
 * returns a binding only if every lookup succeeds, and otherwise throws with the name of the first
 * missing ID. Each reference is a public final field set once by the constructor, and getRoot
 * returns the root view that bind was given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yh.dbj.view.DateTypeSelectLayout;
import com.yh.dbj.view.RadiusCutConstraintLayout;
import com.yh.dbj.view.StatedRecyclerViewLayout;

import app.res.LayoutIds2;
import app.res.ResourceIds;

/**
 * Implementing ViewBinding lets generic code ask for getRoot without knowing this class. Because
 * every field is final, an instance stays tied to one view tree; a fresh inflate or bind is needed
 * for another tree.
 */
public final class DetailPageBinding implements ViewBinding {
    /**
     * Kept with its concrete RadiusCutConstraintLayout type. bind gets it by casting the view it
     * was given, not by an ID lookup, so it is the only field not found among the children.
     */
    public final RadiusCutConstraintLayout root;
    public final AppCompatImageView iconImage;
    public final LinearLayout headerLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;
    public final DateTypeSelectLayout dateSelector;
    /**
     * A Guideline is a ConstraintLayout positioning helper rather than visible content, yet bind
     * still requires it and throws if it is absent.
     */
    public final Guideline guideline;
    public final AppCompatImageView imageLeft;
    public final AppCompatImageView imageRight;
    public final ConstraintLayout contentLayout;
    public final Group group;
    public final SmartRefreshLayout refreshLayout;
    /**
     * dividerTop, dividerBottom and bottomDivider are held as plain View. bind stores whatever
     * view carries their ID without any cast, so any view type satisfies them.
     */
    public final View dividerTop;
    public final View dividerBottom;
    public final AppCompatTextView summaryText;
    public final StatedRecyclerViewLayout recyclerView;
    public final LinearLayout footerLayout;
    public final AppCompatTextView footerTitle;
    public final AppCompatTextView footerSubtitle;
    public final LinearLayout actionLayout;
    public final AppCompatTextView actionText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView countText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView remarkText;
    public final AppCompatTextView tagText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView feeText;
    public final AppCompatTextView discountText;
    public final AppCompatTextView totalText;
    public final ConstraintLayout bottomLayout;
    public final View bottomDivider;
    public final AppCompatTextView bottomText;
    public final LinearLayout extraLayout;
    public final AppCompatTextView hintText;
    public final AppCompatTextView footnoteText;

    /**
     * Only assigns and checks nothing, so a caller that builds an instance without bind can store
     * nulls. Argument order must match the parameter list exactly: 18 parameters are
     * AppCompatTextView, and two of them swapped would still compile while pointing the fields at
     * the wrong views.
     */
    public DetailPageBinding(
        RadiusCutConstraintLayout root,
        AppCompatImageView iconImage,
        LinearLayout headerLayout,
        AppCompatTextView titleText,
        AppCompatTextView subtitleText,
        MaterialCardView firstCard,
        MaterialCardView secondCard,
        DateTypeSelectLayout dateSelector,
        Guideline guideline,
        AppCompatImageView imageLeft,
        AppCompatImageView imageRight,
        ConstraintLayout contentLayout,
        Group group,
        SmartRefreshLayout refreshLayout,
        View dividerTop,
        View dividerBottom,
        AppCompatTextView summaryText,
        StatedRecyclerViewLayout recyclerView,
        LinearLayout footerLayout,
        AppCompatTextView footerTitle,
        AppCompatTextView footerSubtitle,
        LinearLayout actionLayout,
        AppCompatTextView actionText,
        AppCompatTextView priceText,
        AppCompatTextView countText,
        AppCompatTextView timeText,
        AppCompatTextView remarkText,
        AppCompatTextView tagText,
        AppCompatTextView amountText,
        AppCompatTextView feeText,
        AppCompatTextView discountText,
        AppCompatTextView totalText,
        ConstraintLayout bottomLayout,
        View bottomDivider,
        AppCompatTextView bottomText,
        LinearLayout extraLayout,
        AppCompatTextView hintText,
        AppCompatTextView footnoteText) {
        // Each field is written exactly once here and, being final, never again, so the binding
        // cannot be re-pointed later.
        this.root = root;
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.dateSelector = dateSelector;
        this.guideline = guideline;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.contentLayout = contentLayout;
        this.group = group;
        this.refreshLayout = refreshLayout;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.summaryText = summaryText;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.footerTitle = footerTitle;
        this.footerSubtitle = footerSubtitle;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.priceText = priceText;
        this.countText = countText;
        this.timeText = timeText;
        this.remarkText = remarkText;
        this.tagText = tagText;
        this.amountText = amountText;
        this.feeText = feeText;
        this.discountText = discountText;
        this.totalText = totalText;
        this.bottomLayout = bottomLayout;
        this.bottomDivider = bottomDivider;
        this.bottomText = bottomText;
        this.extraLayout = extraLayout;
        this.hintText = hintText;
        this.footnoteText = footnoteText;
    }

    /**
     * Returns a binding only if all 37 lookups succeed. viewId is reassigned before each lookup,
     * so when one returns null, control drops out of every enclosing if with viewId still holding
     * the failed ID, which the final throw reports. Because the lookups run in a fixed order, only
     * the first missing view is named when several are absent. For example, if iconImage and
     * headerLayout resolve but the title view does not, viewId is ResourceIds.detailTitleText at
     * the throw.
     */
    public static DetailPageBinding bind(View rootView) {
        // ViewBindings.findChildViewById searches the subtrees of rootView's children and returns
        // null when nothing carries the ID. rootView itself is never matched. If rootView is not a
        // ViewGroup at all, this first lookup already returns null and bind throws naming this ID.
        int viewId = ResourceIds.iconImage;
        final AppCompatImageView iconImage;
        // The cast is checked only at runtime. If the view carrying this ID is not an
        // AppCompatImageView, a ClassCastException escapes instead of the missing-view error
        // below.
        iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
        // Each nested if continues only on success. On null, every remaining lookup is skipped and
        // nothing else in the tree is touched.
        if (iconImage != null) {
            viewId = ResourceIds.headerLayout;
            final LinearLayout headerLayout;
            headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
            if (headerLayout != null) {
                // The titleText field is filled from ResourceIds.detailTitleText, not from a
                // constant named titleText. Search for this constant when renaming or moving that
                // view in the layout.
                viewId = ResourceIds.detailTitleText;
                final AppCompatTextView titleText;
                titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                if (titleText != null) {
                    viewId = ResourceIds.subtitleText;
                    final AppCompatTextView subtitleText;
                    subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (subtitleText != null) {
                        // Both cards are required. An absent card and a card whose ID was changed
                        // look the same here, since either way findChildViewById returns null and
                        // bind throws with this ID.
                        viewId = ResourceIds.firstCard;
                        final MaterialCardView firstCard;
                        firstCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, viewId);
                        if (firstCard != null) {
                            viewId = ResourceIds.secondCard;
                            final MaterialCardView secondCard;
                            secondCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, viewId);
                            if (secondCard != null) {
                                viewId = ResourceIds.dateSelector;
                                final DateTypeSelectLayout dateSelector;
                                // The cast accepts a DateTypeSelectLayout or any subclass of it.
                                // Any other view type under this ID throws ClassCastException
                                // rather than the missing-view error.
                                dateSelector = (DateTypeSelectLayout) ViewBindings.findChildViewById(rootView, viewId);
                                if (dateSelector != null) {
                                    viewId = ResourceIds.guideline;
                                    final Guideline guideline;
                                    // Being invisible in the running layout does not exempt the
                                    // guideline: removing it from the layout makes every bind of
                                    // this layout fail at this point.
                                    guideline = (Guideline) ViewBindings.findChildViewById(rootView, viewId);
                                    if (guideline != null) {
                                        viewId = ResourceIds.imageLeft;
                                        final AppCompatImageView imageLeft;
                                        imageLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
                                        if (imageLeft != null) {
                                            viewId = ResourceIds.imageRight;
                                            final AppCompatImageView imageRight;
                                            imageRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
                                            if (imageRight != null) {
                                                viewId = ResourceIds.contentLayout;
                                                final ConstraintLayout contentLayout;
                                                contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
                                                if (contentLayout != null) {
                                                    viewId = ResourceIds.group;
                                                    final Group group;
                                                    // A ConstraintLayout Group changes visibility for
                                                    // all the views it references at once. Holding it
                                                    // here lets callers do that through one object, but
                                                    // it is still a required lookup like the rest.
                                                    group = (Group) ViewBindings.findChildViewById(rootView, viewId);
                                                    if (group != null) {
                                                        viewId = ResourceIds.refreshLayout;
                                                        final SmartRefreshLayout refreshLayout;
                                                        // The refresh container is cast to
                                                        // SmartRefreshLayout. Only its presence is checked;
                                                        // bind sets no listeners or refresh state on it.
                                                        refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, viewId);
                                                        if (refreshLayout != null) {
                                                            viewId = ResourceIds.dividerTop;
                                                            final View dividerTop;
                                                            // No cast is applied, so any view carrying this ID
                                                            // passes, whatever its class.
                                                            dividerTop = ViewBindings.findChildViewById(rootView, viewId);
                                                            if (dividerTop != null) {
                                                                viewId = ResourceIds.dividerBottom;
                                                                final View dividerBottom;
                                                                dividerBottom = ViewBindings.findChildViewById(rootView, viewId);
                                                                if (dividerBottom != null) {
                                                                    viewId = ResourceIds.summaryText;
                                                                    final AppCompatTextView summaryText;
                                                                    summaryText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                    if (summaryText != null) {
                                                                        viewId = ResourceIds.recyclerView;
                                                                        final StatedRecyclerViewLayout recyclerView;
                                                                        // The field named recyclerView holds a
                                                                        // StatedRecyclerViewLayout, not a RecyclerView. Code
                                                                        // using it works through that type's API and must
                                                                        // not cast it to RecyclerView.
                                                                        recyclerView = (StatedRecyclerViewLayout) ViewBindings.findChildViewById(rootView, viewId);
                                                                        if (recyclerView != null) {
                                                                            viewId = ResourceIds.footerLayout;
                                                                            final LinearLayout footerLayout;
                                                                            footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                                                                            if (footerLayout != null) {
                                                                                viewId = ResourceIds.footerTitle;
                                                                                final AppCompatTextView footerTitle;
                                                                                footerTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                if (footerTitle != null) {
                                                                                    viewId = ResourceIds.footerSubtitle;
                                                                                    final AppCompatTextView footerSubtitle;
                                                                                    footerSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                    if (footerSubtitle != null) {
                                                                                        viewId = ResourceIds.actionLayout;
                                                                                        final LinearLayout actionLayout;
                                                                                        actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                                                                                        if (actionLayout != null) {
                                                                                            viewId = ResourceIds.actionText;
                                                                                            final AppCompatTextView actionText;
                                                                                            actionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                            if (actionText != null) {
                                                                                                viewId = ResourceIds.priceText;
                                                                                                final AppCompatTextView priceText;
                                                                                                priceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                if (priceText != null) {
                                                                                                // The indentation stops growing from here, but each
                                                                                                // if still encloses every later lookup. The closing
                                                                                                // braces after the constructor call pair with these
                                                                                                // ifs in reverse order, so adding or removing a
                                                                                                // lookup means editing both ends.
                                                                                                viewId = ResourceIds.countText;
                                                                                                final AppCompatTextView countText;
                                                                                                countText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                if (countText != null) {
                                                                                                viewId = ResourceIds.timeText;
                                                                                                final AppCompatTextView timeText;
                                                                                                timeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                if (timeText != null) {
                                                                                                viewId = ResourceIds.remarkText;
                                                                                                final AppCompatTextView remarkText;
                                                                                                remarkText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                if (remarkText != null) {
                                                                                                viewId = ResourceIds.tagText;
                                                                                                final AppCompatTextView tagText;
                                                                                                tagText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                if (tagText != null) {
                                                                                                viewId = ResourceIds.amountText;
                                                                                                final AppCompatTextView amountText;
                                                                                                amountText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                if (amountText != null) {
                                                                                                // The amount, fee, discount and total views, like
                                                                                                // every other view here, are only located and never
                                                                                                // read or changed. bind leaves their text and
                                                                                                // visibility exactly as inflated.
                                                                                                viewId = ResourceIds.feeText;
                                                                                                final AppCompatTextView feeText;
                                                                                                feeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                if (feeText != null) {
                                                                                                viewId = ResourceIds.discountText;
                                                                                                final AppCompatTextView discountText;
                                                                                                discountText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                if (discountText != null) {
                                                                                                viewId = ResourceIds.totalText;
                                                                                                final AppCompatTextView totalText;
                                                                                                totalText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                if (totalText != null) {
                                                                                                // bottomLayout is cast to the plain ConstraintLayout
                                                                                                // class, as contentLayout is. Only the root has to
                                                                                                // be a RadiusCutConstraintLayout.
                                                                                                viewId = ResourceIds.bottomLayout;
                                                                                                final ConstraintLayout bottomLayout;
                                                                                                bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                if (bottomLayout != null) {
                                                                                                viewId = ResourceIds.bottomDivider;
                                                                                                final View bottomDivider;
                                                                                                bottomDivider = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                if (bottomDivider != null) {
                                                                                                viewId = ResourceIds.bottomText;
                                                                                                final AppCompatTextView bottomText;
                                                                                                bottomText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                if (bottomText != null) {
                                                                                                // The extraLayout field is filled from
                                                                                                // ResourceIds.detailExtraLayout. EditFormBinding's
                                                                                                // field of the same name uses
                                                                                                // ResourceIds.extraLayout, so the two bindings look
                                                                                                // up different IDs.
                                                                                                viewId = ResourceIds.detailExtraLayout;
                                                                                                final LinearLayout extraLayout;
                                                                                                extraLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                if (extraLayout != null) {
                                                                                                viewId = ResourceIds.hintText;
                                                                                                final AppCompatTextView hintText;
                                                                                                hintText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                if (hintText != null) {
                                                                                                viewId = ResourceIds.footnoteText;
                                                                                                final AppCompatTextView footnoteText;
                                                                                                footnoteText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                // Reached only when all 37 checks have passed, so
                                                                                                // every argument passed below is non-null.
                                                                                                if (footnoteText != null) {
                                                                                                // rootView is cast rather than looked up, so it must
                                                                                                // itself be a RadiusCutConstraintLayout. Otherwise
                                                                                                // this cast throws ClassCastException after all the
                                                                                                // child lookups have already succeeded. The
                                                                                                // arguments follow the constructor's parameter order
                                                                                                // exactly.
                                                                                                return new DetailPageBinding(
                                                                                                    (RadiusCutConstraintLayout) rootView,
                                                                                                    iconImage,
                                                                                                    headerLayout,
                                                                                                    titleText,
                                                                                                    subtitleText,
                                                                                                    firstCard,
                                                                                                    secondCard,
                                                                                                    dateSelector,
                                                                                                    guideline,
                                                                                                    imageLeft,
                                                                                                    imageRight,
                                                                                                    contentLayout,
                                                                                                    group,
                                                                                                    refreshLayout,
                                                                                                    dividerTop,
                                                                                                    dividerBottom,
                                                                                                    summaryText,
                                                                                                    recyclerView,
                                                                                                    footerLayout,
                                                                                                    footerTitle,
                                                                                                    footerSubtitle,
                                                                                                    actionLayout,
                                                                                                    actionText,
                                                                                                    priceText,
                                                                                                    countText,
                                                                                                    timeText,
                                                                                                    remarkText,
                                                                                                    tagText,
                                                                                                    amountText,
                                                                                                    feeText,
                                                                                                    discountText,
                                                                                                    totalText,
                                                                                                    bottomLayout,
                                                                                                    bottomDivider,
                                                                                                    bottomText,
                                                                                                    extraLayout,
                                                                                                    hintText,
                                                                                                    footnoteText
                                                                                                );
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only by falling out of the nest after a null lookup, since the success path has
        // already returned. getResourceName turns the numeric ID into its package:type/entry name
        // for the message, and it throws Resources.NotFoundException for an ID these resources do
        // not know.
        final String missingId = rootView.getResources().getResourceName(viewId);
        // The failure is reported as a NullPointerException whose message is the fixed prefix
        // followed by the resource name. For example, if only hintText and footnoteText are
        // absent, hintText is checked first, so the message ends with the full name of
        // ResourceIds.hintText.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passing host to the inflater, even without attaching, lets the root's layout_ attributes
     * become LayoutParams suited to host. When controlledFlow is true, host must be non-null,
     * because addView is called on it.
     */
    public static DetailPageBinding inflate(LayoutInflater inflater, ViewGroup host, boolean controlledFlow) {
        // attachToRoot is always false here, whatever controlledFlow says. Attaching is left to
        // addView below, so the view is added at most once.
        View inflatedView = inflater.inflate(LayoutIds2.detailPage, host, false);
        if (controlledFlow) {
            // The view is appended after host's existing children before bind runs. If bind then
            // throws, the view has already been added to host.
            host.addView(inflatedView);
        }
        // Because attachToRoot was false, inflate returned the layout's own root rather than host,
        // so bind searches the intended tree.
        return bind(inflatedView);
    }

    /**
     * The return type narrows ViewBinding's View to RadiusCutConstraintLayout, so callers get the
     * concrete type without a cast. The value is the same object that bind cast from rootView.
     */
    @Override
    public RadiusCutConstraintLayout getRoot() {
        return root;
    }
}
