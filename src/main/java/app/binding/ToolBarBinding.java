/*
 * Binds the tool_bar layout by finding its single CustomToolBar child below a LinearLayout root.
 * inflate hands the new tree to bind, which throws naming the ID if the toolbar is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.yh.dbj.view.CustomToolBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.R;

/**
 * View binding for the {@code tool_bar} layout.
 */
public final class ToolBarBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomToolBar toolBar;

    private ToolBarBinding(@NonNull LinearLayout rootView, @NonNull CustomToolBar toolBar) {
        this.rootView = rootView;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, the parent must be non-null. The parent is also passed to the
     * inflater so the detached root gets matching layout parameters.
     */
    @NonNull
    public static ToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.tool_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolBar;
            // Only the root's descendants are searched. A view with this ID that is not a
            // CustomToolBar fails the cast on assignment.
            CustomToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // The root cast fails unless the layout's root is a LinearLayout.
            return new ToolBarBinding((LinearLayout) rootView, toolBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
