/*
 * Holds typed references to the views of activity_platform_maintenance. inflate builds the layout
 * and passes it to bind, which looks up each required child by id and fails at once if any is
 * absent, so a returned binding always has all eight children.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.R;

/**
 * Binds the platform-maintenance screen: the maintenance panel (title, time, message, customer
 * service button) and the maintenance web page with its progress bar.
 */
public final class ActivityPlatformMaintenanceBinding implements ViewBinding {
    /**
     * The layout's outer frame, returned by getRoot; the other fields are its children as bind
     * found them.
     */
    public final FrameLayout root;
    public final LinearLayout layoutMaintenance;
    public final TextView tvTitle;
    public final TextView tvTime;
    public final TextView tvMessage;
    public final TextView btnCustomerService;
    public final FrameLayout layoutWeb;
    public final WebView webView;
    public final ProgressBar progressBar;

    /**
     * Takes the views as given; only bind checks that they exist.
     */
    public ActivityPlatformMaintenanceBinding(FrameLayout root, LinearLayout layoutMaintenance, TextView tvTitle, TextView tvTime, TextView tvMessage, TextView btnCustomerService, FrameLayout layoutWeb, WebView webView, ProgressBar progressBar) {
        this.root = root;
        this.layoutMaintenance = layoutMaintenance;
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;
        this.tvMessage = tvMessage;
        this.btnCustomerService = btnCustomerService;
        this.layoutWeb = layoutWeb;
        this.webView = webView;
        this.progressBar = progressBar;
    }

    /**
     * Looks the children up one after another in a fixed order. id always holds the id being
     * sought, so when a lookup returns null the error names that view's resource. The root is cast
     * to FrameLayout, which throws ClassCastException if the layout's root is of another type.
     */
    public static ActivityPlatformMaintenanceBinding bind(View view) {
        int id = R.id.layout_maintenance;
        LinearLayout layoutMaintenance = ViewBindings.findChildViewById(view, id);
        if (layoutMaintenance != null) {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle != null) {
                id = R.id.tv_time;
                TextView tvTime = ViewBindings.findChildViewById(view, id);
                if (tvTime != null) {
                    id = R.id.tv_message;
                    TextView tvMessage = ViewBindings.findChildViewById(view, id);
                    if (tvMessage != null) {
                        id = R.id.btn_customer_service;
                        TextView btnCustomerService = ViewBindings.findChildViewById(view, id);
                        if (btnCustomerService != null) {
                            id = R.id.layout_web;
                            FrameLayout layoutWeb = ViewBindings.findChildViewById(view, id);
                            if (layoutWeb != null) {
                                id = R.id.web_view;
                                WebView webView = ViewBindings.findChildViewById(view, id);
                                if (webView != null) {
                                    id = R.id.progress_bar;
                                    ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                                    if (progressBar != null) {
                                        return new ActivityPlatformMaintenanceBinding((FrameLayout) view, layoutMaintenance, tvTitle, tvTime, tvMessage, btnCustomerService, layoutWeb, webView, progressBar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. E.g. with no web_view child, the first six lookups
        // succeed, id is R.id.web_view, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public static ActivityPlatformMaintenanceBinding inflate(LayoutInflater inflater) {
        // No parent, so the root is not attached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static ActivityPlatformMaintenanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; attaching is done by addView instead, so bind
        // sees the same view either way. With attachToParent true, parent must not be null.
        View view = inflater.inflate(R.layout.activity_platform_maintenance, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
