/*
 * Binds a layout with a FrameLayout root containing a WebView, a right FrameLayout and two
 * included sub-layouts. Each included sub-layout gets its own nested binding. inflate passes the
 * inflated root to bind. bind finds each child in order, binds the two includes through
 * RecyclerFrameBinding.bind and MatchDetailBinding3.bind, and throws a NullPointerException naming
 * the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebViewBinding2 implements ViewBinding {
    /**
     * Holds a nested binding object, not a view. Its views are reached through that binding's own
     * fields.
     */
    public final RecyclerFrameBinding headerInclude;

    public final WebView webView;

    public final MatchDetailBinding3 footerInclude;

    public final FrameLayout leftFrame;

    public final FrameLayout rightFrame;

    public final FrameLayout rootFrame;

    /**
     * rootFrame and leftFrame are separate parameters, but bind passes the same root view for
     * both.
     */
    public WebViewBinding2(FrameLayout rootFrame, RecyclerFrameBinding headerInclude,
            WebView webView, MatchDetailBinding3 footerInclude, FrameLayout leftFrame,
            FrameLayout rightFrame) {
        this.rootFrame = rootFrame;
        this.headerInclude = headerInclude;
        this.webView = webView;
        this.footerInclude = footerInclude;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
    }

    @Override
    public FrameLayout getRoot() {
        return rootFrame;
    }

    public static WebViewBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root rather than the parent. A true
        // attachToParent then adds it by hand and needs a non-null parent.
        View root = inflater.inflate(LayoutIds.V0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WebViewBinding2 bind(View rootView) {
        int id;
        // id holds the id of the current lookup. A break leaves it naming the view that was not
        // found.
        missingId: {
            View headerInclude;
            id = ViewIds.j4;
            headerInclude = ViewBindings.findChildViewById(rootView, id);
            if (headerInclude == null) {
                break missingId;
            }
            // The included view is bound right after it is found, before the WebView lookup. Any
            // failure inside that nested bind happens first.
            RecyclerFrameBinding binding_headerInclude = RecyclerFrameBinding.bind(headerInclude);

            WebView webView;
            id = ViewIds.sf;
            webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            View footerInclude;
            id = ViewIds.zi;
            footerInclude = ViewBindings.findChildViewById(rootView, id);
            if (footerInclude == null) {
                break missingId;
            }
            MatchDetailBinding3 binding_footerInclude = MatchDetailBinding3.bind(footerInclude);

            // The root view itself serves as the left frame.
            FrameLayout leftFrame = (FrameLayout) rootView;

            // The root was already cast to FrameLayout above, so a root of another class throws
            // ClassCastException before this frame is checked.
            FrameLayout rightFrame;
            id = ViewIds.mB;
            rightFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (rightFrame == null) {
                break missingId;
            }

            // leftFrame fills both the rootFrame and leftFrame slots, so getRoot, rootFrame and
            // leftFrame all return the same root FrameLayout.
            return new WebViewBinding2(leftFrame, binding_headerInclude, webView, binding_footerInclude, leftFrame, rightFrame);
        }
        // For example, if the header include and the WebView exist but the footer include does
        // not, id holds ViewIds.zi and that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
