/*
 * Binds the title_edit layout by finding the IconEditText and its label under a LinearLayout root.
 * inflate builds the tree and calls bind, which throws naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.yh.dbj.view.IconEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.R;

/**
 * View binding for the {@code title_edit} layout.
 */
public final class TitleEditBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IconEditText titleEdit;

    @NonNull
    public final TextView label;

    private TitleEditBinding(@NonNull LinearLayout rootView, @NonNull IconEditText titleEdit, @NonNull TextView label) {
        this.rootView = rootView;
        this.titleEdit = titleEdit;
        this.label = label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, then adds the view to parent only when asked. If attachToParent is true
     * and parent is null, addView throws.
     */
    @NonNull
    public static TitleEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.title_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleEditBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The first missing view ends the lookup, so if both views are absent only titleEdit
            // is named.
            id = R.id.titleEdit;
            IconEditText titleEdit = ViewBindings.findChildViewById(rootView, id);
            if (titleEdit == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; otherwise it throws
            // ClassCastException.
            return new TitleEditBinding((LinearLayout) rootView, titleEdit, label);
        }
        // id still holds the ID that failed, since each lookup sets it before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
