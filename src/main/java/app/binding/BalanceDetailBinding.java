/*
 * Wraps the balance detail layout so callers get typed references to its nineteen named child
 * views plus the root ConstraintLayout. The inflate methods build the view tree from the layout
 * resource, optionally attach it to a parent, and then hand it to bind. bind looks up each child
 * by resource id in a fixed order, casts it to the field's type, and passes them all to the
 * constructor. If any lookup comes back null, bind stops and throws. The binding keeps the
 * references it was given and holds no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.res.LayoutIds;
import app.res.ResourceIds;
import com.yh.dbj.view.BalanceView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the balance detail layout.
 */
public final class BalanceDetailBinding implements ViewBinding {
    /**
     * Top-level view of the inflated layout, taken from the view passed to bind rather than looked
     * up by id; getRoot returns it.
     */
    public final ConstraintLayout root;
    public final BalanceView balance;
    /**
     * Filled from the top_bar id, so renaming that id in the layout moves this field's source.
     */
    public final ConstraintLayout panel;
    public final ImageView icon;
    public final ConstraintLayout infoPanel;
    public final ImageView arrow;
    public final Guideline guideline;
    public final LinearLayout tipBar;
    public final ImageView badge;
    public final TextView caption;
    public final View dividerLine;
    public final ImageView closeIcon;
    public final ConstraintLayout footer;
    public final TextView amount;
    public final TextView subtitle;
    public final ProgressBar progress;
    public final ImageView thumbnail;
    public final View separator;
    /**
     * Filled from the tv_title id, not from an id that matches the field name; keep the two in
     * step when the layout changes.
     */
    public final TextView note;
    public final WebView webView;

    /**
     * Stores each reference as given, with no null or type checks of its own; bind only calls it
     * after every lookup has succeeded. Several parameters share a type (five ImageView, four
     * TextView, four ConstraintLayout), so arguments passed out of order still compile and
     * silently wire the wrong views. Direct callers must keep the declared order.
     */
    public BalanceDetailBinding(
            ConstraintLayout root,
            BalanceView balance,
            ConstraintLayout panel,
            ImageView icon,
            ConstraintLayout infoPanel,
            ImageView arrow,
            Guideline guideline,
            LinearLayout tipBar,
            ImageView badge,
            TextView caption,
            View dividerLine,
            ImageView closeIcon,
            ConstraintLayout footer,
            TextView amount,
            TextView subtitle,
            ProgressBar progress,
            ImageView thumbnail,
            View separator,
            TextView note,
            WebView webView) {
        this.root = root;
        this.balance = balance;
        this.panel = panel;
        this.icon = icon;
        this.infoPanel = infoPanel;
        this.arrow = arrow;
        this.guideline = guideline;
        this.tipBar = tipBar;
        this.badge = badge;
        this.caption = caption;
        this.dividerLine = dividerLine;
        this.closeIcon = closeIcon;
        this.footer = footer;
        this.amount = amount;
        this.subtitle = subtitle;
        this.progress = progress;
        this.thumbnail = thumbnail;
        this.separator = separator;
        this.note = note;
        this.webView = webView;
    }

