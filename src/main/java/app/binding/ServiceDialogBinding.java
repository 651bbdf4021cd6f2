/*
 * Binds a layout with a RadiusCutConstraintLayout root to one ImageView and four TextViews.
 * inflate() inflates LayoutIds2.N and hands the root to bind(), which checks each child ID in
 * order and throws naming the first one that is absent. getRoot() returns that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds2;
import app.res.ResourceIds;
import com.yh.dbj.view.RadiusCutConstraintLayout;

public final class ServiceDialogBinding implements ViewBinding {
    @NonNull
    public final RadiusCutConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView bottomText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView topText;
    @NonNull
    public final TextView contentText;

    public ServiceDialogBinding(@NonNull RadiusCutConstraintLayout rootLayout, @NonNull ImageView iconImage, @NonNull TextView bottomText, @NonNull TextView timeText, @NonNull TextView topText, @NonNull TextView contentText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.bottomText = bottomText;
        this.timeText = timeText;
        this.topText = topText;
        this.contentText = contentText;
    }

    /**
     * Looks up IDs in the order z3, V5, D8, je, Vn. If the view under z3 is missing, id still
     * equals ResourceIds.z3 when control reaches the throw, and no text view is checked at all.
     */
    @NonNull
    public static ServiceDialogBinding bind(@NonNull View rootView) {
        int id = ResourceIds.z3;
        ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage != null) {
            id = ResourceIds.V5;
            TextView bottomText = ViewBindings.findChildViewById(rootView, id);
            if (bottomText != null) {
                id = ResourceIds.D8;
                TextView timeText = ViewBindings.findChildViewById(rootView, id);
                if (timeText != null) {
                    id = ResourceIds.je;
                    TextView topText = ViewBindings.findChildViewById(rootView, id);
                    if (topText != null) {
                        id = ResourceIds.Vn;
                        TextView contentText = ViewBindings.findChildViewById(rootView, id);
                        if (contentText != null) {
                            // The root is cast last, after every child was found, so a wrong root
                            // class throws ClassCastException only on this line.
                            return new ServiceDialogBinding((RadiusCutConstraintLayout) rootView, iconImage, bottomText, timeText, topText, contentText);
                        }
                    }
                }
            }
        }
        // Control reaches this line only through a failed null check. getResourceName turns the
        // int in id into the name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root to a
     * parent itself.
     */
    @NonNull
    public static ServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it. The
     * add happens before bind(), so a missing child still throws after attachment.
     */
    @NonNull
    public static ServiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(LayoutIds2.N, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Returns the RadiusCutConstraintLayout that bind() cast and stored, typed more narrowly than
     * the View the interface requires.
     */
    @Override
    @NonNull
    public RadiusCutConstraintLayout getRoot() {
        return rootLayout;
    }
}
