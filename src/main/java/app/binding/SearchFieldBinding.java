/*
 * Binds the search field layout from LayoutIds2.searchField: an input, start and end icons, and
 * the guidelines that place them. bind finds the five children in order and throws naming the
 * first missing id. The container field is the root itself rather than a looked-up child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds2;
import app.res.ResourceIds;
import com.yh.dbj.view.FontChangeEditText;

public final class SearchFieldBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FontChangeEditText input;

    @NonNull
    public final Guideline searchStartGuideline;

    @NonNull
    public final ImageView searchStartIcon;

    @NonNull
    public final Guideline searchEndGuideline;

    @NonNull
    public final ImageView searchEndIcon;

    /**
     * Holds the same object as rootView, since bind fills it by casting the root.
     */
    @NonNull
    public final ConstraintLayout container;

    public SearchFieldBinding(@NonNull ConstraintLayout rootView,
            @NonNull FontChangeEditText input, @NonNull Guideline searchStartGuideline,
            @NonNull ImageView searchStartIcon, @NonNull Guideline searchEndGuideline,
            @NonNull ImageView searchEndIcon, @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.input = input;
        this.searchStartGuideline = searchStartGuideline;
        this.searchStartIcon = searchStartIcon;
        this.searchEndGuideline = searchEndGuideline;
        this.searchEndIcon = searchEndIcon;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchFieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attachment is done below, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds2.searchField, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchFieldBinding bind(@NonNull View rootView) {
        // Set before each lookup. After a break it still names the child that failed.
        int id;
        // Any missing child view breaks out to the error below with its id.
        missingId: {
            id = ResourceIds.input;
            FontChangeEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = ResourceIds.searchStartGuideline;
            Guideline searchStartGuideline = ViewBindings.findChildViewById(rootView, id);
            if (searchStartGuideline == null) {
                break missingId;
            }

            id = ResourceIds.searchStartIcon;
            ImageView searchStartIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchStartIcon == null) {
                break missingId;
            }

            id = ResourceIds.searchEndGuideline;
            Guideline searchEndGuideline = ViewBindings.findChildViewById(rootView, id);
            if (searchEndGuideline == null) {
                break missingId;
            }

            id = ResourceIds.searchEndIcon;
            ImageView searchEndIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchEndIcon == null) {
                break missingId;
            }

            // No lookup is needed because the container is the root view. This cast runs after all
            // lookups succeed, so a wrong root type fails with ClassCastException here.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // rootView and container receive the same object, so changing one's layout changes the
            // other's.
            return new SearchFieldBinding((ConstraintLayout) rootView, input, searchStartGuideline,
                    searchStartIcon, searchEndGuideline, searchEndIcon, container);
        }
        // For example, if searchEndIcon is missing, id holds ResourceIds.searchEndIcon, and its
        // resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
