/*
 * Gives typed access to the drawer list layout: a DrawerLayout root and twenty named descendants,
 * among them a search field, a RecyclerView, a check box and three action labels. inflate builds
 * the tree from the layout resource, attaches it to a parent if asked, and passes the root to
 * bind. bind looks up each child by id in a fixed order, casting to the declared type, then
 * constructs the binding. The first missing child ends the lookup with an exception that names it.
 * Once built, the binding only holds the references it was given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import com.yh.dbj.view.StatedRecyclerViewLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the drawer list layout.
 */
public final class DrawerListBinding implements ViewBinding {
    /**
     * Root of the layout, taken from the view passed to bind; getRoot returns this field rather
     * than a field named root.
     */
    public final DrawerLayout drawer;
    public final ImageView avatar;
    public final TextView name;
    /**
     * StatedRecyclerViewLayout is a separate type from the plain recycler field below. Each one is
     * filled from its own id, stated_list and recycler_view.
     */
    public final StatedRecyclerViewLayout list;
    public final ConstraintLayout card;
    public final TextView subtitle;
    public final CheckBox check;
    /**
     * Filled from the iv_badge id; the field name and the id differ, so search by id when tracing
     * layout changes.
     */
    public final ImageView flag;
    public final TextView title;
    public final TextView hint;
    public final LinearLayout row;
    public final ConstraintLayout panel;
    public final EditText input;
    public final ConstraintLayout wrapper;
    public final RecyclerView recycler;
    public final TextView action1;
    public final TextView action2;
    public final TextView action3;
    public final LinearLayout strip;
    /**
     * A Guideline despite its name, filled from guide_divider. Code must treat it as a constraint
     * anchor, not a drawn view.
     */
    public final Guideline dividerLine;
    public final ConstraintLayout content;

    /**
     * Assigns each reference unchecked; bind supplies only non-null views. Many parameters share a
     * type: seven TextView, four ConstraintLayout, two ImageView and two LinearLayout. Swapping
     * arguments compiles without error and mislabels views, so the declared order must be kept.
     */
    public DrawerListBinding(
            DrawerLayout drawer,
            ImageView avatar,
            TextView name,
            StatedRecyclerViewLayout list,
            ConstraintLayout card,
            TextView subtitle,
            CheckBox check,
            ImageView flag,
            TextView title,
            TextView hint,
            LinearLayout row,
            ConstraintLayout panel,
            EditText input,
            ConstraintLayout wrapper,
            RecyclerView recycler,
            TextView action1,
            TextView action2,
            TextView action3,
            LinearLayout strip,
            Guideline dividerLine,
            ConstraintLayout content) {
        this.drawer = drawer;
        this.avatar = avatar;
        this.name = name;
        this.list = list;
        this.card = card;
        this.subtitle = subtitle;
        this.check = check;
        this.flag = flag;
        this.title = title;
        this.hint = hint;
        this.row = row;
        this.panel = panel;
        this.input = input;
        this.wrapper = wrapper;
        this.recycler = recycler;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.strip = strip;
        this.dividerLine = dividerLine;
        this.content = content;
    }

