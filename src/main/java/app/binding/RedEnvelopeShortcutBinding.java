/*
 * Holds typed references to thirty-two views of the red_envelope_shortcut layout plus its
 * FrameLayout root, so the code that drives these screens can reach each one without its own id
 * lookups. The inflate methods build the tree and pass its root to bind; bind can also be called
 * directly on a tree that already exists. bind looks the views up one by one in field order and
 * stops at the first absent id. It then throws a NullPointerException that names that id, so a
 * returned binding never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.R;

/**
 * View binding for the {@code red_envelope_shortcut} layout.
 */
public final class RedEnvelopeShortcutBinding implements ViewBinding {

    /**
     * Unlike the view fields this one is private; callers reach the root only through getRoot,
     * which returns it typed as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The six shortcut fields, from shortcutContainer to shortcutCloseButton, are the first
     * lookups bind makes, in this order.
     */
    @NonNull
    public final FrameLayout shortcutContainer;

    @NonNull
    public final FrameLayout shortcutPanel;

    /**
     * LottieAnimationView comes from the Lottie library; the layout must declare this id as that
     * class or a subclass, or the typed assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final LottieAnimationView shortcutLottie;

    @NonNull
    public final FrameLayout shortcutWaitingView;

    @NonNull
    public final TextView shortcutCountdownText;

    @NonNull
    public final ImageView shortcutCloseButton;

    /**
     * The nine fields from coverLayout to coverCloseButton form the next block of lookups in bind;
     * multipleText and joinButton sit inside that block.
     */
    @NonNull
    public final FrameLayout coverLayout;

    @NonNull
    public final LottieAnimationView coverLottie;

    @NonNull
    public final LottieAnimationView coverCountdownLottie;

    @NonNull
    public final TextView coverCountdownText;

    @NonNull
    public final TextView coverTitleText;

    @NonNull
    public final TextView multipleText;

    /**
     * Typed as TextView, so callers can only use TextView members on it without a cast; the layout
     * view may be a TextView or any subclass of it.
     */
    @NonNull
    public final TextView joinButton;

    @NonNull
    public final ImageView coverRulesButton;

    @NonNull
    public final ImageView coverCloseButton;

    /**
     * The rain block comes next: one container, one rules button, and a tips layout with two
     * images.
     */
    @NonNull
    public final FrameLayout rainContainer;

    @NonNull
    public final ImageView rainRulesButton;

    @NonNull
    public final FrameLayout rainTipsLayout;

    @NonNull
    public final ImageView rainTipsImage;

    @NonNull
    public final ImageView rainTipsSubImage;

    /**
     * Four separate ImageViews, from countdownThree to countdownGo; bind looks them up in that
     * order, so if several are absent the error names the earliest of them.
     */
    @NonNull
    public final ImageView countdownThree;

    @NonNull
    public final ImageView countdownTwo;

    @NonNull
    public final ImageView countdownOne;

    @NonNull
    public final ImageView countdownGo;

    /**
     * rulesLayout and rulesCloseButton form the rules block, looked up between the countdown
     * images and the result block.
     */
    @NonNull
    public final FrameLayout rulesLayout;

    @NonNull
    public final ImageView rulesCloseButton;

    /**
     * The result block closes the field list and is the last group bind checks; resultCloseButton
     * is the final lookup before construction.
     */
    @NonNull
    public final FrameLayout resultLayout;

    @NonNull
    public final TextView resultAmountText;

    @NonNull
    public final TextView resultHintText;

    @NonNull
    public final TextView resultCountText;

