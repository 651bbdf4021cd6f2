/*
 * Binds a card layout whose root is a RadiusCutConstraintLayout holding a primary and a secondary
 * text view. The inflate methods create the tree from the layout resource and pass its root to
 * bind. bind looks up both texts by id and throws naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import com.yh.dbj.view.RadiusCutConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the radius card layout.
 */
public final class RadiusCardBinding2 implements ViewBinding {
    public final RadiusCutConstraintLayout root;
    public final TextView primaryText;
    public final TextView secondaryText;

    public RadiusCardBinding2(
            RadiusCutConstraintLayout root,
            TextView primaryText,
            TextView secondaryText) {
        this.root = root;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * id holds the id that failed: with tv_primary present and tv_secondary missing, the message
     * names tv_secondary.
     */
    public static RadiusCardBinding2 bind(View view) {
        int id = ResourceIds.tv_primary;
        TextView primaryText = (TextView) ViewBindings.findChildViewById(view, id);
        if (primaryText != null) {
            id = ResourceIds.tv_secondary;
            TextView secondaryText = (TextView) ViewBindings.findChildViewById(view, id);
            if (secondaryText != null) {
                // The root is cast to RadiusCutConstraintLayout only after both texts are found. A
                // different root type raises ClassCastException.
                return new RadiusCardBinding2((RadiusCutConstraintLayout) view, primaryText, secondaryText);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Uses a null parent and no attach, so the card root has no parent-generated layout params
     * until the caller adds it somewhere.
     */
    public static RadiusCardBinding2 inflateWithoutParent(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent throws at addView. If bind fails afterwards, the view
     * remains attached.
     */
    public static RadiusCardBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.layout_radius_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RadiusCutConstraintLayout getRoot() {
        return root;
    }
}
