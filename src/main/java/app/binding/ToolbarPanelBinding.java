/*
 * Gives typed access to the toolbar-panel layout: a CustomToolBar, two ImageViews and several
 * TitleWithStatus and TitleWithText views. inflate builds LayoutIds2.toolbarPanel without
 * attaching it, adds it to the host when controlledFlow is true, and calls bind. bind finds the
 * eleven children by ID in order and throws on the first one missing. getRoot returns the
 * ConstraintLayout that bind cast from its argument.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.view.CustomToolBar;
import com.yh.dbj.view.TitleWithStatus;
import com.yh.dbj.view.TitleWithText;

import app.res.LayoutIds2;
import app.res.ResourceIds;

/**
 * All fields are public and final, so a binding refers to one view tree for its whole life.
 */
public final class ToolbarPanelBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TitleWithStatus titleOne;
    public final TitleWithText titleTwo;
    public final TitleWithStatus titleThree;
    public final CustomToolBar toolbar;
    public final ImageView iconOne;
    public final TitleWithStatus statusFour;
    public final TitleWithStatus statusFive;
    public final TitleWithText textTwo;
    public final ImageView iconTwo;
    public final TitleWithStatus statusSix;
    public final TitleWithStatus statusSeven;

    /**
     * Assigns without checks. Six parameters are TitleWithStatus and two are TitleWithText, so a
     * swapped pair would compile and silently mislabel the fields.
     */
    public ToolbarPanelBinding(
        ConstraintLayout root,
        TitleWithStatus titleOne,
        TitleWithText titleTwo,
        TitleWithStatus titleThree,
        CustomToolBar toolbar,
        ImageView iconOne,
        TitleWithStatus statusFour,
        TitleWithStatus statusFive,
        TitleWithText textTwo,
        ImageView iconTwo,
        TitleWithStatus statusSix,
        TitleWithStatus statusSeven) {
        this.root = root;
        this.titleOne = titleOne;
        this.titleTwo = titleTwo;
        this.titleThree = titleThree;
        this.toolbar = toolbar;
        this.iconOne = iconOne;
        this.statusFour = statusFour;
        this.statusFive = statusFive;
        this.textTwo = textTwo;
        this.iconTwo = iconTwo;
        this.statusSix = statusSix;
        this.statusSeven = statusSeven;
    }

    /**
     * The eleven lookups run in field order. At the throw, viewId holds the first ID that failed.
     * For example, if titleOne, titleTwo and titleThree are found but nothing carries
     * ResourceIds.toolbar, the chain stops there, the message names that ID, and the seven later
     * checks are skipped.
     */
    public static ToolbarPanelBinding bind(View rootView) {
        int viewId = ResourceIds.titleOne;
        final TitleWithStatus titleOne;
        // The cast accepts a TitleWithStatus or a subclass. A view of another class under this ID
        // throws ClassCastException instead of the missing-view error.
        titleOne = (TitleWithStatus) ViewBindings.findChildViewById(rootView, viewId);
        if (titleOne != null) {
            viewId = ResourceIds.titleTwo;
            final TitleWithText titleTwo;
            titleTwo = (TitleWithText) ViewBindings.findChildViewById(rootView, viewId);
            if (titleTwo != null) {
                viewId = ResourceIds.titleThree;
                final TitleWithStatus titleThree;
                titleThree = (TitleWithStatus) ViewBindings.findChildViewById(rootView, viewId);
                if (titleThree != null) {
                    viewId = ResourceIds.toolbar;
                    final CustomToolBar toolbar;
                    // The toolbar is only located. Nothing here sets it up as an action bar or
                    // attaches listeners to it.
                    toolbar = (CustomToolBar) ViewBindings.findChildViewById(rootView, viewId);
                    if (toolbar != null) {
                        viewId = ResourceIds.iconOne;
                        final ImageView iconOne;
                        // Both icons are held as plain ImageView, so any ImageView subclass under
                        // these IDs passes.
                        iconOne = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                        if (iconOne != null) {
                            viewId = ResourceIds.statusFour;
                            final TitleWithStatus statusFour;
                            statusFour = (TitleWithStatus) ViewBindings.findChildViewById(rootView, viewId);
                            if (statusFour != null) {
                                viewId = ResourceIds.statusFive;
                                final TitleWithStatus statusFive;
                                statusFive = (TitleWithStatus) ViewBindings.findChildViewById(rootView, viewId);
                                if (statusFive != null) {
                                    viewId = ResourceIds.textTwo;
                                    final TitleWithText textTwo;
                                    textTwo = (TitleWithText) ViewBindings.findChildViewById(rootView, viewId);
                                    if (textTwo != null) {
                                        viewId = ResourceIds.iconTwo;
                                        final ImageView iconTwo;
                                        iconTwo = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                                        if (iconTwo != null) {
                                            viewId = ResourceIds.statusSix;
                                            final TitleWithStatus statusSix;
                                            statusSix = (TitleWithStatus) ViewBindings.findChildViewById(rootView, viewId);
                                            if (statusSix != null) {
                                                viewId = ResourceIds.statusSeven;
                                                final TitleWithStatus statusSeven;
                                                statusSeven = (TitleWithStatus) ViewBindings.findChildViewById(rootView, viewId);
                                                if (statusSeven != null) {
                                                    // Reached only when all eleven checks have passed.
                                                    // rootView must itself be a ConstraintLayout, or
                                                    // this cast throws.
                                                    return new ToolbarPanelBinding(
                                                        (ConstraintLayout) rootView,
                                                        titleOne,
                                                        titleTwo,
                                                        titleThree,
                                                        toolbar,
                                                        iconOne,
                                                        statusFour,
                                                        statusFive,
                                                        textTwo,
                                                        iconTwo,
                                                        statusSix,
                                                        statusSeven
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
        // Runs only after a failed lookup. getResourceName gives the package:type/entry name for
        // the message and throws Resources.NotFoundException for an ID these resources do not
        // know.
        final String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * host supplies the LayoutParams for the root even when it is not attached. controlledFlow
     * true requires a non-null host, and the view is added before bind, so it stays in host if
     * bind throws.
     */
    public static ToolbarPanelBinding inflate(LayoutInflater inflater, ViewGroup host, boolean controlledFlow) {
        View inflatedView = inflater.inflate(LayoutIds2.toolbarPanel, host, false);
        if (controlledFlow) {
            host.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
