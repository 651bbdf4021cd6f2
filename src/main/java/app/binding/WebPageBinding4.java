/*
 * Binds a web page layout whose ConstraintLayout root holds a CustomToolBar, a LinearLayout, a
 * ProgressBar and a WebView. Either inflate form creates the tree unattached, optionally adds it
 * to the parent and passes it to bind. bind finds the four views in order and throws
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds2;
import app.res.ResourceIds;
import com.yh.dbj.view.CustomToolBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebPageBinding4 implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final CustomToolBar toolBar;

    public final LinearLayout contentContainer;

    public final ProgressBar progressBar;

    /**
     * Only found here: no settings are applied and nothing is loaded, so the page stays empty
     * until calling code loads content.
     */
    public final WebView webView;

    public WebPageBinding4(ConstraintLayout rootLayout, CustomToolBar toolBar,
            LinearLayout contentContainer, ProgressBar progressBar, WebView webView) {
        this.rootLayout = rootLayout;
        this.toolBar = toolBar;
        this.contentContainer = contentContainer;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * id is reassigned before each lookup, so a failure reports the view being sought, and the
     * root cast waits until all four are found. Example: a layout without web_view passes three
     * lookups and throws naming web_view.
     */
    public static WebPageBinding4 bind(View rootView) {
        int id;
        id = ResourceIds.tool_bar;
        CustomToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
        if (toolBar != null) {
            id = ResourceIds.content_container;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer != null) {
                id = ResourceIds.progress_bar;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = ResourceIds.web_view;
                    WebView webView = ViewBindings.findChildViewById(rootView, id);
                    if (webView != null) {
                        return new WebPageBinding4((ConstraintLayout) rootView, toolBar,
                                contentContainer, progressBar, webView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With a null parent, the root's layout parameters are not resolved against any parent and the
     * view is returned unattached.
     */
    public static WebPageBinding4 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WebPageBinding4 inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        View v = inflater.inflate(LayoutIds2.web_page4, root, false);
        if (attachToRoot) {
            root.addView(v);
        }
        return bind(v);
    }
}
