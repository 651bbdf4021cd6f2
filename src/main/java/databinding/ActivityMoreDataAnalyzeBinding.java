/*
 * Wraps the inflated activity_more_data_analyze layout, holding its LinearLayout root, the
 * ComposeView and the ViewPager2 as fields. Both inflate overloads inflate the layout and hand it
 * to bind, which looks each child up by id and builds the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.yh.dbj.R;

/**
 * Binds the match data centre: the Compose top bar and tab row over the pager of its pages.
 */
public final class ActivityMoreDataAnalyzeBinding implements ViewBinding {
    public final LinearLayout root;
    public final ComposeView composeView;
    public final ViewPager2 viewPager;

    public ActivityMoreDataAnalyzeBinding(LinearLayout root, ComposeView composeView, ViewPager2 viewPager) {
        this.root = root;
        this.composeView = composeView;
        this.viewPager = viewPager;
    }

    /**
     * The children are looked up in order, and id keeps the one being searched, so the exception
     * names the first view that is missing; the root view is cast to LinearLayout, so a different
     * root type fails with a ClassCastException.
     */
    public static ActivityMoreDataAnalyzeBinding bind(View view) {
        int id = R.id.compose_view;
        ComposeView composeView = ViewBindings.findChildViewById(view, id);
        if (composeView != null) {
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
            if (viewPager != null) {
                return new ActivityMoreDataAnalyzeBinding((LinearLayout) view, composeView, viewPager);
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public static ActivityMoreDataAnalyzeBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout params of the XML root are not applied.
        return inflate(inflater, null, false);
    }

    public static ActivityMoreDataAnalyzeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so the returned view is the layout's own root rather than the
        // parent; attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_more_data_analyze, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
