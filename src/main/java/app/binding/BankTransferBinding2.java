/*
 * Holds typed references to the seventeen views of one inflated layout whose root is a
 * ConstraintLayout, so callers reach them through fields instead of repeated id lookups. inflate
 * builds the tree from LayoutIds2.bank_transfer, optionally adds it to a parent, and passes the
 * root to bind. bind finds each child by its ResourceIds entry, stops at the first one that is
 * absent, and hands all of them to the constructor. The object keeps no other state, and its
 * fields stay tied to that one view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.view.BankTransferInfo;

import app.res.ResourceIds;
import app.res.LayoutIds2;

/**
 * 转账布局 ViewBinding
 */
public final class BankTransferBinding2 implements ViewBinding {
    /**
     * The view that bind received, cast to ConstraintLayout. getRoot returns it, and it is the
     * view a caller adds to a container or sets as content.
     */
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final LinearLayout sectionOne;
    public final TextView textTwo;
    public final LinearLayout sectionThree;
    public final TextView textThree;
    public final LinearLayout sectionFour;
    public final ConstraintLayout contentLayout;
    /**
     * Four separate BankTransferInfo views, each found by its own id. All four are required, so
     * bind throws if any one is missing.
     */
    public final BankTransferInfo bankInfoOne;
    public final BankTransferInfo bankInfoTwo;
    public final BankTransferInfo bankInfoThree;
    public final BankTransferInfo bankInfoFour;
    public final LinearLayout sectionTwo;
    public final ConstraintLayout panelLayout;
    /**
     * Two Guideline views are bound like any other child. bind fails if either id is absent, even
     * though they only position other views.
     */
    public final Guideline guidelineOne;
    public final Guideline guidelineTwo;
    public final FrameLayout frameLayout;

    /**
     * Parameters arrive in the order bind looks views up, not in field order, and each is stored
     * by name. Several share a type (LinearLayout, TextView, BankTransferInfo, Guideline), so
     * swapping two arguments in bind's final call still compiles but binds the wrong view to a
     * field.
     */
    public BankTransferBinding2(ConstraintLayout rootLayout, TextView titleText, LinearLayout sectionOne, BankTransferInfo bankInfoOne, ConstraintLayout panelLayout, Guideline guidelineOne, BankTransferInfo bankInfoTwo, Guideline guidelineTwo, BankTransferInfo bankInfoThree, BankTransferInfo bankInfoFour, LinearLayout sectionTwo, TextView textTwo, LinearLayout sectionThree, TextView textThree, LinearLayout sectionFour, FrameLayout frameLayout, ConstraintLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.sectionOne = sectionOne;
        this.textTwo = textTwo;
        this.sectionThree = sectionThree;
        this.textThree = textThree;
        this.sectionFour = sectionFour;
        this.contentLayout = contentLayout;
        this.bankInfoOne = bankInfoOne;
        this.bankInfoTwo = bankInfoTwo;
        this.bankInfoThree = bankInfoThree;
        this.bankInfoFour = bankInfoFour;
        this.sectionTwo = sectionTwo;
        this.panelLayout = panelLayout;
        this.guidelineOne = guidelineOne;
        this.guidelineTwo = guidelineTwo;
        this.frameLayout = frameLayout;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers get the
     * root without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with attachToRoot false, so a non-null parent only supplies layout params for the
     * root. Attaching is then done explicitly when attachToParent is true, and in that case parent
     * must be non-null or addView throws NullPointerException.
     */
    public static BankTransferBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int resId = LayoutIds2.bank_transfer;
        View root = inflater.inflate(resId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the root has been added. If a required child is missing, the
        // exception is thrown while the root is already in parent.
        return bind(root);
    }

    /**
     * Checks each required child in a fixed order and stops at the first one not found. For
     * example, if bank_transfer_panel is absent, the NullPointerException names that resource and
     * the guideline and later lookups never run. A lookup's type comes from the variable it is
     * assigned to, so a view with the right id but a different class fails with ClassCastException
     * instead.
     */
    public static BankTransferBinding2 bind(View rootView) {
        int id;
        // One id variable is reused for every lookup, so each exception message names exactly the
        // id that was just searched.
        id = ResourceIds.bank_transfer_title;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.bank_transfer_section_one;
        LinearLayout sectionOne = ViewBindings.findChildViewById(rootView, id);
        if (sectionOne == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.bank_transfer_info_one;
        BankTransferInfo bankInfoOne = ViewBindings.findChildViewById(rootView, id);
        if (bankInfoOne == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.bank_transfer_panel;
        ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
        if (panelLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.bank_transfer_guideline_one;
        Guideline guidelineOne = ViewBindings.findChildViewById(rootView, id);
        if (guidelineOne == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.bank_transfer_info_two;
        BankTransferInfo bankInfoTwo = ViewBindings.findChildViewById(rootView, id);
        if (bankInfoTwo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.bank_transfer_guideline_two;
        Guideline guidelineTwo = ViewBindings.findChildViewById(rootView, id);
        if (guidelineTwo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.bank_transfer_info_three;
        BankTransferInfo bankInfoThree = ViewBindings.findChildViewById(rootView, id);
        if (bankInfoThree == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.bank_transfer_info_four;
        BankTransferInfo bankInfoFour = ViewBindings.findChildViewById(rootView, id);
        if (bankInfoFour == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.bank_transfer_section_two;
        LinearLayout sectionTwo = ViewBindings.findChildViewById(rootView, id);
        if (sectionTwo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.bank_transfer_text_two;
        TextView textTwo = ViewBindings.findChildViewById(rootView, id);
        if (textTwo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.bank_transfer_section_three;
        LinearLayout sectionThree = ViewBindings.findChildViewById(rootView, id);
        if (sectionThree == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.bank_transfer_text_three;
        TextView textThree = ViewBindings.findChildViewById(rootView, id);
        if (textThree == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.bank_transfer_section_four;
        LinearLayout sectionFour = ViewBindings.findChildViewById(rootView, id);
        if (sectionFour == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.bank_transfer_frame;
        FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
        if (frameLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.bank_transfer_content;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root is cast, not looked up. A root that is not a ConstraintLayout throws
        // ClassCastException here, only after every child lookup has passed.
        return new BankTransferBinding2((ConstraintLayout) rootView, titleText, sectionOne, bankInfoOne, panelLayout, guidelineOne, bankInfoTwo, guidelineTwo, bankInfoThree, bankInfoFour, sectionTwo, textTwo, sectionThree, textThree, sectionFour, frameLayout, contentLayout);
    }
}
