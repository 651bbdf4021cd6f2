/*
 * Binds the toolbarItem layout: a ConstraintLayout root, a CustomToolBar and three sets of
 * ImageView, ConstraintLayout and TextView. inflate builds the layout, optionally attaches it, and
 * passes its root to bind. bind finds the ten children by ResourceIds id in a fixed order. The
 * sets are checked in turn, with the toolbar checked between the first and second. bind returns a
 * holder only if every view is found; otherwise it throws with the first missing id.
 */
package app.binding;

public final class ToolbarItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView1;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container1;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView1;

    public final com.yh.dbj.view.CustomToolBar toolBar;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView2;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container2;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView2;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView3;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container3;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView3;

    /**
     * Stores the eleven views without checks. Passing them through bind is what guarantees each
     * one exists.
     */
    public ToolbarItemBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull android.widget.ImageView imageView1,
                               @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout container1, @androidx.annotation.NonNull android.widget.TextView textView1,
                               @androidx.annotation.NonNull com.yh.dbj.view.CustomToolBar toolBar, @androidx.annotation.NonNull android.widget.ImageView imageView2,
                               @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout container2, @androidx.annotation.NonNull android.widget.TextView textView2,
                               @androidx.annotation.NonNull android.widget.ImageView imageView3, @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout container3,
                               @androidx.annotation.NonNull android.widget.TextView textView3) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.container1 = container1;
        this.textView1 = textView1;
        this.toolBar = toolBar;
        this.imageView2 = imageView2;
        this.container2 = container2;
        this.textView2 = textView2;
        this.imageView3 = imageView3;
        this.container3 = container3;
        this.textView3 = textView3;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ToolbarItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated root is returned. The parent is used only for
        // layout parameters.
        android.view.View root = inflater.inflate(app.res.LayoutIds2.toolbarItem, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ToolbarItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // On a missing view, breaks out with that view's id.
        int id;
        missingId: {
            // id changes before each lookup, so after a break it holds the id of the view that was
            // not found.
            id = app.res.ResourceIds.itemImage1;
            android.widget.ImageView imageView1 = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            // The containers are looked up separately from their image and text. Losing any one of
            // them fails the whole bind.
            id = app.res.ResourceIds.itemContainer1;
            androidx.constraintlayout.widget.ConstraintLayout container1 = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container1 == null) {
                break missingId;
            }

            id = app.res.ResourceIds.itemText1;
            android.widget.TextView textView1 = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            // Example: if the whole first set is found but this lookup returns null, id equals
            // ResourceIds.toolBar. The second and third sets are never searched.
            id = app.res.ResourceIds.toolBar;
            com.yh.dbj.view.CustomToolBar toolBar = (com.yh.dbj.view.CustomToolBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = app.res.ResourceIds.itemImage2;
            android.widget.ImageView imageView2 = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = app.res.ResourceIds.itemContainer2;
            androidx.constraintlayout.widget.ConstraintLayout container2 = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container2 == null) {
                break missingId;
            }

            id = app.res.ResourceIds.itemText2;
            android.widget.TextView textView2 = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = app.res.ResourceIds.itemImage3;
            android.widget.ImageView imageView3 = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = app.res.ResourceIds.itemContainer3;
            androidx.constraintlayout.widget.ConstraintLayout container3 = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container3 == null) {
                break missingId;
            }

            id = app.res.ResourceIds.itemText3;
            android.widget.TextView textView3 = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed. The root must be a ConstraintLayout, or
            // this cast throws ClassCastException.
            return new app.binding.ToolbarItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, imageView1,
                    container1, textView1, toolBar, imageView2,
                    container2, textView2, imageView3, container3,
                    textView3);
        }
        // getResourceName converts the failing id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
