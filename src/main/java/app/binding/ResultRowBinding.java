package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds2;
import app.res.ResourceIds;

/**
 * Holds the four text views of a result row and the ConstraintLayout root.
 */
public final class ResultRowBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView resultLabel;

    @NonNull
    public final TextView resultValue;

    @NonNull
    public final TextView resultNote;

    @NonNull
    public final TextView footerDetail;

    public ResultRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView resultLabel,
            @NonNull TextView resultValue, @NonNull TextView resultNote,
            @NonNull TextView footerDetail) {
        this.rootView = rootView;
        this.resultLabel = resultLabel;
        this.resultValue = resultValue;
        this.resultNote = resultNote;
        this.footerDetail = footerDetail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResultRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the same path works with or without a parent; attaching
        // needs a non-null parent.
        View root = inflater.inflate(LayoutIds2.resultRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResultRowBinding bind(@NonNull View rootView) {
        // Set before each lookup so the message below can name the first missing view.
        int id;
        // Any missing child view breaks out to the error below with its id.
        missingId: {
            id = ResourceIds.resultLabel;
            TextView resultLabel = ViewBindings.findChildViewById(rootView, id);
            if (resultLabel == null) {
                break missingId;
            }

            id = ResourceIds.resultValue;
            TextView resultValue = ViewBindings.findChildViewById(rootView, id);
            if (resultValue == null) {
                break missingId;
            }

            id = ResourceIds.resultNote;
            TextView resultNote = ViewBindings.findChildViewById(rootView, id);
            if (resultNote == null) {
                break missingId;
            }

            id = ResourceIds.footerDetail;
            TextView footerDetail = ViewBindings.findChildViewById(rootView, id);
            if (footerDetail == null) {
                break missingId;
            }

            // Casting the root last means a missing child is reported before a wrong root type is.
            return new ResultRowBinding((ConstraintLayout) rootView, resultLabel, resultValue,
                    resultNote, footerDetail);
        }
        // Reached only when one lookup returned null; the message gives that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
