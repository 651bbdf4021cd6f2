/*
 * Gives typed access to the views of the editor layout: inflate inflates it, and bind finds each
 * required child in turn, building the binding only when all are present. The lookups are nested,
 * so the first missing id ends the search, and the id variable still holds that id when the error
 * is raised.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;
import app.res.LayoutIds;
import com.yh.dbj.view.CustomToolBar;
import com.yh.dbj.view.FontChangeEditText;

/**
 * The constructor is public, so instances can also be built directly with any views; bind's
 * non-null checks cover only the instances that bind creates.
 */
public final class EditorBinding implements ViewBinding {
    /**
     * Top-level view returned by getRoot; bind fills it by casting the passed View to
     * ConstraintLayout.
     */
    public final ConstraintLayout rootView;

    public final ConstraintLayout upper;
    public final CustomToolBar toolBar;
    public final TextView mustText;
    public final FontChangeEditText centerMainEt;
    public final TextView mustText2;
    public final FontChangeEditText centerDefaultEt;
    public final TextView marketContentValue;
    public final TextView noticeTv;
    public final ConstraintLayout lowerLayout;

    /**
     * Arguments are stored as given with no checks, so a null passed here ends up in the field.
     */
    public EditorBinding(ConstraintLayout rootView, ConstraintLayout upper, CustomToolBar toolBar, TextView mustText,
                         FontChangeEditText centerMainEt, TextView mustText2, FontChangeEditText centerDefaultEt,
                         TextView marketContentValue, TextView noticeTv, ConstraintLayout lowerLayout) {
        this.rootView = rootView;
        this.upper = upper;
        this.toolBar = toolBar;
        this.mustText = mustText;
        this.centerMainEt = centerMainEt;
        this.mustText2 = mustText2;
        this.centerDefaultEt = centerDefaultEt;
        this.marketContentValue = marketContentValue;
        this.noticeTv = noticeTv;
        this.lowerLayout = lowerLayout;
    }

    public static EditorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses parent only to derive layout parameters and returns the layout root. Attaching,
        // when requested, is done by addView next, which needs a non-null parent.
        View root = inflater.inflate(LayoutIds.editor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each nesting level checks one id, in field order, before descending. The root must be a
     * ConstraintLayout, or the cast in the innermost return throws.
     */
    public static EditorBinding bind(View rootView) {
        int id = ViewIds.upper;
        ConstraintLayout upper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (upper != null) {
            id = ViewIds.tool_bar;
            CustomToolBar toolBar = (CustomToolBar) ViewBindings.findChildViewById(rootView, id);
            if (toolBar != null) {
                id = ViewIds.must_text;
                TextView mustText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (mustText != null) {
                    id = ViewIds.center_main_et;
                    // FontChangeEditText is an app view class; if the view with this id has
                    // another class, this cast throws ClassCastException rather than the
                    // missing-view error.
                    FontChangeEditText centerMainEt = (FontChangeEditText) ViewBindings.findChildViewById(rootView, id);
                    if (centerMainEt != null) {
                        id = ViewIds.must_text2;
                        TextView mustText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (mustText2 != null) {
                            id = ViewIds.center_default_et;
                            FontChangeEditText centerDefaultEt = (FontChangeEditText) ViewBindings.findChildViewById(rootView, id);
                            if (centerDefaultEt != null) {
                                id = ViewIds.market_content_value;
                                TextView marketContentValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (marketContentValue != null) {
                                    id = ViewIds.notice_tv;
                                    TextView noticeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (noticeTv != null) {
                                        id = ViewIds.lower_layout;
                                        ConstraintLayout lowerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (lowerLayout != null) {
                                            // Reached only when all nine children were found.
                                            return new EditorBinding((ConstraintLayout) rootView, upper, toolBar, mustText, centerMainEt, mustText2, centerDefaultEt, marketContentValue, noticeTv, lowerLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here. For example, if upper and tool_bar exist but
        // must_text does not, id equals ViewIds.must_text, and its resource name goes into the
        // message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    /**
     * Returns the same ConstraintLayout each time, typed narrowly so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
