/*
 * Binds the walletPage layout. Its CoordinatorLayout root holds a BalanceView, a CustomToolBar,
 * two RecyclerViews, a Lottie animation view, three plain divider Views and many labels, icons and
 * containers, all kept as public final fields. inflate creates the tree from LayoutIds.walletPage
 * and passes it to bind. bind looks up every child in a fixed order and returns a binding only
 * when all of them are present. Otherwise it reports the first absent child by resource name
 * through a NullPointerException. eighthLabel and fifthCard use sharedLabel and sharedPanel, the
 * same IDs that ContentFrameBinding reads as fifthText and secondPanel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.yh.dbj.view.BalanceView;
import com.yh.dbj.view.CustomToolBar;

import res.LayoutIds;
import res.ViewIds;

public final class WalletPageBinding implements ViewBinding {
    public final CoordinatorLayout root;

    /**
     * Typed as the project's BalanceView, so the view with this ID must be that class or a
     * subclass, or bind fails with ClassCastException.
     */
    public final BalanceView balanceView;

    public final LinearLayout firstLinear;

    public final FrameLayout firstFrame;

    public final ConstraintLayout firstCard;

    /**
     * bind only finds this list. Adapters and layout managers for both RecyclerViews are left to
     * callers.
     */
    public final RecyclerView firstList;

    public final AppCompatTextView firstLabel;

    public final AppCompatTextView secondLabel;

    public final FrameLayout secondFrame;

    public final AppCompatTextView thirdLabel;

    public final AppCompatTextView fourthLabel;

    public final LinearLayout secondLinear;

    /**
     * Declared as plain View, so any view carrying this ID is accepted with no cast. The same
     * holds for secondDivider and thirdDivider.
     */
    public final View firstDivider;

    public final RecyclerView secondList;

    public final AppCompatImageView firstIcon;

    public final AppCompatTextView fifthLabel;

    /**
     * The view with this ID must be a CustomToolBar, since bind casts it to that type.
     */
    public final CustomToolBar toolBar;

    public final AppCompatImageView secondIcon;

    public final LinearLayout thirdLinear;

    public final AppCompatTextView sixthLabel;

    public final LinearLayout fourthLinear;

    public final View secondDivider;

    public final FrameLayout thirdFrame;

    public final View thirdDivider;

    public final AppCompatImageView thirdIcon;

    public final AppCompatTextView seventhLabel;

    public final LinearLayout fifthLinear;

    /**
     * The view with this ID must be a LottieAnimationView from the Lottie library. Binding only
     * finds it, and no animation is started here.
     */
    public final LottieAnimationView animation;

    public final ConstraintLayout fourthCard;

    /**
     * Read through the sharedLabel ID. Here it must be an AppCompatTextView, while
     * ContentFrameBinding accepts any TextView under the same ID.
     */
    public final AppCompatTextView eighthLabel;

    public final ConstraintLayout fifthCard;

    public final AppCompatTextView ninthLabel;

    public final FrameLayout fourthFrame;

    public final AppCompatTextView tenthLabel;

    public final AppCompatTextView eleventhLabel;

    /**
     * Assigns every argument with no checks. Many neighbouring parameters share a type, such as
     * the labels and the linears, so the argument order in bind must match this order; a swap
     * would compile and silently mix up views.
     */
    public WalletPageBinding(CoordinatorLayout rootView, BalanceView balanceView,
            LinearLayout firstLinear, FrameLayout firstFrame, ConstraintLayout firstCard,
            RecyclerView firstList, AppCompatTextView firstLabel, AppCompatTextView secondLabel,
            FrameLayout secondFrame, AppCompatTextView thirdLabel, AppCompatTextView fourthLabel,
            LinearLayout secondLinear, View firstDivider, RecyclerView secondList,
            AppCompatImageView firstIcon, AppCompatTextView fifthLabel, CustomToolBar toolBar,
            AppCompatImageView secondIcon, LinearLayout thirdLinear, AppCompatTextView sixthLabel,
            LinearLayout fourthLinear, View secondDivider, FrameLayout thirdFrame,
            View thirdDivider, AppCompatImageView thirdIcon, AppCompatTextView seventhLabel,
            LinearLayout fifthLinear, LottieAnimationView animation,
            ConstraintLayout fourthCard, AppCompatTextView eighthLabel,
            ConstraintLayout fifthCard, AppCompatTextView ninthLabel, FrameLayout fourthFrame,
            AppCompatTextView tenthLabel, AppCompatTextView eleventhLabel) {
        this.root = rootView;
        this.balanceView = balanceView;
        this.firstLinear = firstLinear;
        this.firstFrame = firstFrame;
        this.firstCard = firstCard;
        this.firstList = firstList;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.secondFrame = secondFrame;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.secondLinear = secondLinear;
        this.firstDivider = firstDivider;
        this.secondList = secondList;
        this.firstIcon = firstIcon;
        this.fifthLabel = fifthLabel;
        this.toolBar = toolBar;
        this.secondIcon = secondIcon;
        this.thirdLinear = thirdLinear;
        this.sixthLabel = sixthLabel;
        this.fourthLinear = fourthLinear;
        this.secondDivider = secondDivider;
        this.thirdFrame = thirdFrame;
        this.thirdDivider = thirdDivider;
        this.thirdIcon = thirdIcon;
        this.seventhLabel = seventhLabel;
        this.fifthLinear = fifthLinear;
        this.animation = animation;
        this.fourthCard = fourthCard;
        this.eighthLabel = eighthLabel;
        this.fifthCard = fifthCard;
        this.ninthLabel = ninthLabel;
        this.fourthFrame = fourthFrame;
        this.tenthLabel = tenthLabel;
        this.eleventhLabel = eleventhLabel;
    }

    /**
     * Returns the root typed as CoordinatorLayout. It is the same object bind received, after its
     * cast.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * There is no one-argument overload here. Passing a parent lets the inflater size the root
     * from its layout_ attributes, and attachToParent should be true only with a non-null parent.
     */
    public static WalletPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the page root rather than parent.
        // bind then searches the correct tree, and attaching happens below.
        View root = inflater.inflate(LayoutIds.walletPage, parent, false);
        if (attachToParent) {
            // Fails if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must already be inflated and contain every ID listed below, and it must be a
     * CoordinatorLayout. bind itself sets no listeners, adapters or text.
     */
    public static WalletPageBinding bind(View rootView) {
        int id;
        // Every typed step sets id before its lookup, so a break leaves id naming the missing
        // view. The first absent view ends the search, and no later lookup runs.
        missingId: {
            id = ViewIds.walletBalanceView;
            // A view found under this ID that is not a BalanceView throws ClassCastException here
            // rather than the missing-view error.
            BalanceView balanceView = (BalanceView) ViewBindings.findChildViewById(rootView, id);
            if (balanceView == null) break missingId;

            id = ViewIds.walletFirstLinear;
            LinearLayout firstLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (firstLinear == null) break missingId;

            id = ViewIds.walletFirstFrame;
            FrameLayout firstFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (firstFrame == null) break missingId;

            id = ViewIds.walletFirstCard;
            ConstraintLayout firstCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (firstCard == null) break missingId;

            id = ViewIds.walletFirstList;
            RecyclerView firstList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (firstList == null) break missingId;

            id = ViewIds.walletFirstLabel;
            AppCompatTextView firstLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) break missingId;

            id = ViewIds.walletSecondLabel;
            AppCompatTextView secondLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) break missingId;

            id = ViewIds.walletSecondFrame;
            FrameLayout secondFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondFrame == null) break missingId;

            id = ViewIds.walletThirdLabel;
            AppCompatTextView thirdLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdLabel == null) break missingId;

            id = ViewIds.walletFourthLabel;
            AppCompatTextView fourthLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (fourthLabel == null) break missingId;

            id = ViewIds.walletSecondLinear;
            LinearLayout secondLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondLinear == null) break missingId;

            // The divider steps pass the ID straight into the lookup and set id only in the null
            // branch. The outcome matches the other steps, because id is reassigned before any
            // later break can happen.
            View firstDivider = ViewBindings.findChildViewById(rootView, ViewIds.walletFirstDivider);
            if (firstDivider == null) {
                // Worked case: if the first eleven lookups succeed and this one fails, id becomes
                // walletFirstDivider just before the break. The message therefore names the
                // divider and not walletSecondLinear, which id still held from the previous step.
                id = ViewIds.walletFirstDivider;
                break missingId;
            }

            id = ViewIds.walletSecondList;
            RecyclerView secondList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (secondList == null) break missingId;

            id = ViewIds.walletFirstIcon;
            AppCompatImageView firstIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) break missingId;

            id = ViewIds.walletFifthLabel;
            AppCompatTextView fifthLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (fifthLabel == null) break missingId;

            id = ViewIds.walletToolBar;
            // bind resolves the toolbar like any other child and configures nothing on it. Title
            // and navigation setup, if any, is up to callers.
            CustomToolBar toolBar = (CustomToolBar) ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) break missingId;

            id = ViewIds.walletSecondIcon;
            AppCompatImageView secondIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) break missingId;

            id = ViewIds.walletThirdLinear;
            LinearLayout thirdLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (thirdLinear == null) break missingId;

            id = ViewIds.walletSixthLabel;
            AppCompatTextView sixthLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (sixthLabel == null) break missingId;

            id = ViewIds.walletFourthLinear;
            LinearLayout fourthLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (fourthLinear == null) break missingId;

            // Same pattern as the first divider. On success, id still holds walletFourthLinear,
            // which does no harm because thirdFrame's step overwrites it before any further break.
            View secondDivider = ViewBindings.findChildViewById(rootView, ViewIds.walletSecondDivider);
            if (secondDivider == null) {
                id = ViewIds.walletSecondDivider;
                break missingId;
            }

            id = ViewIds.walletThirdFrame;
            FrameLayout thirdFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (thirdFrame == null) break missingId;

            // Same pattern again. If this divider is missing after thirdFrame was found, id
            // switches from walletThirdFrame to walletThirdDivider before the break.
            View thirdDivider = ViewBindings.findChildViewById(rootView, ViewIds.walletThirdDivider);
            if (thirdDivider == null) {
                id = ViewIds.walletThirdDivider;
                break missingId;
            }

            id = ViewIds.walletThirdIcon;
            AppCompatImageView thirdIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (thirdIcon == null) break missingId;

            id = ViewIds.walletSeventhLabel;
            AppCompatTextView seventhLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (seventhLabel == null) break missingId;

            id = ViewIds.walletFifthLinear;
            LinearLayout fifthLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (fifthLinear == null) break missingId;

            id = ViewIds.walletAnimation;
            // The cast requires a LottieAnimationView under this ID. Any other class throws
            // ClassCastException before fourthCard is looked up.
            LottieAnimationView animation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animation == null) break missingId;

            id = ViewIds.walletFourthCard;
            ConstraintLayout fourthCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (fourthCard == null) break missingId;

            // The shared ID resolves only within this root's tree. In this layout the view must be
            // an AppCompatTextView.
            id = ViewIds.sharedLabel;
            AppCompatTextView eighthLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (eighthLabel == null) break missingId;

            // The shared panel ID must map to a ConstraintLayout here, the same type
            // ContentFrameBinding expects for it.
            id = ViewIds.sharedPanel;
            ConstraintLayout fifthCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (fifthCard == null) break missingId;

            id = ViewIds.walletNinthLabel;
            AppCompatTextView ninthLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (ninthLabel == null) break missingId;

            id = ViewIds.walletFourthFrame;
            FrameLayout fourthFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fourthFrame == null) break missingId;

            id = ViewIds.walletTenthLabel;
            AppCompatTextView tenthLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tenthLabel == null) break missingId;

            id = ViewIds.walletEleventhLabel;
            AppCompatTextView eleventhLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (eleventhLabel == null) break missingId;

            // The root is cast to CoordinatorLayout only after every child is found. A root of
            // another type throws ClassCastException here, with no missing-ID message.
            return new WalletPageBinding((CoordinatorLayout) rootView, balanceView, firstLinear,
                    firstFrame, firstCard, firstList, firstLabel, secondLabel, secondFrame, thirdLabel,
                    fourthLabel, secondLinear, firstDivider, secondList, firstIcon, fifthLabel, toolBar,
                    secondIcon, thirdLinear, sixthLabel, fourthLinear, secondDivider, thirdFrame,
                    thirdDivider, thirdIcon, seventhLabel, fifthLinear, animation, fourthCard,
                    eighthLabel, fifthCard, ninthLabel, fourthFrame, tenthLabel, eleventhLabel);
        }
        // For example, if everything up to fourthFrame is found but walletTenthLabel is absent,
        // the message ends with that label's package:id/name. If the ID is unknown to these
        // resources, getResourceName throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Only one missing view is reported per call, even when several are absent, because the
        // search stops at the first break.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
