/*
 * Binds a ConstraintLayout with a header and four stacked sections to fifteen required child
 * views. bind finds them in layout order: header text, header divider, then each section's
 * container and labels, with dividers before the second and third sections. The first child that
 * cannot be found ends the search with an exception naming its ID. inflate inflates the layout
 * without attaching it, attaches it only when asked, and then binds it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

public final class MultiSectionBinding implements ViewBinding {
    /**
     * The first three sections each have a container, a title and a value. The fourth has only a
     * container and a title, and no divider precedes it, so it has no value field or divider
     * field.
     */
    public final ConstraintLayout root;
    public final TextView headerText;
    public final View headerDivider;
    public final LinearLayout firstSection;
    public final TextView firstItemTitle;
    public final TextView firstItemValue;
    public final View secondDivider;
    public final LinearLayout secondSection;
    public final TextView secondItemTitle;
    public final TextView secondItemValue;
    public final View thirdDivider;
    public final LinearLayout thirdSection;
    public final TextView thirdItemTitle;
    public final TextView thirdItemValue;
    public final LinearLayout fourthSection;
    public final TextView fourthItemTitle;

    public MultiSectionBinding(ConstraintLayout root, TextView headerText, View headerDivider, LinearLayout firstSection, TextView firstItemTitle, TextView firstItemValue, View secondDivider, LinearLayout secondSection, TextView secondItemTitle, TextView secondItemValue, View thirdDivider, LinearLayout thirdSection, TextView thirdItemTitle, TextView thirdItemValue, LinearLayout fourthSection, TextView fourthItemTitle) {
        this.root = root;
        this.headerText = headerText;
        this.headerDivider = headerDivider;
        this.firstSection = firstSection;
        this.firstItemTitle = firstItemTitle;
        this.firstItemValue = firstItemValue;
        this.secondDivider = secondDivider;
        this.secondSection = secondSection;
        this.secondItemTitle = secondItemTitle;
        this.secondItemValue = secondItemValue;
        this.thirdDivider = thirdDivider;
        this.thirdSection = thirdSection;
        this.thirdItemTitle = thirdItemTitle;
        this.thirdItemValue = thirdItemValue;
        this.fourthSection = fourthSection;
        this.fourthItemTitle = fourthItemTitle;
    }

    /**
     * Fifteen lookups are nested so that each runs only when every earlier one succeeded. Adding a
     * child means inserting a step at the matching point in the chain, adding a field, and adding
     * a constructor parameter in the same position.
     */
    public static MultiSectionBinding bind(View view) {
        int id = ViewIds.sectionHeaderText;
        TextView headerText = (TextView) ViewBindings.findChildViewById(view, id);
        if (headerText != null) {
            id = ViewIds.sectionHeaderDivider;
            View headerDivider = ViewBindings.findChildViewById(view, id);
            if (headerDivider != null) {
                id = ViewIds.firstSection;
                LinearLayout firstSection = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (firstSection != null) {
                    id = ViewIds.firstItemTitle;
                    TextView firstItemTitle = (TextView) ViewBindings.findChildViewById(view, id);
                    if (firstItemTitle != null) {
                        id = ViewIds.firstItemValue;
                        TextView firstItemValue = (TextView) ViewBindings.findChildViewById(view, id);
                        if (firstItemValue != null) {
                            id = ViewIds.secondDivider;
                            // The divider between the first and second sections is searched after
                            // the first section's value and before the second section's container,
                            // so its absence is reported before any second-section view is looked
                            // up.
                            View secondDivider = ViewBindings.findChildViewById(view, id);
                            if (secondDivider != null) {
                                id = ViewIds.secondSection;
                                LinearLayout secondSection = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (secondSection != null) {
                                    id = ViewIds.secondItemTitle;
                                    TextView secondItemTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (secondItemTitle != null) {
                                        id = ViewIds.secondItemValue;
                                        TextView secondItemValue = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (secondItemValue != null) {
                                            id = ViewIds.thirdDivider;
                                            View thirdDivider = ViewBindings.findChildViewById(view, id);
                                            if (thirdDivider != null) {
                                                id = ViewIds.thirdSection;
                                                LinearLayout thirdSection = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                if (thirdSection != null) {
                                                    id = ViewIds.thirdItemTitle;
                                                    TextView thirdItemTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (thirdItemTitle != null) {
                                                        id = ViewIds.thirdItemValue;
                                                        TextView thirdItemValue = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (thirdItemValue != null) {
                                                            // The fourth section is searched last, and only its
                                                            // container and title are required.
                                                            id = ViewIds.fourthSection;
                                                            LinearLayout fourthSection = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                            if (fourthSection != null) {
                                                                id = ViewIds.fourthItemTitle;
                                                                TextView fourthItemTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (fourthItemTitle != null) {
                                                                    // The root is cast to ConstraintLayout only after
                                                                    // all fifteen children are found. The constructor
                                                                    // takes its arguments in the same order as the
                                                                    // fields, so the positions must stay in step.
                                                                    return new MultiSectionBinding((ConstraintLayout) view, headerText, headerDivider, firstSection, firstItemTitle, firstItemValue, secondDivider, secondSection, secondItemTitle, secondItemValue, thirdDivider, thirdSection, thirdItemTitle, thirdItemValue, fourthSection, fourthItemTitle);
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
                    }
                }
            }
        }
        // Example: if thirdDivider is missing, the header, both first-section labels, the second
        // divider and all of the second section were already found. id then holds
        // ViewIds.thirdDivider, the message ends with that resource's name, and nothing in the
        // third or fourth section is searched.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public static MultiSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.multiSection, parent, false);
        // The inflater never attaches, so a null parent with attachToParent true fails on this
        // call.
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
