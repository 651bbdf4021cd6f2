package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the views of one inflated layout. Every field is final and non-null
 * once built, because bind throws rather than return a partial binding.
 */
public final class ContentRecyclerBinding implements ViewBinding {
    public final ConstraintLayout headerLayout;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final LinearLayout detailsLayout;

    public final AppCompatTextView nameText;

    public final AppCompatTextView valueText;

    public final LinearLayout listContainer;

    public final RecyclerView recyclerView;

    public final AppCompatTextView countText;

    public final AppCompatTextView labelText;

    public final AppCompatTextView hintText;

    public final View dividerView;

    public final AppCompatTextView actionOneText;

    public final AppCompatTextView actionTwoText;

    public final AppCompatTextView actionThreeText;

    public final ConstraintLayout footerLayout;

    public final AppCompatTextView footerText;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final ConstraintLayout rootLayout;

    /**
     * Takes the root plus each child in layout order; the root is stored separately and exposed
     * through getRoot.
     */
    public ContentRecyclerBinding(ConstraintLayout rootLayout,
            ConstraintLayout headerLayout, AppCompatTextView titleText,
            AppCompatTextView subtitleText, LinearLayout detailsLayout,
            AppCompatTextView nameText, AppCompatTextView valueText,
            LinearLayout listContainer, RecyclerView recyclerView,
            AppCompatTextView countText, AppCompatTextView labelText,
            AppCompatTextView hintText, View dividerView, AppCompatTextView actionOneText,
            AppCompatTextView actionTwoText, AppCompatTextView actionThreeText,
            ConstraintLayout footerLayout, AppCompatTextView footerText, TextView primaryText,
            TextView secondaryText) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailsLayout = detailsLayout;
        this.nameText = nameText;
        this.valueText = valueText;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.countText = countText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.dividerView = dividerView;
        this.actionOneText = actionOneText;
        this.actionTwoText = actionTwoText;
        this.actionThreeText = actionThreeText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with attachToParent false and adds the view by hand afterwards, so bind always sees
     * the inflated root and never the parent. A null parent with attachToParent true fails in
     * addView.
     */
    public static ContentRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent without attaching lets the inflater apply the parent's layout params
        // to the root.
        View root = inflater.inflate(LayoutIds.I2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child by ID in a fixed order. The first one missing ends the search,
     * and its name goes into the error message.
     */
    public static ContentRecyclerBinding bind(View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names exactly the view that
        // was missing.
        int id;
        // Each lookup breaks out of this block on null, which skips the constructor and falls
        // through to the throw below.
        missingId: {
            ConstraintLayout headerLayout;
            id = ViewIds.T2;
            headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            AppCompatTextView titleText;
            id = ViewIds.h3;
            titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            AppCompatTextView subtitleText;
            id = ViewIds.j3;
            subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            LinearLayout detailsLayout;
            id = ViewIds.v4;
            detailsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            AppCompatTextView nameText;
            id = ViewIds.w4;
            nameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            AppCompatTextView valueText;
            id = ViewIds.x4;
            valueText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            LinearLayout listContainer;
            id = ViewIds.Ui;
            listContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (listContainer == null) {
                break missingId;
            }

            RecyclerView recyclerView;
            id = ViewIds.nk;
            recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            AppCompatTextView countText;
            id = ViewIds.Im;
            countText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            AppCompatTextView labelText;
            id = ViewIds.Km;
            labelText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            AppCompatTextView hintText;
            id = ViewIds.Mm;
            hintText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            // Kept as a plain View with no cast, so any view type is accepted under this ID.
            View dividerView;
            id = ViewIds.Lq;
            dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            AppCompatTextView actionOneText;
            id = ViewIds.Mq;
            actionOneText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (actionOneText == null) {
                break missingId;
            }

            AppCompatTextView actionTwoText;
            id = ViewIds.Nq;
            actionTwoText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (actionTwoText == null) {
                break missingId;
            }

            AppCompatTextView actionThreeText;
            id = ViewIds.Et;
            actionThreeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (actionThreeText == null) {
                break missingId;
            }

            ConstraintLayout footerLayout;
            id = ViewIds.Ev;
            footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            AppCompatTextView footerText;
            id = ViewIds.Jv;
            footerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            TextView primaryText;
            id = ViewIds.ty;
            primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            TextView secondaryText;
            id = ViewIds.uy;
            secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout whose root is of another type
            // fails here with ClassCastException.
            return new ContentRecyclerBinding((ConstraintLayout) rootView, headerLayout, titleText,
                    subtitleText, detailsLayout, nameText, valueText, listContainer, recyclerView, countText, labelText, hintText, dividerView, actionOneText, actionTwoText, actionThreeText, footerLayout, footerText, primaryText, secondaryText);
        }
        // getResourceName throws if the ID is not a known resource, which replaces the intended
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying the resource name, not as
        // a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
