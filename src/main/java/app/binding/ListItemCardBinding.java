package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import app.res.LayoutIds2;
import app.res.ResourceIds;

/**
 * View binding for the list item card layout. Each field holds a view found once in bind(), so
 * callers can reach the views without repeated lookups. No field is ever null, because bind()
 * throws before construction if any view is absent.
 */
public final class ListItemCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CardView cardView;
    public final LinearLayout infoLayout;
    public final MaterialTextView titleText;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final MaterialTextView valueText;
    public final AppCompatTextView labelText;
    public final AppCompatTextView statusText;

    /**
     * Stores the views as given without checking them. Only bind() checks that every view exists,
     * so direct callers must pass non-null views that belong to the same inflated tree.
     */
    public ListItemCardBinding(
        ConstraintLayout root,
        CardView cardView,
        LinearLayout infoLayout,
        MaterialTextView titleText,
        LinearLayout leftLayout,
        LinearLayout rightLayout,
        MaterialTextView valueText,
        AppCompatTextView labelText,
        AppCompatTextView statusText) {
        this.root = root;
        this.cardView = cardView;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.valueText = valueText;
        this.labelText = labelText;
        this.statusText = statusText;
    }

    /**
     * Looks up each required child in a fixed order and stops at the first one that is missing.
     * viewId always holds the id of the last lookup tried, so the exception after the nested
     * checks names exactly the view that was not found.
     */
    public static ListItemCardBinding bind(View rootView) {
        int viewId = ResourceIds.cardView;
        final CardView cardView;
        // The cast fails with ClassCastException rather than the missing-view exception if the
        // layout gives this id to a view of another type.
        cardView = (CardView) ViewBindings.findChildViewById(rootView, viewId);
        if (cardView != null) {
            viewId = ResourceIds.infoLayout;
            final LinearLayout infoLayout;
            infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
            if (infoLayout != null) {
                viewId = ResourceIds.titleText;
                final MaterialTextView titleText;
                titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, viewId);
                if (titleText != null) {
                    viewId = ResourceIds.leftLayout;
                    final LinearLayout leftLayout;
                    leftLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                    if (leftLayout != null) {
                        viewId = ResourceIds.rightLayout;
                        final LinearLayout rightLayout;
                        rightLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                        if (rightLayout != null) {
                            viewId = ResourceIds.valueText;
                            final MaterialTextView valueText;
                            valueText = (MaterialTextView) ViewBindings.findChildViewById(rootView, viewId);
                            if (valueText != null) {
                                viewId = ResourceIds.labelText;
                                final AppCompatTextView labelText;
                                labelText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                if (labelText != null) {
                                    viewId = ResourceIds.statusText;
                                    final AppCompatTextView statusText;
                                    statusText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                    if (statusText != null) {
                                        // The root itself is cast, not searched for, so the
                                        // layout's top element must be a ConstraintLayout or this
                                        // cast throws.
                                        return new ListItemCardBinding(
                                            (ConstraintLayout) rootView,
                                            cardView,
                                            infoLayout,
                                            titleText,
                                            leftLayout,
                                            rightLayout,
                                            valueText,
                                            labelText,
                                            statusText
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id into a readable
        // "package:type/name" string for the message, and it throws instead if the id is not a
        // known resource.
        final String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with attachToRoot set to false so the new view is always returned as the layout
     * root. The host is still passed so the root's layout parameters are built for that parent
     * type. When controlledFlow is true, host must be non-null or addView throws.
     */
    public static ListItemCardBinding inflate(LayoutInflater inflater, ViewGroup host, boolean controlledFlow) {
        View inflatedView = inflater.inflate(LayoutIds2.listItemCard, host, false);
        if (controlledFlow) {
            // The view is added before bind() runs, so a missing-view exception leaves the
            // half-built view attached to the host.
            host.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
