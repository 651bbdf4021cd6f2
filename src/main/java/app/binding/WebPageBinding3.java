/*
 * Holds typed references to nineteen views of a layout rooted in a RelativeLayout, including a
 * WebView, a RecyclerView, a NestedScrollView and a RadiusCutConstraintLayout. The inflate
 * overloads build the tree from LayoutIds2.web_page and call bind. bind looks up each child by its
 * ResourceIds entry, fails at the first missing one, and passes the root to the constructor twice,
 * as rootView and contentLayout. The binding keeps no other state and is tied to that one tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.view.RadiusCutConstraintLayout;

import app.res.ResourceIds;
import app.res.LayoutIds2;

/**
 * WebView布局 ViewBinding
 */
public final class WebPageBinding3 implements ViewBinding {
    /**
     * The view passed to bind, cast to RelativeLayout and returned by getRoot.
     */
    public final RelativeLayout rootView;
    public final ConstraintLayout mainLayout;
    /**
     * Filled from a cast of the root rather than an id lookup, so it is the same object as
     * rootView.
     */
    public final RelativeLayout contentLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bottomLayout;
    public final RadiusCutConstraintLayout cardLayout;
    public final WebView webView;
    public final TextView titleText;
    public final ImageView imageView;
    public final TextView subtitleText;
    public final TextView priceText;
    public final Guideline guideline;
    public final TextView descriptionText;
    public final TextView tipText;
    /**
     * Typed as plain View, so any view class with the divider id is accepted without a class
     * check.
     */
    public final View divider;
    public final RecyclerView recyclerView;
    public final TextView footerText;
    public final NestedScrollView scrollView;
    public final TextView buttonText;

    /**
     * Parameter order follows bind's lookups and differs from field order. Values are stored by
     * name. Many parameters are TextView or ConstraintLayout, so two swapped arguments in bind's
     * final call compile but bind the wrong views.
     */
    public WebPageBinding3(RelativeLayout rootView, ConstraintLayout mainLayout, ImageView imageView, TextView titleText, ConstraintLayout headerLayout, TextView subtitleText, RadiusCutConstraintLayout cardLayout, TextView priceText, RelativeLayout contentLayout, Guideline guideline, View divider, TextView descriptionText, RecyclerView recyclerView, TextView footerText, NestedScrollView scrollView, ConstraintLayout bottomLayout, TextView buttonText, TextView tipText, WebView webView) {
        this.rootView = rootView;
        this.mainLayout = mainLayout;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.bottomLayout = bottomLayout;
        this.cardLayout = cardLayout;
        this.webView = webView;
        this.titleText = titleText;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.guideline = guideline;
        this.descriptionText = descriptionText;
        this.tipText = tipText;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
        this.scrollView = scrollView;
        this.buttonText = buttonText;
    }

    /**
     * Narrows ViewBinding.getRoot to RelativeLayout, matching the cast done in bind.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root gets no layout params built from its XML layout_ attributes, and
     * nothing is attached.
     */
    public static WebPageBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach. When attachToParent is true this method adds the
     * root to parent itself, which must then be non-null.
     */
    public static WebPageBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int resId = LayoutIds2.web_page;
        View root = inflater.inflate(resId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing child throws while the root is
        // already in parent.
        return bind(root);
    }

    /**
     * Since the method is static, rootView here is the parameter, not the field of the same name.
     * Children are found in a fixed order, and the first id with no view throws
     * NullPointerException with its resource name. A view whose class differs from the local's
     * type throws ClassCastException at the assignment.
     */
    public static WebPageBinding3 bind(View rootView) {
        int id;
        // Every lookup first stores its id, which the exception message then reuses, so the
        // reported name is always the id just searched.
        id = ResourceIds.web_page_main;
        ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
        if (mainLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.web_page_image;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.web_page_title;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.web_page_header;
        ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
        if (headerLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.web_page_subtitle;
        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The RadiusCutConstraintLayout is required like the plain layouts. A tree holding an
        // ordinary ConstraintLayout under web_page_card fails the cast at this assignment.
        id = ResourceIds.web_page_card;
        RadiusCutConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
        if (cardLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.web_page_price;
        TextView priceText = ViewBindings.findChildViewById(rootView, id);
        if (priceText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root is cast here, midway through the lookups. A root that is not a RelativeLayout
        // throws ClassCastException before the guideline, divider and later views are checked.
        RelativeLayout contentLayout = (RelativeLayout) rootView;
        id = ResourceIds.web_page_guideline;
        Guideline guideline = ViewBindings.findChildViewById(rootView, id);
        if (guideline == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.web_page_divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.web_page_description;
        TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
        if (descriptionText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // RecyclerView and NestedScrollView are bound without any setup. Adapters, layout managers
        // and scroll handling must be attached by the holder of the binding.
        id = ResourceIds.web_page_recycler;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.web_page_footer;
        TextView footerText = ViewBindings.findChildViewById(rootView, id);
        if (footerText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.web_page_scroll;
        NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.web_page_bottom;
        ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
        if (bottomLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.web_page_button;
        TextView buttonText = ViewBindings.findChildViewById(rootView, id);
        if (buttonText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.web_page_tip;
        TextView tipText = ViewBindings.findChildViewById(rootView, id);
        if (tipText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The WebView is looked up last, so its absence is reported only after all eighteen other
        // views were found.
        id = ResourceIds.web_page_web_view;
        WebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root is cast again for the first argument and contentLayout repeats it as the ninth,
        // so both fields refer to the same RelativeLayout.
        return new WebPageBinding3((RelativeLayout) rootView, mainLayout, imageView, titleText, headerLayout, subtitleText, cardLayout, priceText, contentLayout, guideline, divider, descriptionText, recyclerView, footerText, scrollView, bottomLayout, buttonText, tipText, webView);
    }
}
