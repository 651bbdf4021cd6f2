/*
 * Binds the views of one page layout whose root is a ConstraintLayout, giving callers a typed,
 * final field for each view. inflate creates the view tree and passes it to bind. bind looks up
 * sixty-five descendants by resource id in a fixed order. Each lookup is nested inside the success
 * of the one before, and only when all are present does bind call the constructor with the root
 * followed by those views in the same order. If a lookup returns null, that lookup's id is turned
 * into a resource name and thrown in a NullPointerException. getRoot returns the root bind
 * received, which is stored in headerLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds2;
import app.res.ResourceIds;

import com.yh.dbj.view.AmountEditText;
import com.yh.dbj.view.BalanceView;
import com.yh.dbj.view.CustomToolBar;
import com.yh.dbj.view.RadiusCutConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PageBinding implements ViewBinding {
    /**
     * Filled from ResourceIds.icon, not from a constant named after this field, so searching the
     * ids for accountIcon will not find its source. It is constructor argument 11.
     */
    @NonNull
    public final ImageView accountIcon;

    /**
     * ConstraintLayout passed as argument 7. It is a descendant of the root, unlike headerLayout.
     */
    @NonNull
    public final ConstraintLayout amountLayout;

    /**
     * TextView in argument 10, right after amountHint. All three amount text fields share a type,
     * so only their position keeps them apart in the constructor call.
     */
    @NonNull
    public final TextView amountTitle;

    /**
     * ConstraintLayout in argument 51. It is declared near the top but bound late, after
     * repeatLayout.
     */
    @NonNull
    public final ConstraintLayout attachLayout;

    /**
     * One of three RecyclerView fields. It takes argument 61, between tagListTitle and
     * attachTitle.
     */
    @NonNull
    public final RecyclerView attachList;

    /**
     * TextView in argument 62, just before amountInput.
     */
    @NonNull
    public final TextView attachTitle;

    /**
     * ImageView in argument 3, the second child bind looks up. closeIcon follows with the same
     * type.
     */
    @NonNull
    public final ImageView backIcon;

    /**
     * ConstraintLayout in argument 65. Only confirmText is looked up after it.
     */
    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * Holds the custom BalanceView type, cast in bind, as argument 12. rateBalanceView has the
     * same type, so the two could be swapped without a compile error.
     */
    @NonNull
    public final BalanceView balanceView;

    /**
     * ConstraintLayout in argument 20, paired with categoryText in argument 21.
     */
    @NonNull
    public final ConstraintLayout categoryLayout;

    /**
     * TextView in argument 21. It is followed by toolBar, the only CustomToolBar field.
     */
    @NonNull
    public final TextView categoryText;

    /**
     * ImageView in argument 4. If its id is missing, bind fails on its third lookup, after
     * contentLayout and backIcon were found.
     */
    @NonNull
    public final ImageView closeIcon;

    /**
     * TextView in the last argument, 66, and the last id bind checks. Finding it is what finally
     * lets bind return.
     */
    @NonNull
    public final TextView confirmText;

    /**
     * RadiusCutConstraintLayout in argument 32. If the view with this id is not of that class, the
     * cast in bind fails with ClassCastException.
     */
    @NonNull
    public final RadiusCutConstraintLayout shareCardLayout;

    /**
     * TextView in argument 33, paired with shareCardLayout just before it.
     */
    @NonNull
    public final TextView shareCardText;

    /**
     * The second RadiusCutConstraintLayout, in argument 34. It has the same type as
     * shareCardLayout two slots earlier, so the compiler does not tell them apart.
     */
    @NonNull
    public final RadiusCutConstraintLayout splitCardLayout;

    /**
     * TextView in argument 35, between splitCardLayout and splitIcon.
     */
    @NonNull
    public final TextView splitCardText;

    /**
     * ImageView in argument 36. splitArrow in argument 37 has the same type, so their order
     * depends only on position.
     */
    @NonNull
    public final ImageView splitIcon;

    /**
     * ImageView in argument 37. It is the last view of the split group before feeLayout.
     */
    @NonNull
    public final ImageView splitArrow;

    /**
     * ConstraintLayout in argument 38. It is followed directly by rateLayout, another
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout feeLayout;

    /**
     * ConstraintLayout in argument 39. It opens a group of three rate views that ends with
     * rateBalanceView.
     */
    @NonNull
    public final ConstraintLayout rateLayout;

    /**
     * TextView in argument 40, between rateLayout and rateBalanceView.
     */
    @NonNull
    public final TextView rateText;

    /**
     * The second BalanceView, in argument 41. It is bound from its own id, separate from
     * balanceView.
     */
    @NonNull
    public final BalanceView rateBalanceView;

    /**
     * ConstraintLayout in argument 5. It is found early, as the fourth lookup, well before
     * balanceView and its two text views.
     */
    @NonNull
    public final ConstraintLayout balanceLayout;

    /**
     * TextView in argument 13, directly after balanceView.
     */
    @NonNull
    public final TextView balanceLabel;

    /**
     * TextView in argument 14. balanceLabel and balanceValue share a type and sit next to each
     * other, so their order matters.
     */
    @NonNull
    public final TextView balanceValue;

    /**
     * The first child bind looks up, passed as argument 2. It is a descendant view, not the root.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Receives the root view itself, cast to ConstraintLayout in bind. It is never looked up by
     * id, and it is what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    /**
     * ConstraintLayout in argument 42. It opens the summary group that continues with summaryRow
     * and summaryDetail.
     */
    @NonNull
    public final ConstraintLayout summaryLayout;

    /**
     * LinearLayout in argument 43, sitting between two ConstraintLayout arguments.
     */
    @NonNull
    public final LinearLayout summaryRow;

    /**
     * ConstraintLayout in argument 44, the last of the summary group.
     */
    @NonNull
    public final ConstraintLayout summaryDetail;

    /**
     * Kept as a plain View in argument 45, so a view of any class with this id is accepted without
     * a cast.
     */
    @NonNull
    public final View footerDivider;

    /**
     * TextView in argument 46, between the two footer divider Views.
     */
    @NonNull
    public final TextView footerTitle;

    /**
     * Plain View in argument 47. Like footerDivider, it can be any view class.
     */
    @NonNull
    public final View footerBottomDivider;

    /**
     * TextView in argument 48, the last of the footer group.
     */
    @NonNull
    public final TextView footerText;

    /**
     * ConstraintLayout in argument 49. It is followed by repeatLayout of the same type.
     */
    @NonNull
    public final ConstraintLayout reminderLayout;

    /**
     * ConstraintLayout in argument 50, directly before attachLayout.
     */
    @NonNull
    public final ConstraintLayout repeatLayout;

    /**
     * ConstraintLayout in argument 52, paired with locationText.
     */
    @NonNull
    public final ConstraintLayout locationLayout;

    /**
     * TextView in argument 53.
     */
    @NonNull
    public final TextView locationText;

    /**
     * ConstraintLayout in argument 54. It is separate from tagsLayout, a LinearLayout in argument
     * 18 that is bound from a different id.
     */
    @NonNull
    public final ConstraintLayout tagLayout;

    /**
     * ImageView in argument 55. tagArrow in argument 57 has the same type.
     */
    @NonNull
    public final ImageView tagIcon;

    /**
     * TextView in argument 56, between tagIcon and tagArrow.
     */
    @NonNull
    public final TextView tagLabel;

    /**
     * ImageView in argument 57.
     */
    @NonNull
    public final ImageView tagArrow;

    /**
     * TextView in argument 58, the last view of the tagLayout group.
     */
    @NonNull
    public final TextView tagValue;

    /**
     * Plain View in argument 6, so no cast can fail for it.
     */
    @NonNull
    public final View topDivider;

    /**
     * ImageView in argument 16, directly after noteIcon of the same type.
     */
    @NonNull
    public final ImageView calendarIcon;

    /**
     * ImageView in argument 24, inside the member group that starts with memberLayout.
     */
    @NonNull
    public final ImageView memberIcon;

    /**
     * ConstraintLayout in argument 23.
     */
    @NonNull
    public final ConstraintLayout memberLayout;

    /**
     * RecyclerView in argument 26, the first of the three list fields to be bound.
     */
    @NonNull
    public final RecyclerView memberList;

    /**
     * TextView in argument 25.
     */
    @NonNull
    public final TextView memberName;

    /**
     * ImageView in argument 15, followed by calendarIcon.
     */
    @NonNull
    public final ImageView noteIcon;

    /**
     * TextView in argument 9, between amountLabel and amountTitle.
     */
    @NonNull
    public final TextView amountHint;

    /**
     * TextView in argument 8, the first of the three amount texts.
     */
    @NonNull
    public final TextView amountLabel;

    /**
     * The only AmountEditText field, in argument 63. Its cast is the 62nd lookup, so a type
     * mismatch here shows up only after sixty-one others have succeeded.
     */
    @NonNull
    public final AmountEditText amountInput;

    /**
     * TextView in argument 17.
     */
    @NonNull
    public final TextView dateText;

    /**
     * The only FrameLayout field, in argument 64.
     */
    @NonNull
    public final FrameLayout contentFrame;

    /**
     * LinearLayout in argument 18. It is separate from tagLayout, a ConstraintLayout in argument
     * 54.
     */
    @NonNull
    public final LinearLayout tagsLayout;

    /**
     * TextView in argument 19.
     */
    @NonNull
    public final TextView tagsText;

    /**
     * RecyclerView in argument 59. It is separate from attachList and memberList, which share its
     * type.
     */
    @NonNull
    public final RecyclerView tagList;

    /**
     * TextView in argument 60.
     */
    @NonNull
    public final TextView tagListTitle;

    /**
     * The only CustomToolBar field, in argument 22.
     */
    @NonNull
    public final CustomToolBar toolBar;

    /**
     * ConstraintLayout in argument 27. It opens the share group of four text and image views.
     */
    @NonNull
    public final ConstraintLayout shareLayout;

    /**
     * TextView in argument 28. shareValue and shareHint right after it have the same type.
     */
    @NonNull
    public final TextView shareTitle;

    /**
     * TextView in argument 29.
     */
    @NonNull
    public final TextView shareValue;

    /**
     * TextView in argument 30.
     */
    @NonNull
    public final TextView shareHint;

    /**
     * ImageView in argument 31, the last view before the share card group.
     */
    @NonNull
    public final ImageView shareIcon;

    /**
     * The constructor does no checking of its own, so direct callers must pass non-null views in
     * exactly bind's order. Many of the sixty-six parameters repeat a type, so the compiler cannot
     * catch two of them being swapped.
     */
    public PageBinding(
            @NonNull ConstraintLayout headerLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView backIcon,
            @NonNull ImageView closeIcon,
            @NonNull ConstraintLayout balanceLayout,
            @NonNull View topDivider,
            @NonNull ConstraintLayout amountLayout,
            @NonNull TextView amountLabel,
            @NonNull TextView amountHint,
            @NonNull TextView amountTitle,
            @NonNull ImageView accountIcon,
            @NonNull BalanceView balanceView,
            @NonNull TextView balanceLabel,
            @NonNull TextView balanceValue,
            @NonNull ImageView noteIcon,
            @NonNull ImageView calendarIcon,
            @NonNull TextView dateText,
            @NonNull LinearLayout tagsLayout,
            @NonNull TextView tagsText,
            @NonNull ConstraintLayout categoryLayout,
            @NonNull TextView categoryText,
            @NonNull CustomToolBar toolBar,
            @NonNull ConstraintLayout memberLayout,
            @NonNull ImageView memberIcon,
            @NonNull TextView memberName,
            @NonNull RecyclerView memberList,
            @NonNull ConstraintLayout shareLayout,
            @NonNull TextView shareTitle,
            @NonNull TextView shareValue,
            @NonNull TextView shareHint,
            @NonNull ImageView shareIcon,
            @NonNull RadiusCutConstraintLayout shareCardLayout,
            @NonNull TextView shareCardText,
            @NonNull RadiusCutConstraintLayout splitCardLayout,
            @NonNull TextView splitCardText,
            @NonNull ImageView splitIcon,
            @NonNull ImageView splitArrow,
            @NonNull ConstraintLayout feeLayout,
            @NonNull ConstraintLayout rateLayout,
            @NonNull TextView rateText,
            @NonNull BalanceView rateBalanceView,
            @NonNull ConstraintLayout summaryLayout,
            @NonNull LinearLayout summaryRow,
            @NonNull ConstraintLayout summaryDetail,
            @NonNull View footerDivider,
            @NonNull TextView footerTitle,
            @NonNull View footerBottomDivider,
            @NonNull TextView footerText,
            @NonNull ConstraintLayout reminderLayout,
            @NonNull ConstraintLayout repeatLayout,
            @NonNull ConstraintLayout attachLayout,
            @NonNull ConstraintLayout locationLayout,
            @NonNull TextView locationText,
            @NonNull ConstraintLayout tagLayout,
            @NonNull ImageView tagIcon,
            @NonNull TextView tagLabel,
            @NonNull ImageView tagArrow,
            @NonNull TextView tagValue,
            @NonNull RecyclerView tagList,
            @NonNull TextView tagListTitle,
            @NonNull RecyclerView attachList,
            @NonNull TextView attachTitle,
            @NonNull AmountEditText amountInput,
            @NonNull FrameLayout contentFrame,
            @NonNull ConstraintLayout bottomLayout,
            @NonNull TextView confirmText) {
        // headerLayout takes the first argument, which bind fills with the root itself.
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.balanceLayout = balanceLayout;
        this.topDivider = topDivider;
        this.amountLayout = amountLayout;
        this.amountLabel = amountLabel;
        this.amountHint = amountHint;
        this.amountTitle = amountTitle;
        this.accountIcon = accountIcon;
        this.balanceView = balanceView;
        this.balanceLabel = balanceLabel;
        this.balanceValue = balanceValue;
        this.noteIcon = noteIcon;
        this.calendarIcon = calendarIcon;
        this.dateText = dateText;
        this.tagsLayout = tagsLayout;
        this.tagsText = tagsText;
        this.categoryLayout = categoryLayout;
        this.categoryText = categoryText;
        this.toolBar = toolBar;
        this.memberLayout = memberLayout;
        this.memberIcon = memberIcon;
        this.memberName = memberName;
        this.memberList = memberList;
        this.shareLayout = shareLayout;
        this.shareTitle = shareTitle;
        this.shareValue = shareValue;
        this.shareHint = shareHint;
        this.shareIcon = shareIcon;
        this.shareCardLayout = shareCardLayout;
        this.shareCardText = shareCardText;
        this.splitCardLayout = splitCardLayout;
        this.splitCardText = splitCardText;
        this.splitIcon = splitIcon;
        this.splitArrow = splitArrow;
        this.feeLayout = feeLayout;
        this.rateLayout = rateLayout;
        this.rateText = rateText;
        this.rateBalanceView = rateBalanceView;
        this.summaryLayout = summaryLayout;
        this.summaryRow = summaryRow;
        this.summaryDetail = summaryDetail;
        this.footerDivider = footerDivider;
        this.footerTitle = footerTitle;
        this.footerBottomDivider = footerBottomDivider;
        this.footerText = footerText;
        this.reminderLayout = reminderLayout;
        this.repeatLayout = repeatLayout;
        this.attachLayout = attachLayout;
        this.locationLayout = locationLayout;
        this.locationText = locationText;
        this.tagLayout = tagLayout;
        this.tagIcon = tagIcon;
        this.tagLabel = tagLabel;
        this.tagArrow = tagArrow;
        this.tagValue = tagValue;
        this.tagList = tagList;
        this.tagListTitle = tagListTitle;
        this.attachList = attachList;
        this.attachTitle = attachTitle;
        this.amountInput = amountInput;
        this.contentFrame = contentFrame;
        this.bottomLayout = bottomLayout;
        this.confirmText = confirmText;
    }

    @NonNull
    public static PageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the root gets layout params from parent without
        // being added. The addView below attaches only on request, and that needs a non-null
        // parent.
        View view = inflater.inflate(LayoutIds2.pageLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Leaves all lookup and checking to bind, so an inflated layout that lacks any required id
        // throws here instead of returning.
        return bind(view);
    }

    @NonNull
    public static PageBinding bind(@NonNull View rootView) {
        // Lookup 1 of 65. Each step sets id before searching, and each later step sits inside the
        // success branch of the one before. The chain therefore stops at the first absent view,
        // with id still naming it.
        int id = ResourceIds.contentLayout;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            // Lookup 2. The explicit cast runs before the null check, so a view with this id that
            // is not an ImageView throws ClassCastException rather than reaching the missing-view
            // message.
            id = ResourceIds.backIcon;
            ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backIcon != null) {
                // Lookup 3. backIcon and closeIcon are both ImageViews, so a layout with their ids
                // swapped would still bind without error.
                id = ResourceIds.closeIcon;
                ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (closeIcon != null) {
                    // Lookup 4. If balanceLayout is missing, the three views already found are
                    // simply dropped when the method throws.
                    id = ResourceIds.balanceLayout;
                    ConstraintLayout balanceLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (balanceLayout != null) {
                        // Lookup 5 keeps the result as a plain View, so no cast can fail here and
                        // only absence stops the chain.
                        id = ResourceIds.topDivider;
                        View topDivider = ViewBindings.findChildViewById(rootView, id);
                        if (topDivider != null) {
                            // Lookup 6. If amountLayout is missing, the exception carries the
                            // resource name of ResourceIds.amountLayout, because id was just set
                            // to it.
                            id = ResourceIds.amountLayout;
                            ConstraintLayout amountLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (amountLayout != null) {
                                // Lookup 7 starts a run of three TextViews, checked in the order
                                // label, hint, title.
                                id = ResourceIds.amountLabel;
                                TextView amountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (amountLabel != null) {
                                    // Lookup 8. If amountHint and amountTitle are both missing,
                                    // only amountHint is reported, because the chain ends at the
                                    // first gap.
                                    id = ResourceIds.amountHint;
                                    TextView amountHint = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (amountHint != null) {
                                        // Lookup 9, the last of the amount texts. Reaching it
                                        // means eight views were found.
                                        id = ResourceIds.amountTitle;
                                        TextView amountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (amountTitle != null) {
                                            // Lookup 10 searches for ResourceIds.icon and stores
                                            // the result as accountIcon. A missing view is
                                            // reported under the icon resource name, so look for
                                            // that name in the layout, not for accountIcon.
                                            id = ResourceIds.icon;
                                            ImageView accountIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (accountIcon != null) {
                                                // Lookup 11 casts to BalanceView. The view with this
                                                // id must be that class or a subclass for the cast
                                                // to succeed.
                                                id = ResourceIds.balanceView;
                                                BalanceView balanceView = (BalanceView) ViewBindings.findChildViewById(rootView, id);
                                                if (balanceView != null) {
                                                    // Lookup 12. Its id is set only after balanceView
                                                    // was found, so a missing balanceView is never
                                                    // reported as balanceLabel.
                                                    id = ResourceIds.balanceLabel;
                                                    TextView balanceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (balanceLabel != null) {
                                                        // Lookup 13 finishes the balance texts.
                                                        id = ResourceIds.balanceValue;
                                                        TextView balanceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (balanceValue != null) {
                                                            // Lookup 14. If it fails, thirteen earlier views
                                                            // were found and are dropped.
                                                            id = ResourceIds.noteIcon;
                                                            ImageView noteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (noteIcon != null) {
                                                                // Lookup 15, another ImageView lookup with the same
                                                                // cast-before-null-check order.
                                                                id = ResourceIds.calendarIcon;
                                                                ImageView calendarIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (calendarIcon != null) {
                                                                    // Lookup 16. For example, a layout without dateText
                                                                    // ends the chain here, with id equal to
                                                                    // ResourceIds.dateText.
                                                                    id = ResourceIds.dateText;
                                                                    TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (dateText != null) {
                                                                        // Lookup 17 casts to LinearLayout. This id must not
                                                                        // point at the ConstraintLayout used for tagLayout.
                                                                        id = ResourceIds.tagsLayout;
                                                                        LinearLayout tagsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tagsLayout != null) {
                                                                            // Lookup 18.
                                                                            id = ResourceIds.tagsText;
                                                                            TextView tagsText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tagsText != null) {
                                                                                // Lookup 19, a ConstraintLayout cast.
                                                                                id = ResourceIds.categoryLayout;
                                                                                ConstraintLayout categoryLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (categoryLayout != null) {
                                                                                    // Lookup 20.
                                                                                    id = ResourceIds.categoryText;
                                                                                    TextView categoryText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (categoryText != null) {
                                                                                        // Lookup 21 casts to CustomToolBar, the only lookup
                                                                                        // of that type.
                                                                                        id = ResourceIds.toolBar;
                                                                                        CustomToolBar toolBar = (CustomToolBar) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (toolBar != null) {
                                                                                            // Lookup 22 opens the member group. A missing
                                                                                            // memberLayout prevents memberIcon, memberName and
                                                                                            // memberList from being searched at all.
                                                                                            id = ResourceIds.memberLayout;
                                                                                            ConstraintLayout memberLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (memberLayout != null) {
                                                                                                // Lookup 23.
                                                                                                id = ResourceIds.memberIcon;
                                                                                                ImageView memberIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (memberIcon != null) {
                                                                                                    // Lookup 24.
                                                                                                    id = ResourceIds.memberName;
                                                                                                    TextView memberName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (memberName != null) {
                                                                                                        // Lookup 25 casts to RecyclerView. Finding it does
                                                                                                        // not depend on any adapter being set.
                                                                                                        id = ResourceIds.memberList;
                                                                                                        RecyclerView memberList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (memberList != null) {
                                                                                                            // Lookup 26 opens the share group.
                                                                                                            id = ResourceIds.shareLayout;
                                                                                                            ConstraintLayout shareLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (shareLayout != null) {
                                                                                                                // Lookup 27.
                                                                                                                id = ResourceIds.shareTitle;
                                                                                                                TextView shareTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (shareTitle != null) {
                                                                                                                    // Lookup 28.
                                                                                                                    id = ResourceIds.shareValue;
                                                                                                                    TextView shareValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (shareValue != null) {
                                                                                                                        // Lookup 29. Three TextView lookups in a row mean
                                                                                                                        // the ids alone keep these fields apart.
                                                                                                                        id = ResourceIds.shareHint;
                                                                                                                        TextView shareHint = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (shareHint != null) {
                                                                                                                            // Lookup 30, the midpoint of the 65-step chain.
                                                                                                                            id = ResourceIds.shareIcon;
                                                                                                                            ImageView shareIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (shareIcon != null) {
                                                                                                                                // Lookup 31 casts to RadiusCutConstraintLayout. A
                                                                                                                                // plain ConstraintLayout under this id would throw
                                                                                                                                // ClassCastException here.
                                                                                                                                id = ResourceIds.shareCardLayout;
                                                                                                                                RadiusCutConstraintLayout shareCardLayout = (RadiusCutConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (shareCardLayout != null) {
                                                                                                                                    // Lookup 32.
                                                                                                                                    id = ResourceIds.shareCardText;
                                                                                                                                    TextView shareCardText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (shareCardText != null) {
                                                                                                                                        // Lookup 33, the second RadiusCutConstraintLayout
                                                                                                                                        // cast.
                                                                                                                                        id = ResourceIds.splitCardLayout;
                                                                                                                                        RadiusCutConstraintLayout splitCardLayout = (RadiusCutConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (splitCardLayout != null) {
                                                                                                                                            // Lookup 34.
                                                                                                                                            id = ResourceIds.splitCardText;
                                                                                                                                            TextView splitCardText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (splitCardText != null) {
                                                                                                                                                // Lookup 35.
                                                                                                                                                id = ResourceIds.splitIcon;
                                                                                                                                                ImageView splitIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (splitIcon != null) {
                                                                                                                                                    // Lookup 36, the last of the split group.
                                                                                                                                                    id = ResourceIds.splitArrow;
                                                                                                                                                    ImageView splitArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (splitArrow != null) {
                                                                                                                                                        // Lookup 37.
                                                                                                                                                        id = ResourceIds.feeLayout;
                                                                                                                                                        ConstraintLayout feeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (feeLayout != null) {
                                                                                                                                                            // Lookup 38.
                                                                                                                                                            id = ResourceIds.rateLayout;
                                                                                                                                                            ConstraintLayout rateLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (rateLayout != null) {
                                                                                                                                                                // Lookup 39.
                                                                                                                                                                id = ResourceIds.rateText;
                                                                                                                                                                TextView rateText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (rateText != null) {
                                                                                                                                                                    // Lookup 40, the second BalanceView cast, bound from
                                                                                                                                                                    // its own id separate from balanceView's.
                                                                                                                                                                    id = ResourceIds.rateBalanceView;
                                                                                                                                                                    BalanceView rateBalanceView = (BalanceView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (rateBalanceView != null) {
                                                                                                                                                                        // Lookup 41 opens the summary group.
                                                                                                                                                                        id = ResourceIds.summaryLayout;
                                                                                                                                                                        ConstraintLayout summaryLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (summaryLayout != null) {
                                                                                                                                                                            // Lookup 42, a LinearLayout cast between two
                                                                                                                                                                            // ConstraintLayout casts.
                                                                                                                                                                            id = ResourceIds.summaryRow;
                                                                                                                                                                            LinearLayout summaryRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (summaryRow != null) {
                                                                                                                                                                                // Lookup 43.
                                                                                                                                                                                id = ResourceIds.summaryDetail;
                                                                                                                                                                                ConstraintLayout summaryDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (summaryDetail != null) {
                                                                                                                                                                                    // Lookup 44 keeps a plain View, as the top divider
                                                                                                                                                                                    // does, so only absence can stop it.
                                                                                                                                                                                    id = ResourceIds.footerDivider;
                                                                                                                                                                                    View footerDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (footerDivider != null) {
                                                                                                                                                                                        // Lookup 45.
                                                                                                                                                                                        id = ResourceIds.footerTitle;
                                                                                                                                                                                        TextView footerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (footerTitle != null) {
                                                                                                                                                                                            // Lookup 46, also kept as a plain View.
                                                                                                                                                                                            id = ResourceIds.footerBottomDivider;
                                                                                                                                                                                            View footerBottomDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (footerBottomDivider != null) {
                                                                                                                                                                                                // Lookup 47.
                                                                                                                                                                                                id = ResourceIds.footerText;
                                                                                                                                                                                                TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (footerText != null) {
                                                                                                                                                                                                    // Lookup 48.
                                                                                                                                                                                                    id = ResourceIds.reminderLayout;
                                                                                                                                                                                                    ConstraintLayout reminderLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (reminderLayout != null) {
                                                                                                                                                                                                        // Lookup 49.
                                                                                                                                                                                                        id = ResourceIds.repeatLayout;
                                                                                                                                                                                                        ConstraintLayout repeatLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (repeatLayout != null) {
                                                                                                                                                                                                            // Lookup 50. attachLayout is found here, but its
                                                                                                                                                                                                            // list and title come ten lookups later, at 60 and
                                                                                                                                                                                                            // 61.
                                                                                                                                                                                                            id = ResourceIds.attachLayout;
                                                                                                                                                                                                            ConstraintLayout attachLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (attachLayout != null) {
                                                                                                                                                                                                                // Lookup 51.
                                                                                                                                                                                                                id = ResourceIds.locationLayout;
                                                                                                                                                                                                                ConstraintLayout locationLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (locationLayout != null) {
                                                                                                                                                                                                                    // Lookup 52.
                                                                                                                                                                                                                    id = ResourceIds.locationText;
                                                                                                                                                                                                                    TextView locationText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (locationText != null) {
                                                                                                                                                                                                                        // Lookup 53 casts to ConstraintLayout. This is
                                                                                                                                                                                                                        // tagLayout, separate from the LinearLayout found at
                                                                                                                                                                                                                        // lookup 17.
                                                                                                                                                                                                                        id = ResourceIds.tagLayout;
                                                                                                                                                                                                                        ConstraintLayout tagLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if (tagLayout != null) {
                                                                                                                                                                                                                            // Lookup 54.
                                                                                                                                                                                                                            id = ResourceIds.tagIcon;
                                                                                                                                                                                                                            ImageView tagIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                            if (tagIcon != null) {
                                                                                                                                                                                                                                // Lookup 55.
                                                                                                                                                                                                                                id = ResourceIds.tagLabel;
                                                                                                                                                                                                                                TextView tagLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                if (tagLabel != null) {
                                                                                                                                                                                                                                    // Lookup 56.
                                                                                                                                                                                                                                    id = ResourceIds.tagArrow;
                                                                                                                                                                                                                                    ImageView tagArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                    if (tagArrow != null) {
                                                                                                                                                                                                                                        // Lookup 57.
                                                                                                                                                                                                                                        id = ResourceIds.tagValue;
                                                                                                                                                                                                                                        TextView tagValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                        if (tagValue != null) {
                                                                                                                                                                                                                                            // Lookup 58, the second RecyclerView cast.
                                                                                                                                                                                                                                            id = ResourceIds.tagList;
                                                                                                                                                                                                                                            RecyclerView tagList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                            if (tagList != null) {
                                                                                                                                                                                                                                                // Lookup 59.
                                                                                                                                                                                                                                                id = ResourceIds.tagListTitle;
                                                                                                                                                                                                                                                TextView tagListTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                if (tagListTitle != null) {
                                                                                                                                                                                                                                                    // Lookup 60, the third and last RecyclerView cast.
                                                                                                                                                                                                                                                    id = ResourceIds.attachList;
                                                                                                                                                                                                                                                    RecyclerView attachList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                    if (attachList != null) {
                                                                                                                                                                                                                                                        // Lookup 61.
                                                                                                                                                                                                                                                        id = ResourceIds.attachTitle;
                                                                                                                                                                                                                                                        TextView attachTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                        if (attachTitle != null) {
                                                                                                                                                                                                                                                            // Lookup 62 casts to AmountEditText. A view of
                                                                                                                                                                                                                                                            // another class under this id throws only after
                                                                                                                                                                                                                                                            // sixty-one successful lookups.
                                                                                                                                                                                                                                                            id = ResourceIds.amountInput;
                                                                                                                                                                                                                                                            AmountEditText amountInput = (AmountEditText) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                            if (amountInput != null) {
                                                                                                                                                                                                                                                                // Lookup 63, the only FrameLayout cast.
                                                                                                                                                                                                                                                                id = ResourceIds.contentFrame;
                                                                                                                                                                                                                                                                FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                if (contentFrame != null) {
                                                                                                                                                                                                                                                                    // Lookup 64.
                                                                                                                                                                                                                                                                    id = ResourceIds.bottomLayout;
                                                                                                                                                                                                                                                                    ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                    if (bottomLayout != null) {
                                                                                                                                                                                                                                                                        // Lookup 65, the last. If confirmText is missing,
                                                                                                                                                                                                                                                                        // every other view was found and the message names
                                                                                                                                                                                                                                                                        // only this id.
                                                                                                                                                                                                                                                                        id = ResourceIds.confirmText;
                                                                                                                                                                                                                                                                        TextView confirmText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                        if (confirmText != null) {
                                                                                                                                                                                                                                                                            // Reached only when all sixty-five lookups
                                                                                                                                                                                                                                                                            // succeeded. The root is cast only here, so a root
                                                                                                                                                                                                                                                                            // that is not a ConstraintLayout throws
                                                                                                                                                                                                                                                                            // ClassCastException after every child was found.
                                                                                                                                                                                                                                                                            // The arguments follow lookup order.
                                                                                                                                                                                                                                                                            return new PageBinding((ConstraintLayout) rootView, contentLayout, backIcon,
                                                                                                                                                                                                                                                                                    closeIcon, balanceLayout, topDivider, amountLayout,
                                                                                                                                                                                                                                                                                    amountLabel, amountHint, amountTitle, accountIcon,
                                                                                                                                                                                                                                                                                    balanceView, balanceLabel, balanceValue, noteIcon,
                                                                                                                                                                                                                                                                                    calendarIcon, dateText, tagsLayout, tagsText,
                                                                                                                                                                                                                                                                                    categoryLayout, categoryText, toolBar, memberLayout, memberIcon,
                                                                                                                                                                                                                                                                                    memberName, memberList, shareLayout, shareTitle, shareValue,
                                                                                                                                                                                                                                                                                    shareHint, shareIcon, shareCardLayout, shareCardText,
                                                                                                                                                                                                                                                                                    splitCardLayout, splitCardText, splitIcon, splitArrow,
                                                                                                                                                                                                                                                                                    feeLayout, rateLayout, rateText, rateBalanceView,
                                                                                                                                                                                                                                                                                    summaryLayout, summaryRow, summaryDetail, footerDivider,
                                                                                                                                                                                                                                                                                    footerTitle, footerBottomDivider, footerText, reminderLayout,
                                                                                                                                                                                                                                                                                    repeatLayout, attachLayout, locationLayout, locationText,
                                                                                                                                                                                                                                                                                    tagLayout, tagIcon, tagLabel, tagArrow, tagValue,
                                                                                                                                                                                                                                                                                    tagList, tagListTitle, attachList, attachTitle,
                                                                                                                                                                                                                                                                                    amountInput, contentFrame, bottomLayout, confirmText);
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
        // Reached only by falling out of the nested blocks after a lookup returned null. id still
        // holds that lookup's constant; for example, if footerTitle is absent, the message ends
        // with the resource name of ResourceIds.footerTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns headerLayout because that field, not contentLayout, holds the root that bind was
        // given.
        return headerLayout;
    }
}
