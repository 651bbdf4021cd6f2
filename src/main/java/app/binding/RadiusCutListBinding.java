/*
 * Binds a layout whose root is a RadiusCutConstraintLayout to five typed child views. inflate()
 * inflates LayoutIds2.n0 and passes the root to bind(), which looks up each child by its
 * ResourceIds constant in a fixed order and throws on the first one that is missing. getRoot()
 * returns the root to meet the ViewBinding contract.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds2;
import app.res.ResourceIds;
import com.yh.dbj.view.RadiusCutConstraintLayout;

public final class RadiusCutListBinding implements ViewBinding {
    @NonNull
    public final RadiusCutConstraintLayout rootLayout;

    @NonNull
    public final TextView btnCheckText;
    @NonNull
    public final TextView htmlTipSText;
    @NonNull
    public final TextView tipPublicText;
    @NonNull
    public final LinearLayout btnCheckLayout;
    @NonNull
    public final TextView mainText;

    public RadiusCutListBinding(@NonNull RadiusCutConstraintLayout rootLayout, @NonNull TextView btnCheckText, @NonNull TextView htmlTipSText, @NonNull TextView tipPublicText, @NonNull LinearLayout btnCheckLayout, @NonNull TextView mainText) {
        this.rootLayout = rootLayout;
        this.btnCheckText = btnCheckText;
        this.htmlTipSText = htmlTipSText;
        this.tipPublicText = tipPublicText;
        this.btnCheckLayout = btnCheckLayout;
        this.mainText = mainText;
    }

    /**
     * Runs five nested lookups, and id always holds the last constant tried. For example, a layout
     * with btnCheckText but no htmlTipSText fails with a message naming ResourceIds.V5.
     */
    @NonNull
    public static RadiusCutListBinding bind(@NonNull View rootView) {
        int id = ResourceIds.s4;
        TextView btnCheckText = ViewBindings.findChildViewById(rootView, id);
        if (btnCheckText != null) {
            id = ResourceIds.V5;
            TextView htmlTipSText = ViewBindings.findChildViewById(rootView, id);
            if (htmlTipSText != null) {
                id = ResourceIds.D8;
                TextView tipPublicText = ViewBindings.findChildViewById(rootView, id);
                if (tipPublicText != null) {
                    id = ResourceIds.Ev;
                    LinearLayout btnCheckLayout = ViewBindings.findChildViewById(rootView, id);
                    if (btnCheckLayout != null) {
                        id = ResourceIds.Jv;
                        TextView mainText = ViewBindings.findChildViewById(rootView, id);
                        if (mainText != null) {
                            // Casts the root to RadiusCutConstraintLayout only after all five
                            // children are found, so a root of another class throws
                            // ClassCastException at this point.
                            return new RadiusCutListBinding((RadiusCutConstraintLayout) rootView, btnCheckText, htmlTipSText, tipPublicText, btnCheckLayout, mainText);
                        }
                    }
                }
            }
        }
        // Control reaches this line only when a lookup returned null. The message carries the
        // resource name of the constant held in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Shorthand for inflating with no parent and no attachment, so the returned root has no parent
     * and no parent-derived layout params.
     */
    @NonNull
    public static RadiusCutListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     * bind() runs after the add, so a failed lookup throws while the view is already attached.
     */
    @NonNull
    public static RadiusCutListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(LayoutIds2.n0, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    @NonNull
    public RadiusCutConstraintLayout getRoot() {
        return rootLayout;
    }
}
