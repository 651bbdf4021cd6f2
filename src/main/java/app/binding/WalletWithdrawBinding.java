/*
 * Gives typed access to the thirty-two required child views of the layout named by
 * LayoutIds.walletWithdraw, including a custom toolbar, a step view, a scroll view, a list and a
 * loading animation. inflate builds that tree and hands its root to bind. bind looks up each child
 * by a ViewIds constant in one fixed order, nesting each check inside the previous one. Only when
 * all are found does it call the constructor. Otherwise the throw paired with the first failed
 * check raises a NullPointerException naming that id. The instance keeps only these final
 * references, and getRoot returns the top ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.yh.dbj.view.CustomToolBar;
import com.yh.dbj.view.WalletFastV2WithdrawStepView;

import res.LayoutIds;
import res.ViewIds;

/**
 * ViewBinding 绑定类
 */
public final class WalletWithdrawBinding implements ViewBinding {

    /**
     * Not looked up by id: it is the view passed to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout root;               // 根布局

    /**
     * The view under ViewIds.toolbar must be a CustomToolBar or a subclass, or the lookup
     * assignment in bind throws ClassCastException.
     */
    public final CustomToolBar toolbar;               // 自定义标题栏

    // 步骤视图
    public final WalletFastV2WithdrawStepView stepView;

    // 主体滚动区
    public final NestedScrollView scrollView;

    // 内容区
    public final ConstraintLayout contentLayout;
    /**
     * A second ConstraintLayout besides contentLayout. Both are searched across the whole subtree
     * of the root, so where they sit in the layout does not affect bind.
     */
    public final ConstraintLayout summaryLayout;
    /**
     * titleText is the second lookup. It is a separate view from titleLabel, which is searched as
     * the eighteenth id, and both must exist.
     */
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView amountText;
    public final TextView balanceText;
    public final TextView hintText;
    public final TextView feeText;

    // 步骤容器与列表
    public final LinearLayout stepContainer;
    /**
     * Declared beside stepContainer but searched much later, as the twenty-first id.
     */
    public final LinearLayout actionContainer;
    /**
     * Bound only by reference. The list shows nothing until the caller gives it an adapter and a
     * layout manager.
     */
    public final RecyclerView recyclerView;

    // 文案区
    public final TextView submitText;
    /**
     * submitText is the thirteenth lookup, right after summaryLayout and before the loading
     * animation.
     */
    public final TextView errorText;
    public final TextView noticeText;
    public final TextView titleLabel;
    public final TextView labelText;
    public final TextView valueText;
    public final ImageView arrowImage;
    public final TextView cardText;
    public final TextView infoText;
    public final TextView noteText;

    // 分隔线与覆盖层
    public final View divider;
    /**
     * If the layout lacks this FrameLayout, binding fails even though the twenty-five views
     * searched before it exist.
     */
    public final FrameLayout overlayFrame;

    // 底部区域
    public final LinearLayout footerContainer;
    /**
     * Each text view here is searched right after its container: footerContainer then footerText,
     * bottomContainer then bottomText.
     */
    public final TextView footerText;
    public final LinearLayout bottomContainer;
    public final TextView bottomText;

    // 动画与图标
    public final LottieAnimationView loadingAnimation;
    /**
     * Grouped with the animation in the declarations, but searched sixteenth, right after
     * errorText.
     */
    public final ImageView closeImage;

    /**
     * Public, with parameters in lookup order rather than field order; toolbar, for instance,
     * comes ninth here but is declared second. Positional calls must follow this list exactly.
     */
    public WalletWithdrawBinding(ConstraintLayout root, ConstraintLayout contentLayout, TextView titleText, ImageView iconImage,
                                 TextView amountText, TextView balanceText, TextView hintText, TextView feeText, CustomToolBar toolbar,
                                 LinearLayout stepContainer, RecyclerView recyclerView, NestedScrollView scrollView,
                                 ConstraintLayout summaryLayout, TextView submitText, LottieAnimationView loadingAnimation,
                                 TextView errorText, ImageView closeImage, TextView noticeText, TextView titleLabel,
                                 TextView labelText, TextView valueText, LinearLayout actionContainer, ImageView arrowImage,
                                 TextView cardText, TextView infoText, TextView noteText, FrameLayout overlayFrame,
                                 WalletFastV2WithdrawStepView stepView, LinearLayout footerContainer,
                                 TextView footerText, LinearLayout bottomContainer, TextView bottomText, View divider) {
        // The assignments only store references and check nothing. A direct caller can therefore
        // pass values that bind would have rejected.
        this.root = root;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.hintText = hintText;
        this.feeText = feeText;
        this.toolbar = toolbar;
        this.stepContainer = stepContainer;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.summaryLayout = summaryLayout;
        this.submitText = submitText;
        this.loadingAnimation = loadingAnimation;
        this.errorText = errorText;
        this.closeImage = closeImage;
        this.noticeText = noticeText;
        this.titleLabel = titleLabel;
        this.labelText = labelText;
        this.valueText = valueText;
        this.actionContainer = actionContainer;
        this.arrowImage = arrowImage;
        this.cardText = cardText;
        this.infoText = infoText;
        this.noteText = noteText;
        this.overlayFrame = overlayFrame;
        this.stepView = stepView;
        this.footerContainer = footerContainer;
        this.footerText = footerText;
        this.bottomContainer = bottomContainer;
        this.bottomText = bottomText;
        this.divider = divider;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the view bind received. For inflate this is the newly inflated layout root,
        // never the parent.
        return root;
    }

