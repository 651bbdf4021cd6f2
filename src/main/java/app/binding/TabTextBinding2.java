/*
 * Binds a tab text layout whose ConstraintLayout root holds one FontChangeTabTextView. inflate
 * creates the tree unattached, optionally adds it to root and calls bind, which throws
 * NullPointerException with the id's resource name when that view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds2;
import app.res.ResourceIds;
import com.yh.dbj.view.FontChangeTabTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabTextBinding2 implements ViewBinding {
    public final ConstraintLayout rootLayout;

    /**
     * Typed as the custom view class, so the view under tab_text must be that class or a subclass;
     * otherwise the assignment in bind throws ClassCastException.
     */
    public final FontChangeTabTextView tabText;

    public TabTextBinding2(ConstraintLayout rootLayout, FontChangeTabTextView tabText) {
        this.rootLayout = rootLayout;
        this.tabText = tabText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static TabTextBinding2 bind(View rootView) {
        int id = ResourceIds.tab_text;
        FontChangeTabTextView tabText = ViewBindings.findChildViewById(rootView, id);
        if (tabText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new TabTextBinding2((ConstraintLayout) rootView, tabText);
    }

    public static TabTextBinding2 inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        View v = inflater.inflate(LayoutIds2.tab_text2, root, false);
        // root must be non-null when attachToRoot is true.
        if (attachToRoot) {
            root.addView(v);
        }
        return bind(v);
    }
}
