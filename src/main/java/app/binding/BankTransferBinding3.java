/*
 * Holds typed, final references to the children of an inflated FrameLayout tree: two
 * LinearLayouts, a ConstraintLayout, four BankTransferInfo views and two Guidelines. Apart from
 * the constructor, bind is the only way to create one here. It takes a root that is already
 * inflated and resolves each child in a fixed order. It either returns a complete binding or
 * throws at the first child it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.view.BankTransferInfo;

import res.ViewIds;

public final class BankTransferBinding3 implements ViewBinding {
    public final FrameLayout root;

    public final LinearLayout firstLinear;

    public final LinearLayout secondLinear;

    public final ConstraintLayout container;

    public final BankTransferInfo firstInfo;

    public final Guideline firstGuideline;

    public final BankTransferInfo secondInfo;

    public final Guideline secondGuideline;

    public final BankTransferInfo thirdInfo;

    public final BankTransferInfo fourthInfo;

    /**
     * Stores each argument as given, with no checks. Only bind makes sure none of them is null.
     */
    public BankTransferBinding3(FrameLayout rootView, LinearLayout firstLinear,
            LinearLayout secondLinear, ConstraintLayout container, BankTransferInfo firstInfo,
            Guideline firstGuideline, BankTransferInfo secondInfo, Guideline secondGuideline,
            BankTransferInfo thirdInfo, BankTransferInfo fourthInfo) {
        this.root = rootView;
        this.firstLinear = firstLinear;
        this.secondLinear = secondLinear;
        this.container = container;
        this.firstInfo = firstInfo;
        this.firstGuideline = firstGuideline;
        this.secondInfo = secondInfo;
        this.secondGuideline = secondGuideline;
        this.thirdInfo = thirdInfo;
        this.fourthInfo = fourthInfo;
    }

    /**
     * Narrows ViewBinding's View return type to FrameLayout, so callers need no cast to use the
     * root as a FrameLayout.
     */
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Nothing here inflates or attaches rootView, so the caller must pass a tree that is already
     * built.
     */
    public static BankTransferBinding3 bind(View rootView) {
        int id;
        // Each step stores its ID in id before the lookup, so a break leaves id naming the absent
        // view. For example, if both LinearLayouts and container are found but firstInfo is not,
        // id holds bankTransferFirstInfo and the remaining lookups never run.
        missingId: {
            id = ViewIds.bankTransferFirstLinear;
            // If a view with this ID exists but has another class, the cast throws
            // ClassCastException instead of reaching the missing-view error.
            LinearLayout firstLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (firstLinear == null) break missingId;

            id = ViewIds.bankTransferSecondLinear;
            LinearLayout secondLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondLinear == null) break missingId;

            id = ViewIds.bankTransferContainer;
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) break missingId;

            id = ViewIds.bankTransferFirstInfo;
            BankTransferInfo firstInfo = (BankTransferInfo) ViewBindings.findChildViewById(rootView, id);
            if (firstInfo == null) break missingId;

            id = ViewIds.bankTransferFirstGuideline;
            Guideline firstGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (firstGuideline == null) break missingId;

            id = ViewIds.bankTransferSecondInfo;
            BankTransferInfo secondInfo = (BankTransferInfo) ViewBindings.findChildViewById(rootView, id);
            if (secondInfo == null) break missingId;

            id = ViewIds.bankTransferSecondGuideline;
            Guideline secondGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (secondGuideline == null) break missingId;

            id = ViewIds.bankTransferThirdInfo;
            BankTransferInfo thirdInfo = (BankTransferInfo) ViewBindings.findChildViewById(rootView, id);
            if (thirdInfo == null) break missingId;

            id = ViewIds.bankTransferFourthInfo;
            BankTransferInfo fourthInfo = (BankTransferInfo) ViewBindings.findChildViewById(rootView, id);
            if (fourthInfo == null) break missingId;

            // The root is cast only after every child has been found. So a root that is not a
            // FrameLayout fails here with ClassCastException, not with a missing-ID message.
            return new BankTransferBinding3((FrameLayout) rootView, firstLinear, secondLinear, container,
                    firstInfo, firstGuideline, secondInfo, secondGuideline, thirdInfo, fourthInfo);
        }
        // Only a break reaches this point. getResourceName turns id into its package:type/entry
        // form for the message, and it throws Resources.NotFoundException itself if these
        // resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first absent child is reported, because the search stops at the first break.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
