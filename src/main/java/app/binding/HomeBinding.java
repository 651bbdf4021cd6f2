/*
 * Binds the views of the home layout to typed fields. Inflate inflates the layout, optionally adds
 * it to a parent, and calls bind. Bind finds twelve required children by id, throws a
 * NullPointerException naming the first id it cannot find, and builds the object from the cast
 * root and those children. All fields are final and set once in the constructor, and getRoot
 * returns the root layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds2;
import app.res.ResourceIds;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yh.dbj.view.HomeChatButton;
import com.yh.dbj.view.HomeProfileBar;

/**
 * Instances come only from bind or from the constructor directly. Each holds plain references, so
 * it reads views rather than creating or owning them.
 */
public final class HomeBinding implements ViewBinding {
    public final SmartRefreshLayout refreshLayout;
    public final ConstraintLayout rootLayout;
    public final HomeChatButton chatButton;
    public final RecyclerView secondRecyclerView;
    public final FrameLayout frameLayout;
    public final ViewFlipper viewFlipper;
    public final ConstraintLayout bottomLayout;
    public final ImageView secondImageView;
    public final FrameLayout secondFrameLayout;
    public final ImageView thirdImageView;
    public final RecyclerView recyclerView;
    public final HomeProfileBar profileBar;
    public final ImageView imageView;

    /**
     * The root comes first, followed by the twelve children in the order bind looks them up. The
     * field declarations use another order, which has no effect because assignment is by name.
     */
    public HomeBinding(ConstraintLayout rootLayout, HomeChatButton chatButton, RecyclerView recyclerView, FrameLayout frameLayout, ImageView imageView, HomeProfileBar profileBar, RecyclerView secondRecyclerView, FrameLayout secondFrameLayout, ImageView secondImageView, ViewFlipper viewFlipper, SmartRefreshLayout refreshLayout, ImageView thirdImageView, ConstraintLayout bottomLayout) {
        this.rootLayout = rootLayout;
        this.chatButton = chatButton;
        this.recyclerView = recyclerView;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.profileBar = profileBar;
        this.secondRecyclerView = secondRecyclerView;
        this.secondFrameLayout = secondFrameLayout;
        this.secondImageView = secondImageView;
        this.viewFlipper = viewFlipper;
        this.refreshLayout = refreshLayout;
        this.thirdImageView = thirdImageView;
        this.bottomLayout = bottomLayout;
    }
    /**
     * rootView must be a ConstraintLayout and must contain every id below. The root is cast only
     * in the final step, after all twelve lookups have passed.
     */
    public static HomeBinding bind(View rootView) {
        int id = ResourceIds.homeChatButton;
        // Each lookup returns the view cast to the local's type. Null stops binding with the id's
        // resource name in the message, and a view of the wrong class at that id throws
        // ClassCastException on assignment.
        HomeChatButton chatButton = ViewBindings.findChildViewById(rootView, id); if (chatButton == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.homeRecyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id); if (recyclerView == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.homeFrameLayout;
        FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id); if (frameLayout == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.homeImageView;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id); if (imageView == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.homeProfileBar;
        HomeProfileBar profileBar = ViewBindings.findChildViewById(rootView, id); if (profileBar == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.homeSecondRecyclerView;
        RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id); if (secondRecyclerView == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.homeSecondFrameLayout;
        FrameLayout secondFrameLayout = ViewBindings.findChildViewById(rootView, id); if (secondFrameLayout == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.homeSecondImageView;
        ImageView secondImageView = ViewBindings.findChildViewById(rootView, id); if (secondImageView == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.homeViewFlipper;
        ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id); if (viewFlipper == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        // Unlike the other ids here, this constant has no home prefix and is also looked up by
        // TransactionListBinding. Changing it affects binding of both layouts.
        id = ResourceIds.refreshLayout;
        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id); if (refreshLayout == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.homeThirdImageView;
        ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id); if (thirdImageView == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.homeBottomLayout;
        ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id); if (bottomLayout == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        // Arguments must follow the constructor's parameter order. The three ImageViews, two
        // RecyclerViews and two FrameLayouts could be swapped without any compile error, so their
        // positions matter.
        return new HomeBinding((ConstraintLayout) rootView, chatButton, recyclerView, frameLayout, imageView, profileBar, secondRecyclerView, secondFrameLayout, secondImageView, viewFlipper, refreshLayout, thirdImageView, bottomLayout);
    }
    /**
     * The view is inflated without attaching, so a non-null parent only provides layout
     * parameters. It is added to the parent when attachToParent is true, and a null parent then
     * fails in addView. Bind runs last, so a missing child throws after the view may already be in
     * the parent.
     */
    public static HomeBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) { int id = LayoutIds2.home; View view = layoutInflater.inflate(id, parent, false); if (attachToParent) { parent.addView(view); } return bind(view); } @Override public ConstraintLayout getRoot() { return rootLayout; }
}
