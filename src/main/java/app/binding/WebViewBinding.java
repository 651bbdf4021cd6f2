/*
 * Binds the web_view layout, a ConstraintLayout root that holds a ProgressBar, a CustomToolBar and
 * a WebView. Both inflate overloads inflate the layout detached, optionally add it to a parent,
 * and pass the root to bind. bind checks the three children in that order and throws, naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.view.CustomToolBar;

public final class WebViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ProgressBar progressBar;

    public final CustomToolBar toolBar;

    public final WebView webView;

    public WebViewBinding(ConstraintLayout rootView, ProgressBar progressBar,
            CustomToolBar toolBar, WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.toolBar = toolBar;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WebViewBinding inflate(LayoutInflater inflater) {
        // The null parent is allowed here only because attachToParent is false.
        return inflate(inflater, null, false);
    }

    public static WebViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root rather than parent, so bind receives
        // the right view.
        View root = inflater.inflate(res.LayoutIds.web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static WebViewBinding bind(View rootView) {
        int id;
        // id is set before each search, so a break leaves it pointing at the absent view.
        missingId: {
            id = res.ViewIds.web_progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = res.ViewIds.web_tool_bar;
            CustomToolBar toolBar = (CustomToolBar) ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = res.ViewIds.web_view;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout. Otherwise this cast throws, even after all
            // three children were found.
            return new WebViewBinding((ConstraintLayout) rootView, progressBar, toolBar, webView);
        }

        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

}
