/*
 * Binds the threeText layout: a ConstraintLayout root and three TextViews. inflate builds it,
 * attaches it to the parent only on request, then calls bind. bind finds the three views in order
 * and throws, naming the first id it could not find.
 */
package app.binding;

public final class ThreeTextBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView1;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView2;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView3;

    public ThreeTextBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull android.widget.TextView textView1, @androidx.annotation.NonNull android.widget.TextView textView2, @androidx.annotation.NonNull android.widget.TextView textView3) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ThreeTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the layout's root is returned. A non-null parent only supplies
        // its layout parameters.
        android.view.View root = inflater.inflate(app.res.LayoutIds2.threeText, parent, false);
        // Manual attachment requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ThreeTextBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // On a missing view, breaks out with that view's id.
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it names the missing view.
            id = app.res.ResourceIds.threeTextView1;
            android.widget.TextView textView1 = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = app.res.ResourceIds.threeTextView2;
            android.widget.TextView textView2 = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // Example: if the first two views exist and this one does not, id stays at
            // ResourceIds.threeTextView3 and the message names that resource.
            id = app.res.ResourceIds.threeTextView3;
            android.widget.TextView textView3 = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // Reached only when all three views were found. The root must be a ConstraintLayout.
            return new app.binding.ThreeTextBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, textView1,
                    textView2, textView3);
        }
        // The id is resolved to its package:type/entry name so the thrown message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
