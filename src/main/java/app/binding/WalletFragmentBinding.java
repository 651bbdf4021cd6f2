package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;
import com.yh.dbj.view.AmountEditText;
import com.yh.dbj.view.BalanceView;

/**
 * Holds one typed reference for each view with an id in the fragment_wallet layout. bind() sets
 * every field once and never to null, so callers can use the fields without null checks.
 */
public final class WalletFragmentBinding implements ViewBinding {
    public final @NonNull ConstraintLayout rootView;
    public final @NonNull ConstraintLayout contentLayout;
    public final @NonNull AmountEditText etAmount;
    public final @NonNull ConstraintLayout amountLayout;
    public final @NonNull ConstraintLayout amountInputLayout;
    public final @NonNull TextView ivTip;
    public final @NonNull ImageView ivSlippageHelp;
    public final @NonNull FrameLayout flInfoHeader;
    public final @NonNull TextView pageTitle;
    public final @NonNull TextView pageHint;
    public final @NonNull ImageView line1;
    public final @NonNull ImageView line2;
    public final @NonNull ImageView line3;
    public final @NonNull TextView prefillButton;
    public final @NonNull ConstraintLayout buySwapLayout;
    public final @NonNull LinearLayout tokenLayout;
    public final @NonNull RecyclerView infoSteps;
    public final @NonNull View dotLine;
    public final @NonNull ConstraintLayout root;
    public final @NonNull ConstraintLayout infoSection;
    public final @NonNull View dotLine2;
    public final @NonNull TextView infoTitle;
    public final @NonNull TextView tvTokenName;
    public final @NonNull TextView tvContract;
    public final @NonNull TextView tvSymbol;
    public final @NonNull BalanceView balanceView;
    public final @NonNull FrameLayout flInfoInput;
    public final @NonNull TextView infoSub;
    public final @NonNull View dotLine3;
    public final @NonNull LinearLayout slippageRangly;
    public final @NonNull TextView slippageHint;
    public final @NonNull View dotLine4;
    public final @NonNull ConstraintLayout inputKeyLayout;
    public final @NonNull EditText etInputKey;
    public final @NonNull TextView inputHint;
    public final @NonNull ConstraintLayout searchBtnLayout;
    public final @NonNull ImageView ivSearch;
    public final @NonNull TextView tvSearchBtn;
    public final @NonNull ConstraintLayout slidingInfoLayout;
    public final @NonNull TextView tvSlidingInfo;
    public final @NonNull TextView tvFooter;
    /**
     * The parameter order must match the argument order in bind(). Many neighbouring parameters
     * share a type, so swapping two would still compile but would bind the wrong view.
     */
    public WalletFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
            @NonNull AmountEditText etAmount, @NonNull ConstraintLayout amountLayout,
            @NonNull ConstraintLayout amountInputLayout, @NonNull TextView ivTip,
            @NonNull ImageView ivSlippageHelp, @NonNull FrameLayout flInfoHeader, @NonNull TextView pageTitle,
            @NonNull TextView pageHint, @NonNull ImageView line1, @NonNull ImageView line2,
            @NonNull ImageView line3, @NonNull TextView prefillButton, @NonNull ConstraintLayout buySwapLayout,
            @NonNull LinearLayout tokenLayout, @NonNull RecyclerView infoSteps, @NonNull View dotLine,
            @NonNull ConstraintLayout root, @NonNull ConstraintLayout infoSection, @NonNull View dotLine2,
            @NonNull TextView infoTitle, @NonNull TextView tvTokenName, @NonNull TextView tvContract,
            @NonNull TextView tvSymbol, @NonNull BalanceView balanceView, @NonNull FrameLayout flInfoInput,
            @NonNull TextView infoSub, @NonNull View dotLine3, @NonNull LinearLayout slippageRangly,
            @NonNull TextView slippageHint, @NonNull View dotLine4, @NonNull ConstraintLayout inputKeyLayout,
            @NonNull EditText etInputKey, @NonNull TextView inputHint, @NonNull ConstraintLayout searchBtnLayout,
            @NonNull ImageView ivSearch, @NonNull TextView tvSearchBtn,
            @NonNull ConstraintLayout slidingInfoLayout, @NonNull TextView tvSlidingInfo,
            @NonNull TextView tvFooter) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.etAmount = etAmount;
        this.amountLayout = amountLayout;
        this.amountInputLayout = amountInputLayout;
        this.ivTip = ivTip;
        this.ivSlippageHelp = ivSlippageHelp;
        this.flInfoHeader = flInfoHeader;
        this.pageTitle = pageTitle;
        this.pageHint = pageHint;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.prefillButton = prefillButton;
        this.buySwapLayout = buySwapLayout;
        this.tokenLayout = tokenLayout;
        this.infoSteps = infoSteps;
        this.dotLine = dotLine;
        this.root = root;
        this.infoSection = infoSection;
        this.dotLine2 = dotLine2;
        this.infoTitle = infoTitle;
        this.tvTokenName = tvTokenName;
        this.tvContract = tvContract;
        this.tvSymbol = tvSymbol;
        this.balanceView = balanceView;
        this.flInfoInput = flInfoInput;
        this.infoSub = infoSub;
        this.dotLine3 = dotLine3;
        this.slippageRangly = slippageRangly;
        this.slippageHint = slippageHint;
        this.dotLine4 = dotLine4;
        this.inputKeyLayout = inputKeyLayout;
        this.etInputKey = etInputKey;
        this.inputHint = inputHint;
        this.searchBtnLayout = searchBtnLayout;
        this.ivSearch = ivSearch;
        this.tvSearchBtn = tvSearchBtn;
        this.slidingInfoLayout = slidingInfoLayout;
        this.tvSlidingInfo = tvSlidingInfo;
        this.tvFooter = tvFooter;
    }
    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }
    /**
     * The layout is always inflated without attaching and then added by hand. This way inflate()
     * sees the parent's layout params, and the returned view is the layout root rather than the
     * parent. With attachToParent true, the view is added as the parent's last child.
     */
    public static @NonNull WalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // Passing false here is needed: with true, inflate() would return the parent, and bind()
        // would then look for the views under the wrong root.
        View view = inflater.inflate(LayoutIds.fragment_wallet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    /**
     * Looks up each required view in a fixed order and fails on the first one that is absent,
     * naming its resource id. rootView must be a ConstraintLayout, or the cast in the constructor
     * call throws ClassCastException. A view found under an id but of a different class also
     * throws ClassCastException, not the NullPointerException below.
     */
    public static @NonNull WalletFragmentBinding bind(@NonNull View rootView) {
        // "id" is always set before each lookup, so when a lookup fails it still holds the id of
        // the view that was not found. Reordering lookups is fine only if each keeps its own
        // assignment.
        int id = ViewIds.content_layout;
        // Any missing view leaves the block with its id still in "id".
        missingId: {
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = ViewIds.et_amount;
            AmountEditText etAmount = (AmountEditText) ViewBindings.findChildViewById(rootView, id);
            if (etAmount == null) {
                break missingId;
            }
            id = ViewIds.amount_layout;
            ConstraintLayout amountLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (amountLayout == null) {
                break missingId;
            }
            id = ViewIds.amount_input_layout;
            ConstraintLayout amountInputLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (amountInputLayout == null) {
                break missingId;
            }
            id = ViewIds.iv_tip;
            TextView ivTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ivTip == null) {
                break missingId;
            }
            id = ViewIds.iv_slippage_help;
            ImageView ivSlippageHelp = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSlippageHelp == null) {
                break missingId;
            }
            id = ViewIds.fl_info_header;
            FrameLayout flInfoHeader = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flInfoHeader == null) {
                break missingId;
            }
            id = ViewIds.page_title;
            TextView pageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }
            id = ViewIds.page_hint;
            TextView pageHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pageHint == null) {
                break missingId;
            }
            id = ViewIds.line1;
            ImageView line1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }
            id = ViewIds.line2;
            ImageView line2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }
            id = ViewIds.line3;
            ImageView line3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }
            id = ViewIds.prefill_button;
            TextView prefillButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (prefillButton == null) {
                break missingId;
            }
            id = ViewIds.buy_swap_layout;
            ConstraintLayout buySwapLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (buySwapLayout == null) {
                break missingId;
            }
            id = ViewIds.token_layout;
            LinearLayout tokenLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tokenLayout == null) {
                break missingId;
            }
            id = ViewIds.info_steps;
            RecyclerView infoSteps = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (infoSteps == null) {
                break missingId;
            }
            id = ViewIds.dot_line;
            View dotLine = ViewBindings.findChildViewById(rootView, id);
            if (dotLine == null) {
                break missingId;
            }
            // This is a child with the id "root", which is distinct from rootView. The field
            // "root" therefore does not refer to the same view as getRoot().
            id = ViewIds.root;
            ConstraintLayout root = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }
            id = ViewIds.info_section;
            ConstraintLayout infoSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (infoSection == null) {
                break missingId;
            }
            id = ViewIds.dot_line2;
            View dotLine2 = ViewBindings.findChildViewById(rootView, id);
            if (dotLine2 == null) {
                break missingId;
            }
            id = ViewIds.info_title;
            TextView infoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (infoTitle == null) {
                break missingId;
            }
            id = ViewIds.tv_token_name;
            TextView tvTokenName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTokenName == null) {
                break missingId;
            }
            id = ViewIds.tv_contract;
            TextView tvContract = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContract == null) {
                break missingId;
            }
            id = ViewIds.tv_symbol;
            TextView tvSymbol = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSymbol == null) {
                break missingId;
            }
            id = ViewIds.balance_view;
            BalanceView balanceView = (BalanceView) ViewBindings.findChildViewById(rootView, id);
            if (balanceView == null) {
                break missingId;
            }
            id = ViewIds.fl_info_input;
            FrameLayout flInfoInput = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flInfoInput == null) {
                break missingId;
            }
            id = ViewIds.info_sub;
            TextView infoSub = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (infoSub == null) {
                break missingId;
            }
            id = ViewIds.dot_line3;
            View dotLine3 = ViewBindings.findChildViewById(rootView, id);
            if (dotLine3 == null) {
                break missingId;
            }
            id = ViewIds.slippage_rangly;
            LinearLayout slippageRangly = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (slippageRangly == null) {
                break missingId;
            }
            id = ViewIds.slippage_hint;
            TextView slippageHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (slippageHint == null) {
                break missingId;
            }
            id = ViewIds.dot_line4;
            View dotLine4 = ViewBindings.findChildViewById(rootView, id);
            if (dotLine4 == null) {
                break missingId;
            }
            id = ViewIds.input_key_layout;
            ConstraintLayout inputKeyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (inputKeyLayout == null) {
                break missingId;
            }
            id = ViewIds.et_input_key;
            EditText etInputKey = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etInputKey == null) {
                break missingId;
            }
            id = ViewIds.input_hint;
            TextView inputHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (inputHint == null) {
                break missingId;
            }
            id = ViewIds.search_btn_layout;
            ConstraintLayout searchBtnLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (searchBtnLayout == null) {
                break missingId;
            }
            id = ViewIds.iv_search;
            ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }
            id = ViewIds.tv_search_btn;
            TextView tvSearchBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSearchBtn == null) {
                break missingId;
            }
            id = ViewIds.sliding_info_layout;
            ConstraintLayout slidingInfoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (slidingInfoLayout == null) {
                break missingId;
            }
            id = ViewIds.tv_sliding_info;
            TextView tvSlidingInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSlidingInfo == null) {
                break missingId;
            }
            id = ViewIds.tv_footer;
            TextView tvFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFooter == null) {
                break missingId;
            }
            return new WalletFragmentBinding((ConstraintLayout) rootView, contentLayout, etAmount, amountLayout,
                    amountInputLayout, ivTip, ivSlippageHelp, flInfoHeader, pageTitle, pageHint, line1, line2,
                    line3, prefillButton, buySwapLayout, tokenLayout, infoSteps, dotLine, root, infoSection,
                    dotLine2, infoTitle, tvTokenName, tvContract, tvSymbol, balanceView, flInfoInput, infoSub,
                    dotLine3, slippageRangly, slippageHint, dotLine4, inputKeyLayout, etInputKey, inputHint,
                    searchBtnLayout, ivSearch, tvSearchBtn, slidingInfoLayout, tvSlidingInfo, tvFooter);
        }
        // This line is reached only through a break, so "id" is the id of the first missing view.
        // getResourceName throws Resources.NotFoundException if that id has no name in the
        // resources.
        String resourceName = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException naming the resource, which surfaces
        // a layout and binding mismatch at bind time rather than at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
