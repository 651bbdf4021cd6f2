/*
 * Binds the banner layout's icon, guideline and content container to typed final fields. inflate
 * builds the tree from LayoutIds2.banner and passes it to bind. bind looks up each child in a
 * fixed order and returns a full binding, or throws naming the first id it could not find.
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

/**
 * The fields are public and final, so a binding always points at the views it was built with.
 */
public final class BannerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView bannerIcon;

    @NonNull
    public final Guideline bannerGuideline;

    @NonNull
    public final ConstraintLayout bannerContent;

    public BannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bannerIcon,
            @NonNull Guideline bannerGuideline, @NonNull ConstraintLayout bannerContent) {
        this.rootView = rootView;
        this.bannerIcon = bannerIcon;
        this.bannerGuideline = bannerGuideline;
        this.bannerContent = bannerContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater create layout params for the
        // root without adding it. Attaching happens below, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds2.banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerBinding bind(@NonNull View rootView) {
        // Set before each lookup. After a break it still holds the id that failed, which the error
        // below reports.
        int id;
        // Any missing child view breaks out to the error below with its id.
        missingId: {
            id = ResourceIds.bannerIcon;
            ImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
            if (bannerIcon == null) {
                break missingId;
            }

            id = ResourceIds.bannerGuideline;
            Guideline bannerGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bannerGuideline == null) {
                break missingId;
            }

            id = ResourceIds.bannerContent;
            ConstraintLayout bannerContent = ViewBindings.findChildViewById(rootView, id);
            if (bannerContent == null) {
                break missingId;
            }

            // Reached only when every child was found. A root that is not a ConstraintLayout fails
            // this cast with ClassCastException, not with the missing-view error.
            return new BannerBinding((ConstraintLayout) rootView, bannerIcon, bannerGuideline,
                    bannerContent);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so a missing
        // guideline is reported by name rather than by a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
