/*
 * Binds the toolbar page layout: a CustomToolBar, a FrameLayout, a text view, a LinearLayout
 * container and a StatedRecyclerViewLayout under a ConstraintLayout root. inflate creates the tree
 * from LayoutIds2.toolbar_page and passes it to bind. bind checks the five children in order,
 * throws through missingId at the first missing one, and then casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds2;
import app.res.ResourceIds;
import com.yh.dbj.view.CustomToolBar;
import com.yh.dbj.view.StatedRecyclerViewLayout;

/**
 * 视图绑定类（view binding view class）
 */
public final class ToolbarPageBinding implements ViewBinding {
    /**
     * Set from the view passed to bind; it is what getRoot returns.
     */
    public final ConstraintLayout rootLayout;

    public final FrameLayout frameContainer;

    public final TextView textView;

    /**
     * 自定义工具栏
     */
    public final CustomToolBar toolbar;

    /**
     * 线性布局容器
     */
    public final LinearLayout linearContainer;

    public final StatedRecyclerViewLayout recyclerLayout;

    public ToolbarPageBinding(
            ConstraintLayout rootLayout,
            FrameLayout frameContainer,
            TextView textView,
            CustomToolBar toolbar,
            LinearLayout linearContainer,
            StatedRecyclerViewLayout recyclerLayout
    ) {
        this.rootLayout = rootLayout;
        this.frameContainer = frameContainer;
        this.textView = textView;
        this.toolbar = toolbar;
        this.linearContainer = linearContainer;
        this.recyclerLayout = recyclerLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Lookups run frame, text, toolbar, linear container, then recycler. For example, a layout
     * lacking only the recycler passes four checks and fails with a message naming
     * toolbar_recycler.
     */
    public static ToolbarPageBinding bind(View rootView) {
        int id ;
        id = ResourceIds.toolbar_frame;
        FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
        if (frameContainer == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.toolbar_text;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.toolbar;
        CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw missingId(rootView, id);
        }
        // OrderInfoBinding uses the same ID for its first row. Each lookup only searches under its
        // own rootView, so the two bindings do not interfere.
        id = ResourceIds.linear_container;
        LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
        if (linearContainer == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.toolbar_recycler;
        StatedRecyclerViewLayout recyclerLayout = ViewBindings.findChildViewById(rootView, id);
        if (recyclerLayout == null) {
            throw missingId(rootView, id);
        }
        // The root cast comes after all lookups, so a missing child is reported before a wrong
        // root type.
        return new ToolbarPageBinding((ConstraintLayout) rootView, frameContainer, textView, toolbar, linearContainer, recyclerLayout);
    }
    /**
     * Inflates detached so that the returned root is the new view; parent, if given, only supplies
     * layout params. attachToParent true requires a non-null parent for addView.
     */
    public static ToolbarPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds2.toolbar_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // 构造缺少必需子视图时抛出的异常
    private static NullPointerException missingId(View rootView, int id) {
        // Resolves the failed ID to its resource name; an ID unknown to these resources makes
        // getResourceName throw Resources.NotFoundException instead.
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
