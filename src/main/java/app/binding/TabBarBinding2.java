package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;
import com.yh.dbj.view.FontChangeTabTextView;

/**
 * Binds the tab_bar layout. The fields rootView and root point to the same ConstraintLayout, and
 * llRoot is a separate child found by id.
 */
public final class TabBarBinding2 implements ViewBinding {
    public final @NonNull ConstraintLayout rootView;
    public final @NonNull ConstraintLayout llRoot;
    public final @NonNull ConstraintLayout root;
    public final @NonNull FontChangeTabTextView tabHome;
    public final @NonNull FontChangeTabTextView tabMarket;
    public final @NonNull FontChangeTabTextView tabAssets;
    public final @NonNull FontChangeTabTextView tabPersonal;
    /**
     * Callers pass the root view twice, as rootView and as root. Keep the two in step if the
     * layout root changes.
     */
    public TabBarBinding2(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout llRoot,
            @NonNull ConstraintLayout root, @NonNull FontChangeTabTextView tabHome,
            @NonNull FontChangeTabTextView tabMarket, @NonNull FontChangeTabTextView tabAssets,
            @NonNull FontChangeTabTextView tabPersonal) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.root = root;
        this.tabHome = tabHome;
        this.tabMarket = tabMarket;
        this.tabAssets = tabAssets;
        this.tabPersonal = tabPersonal;
    }
    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }
    /**
     * Inflates without attaching so the view gets the parent's layout params. It is then added to
     * the parent only when requested, and bind() always receives the tab bar's own root.
     */
    public static @NonNull TabBarBinding2 inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.tab_bar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    /**
     * Requires the root of tab_bar to be a ConstraintLayout. The root's own id is not looked up,
     * since the root is used directly.
     */
    public static @NonNull TabBarBinding2 bind(@NonNull View rootView) {
        // Holds the id being searched for, so that the error message can name whichever tab view
        // is missing.
        int id = ViewIds.ll_root;
        // Any missing view leaves the block with its id still in "id".
        missingId: {
            ConstraintLayout llRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRoot == null) {
                break missingId;
            }
            id = ViewIds.tab_home;
            FontChangeTabTextView tabHome = (FontChangeTabTextView) ViewBindings.findChildViewById(rootView, id);
            if (tabHome == null) {
                break missingId;
            }
            id = ViewIds.tab_market;
            FontChangeTabTextView tabMarket = (FontChangeTabTextView) ViewBindings.findChildViewById(rootView, id);
            if (tabMarket == null) {
                break missingId;
            }
            id = ViewIds.tab_assets;
            FontChangeTabTextView tabAssets = (FontChangeTabTextView) ViewBindings.findChildViewById(rootView, id);
            if (tabAssets == null) {
                break missingId;
            }
            id = ViewIds.tab_personal;
            FontChangeTabTextView tabPersonal = (FontChangeTabTextView) ViewBindings.findChildViewById(rootView, id);
            if (tabPersonal == null) {
                break missingId;
            }
            // rootView is cast twice: once for rootView and once for root, which are the same
            // object.
            return new TabBarBinding2((ConstraintLayout) rootView, llRoot, (ConstraintLayout) rootView, tabHome,
                    tabMarket, tabAssets, tabPersonal);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
