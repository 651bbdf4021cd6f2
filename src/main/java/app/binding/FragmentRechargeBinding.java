/*
 * Binds the fragment_recharge layout, a LinearLayout root, to twenty-two typed child views. They
 * cover a toolbar, a countdown, amount and currency texts, an exchange-rate row, payment-type and
 * protocol texts, a wallet address and a number each with a copy image, a creation time, a QR
 * image with view and save buttons, and customer-service and cancel buttons. bind looks them up
 * one at a time in a fixed order and builds the binding only when all are present. Otherwise it
 * throws with the id of the first absent view. Both inflate overloads lead into bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.yh.dbj.view.CustomToolBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.R;

/**
 * View binding for the {@code fragment_recharge} layout.
 */
public final class FragmentRechargeBinding implements ViewBinding {

    /**
     * The root is private and is reached through getRoot. bind casts the given view to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by the id toolbar, all in lower case. It is cast to CustomToolBar on assignment, so
     * the view at that id must be of that class.
     */
    @NonNull
    public final CustomToolBar toolbar;

    @NonNull
    public final TextView countdownText;

    @NonNull
    public final TextView coinSign;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final TextView digitalAmountText;

    /**
     * exchangeRateRow and walletRow are LinearLayout rows held alongside the texts they contain.
     * Each row is looked up just before the texts that follow it.
     */
    @NonNull
    public final LinearLayout exchangeRateRow;

    @NonNull
    public final TextView exchangeRateText;

    @NonNull
    public final TextView payTypeNameText;

    @NonNull
    public final TextView protocolText;

    @NonNull
    public final TextView protocolLinkText;

    @NonNull
    public final LinearLayout walletRow;

    @NonNull
    public final TextView walletAddressText;

    /**
     * copyAddressButton is declared as an ImageView, not a Button, so the view at its id must be
     * an ImageView or a subclass. The same holds for copyNumberButton and qrImage.
     */
    @NonNull
    public final ImageView copyAddressButton;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final ImageView copyNumberButton;

    @NonNull
    public final TextView createTimeText;

    /**
     * A plain ImageView reference; nothing in this class sets a picture on it.
     */
    @NonNull
    public final ImageView qrImage;

    /**
     * viewQrButton and saveQrButton are TextViews; no listener is attached here.
     */
    @NonNull
    public final TextView viewQrButton;

    @NonNull
    public final TextView saveQrButton;

    @NonNull
    public final TextView customerServiceButton;

    @NonNull
    public final TextView cancelButton;

