/*
 * Binds a loading layout holding a Guideline, three TextViews and a ProgressBar under a
 * ConstraintLayout root. inflate creates the tree without attaching it, optionally adds it to root
 * and passes it to bind. bind finds the five descendants in a fixed order and either builds the
 * binding or throws NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.res.LayoutIds2;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingProgressBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    /**
     * A Guideline is not drawn. Views constrained to it follow when its position changes, for
     * example through setGuidelinePercent.
     */
    public final Guideline guideline;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ProgressBar progressBar;

    public final TextView footerText;

    public LoadingProgressBinding(ConstraintLayout rootLayout, Guideline guideline,
            TextView titleText, TextView subtitleText, ProgressBar progressBar,
            TextView footerText) {
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
        this.footerText = footerText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * id always holds the id of the current lookup. Example: if the ProgressBar is missing, three
     * lookups pass, id is progress_bar, every enclosing if falls through, and the throw below
     * names progress_bar.
     */
    public static LoadingProgressBinding bind(View rootView) {
        int id;
        id = ResourceIds.guideline;
        Guideline guideline = ViewBindings.findChildViewById(rootView, id);
        if (guideline != null) {
            id = ResourceIds.loading_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = ResourceIds.loading_subtitle_text;
                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    // progress_bar is also the id used by the web page binding in this package.
                    // Lookups stay within this root, so the two layouts do not interfere.
                    id = ResourceIds.progress_bar;
                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        id = ResourceIds.loading_footer_text;
                        TextView footerText = ViewBindings.findChildViewById(rootView, id);
                        if (footerText != null) {
                            return new LoadingProgressBinding((ConstraintLayout) rootView,
                                    guideline, titleText, subtitleText, progressBar, footerText);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LoadingProgressBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        View v = inflater.inflate(LayoutIds2.loading_progress, root, false);
        // root must be non-null when attachToRoot is true, since addView is called on it directly.
        if (attachToRoot) {
            root.addView(v);
        }
        return bind(v);
    }
}
