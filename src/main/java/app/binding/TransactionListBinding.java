/*
 * Binds the transaction list layout's views to typed fields. Inflate inflates the layout,
 * optionally adds it to a parent, and then calls bind. Bind looks up eleven required children by
 * id, throws a NullPointerException with the resource name of the first one not found, and casts
 * the root to ConstraintLayout. The constructor stores the root and children as final fields, and
 * getRoot returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds2;
import app.res.ResourceIds;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yh.dbj.view.CustomToolBar;
import com.yh.dbj.view.StatedRecyclerViewLayout;
import com.yh.dbj.view.TransactionDateTypeSelectLayout;
import com.yh.dbj.view.TransactionTypeSelectLayout;

/**
 * Each instance only holds references to views that already exist. Reading a field performs no
 * lookup.
 */
public final class TransactionListBinding implements ViewBinding {
    public final SmartRefreshLayout refreshLayout;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final TransactionTypeSelectLayout typeSelect;
    public final StatedRecyclerViewLayout listLayout;
    public final ConstraintLayout rootLayout;
    public final CustomToolBar toolBar;
    public final ImageView imageView;
    public final ImageView secondImageView;
    public final TransactionDateTypeSelectLayout dateTypeSelect;
    public final ConstraintLayout footerLayout;
    public final TextView countText;

    /**
     * The root comes first, then the eleven children in the same order bind finds them. The field
     * declarations follow another order, which has no effect since assignment is by name.
     */
    public TransactionListBinding(ConstraintLayout rootLayout, CustomToolBar toolBar, ImageView imageView, TransactionDateTypeSelectLayout dateTypeSelect, SmartRefreshLayout refreshLayout, ConstraintLayout contentLayout, TextView titleText, StatedRecyclerViewLayout listLayout, ImageView secondImageView, ConstraintLayout footerLayout, TransactionTypeSelectLayout typeSelect, TextView countText) {
        this.rootLayout = rootLayout;
        this.toolBar = toolBar;
        this.imageView = imageView;
        this.dateTypeSelect = dateTypeSelect;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.listLayout = listLayout;
        this.secondImageView = secondImageView;
        this.footerLayout = footerLayout;
        this.typeSelect = typeSelect;
        this.countText = countText;
    }
    /**
     * rootView must be a ConstraintLayout holding every id below. The cast in the last step runs
     * only after all eleven lookups have passed.
     */
    public static TransactionListBinding bind(View rootView) {
        int id = ResourceIds.transactionToolBar;
        // Each lookup casts the match to the local's declared type, so a view of another class at
        // this id throws ClassCastException. Null stops binding and reports the id's resource
        // name.
        CustomToolBar toolBar = ViewBindings.findChildViewById(rootView, id); if (toolBar == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.transactionImageView;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id); if (imageView == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.transactionDateTypeSelect;
        TransactionDateTypeSelectLayout dateTypeSelect = ViewBindings.findChildViewById(rootView, id); if (dateTypeSelect == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        // This id constant carries no transaction prefix and is the same one HomeBinding looks up.
        // Changing it affects binding of both layouts.
        id = ResourceIds.refreshLayout;
        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id); if (refreshLayout == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.transactionContentLayout;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id); if (contentLayout == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.transactionTitleText;
        TextView titleText = ViewBindings.findChildViewById(rootView, id); if (titleText == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.transactionListLayout;
        StatedRecyclerViewLayout listLayout = ViewBindings.findChildViewById(rootView, id); if (listLayout == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.transactionSecondImageView;
        ImageView secondImageView = ViewBindings.findChildViewById(rootView, id); if (secondImageView == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.transactionFooterLayout;
        ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id); if (footerLayout == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.transactionTypeSelect;
        TransactionTypeSelectLayout typeSelect = ViewBindings.findChildViewById(rootView, id); if (typeSelect == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        id = ResourceIds.transactionCountText;
        TextView countText = ViewBindings.findChildViewById(rootView, id); if (countText == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        // The order of arguments must match the constructor. The two ImageViews, the two TextViews
        // and the two ConstraintLayouts could be swapped without a compile error.
        return new TransactionListBinding((ConstraintLayout) rootView, toolBar, imageView, dateTypeSelect, refreshLayout, contentLayout, titleText, listLayout, secondImageView, footerLayout, typeSelect, countText);
    }
    /**
     * The view is inflated unattached, so a non-null parent only provides layout parameters. It is
     * added when attachToParent is true, and a null parent then fails in addView. Binding comes
     * after the add.
     */
    public static TransactionListBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) { int id = LayoutIds2.transactionList; View view = layoutInflater.inflate(id, parent, false); if (attachToParent) { parent.addView(view); } return bind(view); } @Override public ConstraintLayout getRoot() { return rootLayout; }
}