    /**
     * Most parameters share the TextView type, so two arguments swapped in bind's final call would
     * still compile. The argument order there must track this parameter list exactly.
     */
    private FragmentRechargeBinding(@NonNull LinearLayout rootView, @NonNull CustomToolBar toolbar, @NonNull TextView countdownText, @NonNull TextView coinSign, @NonNull TextView amountText, @NonNull TextView tvCurrency, @NonNull TextView digitalAmountText, @NonNull LinearLayout exchangeRateRow, @NonNull TextView exchangeRateText, @NonNull TextView payTypeNameText, @NonNull TextView protocolText, @NonNull TextView protocolLinkText, @NonNull LinearLayout walletRow, @NonNull TextView walletAddressText, @NonNull ImageView copyAddressButton, @NonNull TextView numberText, @NonNull ImageView copyNumberButton, @NonNull TextView createTimeText, @NonNull ImageView qrImage, @NonNull TextView viewQrButton, @NonNull TextView saveQrButton, @NonNull TextView customerServiceButton, @NonNull TextView cancelButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.countdownText = countdownText;
        this.coinSign = coinSign;
        this.amountText = amountText;
        this.tvCurrency = tvCurrency;
        this.digitalAmountText = digitalAmountText;
        this.exchangeRateRow = exchangeRateRow;
        this.exchangeRateText = exchangeRateText;
        this.payTypeNameText = payTypeNameText;
        this.protocolText = protocolText;
        this.protocolLinkText = protocolLinkText;
        this.walletRow = walletRow;
        this.walletAddressText = walletAddressText;
        this.copyAddressButton = copyAddressButton;
        this.numberText = numberText;
        this.copyNumberButton = copyNumberButton;
        this.createTimeText = createTimeText;
        this.qrImage = qrImage;
        this.viewQrButton = viewQrButton;
        this.saveQrButton = saveQrButton;
        this.customerServiceButton = customerServiceButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, leaving placement of the root to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false returns the layout root that bind needs. addView then runs only on
        // request and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRechargeBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out with id still set to that view. The block ends in a
        // return, so the code after it runs only on failure.
        missingId: {
            id = R.id.toolbar;
            CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.countdownText;
            TextView countdownText = ViewBindings.findChildViewById(rootView, id);
            if (countdownText == null) {
                break missingId;
            }

            // The amount lookups run coinSign, amountText, tvCurrency, then digitalAmountText. A
            // missing one stops the search before the exchange-rate row.
            id = R.id.coinSign;
            TextView coinSign = ViewBindings.findChildViewById(rootView, id);
            if (coinSign == null) {
                break missingId;
            }

            id = R.id.amountText;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.tvCurrency;
            TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrency == null) {
                break missingId;
            }

            id = R.id.digitalAmountText;
            TextView digitalAmountText = ViewBindings.findChildViewById(rootView, id);
            if (digitalAmountText == null) {
                break missingId;
            }

            id = R.id.exchangeRateRow;
            LinearLayout exchangeRateRow = ViewBindings.findChildViewById(rootView, id);
            if (exchangeRateRow == null) {
                break missingId;
            }

            id = R.id.exchangeRateText;
            TextView exchangeRateText = ViewBindings.findChildViewById(rootView, id);
            if (exchangeRateText == null) {
                break missingId;
            }

            id = R.id.payTypeNameText;
            TextView payTypeNameText = ViewBindings.findChildViewById(rootView, id);
            if (payTypeNameText == null) {
                break missingId;
            }

            id = R.id.protocolText;
            TextView protocolText = ViewBindings.findChildViewById(rootView, id);
            if (protocolText == null) {
                break missingId;
            }

            id = R.id.protocolLinkText;
            TextView protocolLinkText = ViewBindings.findChildViewById(rootView, id);
            if (protocolLinkText == null) {
                break missingId;
            }

            // The wallet lookups run row, address, copy image, number, then copy image. An absent
            // walletRow hides which of its contents are also missing.
            id = R.id.walletRow;
            LinearLayout walletRow = ViewBindings.findChildViewById(rootView, id);
            if (walletRow == null) {
                break missingId;
            }

            id = R.id.walletAddressText;
            TextView walletAddressText = ViewBindings.findChildViewById(rootView, id);
            if (walletAddressText == null) {
                break missingId;
            }

            id = R.id.copyAddressButton;
            ImageView copyAddressButton = ViewBindings.findChildViewById(rootView, id);
            if (copyAddressButton == null) {
                break missingId;
            }

            id = R.id.numberText;
            TextView numberText = ViewBindings.findChildViewById(rootView, id);
            if (numberText == null) {
                break missingId;
            }

            id = R.id.copyNumberButton;
            ImageView copyNumberButton = ViewBindings.findChildViewById(rootView, id);
            if (copyNumberButton == null) {
                break missingId;
            }

            id = R.id.createTimeText;
            TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
            if (createTimeText == null) {
                break missingId;
            }

            // The QR image is checked before its two buttons, so a missing qrImage is reported
            // even if both buttons are present.
            id = R.id.qrImage;
            ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
            if (qrImage == null) {
                break missingId;
            }

            id = R.id.viewQrButton;
            TextView viewQrButton = ViewBindings.findChildViewById(rootView, id);
            if (viewQrButton == null) {
                break missingId;
            }

            id = R.id.saveQrButton;
            TextView saveQrButton = ViewBindings.findChildViewById(rootView, id);
            if (saveQrButton == null) {
                break missingId;
            }

            id = R.id.customerServiceButton;
            TextView customerServiceButton = ViewBindings.findChildViewById(rootView, id);
            if (customerServiceButton == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups succeeded. The cast to LinearLayout fails
            // if bind was given a root of another type.
            return new FragmentRechargeBinding((LinearLayout) rootView, toolbar, countdownText, coinSign, amountText, tvCurrency, digitalAmountText, exchangeRateRow, exchangeRateText, payTypeNameText, protocolText, protocolLinkText, walletRow, walletAddressText, copyAddressButton, numberText, copyNumberButton, createTimeText, qrImage, viewQrButton, saveQrButton, customerServiceButton, cancelButton);
        }
        // Example: if every view through createTimeText exists but qrImage does not, the message
        // names qrImage, and the last four views are never searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
