package app.binding;

/**
 * Binds the drawer layout, including four nested bindings for included sub-layouts. The root is
 * itself the drawer, so rootView and drawerLayout hold the same object.
 */
public final class MainDrawerBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.drawerlayout.widget.DrawerLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout contentFrame;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final app.binding.RecyclerFrameBinding headerBinding;

    /**
     * This field lacks the NonNull mark, yet bind fails whenever the panel view is missing, so a
     * built instance always has it set.
     */
    public final app.binding.SearchBarBinding panelBinding;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout overlayFrame;

    @androidx.annotation.NonNull
    public final android.view.View divider;

    @androidx.annotation.NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container1;

    @androidx.annotation.NonNull
    public final binding.FooterBinding footerBinding;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container2;

    @androidx.annotation.NonNull
    public final app.binding.FrameRecyclerBinding navBinding;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container3;

    @androidx.annotation.NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer1;

    @androidx.annotation.NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer2;

    @androidx.annotation.NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;

    @androidx.annotation.NonNull
    public final com.yh.dbj.view.sport.SportBetFabView fabView;

    @androidx.annotation.NonNull
    public final com.yh.dbj.view.StatedRecyclerViewLayout statedRecyclerView;

    @androidx.annotation.NonNull
    public final app.binding.MotionHeaderBinding extraBinding;

    public MainDrawerBinding(@androidx.annotation.NonNull androidx.drawerlayout.widget.DrawerLayout rootView,
                              @androidx.annotation.NonNull android.widget.FrameLayout contentFrame, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
                              @androidx.annotation.NonNull app.binding.RecyclerFrameBinding headerBinding, @androidx.annotation.NonNull app.binding.SearchBarBinding panelBinding,
                              @androidx.annotation.NonNull android.widget.FrameLayout overlayFrame, @androidx.annotation.NonNull android.view.View divider,
                              @androidx.annotation.NonNull androidx.drawerlayout.widget.DrawerLayout drawerLayout, @androidx.annotation.NonNull android.widget.ImageView imageView,
                              @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout container1,
                              @androidx.annotation.NonNull binding.FooterBinding footerBinding, @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout container2,
                              @androidx.annotation.NonNull app.binding.FrameRecyclerBinding navBinding,
                              @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout container3, @androidx.annotation.NonNull androidx.fragment.app.FragmentContainerView fragmentContainer1,
                              @androidx.annotation.NonNull androidx.fragment.app.FragmentContainerView fragmentContainer2,
                              @androidx.annotation.NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, @androidx.annotation.NonNull androidx.constraintlayout.motion.widget.MotionLayout motionLayout,
                              @androidx.annotation.NonNull com.yh.dbj.view.sport.SportBetFabView fabView, @androidx.annotation.NonNull com.yh.dbj.view.StatedRecyclerViewLayout statedRecyclerView,
                              @androidx.annotation.NonNull app.binding.MotionHeaderBinding extraBinding) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.recyclerView = recyclerView;
        this.headerBinding = headerBinding;
        this.panelBinding = panelBinding;
        this.overlayFrame = overlayFrame;
        this.divider = divider;
        this.drawerLayout = drawerLayout;
        this.imageView = imageView;
        this.container1 = container1;
        this.footerBinding = footerBinding;
        this.container2 = container2;
        this.navBinding = navBinding;
        this.container3 = container3;
        this.fragmentContainer1 = fragmentContainer1;
        this.fragmentContainer2 = fragmentContainer2;
        this.refreshLayout = refreshLayout;
        this.motionLayout = motionLayout;
        this.fabView = fabView;
        this.statedRecyclerView = statedRecyclerView;
        this.extraBinding = extraBinding;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.drawerlayout.widget.DrawerLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static MainDrawerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that attaching stays under the attachToParent flag below.
        android.view.View root = inflater.inflate(app.res.LayoutIds2.mainDrawer, parent, false);
        // A null parent with attachToParent true throws on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static MainDrawerBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // On a missing view, breaks out with that view's id.
        int id;
        // Lookups run in field order and stop at the first missing view. The thrown message names
        // only that view, even if later ones are missing too.
        missingId: {
            id = app.res.ResourceIds.contentFrame;
            android.widget.FrameLayout contentFrame = (android.widget.FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = app.res.ResourceIds.drawerRecyclerView;
            androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The header is an included layout. Its own bind runs only after the include root is
            // found, and it can throw its own missing-view error for views inside it.
            id = app.res.ResourceIds.drawerHeader;
            android.view.View headerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            // A failure inside the nested bind throws from RecyclerFrameBinding, naming an id from
            // the included layout rather than one from this method.
            app.binding.RecyclerFrameBinding headerBinding = app.binding.RecyclerFrameBinding.bind(headerView);

            // The same nested pattern as the header applies to the panel, footer, nav and extra
            // includes.
            id = app.res.ResourceIds.drawerPanel;
            android.view.View panelView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (panelView == null) {
                break missingId;
            }
            app.binding.SearchBarBinding panelBinding = app.binding.SearchBarBinding.bind(panelView);

            id = app.res.ResourceIds.overlayFrame;
            android.widget.FrameLayout overlayFrame = (android.widget.FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (overlayFrame == null) {
                break missingId;
            }

            id = app.res.ResourceIds.divider;
            android.view.View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root is not looked up by id. It is cast directly, so a root that is not a
            // DrawerLayout throws ClassCastException here, before the remaining lookups run.
            androidx.drawerlayout.widget.DrawerLayout drawerLayout = (androidx.drawerlayout.widget.DrawerLayout) rootView;

            id = app.res.ResourceIds.drawerImage;
            android.widget.ImageView imageView = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = app.res.ResourceIds.drawerContainer1;
            androidx.constraintlayout.widget.ConstraintLayout container1 = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container1 == null) {
                break missingId;
            }

            id = app.res.ResourceIds.drawerFooter;
            android.view.View footerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            binding.FooterBinding footerBinding = binding.FooterBinding.bind(footerView);

            id = app.res.ResourceIds.drawerContainer2;
            androidx.constraintlayout.widget.ConstraintLayout container2 = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container2 == null) {
                break missingId;
            }

            id = app.res.ResourceIds.drawerNav;
            android.view.View navView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }
            app.binding.FrameRecyclerBinding navBinding = app.binding.FrameRecyclerBinding.bind(navView);

            id = app.res.ResourceIds.drawerContainer3;
            androidx.constraintlayout.widget.ConstraintLayout container3 = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container3 == null) {
                break missingId;
            }

            id = app.res.ResourceIds.fragmentContainer1;
            androidx.fragment.app.FragmentContainerView fragmentContainer1 = (androidx.fragment.app.FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer1 == null) {
                break missingId;
            }

            id = app.res.ResourceIds.fragmentContainer2;
            androidx.fragment.app.FragmentContainerView fragmentContainer2 = (androidx.fragment.app.FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer2 == null) {
                break missingId;
            }

            id = app.res.ResourceIds.refreshLayout;
            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = app.res.ResourceIds.motionLayout;
            androidx.constraintlayout.motion.widget.MotionLayout motionLayout = (androidx.constraintlayout.motion.widget.MotionLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (motionLayout == null) {
                break missingId;
            }

            id = app.res.ResourceIds.fabView;
            com.yh.dbj.view.sport.SportBetFabView fabView = (com.yh.dbj.view.sport.SportBetFabView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fabView == null) {
                break missingId;
            }

            id = app.res.ResourceIds.statedRecyclerView;
            com.yh.dbj.view.StatedRecyclerViewLayout statedRecyclerView = (com.yh.dbj.view.StatedRecyclerViewLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (statedRecyclerView == null) {
                break missingId;
            }

            id = app.res.ResourceIds.drawerExtra;
            android.view.View extraView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (extraView == null) {
                break missingId;
            }
            app.binding.MotionHeaderBinding extraBinding = app.binding.MotionHeaderBinding.bind(extraView);

            // The root is cast a second time for the rootView argument. drawerLayout, cast above,
            // is the same object passed again.
            return new app.binding.MainDrawerBinding((androidx.drawerlayout.widget.DrawerLayout) rootView, contentFrame,
                    recyclerView, headerBinding, panelBinding, overlayFrame, divider,
                    drawerLayout, imageView, container1, footerBinding,
                    container2, navBinding, container3, fragmentContainer1,
                    fragmentContainer2, refreshLayout, motionLayout, fabView,
                    statedRecyclerView, extraBinding);
        }
        // id still holds the lookup that broke out of the block, so the resource name matches the
        // view that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
