/*
 * Binds a card layout whose root is a RadiusCutConstraintLayout holding eighteen TextViews and two
 * plain Views. inflate creates the tree without attaching it, adds it to the parent only on
 * request and passes it to bind. bind looks up the 20 descendants in a fixed order through nested
 * null checks and builds the binding only when every one is found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id. The root is cast to its
 * custom class only after all lookups succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.res.LayoutIds2;
import app.res.ResourceIds;
import com.yh.dbj.view.RadiusCutConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RadiusCardBinding implements ViewBinding {
    /**
     * Declared with the custom root class, so the layout's root must be a
     * RadiusCutConstraintLayout or subclass. bind casts to it, and any other root fails with
     * ClassCastException.
     */
    public final RadiusCutConstraintLayout rootLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * separatorView and footerDivider are typed as plain View, so any view class with their ids is
     * accepted.
     */
    public final View separatorView;

    public final TextView priceText;

    public final TextView originalPriceText;

    public final TextView discountText;

    public final TextView ratingText;

    public final TextView countText;

    public final TextView dateText;

    public final TextView timeText;

    public final TextView nameText;

    public final TextView addressText;

    public final TextView phoneText;

    public final TextView emailText;

    public final TextView codeText;

    public final TextView statusText;

    public final TextView noteText;

    public final View footerDivider;

    public final TextView amountText;

    public final TextView totalText;

    /**
     * Public and unchecked, unlike bind: it stores whatever it receives, null included, so
     * instances built directly carry no guarantee that the views exist.
     */
    public RadiusCardBinding(RadiusCutConstraintLayout rootLayout, TextView titleText,
            TextView subtitleText, View separatorView, TextView priceText,
            TextView originalPriceText, TextView discountText, TextView ratingText,
            TextView countText, TextView dateText, TextView timeText, TextView nameText,
            TextView addressText, TextView phoneText, TextView emailText, TextView codeText,
            TextView statusText, TextView noteText, View footerDivider, TextView amountText,
            TextView totalText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.separatorView = separatorView;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.ratingText = ratingText;
        this.countText = countText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.nameText = nameText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.codeText = codeText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.footerDivider = footerDivider;
        this.amountText = amountText;
        this.totalText = totalText;
    }

    /**
     * Returns the custom root type so callers can use its own methods without a cast.
     */
    @Override
    public RadiusCutConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Each level of nesting handles one lookup. id is reassigned just before the lookup, so when a
     * check fails and control falls out of every enclosing if, id names the view that was not
     * found.
     */
    public static RadiusCardBinding bind(View rootView) {
        int id;
        // Lookup order matters only for the error message: with several views missing, the
        // exception names whichever comes first in this sequence.
        id = ResourceIds.card_title_text;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = ResourceIds.card_subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText != null) {
                id = ResourceIds.card_separator_view;
                View separatorView = ViewBindings.findChildViewById(rootView, id);
                if (separatorView != null) {
                    id = ResourceIds.price_text;
                    TextView priceText = ViewBindings.findChildViewById(rootView, id);
                    if (priceText != null) {
                        // findChildViewById searches beneath rootView, not rootView itself, and
                        // returns null when no descendant has the id. A descendant of another
                        // class under the id fails the assignment with ClassCastException.
                        id = ResourceIds.original_price_text;
                        TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
                        if (originalPriceText != null) {
                            id = ResourceIds.discount_text;
                            TextView discountText = ViewBindings.findChildViewById(rootView, id);
                            if (discountText != null) {
                                id = ResourceIds.rating_text;
                                TextView ratingText = ViewBindings.findChildViewById(rootView, id);
                                if (ratingText != null) {
                                    id = ResourceIds.count_text;
                                    TextView countText = ViewBindings.findChildViewById(rootView, id);
                                    if (countText != null) {
                                        id = ResourceIds.date_text;
                                        TextView dateText = ViewBindings.findChildViewById(rootView, id);
                                        if (dateText != null) {
                                            id = ResourceIds.time_text;
                                            TextView timeText = ViewBindings.findChildViewById(rootView, id);
                                            if (timeText != null) {
                                                id = ResourceIds.name_text;
                                                TextView nameText = ViewBindings.findChildViewById(rootView, id);
                                                if (nameText != null) {
                                                    id = ResourceIds.address_text;
                                                    TextView addressText = ViewBindings.findChildViewById(rootView, id);
                                                    if (addressText != null) {
                                                        id = ResourceIds.phone_text;
                                                        TextView phoneText = ViewBindings.findChildViewById(rootView, id);
                                                        if (phoneText != null) {
                                                            id = ResourceIds.email_text;
                                                            TextView emailText = ViewBindings.findChildViewById(rootView, id);
                                                            if (emailText != null) {
                                                                id = ResourceIds.code_text;
                                                                TextView codeText = ViewBindings.findChildViewById(rootView, id);
                                                                if (codeText != null) {
                                                                    // Example: if status_text is missing, the fifteen
                                                                    // lookups before it succeed, id becomes status_text
                                                                    // and the null check fails. No further lookups run,
                                                                    // and the throw after the nest reports status_text's
                                                                    // resource name.
                                                                    id = ResourceIds.status_text;
                                                                    TextView statusText = ViewBindings.findChildViewById(rootView, id);
                                                                    if (statusText != null) {
                                                                        id = ResourceIds.note_text;
                                                                        TextView noteText = ViewBindings.findChildViewById(rootView, id);
                                                                        if (noteText != null) {
                                                                            id = ResourceIds.footer_divider;
                                                                            View footerDivider = ViewBindings.findChildViewById(rootView, id);
                                                                            if (footerDivider != null) {
                                                                                id = ResourceIds.amount_text;
                                                                                TextView amountText = ViewBindings.findChildViewById(rootView, id);
                                                                                if (amountText != null) {
                                                                                    // amount_text and total_text are the last two
                                                                                    // lookups, so they are reported as missing only when
                                                                                    // all eighteen earlier views exist.
                                                                                    id = ResourceIds.total_text;
                                                                                    TextView totalText = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (totalText != null) {
                                                                                        // Argument order must match the constructor's
                                                                                        // parameters. All but the root and two Views are
                                                                                        // TextViews, so a swapped pair would compile and
                                                                                        // bind the wrong text fields.
                                                                                        return new RadiusCardBinding(
                                                                                                (RadiusCutConstraintLayout) rootView,
                                                                                                titleText, subtitleText,
                                                                                                separatorView, priceText,
                                                                                                originalPriceText, discountText,
                                                                                                ratingText, countText, dateText,
                                                                                                timeText, nameText, addressText,
                                                                                                phoneText, emailText, codeText,
                                                                                                statusText, noteText,
                                                                                                footerDivider, amountText,
                                                                                                totalText);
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
        }
        // Reached only when some lookup returned null, because the success path returns from
        // inside the innermost if. getResourceName gives the package:id/name form, or throws
        // Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any parent
     * and the tree is returned unattached.
     */
    public static RadiusCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RadiusCardBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot false here still lets a non-null root supply layout parameters for the
        // inflated view, while the attach decision is made in the next step.
        View v = inflater.inflate(LayoutIds2.radius_card, root, false);
        // root must be non-null when attachToRoot is true. The view is added before bind, so a
        // missing id throws with the view already in root.
        if (attachToRoot) {
            root.addView(v);
        }
        // bind is the single point of validation for both inflate paths, so a layout change that
        // drops any of the 20 ids fails here at inflation time rather than at first use.
        return bind(v);
    }
}