    /**
     * Creates the binding from an already inflated tree whose root must be a DrawerLayout. It
     * returns only after all twenty child lookups succeed.
     */
    public static DrawerListBinding bind(View view) {
        // id is rewritten before every lookup, so when the chain exits early it still holds the id
        // that produced null. For example, with iv_avatar and tv_name present but stated_list
        // absent, the exception names stated_list.
        int id = ResourceIds.iv_avatar;
        // findChildViewById searches below view and returns null if the id is not found. A found
        // view of another type makes the cast throw ClassCastException.
        ImageView avatar = (ImageView) ViewBindings.findChildViewById(view, id);
        // The nesting means a later view is looked up only after all earlier ones were found, so
        // only the first missing id in this order is ever reported.
        if (avatar != null) {
            id = ResourceIds.tv_name;
            TextView name = (TextView) ViewBindings.findChildViewById(view, id);
            if (name != null) {
                id = ResourceIds.stated_list;
                StatedRecyclerViewLayout list = (StatedRecyclerViewLayout) ViewBindings.findChildViewById(view, id);
                if (list != null) {
                    id = ResourceIds.card_layout;
                    ConstraintLayout card = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (card != null) {
                        id = ResourceIds.tv_card_subtitle;
                        TextView subtitle = (TextView) ViewBindings.findChildViewById(view, id);
                        if (subtitle != null) {
                            id = ResourceIds.check_box;
                            CheckBox check = (CheckBox) ViewBindings.findChildViewById(view, id);
                            if (check != null) {
                                // Reads the iv_badge id, which the balance detail layout also
                                // uses. Each layout resolves its ids only within its own tree.
                                id = ResourceIds.iv_badge;
                                ImageView flag = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (flag != null) {
                                    id = ResourceIds.tv_drawer_title;
                                    TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (title != null) {
                                        id = ResourceIds.tv_hint;
                                        TextView hint = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (hint != null) {
                                            id = ResourceIds.row_layout;
                                            LinearLayout row = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (row != null) {
                                                id = ResourceIds.drawer_panel;
                                                ConstraintLayout panel = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                if (panel != null) {
                                                    id = ResourceIds.edit_search;
                                                    EditText input = (EditText) ViewBindings.findChildViewById(view, id);
                                                    if (input != null) {
                                                        id = ResourceIds.input_wrapper;
                                                        ConstraintLayout wrapper = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                        if (wrapper != null) {
                                                            id = ResourceIds.recycler_view;
                                                            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                            if (recycler != null) {
                                                                // The three action labels are looked up one after
                                                                // another. A missing tv_action_second is reported
                                                                // even when tv_action_third is also missing.
                                                                id = ResourceIds.tv_action_first;
                                                                TextView action1 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (action1 != null) {
                                                                    id = ResourceIds.tv_action_second;
                                                                    TextView action2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (action2 != null) {
                                                                        id = ResourceIds.tv_action_third;
                                                                        TextView action3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (action3 != null) {
                                                                            id = ResourceIds.strip_layout;
                                                                            LinearLayout strip = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                            if (strip != null) {
                                                                                id = ResourceIds.guide_divider;
                                                                                Guideline dividerLine = (Guideline) ViewBindings.findChildViewById(view, id);
                                                                                if (dividerLine != null) {
                                                                                    id = ResourceIds.content_layout;
                                                                                    // Final lookup; a non-null content is the only path
                                                                                    // to construction.
                                                                                    ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                    if (content != null) {
                                                                                        // The root cast to DrawerLayout happens only here. A
                                                                                        // root of a different type fails with
                                                                                        // ClassCastException after all children were found.
                                                                                        return new DrawerListBinding(
                                                                                                (DrawerLayout) view,
                                                                                                avatar,
                                                                                                name,
                                                                                                list,
                                                                                                card,
                                                                                                subtitle,
                                                                                                check,
                                                                                                flag,
                                                                                                title,
                                                                                                hint,
                                                                                                row,
                                                                                                panel,
                                                                                                input,
                                                                                                wrapper,
                                                                                                recycler,
                                                                                                action1,
                                                                                                action2,
                                                                                                action3,
                                                                                                strip,
                                                                                                dividerLine,
                                                                                                content);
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
                        }
                    }
                }
            }
        }
        // Reached whenever a null check fails. getResourceName expands the stored id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Inflates and binds in one call. With attachToParent true, parent must not be null because
     * addView is called on it directly.
     */
    public static DrawerListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. parent, when given, only supplies layout params, and
        // the returned view is the DrawerLayout itself, which bind requires.
        View root = inflater.inflate(LayoutIds.layout_drawer_list, parent, false);
        if (attachToParent) {
            // The root is added manually so bind always sees the layout's own root, not the
            // parent. If bind then throws, the added view stays in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public DrawerLayout getRoot() {
        // Returns drawer, which was set from the view passed to bind.
        return drawer;
    }
}
