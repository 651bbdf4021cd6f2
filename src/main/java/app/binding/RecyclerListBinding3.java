/*
 * Binds the recyclerList layout, which has a ConstraintLayout root and one RecyclerView child.
 * inflate builds it and calls bind; bind returns a holder or throws if the list is missing.
 */
package app.binding;

public final class RecyclerListBinding3 implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RecyclerListBinding3(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static RecyclerListBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(app.res.LayoutIds2.recyclerList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RecyclerListBinding3 bind(@androidx.annotation.NonNull android.view.View rootView) {
        // There is a single required view, so the failure is handled inline rather than through a
        // labelled block.
        int id = app.res.ResourceIds.recyclerListView;
        androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        // A missing RecyclerView stops binding immediately, and the message carries the resource
        // name of recyclerListView.
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new app.binding.RecyclerListBinding3((androidx.constraintlayout.widget.ConstraintLayout) rootView, recyclerView);
    }
}
