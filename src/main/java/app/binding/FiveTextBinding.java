/*
 * Holds the root and five text views of the fiveText layout. inflate builds that layout,
 * optionally attaches it to a parent, and passes the root to bind. bind looks up the five
 * TextViews by their ResourceIds ids, in order. It returns a holder only if all five are found;
 * otherwise it throws with the first missing id.
 */
package app.binding;

public final class FiveTextBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView1;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView2;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView3;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView4;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView5;

    /**
     * Assigns the views unchecked. Only bind guarantees they came from one inflated layout and
     * none were missing.
     */
    public FiveTextBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull android.widget.TextView textView1, @androidx.annotation.NonNull android.widget.TextView textView2, @androidx.annotation.NonNull android.widget.TextView textView3, @androidx.annotation.NonNull android.widget.TextView textView4, @androidx.annotation.NonNull android.widget.TextView textView5) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FiveTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout's root; parent, when non-null,
        // only provides its layout parameters.
        android.view.View root = inflater.inflate(app.res.LayoutIds2.fiveText, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FiveTextBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // On a missing view, breaks out with that view's id.
        int id;
        missingId: {
            // id is updated before every lookup so the failure path can name the view that was not
            // found.
            id = app.res.ResourceIds.fiveTextView1;
            android.widget.TextView textView1 = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = app.res.ResourceIds.fiveTextView2;
            android.widget.TextView textView2 = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = app.res.ResourceIds.fiveTextView3;
            android.widget.TextView textView3 = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = app.res.ResourceIds.fiveTextView4;
            android.widget.TextView textView4 = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            // Example: if the first four lookups succeed and this one returns null, id is left at
            // ResourceIds.fiveTextView5 and the message names that resource.
            id = app.res.ResourceIds.fiveTextView5;
            android.widget.TextView textView5 = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast throws.
            return new app.binding.FiveTextBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, textView1,
                    textView2, textView3, textView4, textView5);
        }
        // getResourceName converts the id into its package:type/entry name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
