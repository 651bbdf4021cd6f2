/*
 * Binds the web page layout from LayoutIds2.webPage: title and subtitle text, a custom toolbar, a
 * divider, a button row and a WebView under a ConstraintLayout root. bind resolves the six
 * children in a fixed order and throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds2;
import app.res.ResourceIds;
import com.yh.dbj.view.CustomToolBar;

public final class WebPageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView webTitle;

    @NonNull
    public final TextView webSubtitle;

    @NonNull
    public final CustomToolBar webToolBar;

    /**
     * Typed as a plain View, so any view class works under this id.
     */
    @NonNull
    public final View webDivider;

    @NonNull
    public final LinearLayout webButtonRow;

    @NonNull
    public final WebView webView;

    public WebPageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView webTitle,
            @NonNull TextView webSubtitle, @NonNull CustomToolBar webToolBar,
            @NonNull View webDivider, @NonNull LinearLayout webButtonRow,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.webTitle = webTitle;
        this.webSubtitle = webSubtitle;
        this.webToolBar = webToolBar;
        this.webDivider = webDivider;
        this.webButtonRow = webButtonRow;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload with no parent. The root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching. The addView below needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds2.webPage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebPageBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so the error path can name a child that was not
        // found.
        int id;
        // Any missing child view breaks out to the error below with its id.
        missingId: {
            id = ResourceIds.webTitle;
            TextView webTitle = ViewBindings.findChildViewById(rootView, id);
            if (webTitle == null) {
                break missingId;
            }

            id = ResourceIds.webSubtitle;
            TextView webSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (webSubtitle == null) {
                break missingId;
            }

            id = ResourceIds.webToolBar;
            CustomToolBar webToolBar = ViewBindings.findChildViewById(rootView, id);
            if (webToolBar == null) {
                break missingId;
            }

            id = ResourceIds.webDivider;
            View webDivider = ViewBindings.findChildViewById(rootView, id);
            if (webDivider == null) {
                break missingId;
            }

            id = ResourceIds.webButtonRow;
            LinearLayout webButtonRow = ViewBindings.findChildViewById(rootView, id);
            if (webButtonRow == null) {
                break missingId;
            }

            id = ResourceIds.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only after all six lookups pass. A root that is not a ConstraintLayout fails
            // this cast with ClassCastException.
            return new WebPageBinding((ConstraintLayout) rootView, webTitle, webSubtitle,
                    webToolBar, webDivider, webButtonRow, webView);
        }
        // For example, if the WebView is absent, id holds ResourceIds.webView, and the exception
        // message ends with its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