    /**
     * This binding only holds the list; it sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView resultUserList;

    @NonNull
    public final ImageView resultCloseButton;

    /**
     * Parameters are positional and many share a type, so the argument order in bind must match
     * this list exactly. Swapping two TextView arguments, say resultHintText and resultCountText,
     * would still compile and bind each field to the other's view.
     */
    private RedEnvelopeShortcutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout shortcutContainer, @NonNull FrameLayout shortcutPanel, @NonNull LottieAnimationView shortcutLottie, @NonNull FrameLayout shortcutWaitingView, @NonNull TextView shortcutCountdownText, @NonNull ImageView shortcutCloseButton, @NonNull FrameLayout coverLayout, @NonNull LottieAnimationView coverLottie, @NonNull LottieAnimationView coverCountdownLottie, @NonNull TextView coverCountdownText, @NonNull TextView coverTitleText, @NonNull TextView multipleText, @NonNull TextView joinButton, @NonNull ImageView coverRulesButton, @NonNull ImageView coverCloseButton, @NonNull FrameLayout rainContainer, @NonNull ImageView rainRulesButton, @NonNull FrameLayout rainTipsLayout, @NonNull ImageView rainTipsImage, @NonNull ImageView rainTipsSubImage, @NonNull ImageView countdownThree, @NonNull ImageView countdownTwo, @NonNull ImageView countdownOne, @NonNull ImageView countdownGo, @NonNull FrameLayout rulesLayout, @NonNull ImageView rulesCloseButton, @NonNull FrameLayout resultLayout, @NonNull TextView resultAmountText, @NonNull TextView resultHintText, @NonNull TextView resultCountText, @NonNull RecyclerView resultUserList, @NonNull ImageView resultCloseButton) {
        this.rootView = rootView;
        this.shortcutContainer = shortcutContainer;
        this.shortcutPanel = shortcutPanel;
        this.shortcutLottie = shortcutLottie;
        this.shortcutWaitingView = shortcutWaitingView;
        this.shortcutCountdownText = shortcutCountdownText;
        this.shortcutCloseButton = shortcutCloseButton;
        this.coverLayout = coverLayout;
        this.coverLottie = coverLottie;
        this.coverCountdownLottie = coverCountdownLottie;
        this.coverCountdownText = coverCountdownText;
        this.coverTitleText = coverTitleText;
        this.multipleText = multipleText;
        this.joinButton = joinButton;
        this.coverRulesButton = coverRulesButton;
        this.coverCloseButton = coverCloseButton;
        this.rainContainer = rainContainer;
        this.rainRulesButton = rainRulesButton;
        this.rainTipsLayout = rainTipsLayout;
        this.rainTipsImage = rainTipsImage;
        this.rainTipsSubImage = rainTipsSubImage;
        this.countdownThree = countdownThree;
        this.countdownTwo = countdownTwo;
        this.countdownOne = countdownOne;
        this.countdownGo = countdownGo;
        this.rulesLayout = rulesLayout;
        this.rulesCloseButton = rulesCloseButton;
        this.resultLayout = resultLayout;
        this.resultAmountText = resultAmountText;
        this.resultHintText = resultHintText;
        this.resultCountText = resultCountText;
        this.resultUserList = resultUserList;
        this.resultCloseButton = resultCloseButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedEnvelopeShortcutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the root gets no parent layout params
        // and the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedEnvelopeShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here. When attachToParent is true, the root is added by addView
        // afterwards, which needs a non-null parent. This way bind is handed the layout root
        // rather than the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.red_envelope_shortcut, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedEnvelopeShortcutBinding bind(@NonNull View rootView) {
        // id always holds the id about to be searched for, so when any check breaks out of the
        // labelled block it still names the view that was not found.
        int id;
        missingId: {
            // ViewBindings.findChildViewById searches the root's descendants, so a view nested
            // several levels deep is found straight from rootView without walking its containers.
            id = R.id.shortcutContainer;
            FrameLayout shortcutContainer = ViewBindings.findChildViewById(rootView, id);
            if (shortcutContainer == null) {
                break missingId;
            }

            id = R.id.shortcutPanel;
            FrameLayout shortcutPanel = ViewBindings.findChildViewById(rootView, id);
            if (shortcutPanel == null) {
                break missingId;
            }

            id = R.id.shortcutLottie;
            LottieAnimationView shortcutLottie = ViewBindings.findChildViewById(rootView, id);
            if (shortcutLottie == null) {
                break missingId;
            }

            id = R.id.shortcutWaitingView;
            FrameLayout shortcutWaitingView = ViewBindings.findChildViewById(rootView, id);
            if (shortcutWaitingView == null) {
                break missingId;
            }

            id = R.id.shortcutCountdownText;
            TextView shortcutCountdownText = ViewBindings.findChildViewById(rootView, id);
            if (shortcutCountdownText == null) {
                break missingId;
            }

            id = R.id.shortcutCloseButton;
            ImageView shortcutCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (shortcutCloseButton == null) {
                break missingId;
            }

            id = R.id.coverLayout;
            FrameLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
            if (coverLayout == null) {
                break missingId;
            }

            id = R.id.coverLottie;
            LottieAnimationView coverLottie = ViewBindings.findChildViewById(rootView, id);
            if (coverLottie == null) {
                break missingId;
            }

            id = R.id.coverCountdownLottie;
            LottieAnimationView coverCountdownLottie = ViewBindings.findChildViewById(rootView, id);
            if (coverCountdownLottie == null) {
                break missingId;
            }

            id = R.id.coverCountdownText;
            TextView coverCountdownText = ViewBindings.findChildViewById(rootView, id);
            if (coverCountdownText == null) {
                break missingId;
            }

            id = R.id.coverTitleText;
            TextView coverTitleText = ViewBindings.findChildViewById(rootView, id);
            if (coverTitleText == null) {
                break missingId;
            }

            id = R.id.multipleText;
            TextView multipleText = ViewBindings.findChildViewById(rootView, id);
            if (multipleText == null) {
                break missingId;
            }

            id = R.id.joinButton;
            TextView joinButton = ViewBindings.findChildViewById(rootView, id);
            if (joinButton == null) {
                break missingId;
            }

            id = R.id.coverRulesButton;
            ImageView coverRulesButton = ViewBindings.findChildViewById(rootView, id);
            if (coverRulesButton == null) {
                break missingId;
            }

            id = R.id.coverCloseButton;
            ImageView coverCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (coverCloseButton == null) {
                break missingId;
            }

            id = R.id.rainContainer;
            FrameLayout rainContainer = ViewBindings.findChildViewById(rootView, id);
            if (rainContainer == null) {
                break missingId;
            }

            id = R.id.rainRulesButton;
            ImageView rainRulesButton = ViewBindings.findChildViewById(rootView, id);
            if (rainRulesButton == null) {
                break missingId;
            }

            id = R.id.rainTipsLayout;
            FrameLayout rainTipsLayout = ViewBindings.findChildViewById(rootView, id);
            if (rainTipsLayout == null) {
                break missingId;
            }

            id = R.id.rainTipsImage;
            ImageView rainTipsImage = ViewBindings.findChildViewById(rootView, id);
            if (rainTipsImage == null) {
                break missingId;
            }

            id = R.id.rainTipsSubImage;
            ImageView rainTipsSubImage = ViewBindings.findChildViewById(rootView, id);
            if (rainTipsSubImage == null) {
                break missingId;
            }

            id = R.id.countdownThree;
            ImageView countdownThree = ViewBindings.findChildViewById(rootView, id);
            if (countdownThree == null) {
                break missingId;
            }

            id = R.id.countdownTwo;
            ImageView countdownTwo = ViewBindings.findChildViewById(rootView, id);
            if (countdownTwo == null) {
                break missingId;
            }

            id = R.id.countdownOne;
            ImageView countdownOne = ViewBindings.findChildViewById(rootView, id);
            if (countdownOne == null) {
                break missingId;
            }

            id = R.id.countdownGo;
            ImageView countdownGo = ViewBindings.findChildViewById(rootView, id);
            if (countdownGo == null) {
                break missingId;
            }

            id = R.id.rulesLayout;
            FrameLayout rulesLayout = ViewBindings.findChildViewById(rootView, id);
            if (rulesLayout == null) {
                break missingId;
            }

            id = R.id.rulesCloseButton;
            ImageView rulesCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (rulesCloseButton == null) {
                break missingId;
            }

            id = R.id.resultLayout;
            FrameLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
            if (resultLayout == null) {
                break missingId;
            }

            id = R.id.resultAmountText;
            TextView resultAmountText = ViewBindings.findChildViewById(rootView, id);
            if (resultAmountText == null) {
                break missingId;
            }

            id = R.id.resultHintText;
            TextView resultHintText = ViewBindings.findChildViewById(rootView, id);
            if (resultHintText == null) {
                break missingId;
            }

            id = R.id.resultCountText;
            TextView resultCountText = ViewBindings.findChildViewById(rootView, id);
            if (resultCountText == null) {
                break missingId;
            }

            id = R.id.resultUserList;
            // The view's class is enforced by the typed assignment, which throws
            // ClassCastException before the null check if the layout declares resultUserList as
            // something other than a RecyclerView.
            RecyclerView resultUserList = ViewBindings.findChildViewById(rootView, id);
            if (resultUserList == null) {
                break missingId;
            }

            id = R.id.resultCloseButton;
            ImageView resultCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (resultCloseButton == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, the type getRoot promises; a layout whose root is
            // another ViewGroup fails here with ClassCastException even if all thirty-two child
            // views were found.
            return new RedEnvelopeShortcutBinding((FrameLayout) rootView, shortcutContainer, shortcutPanel, shortcutLottie, shortcutWaitingView, shortcutCountdownText, shortcutCloseButton, coverLayout, coverLottie, coverCountdownLottie, coverCountdownText, coverTitleText, multipleText, joinButton, coverRulesButton, coverCloseButton, rainContainer, rainRulesButton, rainTipsLayout, rainTipsImage, rainTipsSubImage, countdownThree, countdownTwo, countdownOne, countdownGo, rulesLayout, rulesCloseButton, resultLayout, resultAmountText, resultHintText, resultCountText, resultUserList, resultCloseButton);
        }
        // Reached only by a break. Example: if rainTipsImage is absent, the lookups stop right
        // after rainTipsLayout succeeds, and id still equals R.id.rainTipsImage. The message is
        // then the fixed prefix followed by its package:type/entry name, ending in
        // id/rainTipsImage.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of inflate or bind are not forced to catch
        // it; a layout that lacks any of these ids fails on every inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