    /**
     * Builds the binding from an already inflated view tree, which must be the layout's root
     * ConstraintLayout. It returns only when all nineteen lookups succeed. Otherwise it throws
     * with the id of the first view that was missing.
     */
    public static BalanceDetailBinding bind(View view) {
        // id always holds the most recently requested id, so the throw at the end can name the
        // view that failed. For example, if balance_view is found but top_bar is not, the chain
        // exits with id equal to top_bar.
        int id = ResourceIds.balance_view;
        // findChildViewById searches the children of view and returns null when no child has the
        // id. The cast throws ClassCastException if the view with this id has a different type.
        BalanceView balance = (BalanceView) ViewBindings.findChildViewById(view, id);
        // Each null check guards the next lookup, so the order of the chain sets which missing
        // view gets reported when several are absent.
        if (balance != null) {
            id = ResourceIds.top_bar;
            ConstraintLayout panel = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (panel != null) {
                id = ResourceIds.iv_icon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
                if (icon != null) {
                    id = ResourceIds.info_panel;
                    ConstraintLayout infoPanel = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (infoPanel != null) {
                        id = ResourceIds.iv_arrow;
                        ImageView arrow = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (arrow != null) {
                            id = ResourceIds.guideline;
                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
                            if (guideline != null) {
                                id = ResourceIds.tip_bar;
                                LinearLayout tipBar = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (tipBar != null) {
                                    id = ResourceIds.iv_badge;
                                    ImageView badge = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (badge != null) {
                                        id = ResourceIds.tv_caption;
                                        TextView caption = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (caption != null) {
                                            id = ResourceIds.divider_line;
                                            // Kept as a plain View with no cast, so any widget
                                            // type carrying the divider_line id is accepted here.
                                            View dividerLine = ViewBindings.findChildViewById(view, id);
                                            if (dividerLine != null) {
                                                id = ResourceIds.iv_close;
                                                ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                if (closeIcon != null) {
                                                    id = ResourceIds.footer_panel;
                                                    ConstraintLayout footer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                    if (footer != null) {
                                                        id = ResourceIds.tv_amount;
                                                        TextView amount = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (amount != null) {
                                                            id = ResourceIds.tv_subtitle;
                                                            TextView subtitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (subtitle != null) {
                                                                id = ResourceIds.progress_bar;
                                                                ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                                                if (progress != null) {
                                                                    id = ResourceIds.iv_thumbnail;
                                                                    ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                    if (thumbnail != null) {
                                                                        id = ResourceIds.separator;
                                                                        View separator = ViewBindings.findChildViewById(view, id);
                                                                        if (separator != null) {
                                                                            id = ResourceIds.tv_title;
                                                                            TextView note = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (note != null) {
                                                                                id = ResourceIds.web_view;
                                                                                // Last lookup in the chain; only when this succeeds
                                                                                // is the binding constructed.
                                                                                WebView webView = (WebView) ViewBindings.findChildViewById(view, id);
                                                                                if (webView != null) {
                                                                                    // view is cast to ConstraintLayout only here, after
                                                                                    // every child was found. A root of another type
                                                                                    // fails with ClassCastException, not with the
                                                                                    // missing-view exception.
                                                                                    return new BalanceDetailBinding(
                                                                                            (ConstraintLayout) view,
                                                                                            balance,
                                                                                            panel,
                                                                                            icon,
                                                                                            infoPanel,
                                                                                            arrow,
                                                                                            guideline,
                                                                                            tipBar,
                                                                                            badge,
                                                                                            caption,
                                                                                            dividerLine,
                                                                                            closeIcon,
                                                                                            footer,
                                                                                            amount,
                                                                                            subtitle,
                                                                                            progress,
                                                                                            thumbnail,
                                                                                            separator,
                                                                                            note,
                                                                                            webView);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of any failed null check. getResourceName turns the failing id
        // into its full package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Inflates with no parent and no attach. The root therefore gets no layout params generated by
     * a parent, and the caller must add it to a hierarchy itself.
     */
    public static BalanceDetailBinding inflateWithoutParent(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout resource and binds it in one step. When attachToParent is true, parent
     * must be non-null or addView throws NullPointerException.
     */
    public static BalanceDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. If parent is non-null, it still supplies layout
        // params, and inflate returns the layout's own root instead of the parent, which bind
        // needs.
        View root = inflater.inflate(LayoutIds.layout_balance_detail, parent, false);
        // Attaching happens here with addView, not inside inflate, so the returned root is always
        // the layout's own top view.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the view may already be added. If it throws, the inflated root stays
        // attached to parent.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the root field set at construction, typed as ConstraintLayout for callers that
        // need layout-specific methods.
        return root;
    }
}
