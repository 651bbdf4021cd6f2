/*
 * Gives callers direct references to the edit-form layout's root and ten child views, so they need
 * no lookups of their own. inflate builds the layout from LayoutIds2.editForm, optionally adds it
 * to a parent, and hands its root to bind. bind finds each child by its ResourceIds id in a fixed
 * order. It then either builds the holder or throws, naming the first id it could not find. Every
 * field is final and set once in the constructor.
 */
package app.binding;

public final class EditFormBinding4 implements androidx.viewbinding.ViewBinding {
    /**
     * The layout's root: the same object bind received, cast to ConstraintLayout, and the value
     * getRoot returns.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final com.yh.dbj.view.TitleEditText titleEdit1;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView1;

    public final com.yh.dbj.view.CustomToolBar toolBar;

    @androidx.annotation.NonNull
    public final com.yh.dbj.view.TitleEditText titleEdit2;

    @androidx.annotation.NonNull
    public final com.yh.dbj.view.TitleEditText titleEdit3;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout linearLayout;

    @androidx.annotation.NonNull
    public final com.yh.dbj.view.PhoneTitleEditText phoneEdit;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView2;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView3;

    @androidx.annotation.NonNull
    public final com.yh.dbj.view.TitleEditText titleEdit4;

    /**
     * Stores the views exactly as given, with no lookups or checks. bind is the path that ensures
     * each view was actually found before this runs.
     */
    public EditFormBinding4(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                             @androidx.annotation.NonNull com.yh.dbj.view.TitleEditText titleEdit1, @androidx.annotation.NonNull android.widget.TextView textView1,
                             @androidx.annotation.NonNull com.yh.dbj.view.CustomToolBar toolBar, @androidx.annotation.NonNull com.yh.dbj.view.TitleEditText titleEdit2,
                             @androidx.annotation.NonNull com.yh.dbj.view.TitleEditText titleEdit3, @androidx.annotation.NonNull android.widget.LinearLayout linearLayout,
                             @androidx.annotation.NonNull com.yh.dbj.view.PhoneTitleEditText phoneEdit, @androidx.annotation.NonNull android.widget.TextView textView2,
                             @androidx.annotation.NonNull android.widget.TextView textView3, @androidx.annotation.NonNull com.yh.dbj.view.TitleEditText titleEdit4) {
        this.rootView = rootView;
        this.titleEdit1 = titleEdit1;
        this.textView1 = textView1;
        this.toolBar = toolBar;
        this.titleEdit2 = titleEdit2;
        this.titleEdit3 = titleEdit3;
        this.linearLayout = linearLayout;
        this.phoneEdit = phoneEdit;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.titleEdit4 = titleEdit4;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static EditFormBinding4 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout's own root rather
        // than the parent. A non-null parent still supplies layout parameters for that root.
        android.view.View root = inflater.inflate(app.res.LayoutIds2.editForm, parent, false);
        // Attaching is done by hand afterwards. If attachToParent is true and parent is null, the
        // addView call throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the view was attached, so a layout missing any required child
        // fails here, before the caller gets a holder.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static EditFormBinding4 bind(@androidx.annotation.NonNull android.view.View rootView) {
        // On a missing view, breaks out with that view's id.
        int id;
        missingId: {
            // id is assigned before each lookup so that, after a break, it still holds the id of
            // the view that failed.
            id = app.res.ResourceIds.titleEdit1;
            com.yh.dbj.view.TitleEditText titleEdit1 = (com.yh.dbj.view.TitleEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleEdit1 == null) {
                break missingId;
            }

            id = app.res.ResourceIds.editFormText1;
            android.widget.TextView textView1 = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            // Example: titleEdit1 and textView1 are found but this lookup returns null. The break
            // leaves id equal to ResourceIds.toolBar, and the remaining seven views are never
            // searched.
            id = app.res.ResourceIds.toolBar;
            com.yh.dbj.view.CustomToolBar toolBar = (com.yh.dbj.view.CustomToolBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = app.res.ResourceIds.titleEdit2;
            com.yh.dbj.view.TitleEditText titleEdit2 = (com.yh.dbj.view.TitleEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleEdit2 == null) {
                break missingId;
            }

            id = app.res.ResourceIds.titleEdit3;
            com.yh.dbj.view.TitleEditText titleEdit3 = (com.yh.dbj.view.TitleEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleEdit3 == null) {
                break missingId;
            }

            id = app.res.ResourceIds.editFormLinearLayout;
            android.widget.LinearLayout linearLayout = (android.widget.LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = app.res.ResourceIds.phoneEdit;
            com.yh.dbj.view.PhoneTitleEditText phoneEdit = (com.yh.dbj.view.PhoneTitleEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (phoneEdit == null) {
                break missingId;
            }

            id = app.res.ResourceIds.editFormText2;
            android.widget.TextView textView2 = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = app.res.ResourceIds.editFormText3;
            android.widget.TextView textView3 = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = app.res.ResourceIds.titleEdit4;
            com.yh.dbj.view.TitleEditText titleEdit4 = (com.yh.dbj.view.TitleEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleEdit4 == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. This cast throws ClassCastException if
            // the given root is not a ConstraintLayout.
            return new app.binding.EditFormBinding4((androidx.constraintlayout.widget.ConstraintLayout) rootView, titleEdit1,
                    textView1, toolBar, titleEdit2, titleEdit3,
                    linearLayout, phoneEdit, textView2, textView3,
                    titleEdit4);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message. It throws Resources.NotFoundException if the root's resources do not know the
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        // No holder is returned on this path, so a caller that wants to recover must catch
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
