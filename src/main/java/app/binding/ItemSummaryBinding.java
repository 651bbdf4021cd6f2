/*
 * Holds typed references to the views of the item summary layout so callers do not have to look
 * them up again. inflate builds the view tree from LayoutIds2.item_summary, optionally adds it to
 * a parent, and passes the root to bind. bind looks up each required child by its ResourceIds
 * constant and throws through missingId at the first absent one. Only when every child is found
 * does it cast the root and call the constructor. All fields are final, so a binding always points
 * at the views found at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds2;
import app.res.ResourceIds;

/**
 * 视图绑定类（view binding view class）
 */
public final class ItemSummaryBinding implements ViewBinding {
    /**
     * The bound root itself. bind fills it by casting the view it was given, not by a child
     * lookup, so it is never one of the checked IDs.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelFive;
    public final AppCompatTextView labelSix;
    public final AppCompatTextView labelSeven;
    public final AppCompatTextView labelEight;
    public final View dividerTop;
    public final View dividerBottom;

    /**
     * Stores the views as given and does no null checks of its own, which is why bind verifies
     * every child before calling it.
     */
    public ItemSummaryBinding(
            ConstraintLayout rootLayout,
            ConstraintLayout headerLayout,
            ConstraintLayout bodyLayout,
            AppCompatTextView labelOne,
            AppCompatTextView labelTwo,
            AppCompatTextView labelThree,
            AppCompatTextView labelFour,
            AppCompatTextView labelFive,
            AppCompatTextView labelSix,
            AppCompatTextView labelSeven,
            AppCompatTextView labelEight,
            View dividerTop,
            View dividerBottom
    ) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Each lookup searches the views under rootView, and a null result stops binding at once, so
     * no partial binding is ever returned. For example, if only the fourth label is absent, the
     * header, body and first three labels are found, id then holds summary_label_four, and the
     * exception message names that resource.
     */
    public static ItemSummaryBinding bind(View rootView) {
        // Reused for every lookup so that, when one fails, it still holds the ID that failed and
        // can be passed to missingId.
        int id ;
        id = ResourceIds.summary_header;
        ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
        if (headerLayout == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.summary_body;
        ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
        if (bodyLayout == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.summary_label_one;
        AppCompatTextView labelOne = ViewBindings.findChildViewById(rootView, id);
        if (labelOne == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.summary_label_two;
        AppCompatTextView labelTwo = ViewBindings.findChildViewById(rootView, id);
        if (labelTwo == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.summary_label_three;
        AppCompatTextView labelThree = ViewBindings.findChildViewById(rootView, id);
        if (labelThree == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.summary_label_four;
        AppCompatTextView labelFour = ViewBindings.findChildViewById(rootView, id);
        if (labelFour == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.summary_label_five;
        AppCompatTextView labelFive = ViewBindings.findChildViewById(rootView, id);
        if (labelFive == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.summary_label_six;
        AppCompatTextView labelSix = ViewBindings.findChildViewById(rootView, id);
        if (labelSix == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.summary_label_seven;
        AppCompatTextView labelSeven = ViewBindings.findChildViewById(rootView, id);
        if (labelSeven == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.summary_label_eight;
        AppCompatTextView labelEight = ViewBindings.findChildViewById(rootView, id);
        if (labelEight == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.summary_divider_top;
        View dividerTop = ViewBindings.findChildViewById(rootView, id);
        if (dividerTop == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.summary_divider_bottom;
        View dividerBottom = ViewBindings.findChildViewById(rootView, id);
        if (dividerBottom == null) {
            throw missingId(rootView, id);
        }

        // The root cast runs only after all twelve children were found, so a root of the wrong
        // type shows up here as a ClassCastException rather than as a missing-ID error.
        return new ItemSummaryBinding((ConstraintLayout) rootView, headerLayout, bodyLayout, labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven, labelEight, dividerTop, dividerBottom);
    }

    /**
     * Inflates with attachToRoot false even when attaching. That way parent only supplies layout
     * params for the root, and inflate returns the new root rather than parent. The root is then
     * added by hand, so attachToParent true needs a non-null parent.
     */
    public static ItemSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds2.item_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // 构造缺少必需子视图时抛出的异常
    private static NullPointerException missingId(View rootView, int id) {
        // getResourceName turns the numeric ID into a name of the form package:type/entry, and it
        // throws Resources.NotFoundException for an ID these resources do not know.
        String resourceName = rootView.getResources().getResourceName(id);
        // The exception is returned rather than thrown, so each call site writes throw and the
        // compiler knows control stops after a failed lookup.
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
