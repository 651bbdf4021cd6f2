/*
 * Holds typed references to the views of the card layout, built either from an existing view tree
 * by bind or by inflating LayoutIds.card. bind looks up each required child by its ID in a fixed
 * order and stops at the first one that comes back null, throwing with that ID's resource name.
 * Both inflate overloads lead into bind, after optionally attaching the new root to a parent. The
 * view passed to bind is cast to RadiusCutConstraintLayout and kept as root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yh.dbj.view.RadiusCutConstraintLayout;

import res.LayoutIds;
import res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardBinding3 implements ViewBinding {
    public final RadiusCutConstraintLayout root;
    public final View bottomline;
    public final TextView title;
    public final TextView describe;
    public final TextView extra;
    public final LinearLayout opLayout;
    public CardBinding3(RadiusCutConstraintLayout root, View bottomline, TextView title, TextView describe, TextView extra, LinearLayout opLayout) {
        this.root = root;
        this.bottomline = bottomline;
        this.title = title;
        this.describe = describe;
        this.extra = extra;
        this.opLayout = opLayout;
    }
    @Override
    public RadiusCutConstraintLayout getRoot() {
        return root;
    }
    public static CardBinding3 bind(View view) {
        // id always holds the ID last looked up, so when any check fails, the code after the
        // nested ifs knows which view was missing.
        int id;
        id = ViewIds.bottomline;
        // findChildViewById is generic, so its result is cast to the declared type on assignment.
        // A view of another class under this ID throws ClassCastException here instead of reaching
        // the null check.
        View bottomline = ViewBindings.findChildViewById(view, id);
        if (bottomline != null) {
            id = ViewIds.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title != null) {
                id = ViewIds.describe;
                TextView describe = ViewBindings.findChildViewById(view, id);
                if (describe != null) {
                    id = ViewIds.extra;
                    TextView extra = ViewBindings.findChildViewById(view, id);
                    if (extra != null) {
                        id = ViewIds.opLayout;
                        LinearLayout opLayout = ViewBindings.findChildViewById(view, id);
                        if (opLayout != null) {
                            // The passed view must itself be a RadiusCutConstraintLayout. Any
                            // other root type fails this cast, and it does so only after every
                            // child lookup has succeeded.
                            return new CardBinding3((RadiusCutConstraintLayout) view, bottomline, title, describe, extra, opLayout);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if bottomline is found but
        // title is absent, id still holds ViewIds.title, and the message names that resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    public static CardBinding3 inflate(LayoutInflater inflater) {
        // With a null parent, the inflater has no parent to derive layout parameters from, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }
    public static CardBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters, and attaching is done by hand below, so
        // bind always runs on the new root. attachToParent true with a null parent fails at
        // addView, and if bind then throws, the view stays attached.
        View root = inflater.inflate(LayoutIds.card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
