/*
 * Binds a row layout with a ConstraintLayout root to three repeated groups, each made up of an
 * ImageView, a LinearLayout and a TextView. inflate creates the view, optionally attaches it, and
 * hands it to bind; bind can also be called on a root inflated elsewhere. Lookups go group by
 * group, icon then container then text. The first absent child aborts the whole bind with a
 * NullPointerException naming its id, so a partial holder is never returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.R;

public final class StatsRowBinding implements ViewBinding {
    /**
     * Field declaration order is not the constructor or lookup order. The constructor parameters
     * follow the first, second, third grouping.
     */
    public final LinearLayout firstContainer;

    public final TextView firstText;

    public final ImageView secondIcon;

    public final LinearLayout secondContainer;

    public final TextView secondText;

    public final ImageView thirdIcon;

    public final LinearLayout thirdContainer;

    public final TextView thirdText;

    public final ConstraintLayout root;

    public final ImageView firstIcon;

    /**
     * Values are stored without checks. Only bind verifies that each view exists.
     */
    public StatsRowBinding(
            ConstraintLayout root,
            ImageView firstIcon,
            LinearLayout firstContainer,
            TextView firstText,
            ImageView secondIcon,
            LinearLayout secondContainer,
            TextView secondText,
            ImageView thirdIcon,
            LinearLayout thirdContainer,
            TextView thirdText
    ) {
        this.root = root;
        this.firstIcon = firstIcon;
        this.firstContainer = firstContainer;
        this.firstText = firstText;
        this.secondIcon = secondIcon;
        this.secondContainer = secondContainer;
        this.secondText = secondText;
        this.thirdIcon = thirdIcon;
        this.thirdContainer = thirdContainer;
        this.thirdText = thirdText;
    }

    @NonNull
    public static StatsRowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed with attach off so the inflater can build the root's layout params
        // against it, while the explicit addView below does any attaching.
        View root = inflater.inflate(R.layout.w0, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatsRowBinding bind(@NonNull View rootView) {
        // Holds the failing id for the message. Example: if the layout lacks only the second
        // group's container, firstIcon through secondIcon are bound, then the code breaks with id
        // set to R.id.Hr.
        int id;
        // Leaves the block with the id of the first missing child view.
        missingId: {
            ImageView firstIcon = ViewBindings.findChildViewById(rootView, R.id.mb);
            if (firstIcon == null) {
                id = R.id.mb;
                break missingId;
            }
            LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, R.id.nb);
            if (firstContainer == null) {
                id = R.id.nb;
                break missingId;
            }
            TextView firstText = ViewBindings.findChildViewById(rootView, R.id.ob);
            if (firstText == null) {
                id = R.id.ob;
                break missingId;
            }
            ImageView secondIcon = ViewBindings.findChildViewById(rootView, R.id.Gr);
            if (secondIcon == null) {
                id = R.id.Gr;
                break missingId;
            }
            LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, R.id.Hr);
            if (secondContainer == null) {
                id = R.id.Hr;
                break missingId;
            }
            TextView secondText = ViewBindings.findChildViewById(rootView, R.id.Ir);
            if (secondText == null) {
                id = R.id.Ir;
                break missingId;
            }
            // Each group's three ids are looked up from the root independently. Binding succeeds
            // even if a group's icon and text do not sit inside its container.
            ImageView thirdIcon = ViewBindings.findChildViewById(rootView, R.id.Ru);
            if (thirdIcon == null) {
                id = R.id.Ru;
                break missingId;
            }
            LinearLayout thirdContainer = ViewBindings.findChildViewById(rootView, R.id.Su);
            if (thirdContainer == null) {
                id = R.id.Su;
                break missingId;
            }
            TextView thirdText = ViewBindings.findChildViewById(rootView, R.id.Tu);
            if (thirdText == null) {
                id = R.id.Tu;
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new StatsRowBinding(
                (ConstraintLayout) rootView,
                firstIcon,
                firstContainer,
                firstText,
                secondIcon,
                secondContainer,
                secondText,
                thirdIcon,
                thirdContainer,
                thirdText
            );
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
