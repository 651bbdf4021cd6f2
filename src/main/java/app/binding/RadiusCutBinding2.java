/*
 * Binds a layout whose root is a RadiusCutConstraintLayout holding one TextView and one
 * LinearLayout. inflate builds the radiusCut layout and passes its root to bind. bind looks up
 * both children in order and throws with the first missing id if either is absent.
 */
package app.binding;

public final class RadiusCutBinding2 implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final com.yh.dbj.view.RadiusCutConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView1;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout  linearLayout;

    public RadiusCutBinding2(@androidx.annotation.NonNull com.yh.dbj.view.RadiusCutConstraintLayout rootView, @androidx.annotation.NonNull android.widget.TextView textView1, @androidx.annotation.NonNull android.widget.LinearLayout linearLayout) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.linearLayout = linearLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public com.yh.dbj.view.RadiusCutConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static RadiusCutBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RadiusCutBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout's own root comes back. Attaching happens below,
        // only on request, and requires a non-null parent.
        android.view.View root = inflater.inflate(app.res.LayoutIds2.radiusCut, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RadiusCutBinding2 bind(@androidx.annotation.NonNull android.view.View rootView) {
        // On a missing view, breaks out with that view's id.
        int id;
        missingId: {
            id = app.res.ResourceIds.radiusCutText;
            android.widget.TextView textView1 = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            // id is reassigned before this lookup so a miss here reports radiusCutList, not the
            // text view found earlier.
            id = app.res.ResourceIds.radiusCutList;
            android.widget.LinearLayout linearLayout = (android.widget.LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            // The root must be a RadiusCutConstraintLayout, or this cast throws
            // ClassCastException.
            return new app.binding.RadiusCutBinding2((com.yh.dbj.view.RadiusCutConstraintLayout) rootView, textView1, linearLayout);
        }
        // The id is turned into its resource name so the exception message identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
