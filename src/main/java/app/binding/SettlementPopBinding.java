/*
 * Wraps the settlement_pop view tree, exposing an arrow ImageView, a LinearLayout panel and three
 * AppCompatTextViews. Callers get a binding either from inflate, which builds the tree and calls
 * bind, or from bind on an existing tree. bind resolves the five children in a fixed order and
 * throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.R;

/**
 * View binding for the {@code settlement_pop} layout.
 */
public final class SettlementPopBinding implements ViewBinding {

    /**
     * Private, so the root is reached only through getRoot; its LinearLayout type comes from the
     * cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView arrowIcon;

    /**
     * A LinearLayout found by id below the root, separate from rootView itself.
     */
    @NonNull
    public final LinearLayout panel;

    @NonNull
    public final AppCompatTextView tvSettlement;

    @NonNull
    public final AppCompatTextView tvUnsettlement;

    @NonNull
    public final AppCompatTextView tvReserve;

    private SettlementPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIcon, @NonNull LinearLayout panel, @NonNull AppCompatTextView tvSettlement, @NonNull AppCompatTextView tvUnsettlement, @NonNull AppCompatTextView tvReserve) {
        this.rootView = rootView;
        this.arrowIcon = arrowIcon;
        this.panel = panel;
        this.tvSettlement = tvSettlement;
        this.tvUnsettlement = tvUnsettlement;
        this.tvReserve = tvReserve;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettlementPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettlementPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is false, so the inflater only reads layout params from parent. Adding happens
        // below, so a true attachToParent with a null parent fails in addView.
        View root = inflater.inflate(R.layout.settlement_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettlementPopBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress. If tvUnsettlement is absent, for example, the block is
        // left with its id and the tvReserve lookup is skipped.
        int id;
        missingId: {
            id = R.id.arrowIcon;
            ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.panel;
            LinearLayout panel = ViewBindings.findChildViewById(rootView, id);
            if (panel == null) {
                break missingId;
            }

            id = R.id.tvSettlement;
            AppCompatTextView tvSettlement = ViewBindings.findChildViewById(rootView, id);
            if (tvSettlement == null) {
                break missingId;
            }

            id = R.id.tvUnsettlement;
            AppCompatTextView tvUnsettlement = ViewBindings.findChildViewById(rootView, id);
            if (tvUnsettlement == null) {
                break missingId;
            }

            id = R.id.tvReserve;
            AppCompatTextView tvReserve = ViewBindings.findChildViewById(rootView, id);
            if (tvReserve == null) {
                break missingId;
            }

            return new SettlementPopBinding((LinearLayout) rootView, arrowIcon, panel, tvSettlement, tvUnsettlement, tvReserve);
        }
        // The message carries the resource name of that id, not the raw int, so the log shows
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
