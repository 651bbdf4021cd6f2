/*
 * Maps a layout of label and value text rows, nested ConstraintLayout panels and plain divider
 * views to final, typed references. The root must be a ConstraintLayout. inflate creates the tree
 * and passes it to bind, which checks eleven child ids in order. bind builds the binding only when
 * every id resolves; otherwise it throws a NullPointerException that names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailRowsBinding implements ViewBinding {
    public final TextView labelOneText;

    public final TextView labelTwoText;

    public final TextView labelThreeText;

    public final ConstraintLayout rowLayout;

    public final TextView valueOneText;

    public final TextView valueTwoText;

    public final TextView valueThreeText;

    public final ConstraintLayout panelLayout;

    /**
     * Typed as plain View, so any view class carrying this id is accepted. Nothing is cast when it
     * is found.
     */
    public final View dividerView;

    public final ConstraintLayout footerLayout;

    public final View footerDivider;

    public final ConstraintLayout rootLayout;

    /**
     * The public constructor keeps its arguments as they are, with no null or type checks. Only
     * instances made by bind are known to hold views from a single inflated tree.
     */
    public DetailRowsBinding(ConstraintLayout rootLayout, TextView labelOneText,
            TextView labelTwoText, TextView labelThreeText, ConstraintLayout rowLayout,
            TextView valueOneText, TextView valueTwoText, TextView valueThreeText,
            ConstraintLayout panelLayout, View dividerView, ConstraintLayout footerLayout,
            View footerDivider) {
        this.rootLayout = rootLayout;
        this.labelOneText = labelOneText;
        this.labelTwoText = labelTwoText;
        this.labelThreeText = labelThreeText;
        this.rowLayout = rowLayout;
        this.valueOneText = valueOneText;
        this.valueTwoText = valueTwoText;
        this.valueThreeText = valueThreeText;
        this.panelLayout = panelLayout;
        this.dividerView = dividerView;
        this.footerLayout = footerLayout;
        this.footerDivider = footerDivider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static DetailRowsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params. With attachToRoot false the returned view
        // is the layout root, and it is added to the parent afterwards only on request, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(LayoutIds.y3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DetailRowsBinding bind(View rootView) {
        int id;
        // Every lookup first stores its id. A break therefore leaves id holding the view that was
        // not found, and the code after the block reports it.
        missingId: {
            TextView labelOneText;
            id = ViewIds.r7;
            labelOneText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelOneText == null) {
                break missingId;
            }

            TextView labelTwoText;
            id = ViewIds.s7;
            labelTwoText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelTwoText == null) {
                break missingId;
            }

            TextView labelThreeText;
            id = ViewIds.Dd;
            labelThreeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelThreeText == null) {
                break missingId;
            }

            ConstraintLayout rowLayout;
            id = ViewIds.tk;
            // The nested layouts are cast like the text views. A view with this id but of another
            // class raises ClassCastException rather than the missing-view error.
            rowLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (rowLayout == null) {
                break missingId;
            }

            TextView valueOneText;
            id = ViewIds.uk;
            valueOneText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueOneText == null) {
                break missingId;
            }

            TextView valueTwoText;
            id = ViewIds.Mk;
            valueTwoText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueTwoText == null) {
                break missingId;
            }

            TextView valueThreeText;
            id = ViewIds.Hl;
            valueThreeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueThreeText == null) {
                break missingId;
            }

            ConstraintLayout panelLayout;
            id = ViewIds.Nl;
            panelLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelLayout == null) {
                break missingId;
            }

            View dividerView;
            id = ViewIds.Co;
            // No cast is applied to either divider. For these two, only absence can fail.
            dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            ConstraintLayout footerLayout;
            id = ViewIds.Do;
            footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            View footerDivider;
            id = ViewIds.Eo;
            footerDivider = ViewBindings.findChildViewById(rootView, id);
            if (footerDivider == null) {
                break missingId;
            }

            // The root is cast last, after all eleven children have resolved. A root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new DetailRowsBinding((ConstraintLayout) rootView, labelOneText, labelTwoText, labelThreeText, rowLayout, valueOneText, valueTwoText, valueThreeText, panelLayout, dividerView, footerLayout, footerDivider);
        }
        // For example, if the three labels exist but rowLayout does not, the break happens with id
        // equal to ViewIds.tk, and that resource name is put into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
