/*
 * Binds an already inflated card layout whose root is a ConstraintLayout to typed, final
 * references: text views, circular images, two frames, a BarChart and a Guideline. No inflate
 * method is provided, so the caller inflates the layout and passes its root to bind. bind checks
 * eleven child ids in a fixed order and stops at the first one it cannot find, reporting that id
 * in a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.github.mikephil.charting.charts.BarChart;

import app.res.ViewIds;
import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChartCardBinding implements ViewBinding {
    public final TextView titleText;

    public final TextView subtitleText;

    public final CircleImageView avatarImage;

    public final FrameLayout leftFrame;

    public final FrameLayout rightFrame;

    public final BarChart chart;

    public final Guideline guideline;

    public final TextView valueText;

    public final TextView unitText;

    public final CircleImageView iconImage;

    public final TextView badgeText;

    public final ConstraintLayout rootLayout;

    /**
     * The public constructor stores whatever it is given and checks nothing. bind is the path that
     * guarantees every reference is a non-null view from the same tree. rootLayout is what getRoot
     * returns.
     */
    public ChartCardBinding(ConstraintLayout rootLayout, TextView titleText,
            TextView subtitleText, CircleImageView avatarImage, FrameLayout leftFrame,
            FrameLayout rightFrame, BarChart chart, Guideline guideline, TextView valueText,
            TextView unitText, CircleImageView iconImage, TextView badgeText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.chart = chart;
        this.guideline = guideline;
        this.valueText = valueText;
        this.unitText = unitText;
        this.iconImage = iconImage;
        this.badgeText = badgeText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static ChartCardBinding bind(View rootView) {
        // id is overwritten before each lookup. When a break exits the labeled block, id still
        // names the view that was missing.
        int id;
        missingId: {
            TextView titleText;
            id = ViewIds.Z0;
            // Each result is cast to the expected class. A view with the right id but a different
            // type throws ClassCastException here instead of reaching the null check.
            titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            TextView subtitleText;
            id = ViewIds.a1;
            subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            CircleImageView avatarImage;
            id = ViewIds.q1;
            avatarImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            FrameLayout leftFrame;
            id = ViewIds.r1;
            leftFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (leftFrame == null) {
                break missingId;
            }

            FrameLayout rightFrame;
            id = ViewIds.s1;
            rightFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (rightFrame == null) {
                break missingId;
            }

            BarChart chart;
            id = ViewIds.B4;
            chart = (BarChart) ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            Guideline guideline;
            id = ViewIds.Nc;
            // A Guideline is a View subclass, so it is found and required like any visible child,
            // even though it only positions other views.
            guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            TextView valueText;
            id = ViewIds.Be;
            valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            TextView unitText;
            id = ViewIds.Ce;
            unitText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (unitText == null) {
                break missingId;
            }

            CircleImageView iconImage;
            id = ViewIds.Ue;
            iconImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            TextView badgeText;
            id = ViewIds.Gu;
            badgeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (badgeText == null) {
                break missingId;
            }

            // The root is cast only after all eleven children are found. A root of a different
            // class therefore fails with ClassCastException, not with the missing-view error.
            return new ChartCardBinding((ConstraintLayout) rootView, titleText, subtitleText, avatarImage, leftFrame, rightFrame, chart, guideline, valueText, unitText, iconImage, badgeText);
        }
        // Reached only through a break. The message is "Missing required view with ID: " followed
        // by the resource name of the id held at that moment, for example the ViewIds.B4 entry if
        // the chart is the first view absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
