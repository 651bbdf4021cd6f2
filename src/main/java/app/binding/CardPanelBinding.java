/*
 * Binds the card panel layout's root and its five required child views into final fields, so
 * callers reach them without repeated lookups. Both inflate overloads inflate the layout without
 * attaching it, attach it to the parent only when asked, and then pass the root to bind. bind
 * finds each child by ID in a fixed order and either builds the binding or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.view.RadiusCutConstraintLayout;

import res.LayoutIds;
import res.ViewIds;

public final class CardPanelBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView headerText;
    public final TextView subtitleText;
    public final View separator;
    public final RadiusCutConstraintLayout cardContainer;
    public final TextView footerText;

    public CardPanelBinding(ConstraintLayout root, TextView headerText, TextView subtitleText, View separator, RadiusCutConstraintLayout cardContainer, TextView footerText) {
        this.root = root;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.separator = separator;
        this.cardContainer = cardContainer;
        this.footerText = footerText;
    }

    /**
     * Each lookup runs only if the one before it found its view. The id variable is overwritten
     * just before each lookup, so on failure it still holds the ID that came back null. For
     * example, if the separator is absent, the exception names the cardSeparator resource, and the
     * container and footer are never searched.
     */
    public static CardPanelBinding bind(View view) {
        int id = ViewIds.cardHeaderText;
        TextView headerText = (TextView) ViewBindings.findChildViewById(view, id);
        if (headerText != null) {
            id = ViewIds.captionText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (subtitleText != null) {
                id = ViewIds.cardSeparator;
                View separator = ViewBindings.findChildViewById(view, id);
                if (separator != null) {
                    id = ViewIds.cardContainer;
                    RadiusCutConstraintLayout cardContainer = (RadiusCutConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (cardContainer != null) {
                        id = ViewIds.cardFooterText;
                        TextView footerText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (footerText != null) {
                            // The root is cast only after all five children are found, so a root
                            // that is not a ConstraintLayout fails here with a ClassCastException
                            // rather than with the missing-view error.
                            return new CardPanelBinding((ConstraintLayout) view, headerText, subtitleText, separator, cardContainer, footerText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Passes no parent, so the inflater has no container to build layout parameters from and the
     * view is never attached.
     */
    public static CardPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.cardPanel, parent, false);
        // Inflation always passes false and attaches here instead, so parent must be non-null
        // whenever attachToParent is true.
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