    public static WalletWithdrawBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, which bind needs for its
        // lookups and its cast. parent, if given, still supplies matching LayoutParams.
        View view = inflater.inflate(LayoutIds.walletWithdraw, parent, false);
        // Attaching is done by hand after inflation. parent must be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(view);
        }
        // Binding runs after the attach. findChildViewById searches only below the root, so the
        // parent's other children never match.
        return bind(view);
    }

    /**
     * Precondition: rootView must be a ConstraintLayout and all thirty-two ids must appear among
     * its descendants. The result is a complete instance or an exception, never null.
     */
    public static WalletWithdrawBinding bind(View rootView) {
        // First lookup. The search covers the descendants of rootView but not rootView itself, and
        // gives null when no view has the id.
        int contentLayoutId = ViewIds.contentLayout;
        // The generic result is cast to ConstraintLayout by inference, so a view of another class
        // under this id throws ClassCastException here instead of yielding null.
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, contentLayoutId);
        if (contentLayout != null) {
            int titleTextId = ViewIds.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, titleTextId);
            if (titleText != null) {
                int iconImageId = ViewIds.iconImage;
                ImageView iconImage = ViewBindings.findChildViewById(rootView, iconImageId);
                if (iconImage != null) {
                    // amountText, balanceText, hintText and feeText follow in that order. If
                    // balanceText is absent while all earlier views exist, the message names
                    // balanceText and hintText is never searched.
                    int amountTextId = ViewIds.amountText;
                    TextView amountText = ViewBindings.findChildViewById(rootView, amountTextId);
                    if (amountText != null) {
                        int balanceTextId = ViewIds.balanceText;
                        TextView balanceText = ViewBindings.findChildViewById(rootView, balanceTextId);
                        if (balanceText != null) {
                            int hintTextId = ViewIds.hintText;
                            TextView hintText = ViewBindings.findChildViewById(rootView, hintTextId);
                            if (hintText != null) {
                                int feeTextId = ViewIds.feeText;
                                TextView feeText = ViewBindings.findChildViewById(rootView, feeTextId);
                                if (feeText != null) {
                                    // Eighth lookup: the toolbar is searched only after the seven
                                    // views before it. A layout lacking both feeText and the
                                    // toolbar therefore reports feeText.
                                    int toolbarId = ViewIds.toolbar;
                                    CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, toolbarId);
                                    if (toolbar != null) {
                                        // stepContainer is a LinearLayout found separately from
                                        // stepView, which is searched much later as the
                                        // twenty-seventh id.
                                        int stepContainerId = ViewIds.stepContainer;
                                        LinearLayout stepContainer = ViewBindings.findChildViewById(rootView, stepContainerId);
                                        if (stepContainer != null) {
                                            // The list must be a RecyclerView or subclass. A
                                            // different view class under this id throws at the
                                            // assignment.
                                            int recyclerViewId = ViewIds.recyclerView;
                                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, recyclerViewId);
                                            if (recyclerView != null) {
                                                // scrollView is the eleventh lookup. Like every view
                                                // here, it is found by id anywhere in the subtree
                                                // rather than by position.
                                                int scrollViewId = ViewIds.scrollView;
                                                NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, scrollViewId);
                                                if (scrollView != null) {
                                                    int summaryLayoutId = ViewIds.summaryLayout;
                                                    ConstraintLayout summaryLayout = ViewBindings.findChildViewById(rootView, summaryLayoutId);
                                                    if (summaryLayout != null) {
                                                        int submitTextId = ViewIds.submitText;
                                                        TextView submitText = ViewBindings.findChildViewById(rootView, submitTextId);
                                                        if (submitText != null) {
                                                            // The Lottie view is the fourteenth required view.
                                                            // Its absence aborts binding just like an absent
                                                            // text field.
                                                            int loadingAnimationId = ViewIds.loadingAnimation;
                                                            LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, loadingAnimationId);
                                                            if (loadingAnimation != null) {
                                                                int errorTextId = ViewIds.errorText;
                                                                TextView errorText = ViewBindings.findChildViewById(rootView, errorTextId);
                                                                if (errorText != null) {
                                                                    // closeImage sits between errorText and noticeText
                                                                    // in lookup order, even though its field is declared
                                                                    // near the end.
                                                                    int closeImageId = ViewIds.closeImage;
                                                                    ImageView closeImage = ViewBindings.findChildViewById(rootView, closeImageId);
                                                                    if (closeImage != null) {
                                                                        int noticeTextId = ViewIds.noticeText;
                                                                        TextView noticeText = ViewBindings.findChildViewById(rootView, noticeTextId);
                                                                        if (noticeText != null) {
                                                                            // titleLabel is checked separately from titleText,
                                                                            // the second lookup, so both ids must exist.
                                                                            int titleLabelId = ViewIds.titleLabel;
                                                                            TextView titleLabel = ViewBindings.findChildViewById(rootView, titleLabelId);
                                                                            if (titleLabel != null) {
                                                                                int labelTextId = ViewIds.labelText;
                                                                                TextView labelText = ViewBindings.findChildViewById(rootView, labelTextId);
                                                                                if (labelText != null) {
                                                                                    // valueText follows labelText. With labelText
                                                                                    // present and valueText absent, the message names
                                                                                    // valueText and nothing from actionContainer onward
                                                                                    // is searched.
                                                                                    int valueTextId = ViewIds.valueText;
                                                                                    TextView valueText = ViewBindings.findChildViewById(rootView, valueTextId);
                                                                                    if (valueText != null) {
                                                                                        int actionContainerId = ViewIds.actionContainer;
                                                                                        LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, actionContainerId);
                                                                                        if (actionContainer != null) {
                                                                                            int arrowImageId = ViewIds.arrowImage;
                                                                                            ImageView arrowImage = ViewBindings.findChildViewById(rootView, arrowImageId);
                                                                                            if (arrowImage != null) {
                                                                                                // cardText, infoText and noteText are searched in
                                                                                                // that order, as the twenty-third to twenty-fifth
                                                                                                // ids.
                                                                                                int cardTextId = ViewIds.cardText;
                                                                                                TextView cardText = ViewBindings.findChildViewById(rootView, cardTextId);
                                                                                                if (cardText != null) {
                                                                                                    int infoTextId = ViewIds.infoText;
                                                                                                    TextView infoText = ViewBindings.findChildViewById(rootView, infoTextId);
                                                                                                    if (infoText != null) {
                                                                                                        int noteTextId = ViewIds.noteText;
                                                                                                        TextView noteText = ViewBindings.findChildViewById(rootView, noteTextId);
                                                                                                        if (noteText != null) {
                                                                                                            // Twenty-sixth lookup. The overlay frame, the step
                                                                                                            // view and the four footer views follow in that
                                                                                                            // order.
                                                                                                            int overlayFrameId = ViewIds.overlayFrame;
                                                                                                            FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, overlayFrameId);
                                                                                                            if (overlayFrame != null) {
                                                                                                                // The custom step view type must match exactly or be
                                                                                                                // a subclass; it is searched only after the overlay
                                                                                                                // frame.
                                                                                                                int stepViewId = ViewIds.stepView;
                                                                                                                WalletFastV2WithdrawStepView stepView = ViewBindings.findChildViewById(rootView, stepViewId);
                                                                                                                if (stepView != null) {
                                                                                                                    // The footer and bottom containers are
                                                                                                                    // LinearLayouts, each checked before its own text
                                                                                                                    // view.
                                                                                                                    int footerContainerId = ViewIds.footerContainer;
                                                                                                                    LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, footerContainerId);
                                                                                                                    if (footerContainer != null) {
                                                                                                                        // Twenty-ninth lookup; a miss here means the footer
                                                                                                                        // container was found but its text was not.
                                                                                                                        int footerTextId = ViewIds.footerText;
                                                                                                                        TextView footerText = ViewBindings.findChildViewById(rootView, footerTextId);
                                                                                                                        if (footerText != null) {
                                                                                                                            int bottomContainerId = ViewIds.bottomContainer;
                                                                                                                            LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, bottomContainerId);
                                                                                                                            if (bottomContainer != null) {
                                                                                                                                int bottomTextId = ViewIds.bottomText;
                                                                                                                                TextView bottomText = ViewBindings.findChildViewById(rootView, bottomTextId);
                                                                                                                                if (bottomText != null) {
                                                                                                                                    // Thirty-second and last lookup. divider is typed
                                                                                                                                    // only as View, so any view class may carry this id.
                                                                                                                                    int dividerId = ViewIds.divider;
                                                                                                                                    View divider = ViewBindings.findChildViewById(rootView, dividerId);
                                                                                                                                    if (divider != null) {
                                                                                                                                        // All lookups succeeded. The root cast throws
                                                                                                                                        // ClassCastException if rootView is not a
                                                                                                                                        // ConstraintLayout, and arguments are passed in
                                                                                                                                        // constructor order, not field order.
                                                                                                                                        return new WalletWithdrawBinding((ConstraintLayout) rootView, contentLayout, titleText, iconImage, amountText, balanceText, hintText, feeText, toolbar, stepContainer, recyclerView, scrollView, summaryLayout, submitText, loadingAnimation, errorText, closeImage, noticeText, titleLabel, labelText, valueText, actionContainer, arrowImage, cardText, infoText, noteText, overlayFrame, stepView, footerContainer, footerText, bottomContainer, bottomText, divider);
                                                                                                                                    }
                                                                                                                                    // Each throw builds the same message with a
                                                                                                                                    // StringBuilder: the fixed prefix followed by the
                                                                                                                                    // package:type/entry name that getResourceName
                                                                                                                                    // returns for the id.
                                                                                                                                    throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(rootView.getResources().getResourceName(dividerId)).toString());
                                                                                                                                }
                                                                                                                                // Throws appear in reverse lookup order as the
                                                                                                                                // nesting unwinds, so this one pairs with the
                                                                                                                                // thirty-first lookup, bottomText.
                                                                                                                                throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(rootView.getResources().getResourceName(bottomTextId)).toString());
                                                                                                                            }
                                                                                                                            throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(rootView.getResources().getResourceName(bottomContainerId)).toString());
                                                                                                                        }
                                                                                                                        throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(rootView.getResources().getResourceName(footerTextId)).toString());
                                                                                                                    }
                                                                                                                    throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(rootView.getResources().getResourceName(footerContainerId)).toString());
                                                                                                                }
                                                                                                                // Reached when all twenty-six earlier views were
                                                                                                                // found and stepView was not.
                                                                                                                throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(rootView.getResources().getResourceName(stepViewId)).toString());
                                                                                                            }
                                                                                                            throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(rootView.getResources().getResourceName(overlayFrameId)).toString());
                                                                                                        }
                                                                                                        throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(rootView.getResources().getResourceName(noteTextId)).toString());
                                                                                                    }
                                                                                                    throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(rootView.getResources().getResourceName(infoTextId)).toString());
                                                                                                }
                                                                                                // Pairs with cardText: reached with twenty-two views
                                                                                                // found and cardText absent.
                                                                                                throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(rootView.getResources().getResourceName(cardTextId)).toString());
                                                                                            }
                                                                                            throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(rootView.getResources().getResourceName(arrowImageId)).toString());
                                                                                        }
                                                                                        throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(rootView.getResources().getResourceName(actionContainerId)).toString());
                                                                                    }
                                                                                    throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(rootView.getResources().getResourceName(valueTextId)).toString());
                                                                                }
                                                                                throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(rootView.getResources().getResourceName(labelTextId)).toString());
                                                                            }
                                                                            throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(rootView.getResources().getResourceName(titleLabelId)).toString());
                                                                        }
                                                                        throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(rootView.getResources().getResourceName(noticeTextId)).toString());
                                                                    }
                                                                    throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(rootView.getResources().getResourceName(closeImageId)).toString());
                                                                }
                                                                throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(rootView.getResources().getResourceName(errorTextId)).toString());
                                                            }
                                                            throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(rootView.getResources().getResourceName(loadingAnimationId)).toString());
                                                        }
                                                        throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(rootView.getResources().getResourceName(submitTextId)).toString());
                                                    }
                                                    // Reached when the first eleven views, up to
                                                    // scrollView, were found but summaryLayout was not.
                                                    throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(rootView.getResources().getResourceName(summaryLayoutId)).toString());
                                                }
                                                throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(rootView.getResources().getResourceName(scrollViewId)).toString());
                                            }
                                            throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(rootView.getResources().getResourceName(recyclerViewId)).toString());
                                        }
                                        throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(rootView.getResources().getResourceName(stepContainerId)).toString());
                                    }
                                    // Reached when the seven views before the toolbar were found
                                    // but the toolbar was not.
                                    throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(rootView.getResources().getResourceName(toolbarId)).toString());
                                }
                                throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(rootView.getResources().getResourceName(feeTextId)).toString());
                            }
                            throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(rootView.getResources().getResourceName(hintTextId)).toString());
                        }
                        throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(rootView.getResources().getResourceName(balanceTextId)).toString());
                    }
                    throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(rootView.getResources().getResourceName(amountTextId)).toString());
                }
                throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(rootView.getResources().getResourceName(iconImageId)).toString());
            }
            // Reached only when contentLayout was found and titleText was not.
            throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(rootView.getResources().getResourceName(titleTextId)).toString());
        }
        // Outermost throw: the very first lookup, contentLayout, failed and no other id was tried.
        throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(rootView.getResources().getResourceName(contentLayoutId)).toString());
    }
}
