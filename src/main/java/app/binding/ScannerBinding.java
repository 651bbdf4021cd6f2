/*
 * Holds typed references to the eight views of a scanner layout rooted in a ConstraintLayout. The
 * views include a DecoratedBarcodeView from the journeyapps barcode library and a CustomToolBar.
 * Both inflate overloads build the tree from LayoutIds2.scanner and call bind, which finds each
 * child by id and fails at the first missing one. The binding keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.yh.dbj.view.CustomToolBar;

import app.res.ResourceIds;
import app.res.LayoutIds2;

/**
 * 扫码器布局 ViewBinding
 */
public final class ScannerBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final LinearLayout containerTop;
    /**
     * The barcode view is bound like any other child. Starting or stopping it is left to whoever
     * holds this binding.
     */
    public final DecoratedBarcodeView barcodeView;
    public final CustomToolBar toolBar;
    public final ImageView imageView;
    public final LinearLayout containerBottom;
    public final TextView titleText;
    public final Guideline guideline;

    /**
     * Parameters follow bind's lookup order, which matches the field order here. Each value is
     * stored by name.
     */
    public ScannerBinding(ConstraintLayout rootLayout, LinearLayout containerTop, DecoratedBarcodeView barcodeView, CustomToolBar toolBar, ImageView imageView, LinearLayout containerBottom, TextView titleText, Guideline guideline) {
        this.rootLayout = rootLayout;
        this.containerTop = containerTop;
        this.barcodeView = barcodeView;
        this.toolBar = toolBar;
        this.imageView = imageView;
        this.containerBottom = containerBottom;
        this.titleText = titleText;
        this.guideline = guideline;
    }

    /**
     * Narrows ViewBinding.getRoot so the root comes back as a ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and no attaching. With no parent to build them, the root's layout_
     * attributes from the XML are not turned into layout params.
     */
    public static ScannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; attachToParent true makes this method add the root itself, and
     * then parent must be non-null or addView throws NullPointerException.
     */
    public static ScannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int resId = LayoutIds2.scanner;
        View root = inflater.inflate(resId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks children up in a fixed order and throws NullPointerException naming the first missing
     * id. A view with the right id but another class throws ClassCastException when assigned.
     */
    public static ScannerBinding bind(View rootView) {
        int id;
        id = ResourceIds.scanner_container_top;
        LinearLayout containerTop = ViewBindings.findChildViewById(rootView, id);
        if (containerTop == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.scanner_barcode_view;
        DecoratedBarcodeView barcodeView = ViewBindings.findChildViewById(rootView, id);
        if (barcodeView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.scanner_tool_bar;
        CustomToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
        if (toolBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.scanner_image;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.scanner_container_bottom;
        LinearLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
        if (containerBottom == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.scanner_title;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.scanner_guideline;
        Guideline guideline = ViewBindings.findChildViewById(rootView, id);
        if (guideline == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root is cast last, after every child was found. A root of another type throws
        // ClassCastException here.
        return new ScannerBinding((ConstraintLayout) rootView, containerTop, barcodeView, toolBar, imageView, containerBottom, titleText, guideline);
    }
}
