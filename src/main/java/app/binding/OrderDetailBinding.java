package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import res.LayoutIds;
import res.ViewIds;

/**
 * ViewBinding 绑定类
 */
public final class OrderDetailBinding implements ViewBinding {

    /**
     * Holds every view of the order detail layout. bind() fills each field or throws, so no field
     * is null after a successful bind.
     */
    public final ConstraintLayout root;            // 根布局

    /**
     * Looked up directly from the root by id, like every field here. Nesting in the XML does not
     * affect lookup.
     */
    public final ConstraintLayout headerLayout;    // 顶部区域
    public final ConstraintLayout bodyLayout;      // 内容区
    public final ConstraintLayout cardLayout;      // 卡片容器
    public final ConstraintLayout innerLayout;     // 内层容器
    public final ConstraintLayout panelLayout;     // 侧边面板
    public final ConstraintLayout footerLayout;    // 底部区域

    /**
     * ConstraintLayout helper used to show or hide several views together. It is found by id like
     * an ordinary child, so it must be declared in the layout.
     */
    public final Group primaryGroup;               // 主组
    public final Group secondaryGroup;             // 次组

    /**
     * Typed as plain View, so any view class under this id binds without a cast failure.
     */
    public final View topDivider;                  // 顶部分割线
    public final View bottomDivider;               // 底部分割线
    public final View separator;                   // 分割线
    public final View overlayView;                 // 覆盖层

    public final FrameLayout frameContainer;       // 框容器

    /**
     * AppCompat and plain image types are mixed on purpose to match the layout's declared classes.
     * Changing a field type without changing the XML makes the lookup throw ClassCastException.
     */
    public final AppCompatImageView leftIcon;      // 左侧图标
    public final ImageView rightIcon;              // 右侧图标
    public final AppCompatImageView startIcon;     // 起始图标
    public final ImageView endIcon;                // 结束图标
    public final AppCompatImageView actionIcon;    // 操作图标
    public final AppCompatImageView footerIcon;    // 底部图标
    public final AppCompatImageView statusIcon;    // 状态图标

    /**
     * Bound from ViewIds.orderTitleText, not from an id named titleText. Renaming the field does
     * not change which view is found.
     */
    public final AppCompatTextView titleText;      // 标题
    public final AppCompatTextView subtitleText;   // 副标题
    public final AppCompatTextView descriptionText;// 描述
    public final AppCompatTextView captionText;    // 说明
    public final AppCompatTextView priceText;      // 价格
    public final AppCompatTextView discountText;   // 折扣

    /**
     * Plain TextView rather than AppCompatTextView. A layout that declares an AppCompatTextView
     * here still fits, because it is a subclass.
     */
    public final TextView totalText;               // 合计
    public final TextView countText;               // 数量
    public final AppCompatTextView dateText;       // 日期
    public final AppCompatTextView timeText;       // 时间

    /**
     * Required. A layout variant without this animation view cannot be bound.
     */
    public final LottieAnimationView progressAnimation; // 进度动画

    /**
     * Parameter order follows bind()'s lookup order, not the field grouping above. Many adjacent
     * parameters share a type, so misordering compiles and binds the wrong view. Keep this order
     * in step with the call in bind().
     */
    public OrderDetailBinding(ConstraintLayout root, ConstraintLayout headerLayout, ConstraintLayout bodyLayout,
                              View topDivider, FrameLayout frameContainer, Group primaryGroup,
                              Group secondaryGroup, ConstraintLayout panelLayout, AppCompatImageView leftIcon,
                              ImageView rightIcon, AppCompatImageView startIcon, ImageView endIcon,
                              AppCompatImageView actionIcon, ConstraintLayout cardLayout,
                              ConstraintLayout innerLayout, View bottomDivider, View separator,
                              ConstraintLayout footerLayout, AppCompatImageView footerIcon,
                              AppCompatTextView titleText, AppCompatImageView statusIcon,
                              LottieAnimationView progressAnimation, View overlayView,
                              AppCompatTextView subtitleText, AppCompatTextView descriptionText,
                              AppCompatTextView captionText, AppCompatTextView priceText,
                              AppCompatTextView discountText, TextView totalText, TextView countText,
                              AppCompatTextView dateText, AppCompatTextView timeText) {
        // No null checks. Only bind() guarantees non-null values, and a direct caller can store
        // nulls.
        this.root = root;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.topDivider = topDivider;
        this.frameContainer = frameContainer;
        this.primaryGroup = primaryGroup;
        this.secondaryGroup = secondaryGroup;
        this.panelLayout = panelLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.actionIcon = actionIcon;
        this.cardLayout = cardLayout;
        this.innerLayout = innerLayout;
        this.bottomDivider = bottomDivider;
        this.separator = separator;
        this.footerLayout = footerLayout;
        this.footerIcon = footerIcon;
        this.titleText = titleText;
        this.statusIcon = statusIcon;
        this.progressAnimation = progressAnimation;
        this.overlayView = overlayView;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.captionText = captionText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.totalText = totalText;
        this.countText = countText;
        this.dateText = dateText;
        this.timeText = timeText;
    }

    /**
     * Satisfies ViewBinding with the narrower ConstraintLayout type. It returns the root passed to
     * the constructor.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates the order detail layout, optionally attaches it, then binds it. attachToRoot is
     * always false for inflate() so that the returned view is the layout root.
     */
    public static OrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.orderDetail, parent, false);
        // parent may be null only when attachToParent is false. Otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            // Attached before binding. A bind failure leaves the view already added to parent.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds each required child of rootView in a fixed order. The first absent one throws a
     * NullPointerException with its resource name, and later ones are not checked. rootView must
     * be a ConstraintLayout, which is cast only after every child was found.
     */
    public static OrderDetailBinding bind(View rootView) {
        int headerLayoutId = ViewIds.headerLayout;
        ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, headerLayoutId);
        if (headerLayout != null) {
            int bodyLayoutId = ViewIds.bodyLayout;
            ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, bodyLayoutId);
            if (bodyLayout != null) {
                int topDividerId = ViewIds.topDivider;
                View topDivider = ViewBindings.findChildViewById(rootView, topDividerId);
                if (topDivider != null) {
                    int frameContainerId = ViewIds.frameContainer;
                    FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, frameContainerId);
                    if (frameContainer != null) {
                        int primaryGroupId = ViewIds.primaryGroup;
                        // Groups are looked up like views. A missing Group fails the whole bind
                        // even though it draws nothing.
                        Group primaryGroup = ViewBindings.findChildViewById(rootView, primaryGroupId);
                        if (primaryGroup != null) {
                            int secondaryGroupId = ViewIds.secondaryGroup;
                            Group secondaryGroup = ViewBindings.findChildViewById(rootView, secondaryGroupId);
                            if (secondaryGroup != null) {
                                int panelLayoutId = ViewIds.panelLayout;
                                ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, panelLayoutId);
                                if (panelLayout != null) {
                                    int leftIconId = ViewIds.leftIcon;
                                    AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, leftIconId);
                                    if (leftIcon != null) {
                                        int rightIconId = ViewIds.rightIcon;
                                        ImageView rightIcon = ViewBindings.findChildViewById(rootView, rightIconId);
                                        if (rightIcon != null) {
                                            int startIconId = ViewIds.startIcon;
                                            AppCompatImageView startIcon = ViewBindings.findChildViewById(rootView, startIconId);
                                            if (startIcon != null) {
                                                int endIconId = ViewIds.endIcon;
                                                ImageView endIcon = ViewBindings.findChildViewById(rootView, endIconId);
                                                if (endIcon != null) {
                                                    int actionIconId = ViewIds.actionIcon;
                                                    AppCompatImageView actionIcon = ViewBindings.findChildViewById(rootView, actionIconId);
                                                    if (actionIcon != null) {
                                                        int cardLayoutId = ViewIds.cardLayout;
                                                        ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, cardLayoutId);
                                                        if (cardLayout != null) {
                                                            int innerLayoutId = ViewIds.innerLayout;
                                                            ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, innerLayoutId);
                                                            if (innerLayout != null) {
                                                                int bottomDividerId = ViewIds.bottomDivider;
                                                                View bottomDivider = ViewBindings.findChildViewById(rootView, bottomDividerId);
                                                                if (bottomDivider != null) {
                                                                    int separatorId = ViewIds.separator;
                                                                    View separator = ViewBindings.findChildViewById(rootView, separatorId);
                                                                    if (separator != null) {
                                                                        int footerLayoutId = ViewIds.footerLayout;
                                                                        ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, footerLayoutId);
                                                                        if (footerLayout != null) {
                                                                            int footerIconId = ViewIds.footerIcon;
                                                                            AppCompatImageView footerIcon = ViewBindings.findChildViewById(rootView, footerIconId);
                                                                            if (footerIcon != null) {
                                                                                // This id name differs from the field name
                                                                                // titleText. Search for orderTitleText when changing
                                                                                // the layout.
                                                                                int titleTextId = ViewIds.orderTitleText;
                                                                                // If the view under this id is not an
                                                                                // AppCompatTextView (or a subclass), the generic
                                                                                // lookup throws ClassCastException here rather than
                                                                                // the missing-view message.
                                                                                AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, titleTextId);
                                                                                if (titleText != null) {
                                                                                    int statusIconId = ViewIds.statusIcon;
                                                                                    AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, statusIconId);
                                                                                    if (statusIcon != null) {
                                                                                        int progressAnimationId = ViewIds.progressAnimation;
                                                                                        LottieAnimationView progressAnimation = ViewBindings.findChildViewById(rootView, progressAnimationId);
                                                                                        if (progressAnimation != null) {
                                                                                            int overlayViewId = ViewIds.overlayView;
                                                                                            View overlayView = ViewBindings.findChildViewById(rootView, overlayViewId);
                                                                                            if (overlayView != null) {
                                                                                                int subtitleTextId = ViewIds.subtitleText;
                                                                                                AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, subtitleTextId);
                                                                                                if (subtitleText != null) {
                                                                                                    int descriptionTextId = ViewIds.descriptionText;
                                                                                                    AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, descriptionTextId);
                                                                                                    if (descriptionText != null) {
                                                                                                        int captionTextId = ViewIds.captionText;
                                                                                                        AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, captionTextId);
                                                                                                        if (captionText != null) {
                                                                                                            int priceTextId = ViewIds.priceText;
                                                                                                            AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, priceTextId);
                                                                                                            if (priceText != null) {
                                                                                                                int discountTextId = ViewIds.discountText;
                                                                                                                AppCompatTextView discountText = ViewBindings.findChildViewById(rootView, discountTextId);
                                                                                                                if (discountText != null) {
                                                                                                                    int totalTextId = ViewIds.totalText;
                                                                                                                    TextView totalText = ViewBindings.findChildViewById(rootView, totalTextId);
                                                                                                                    if (totalText != null) {
                                                                                                                        int countTextId = ViewIds.countText;
                                                                                                                        TextView countText = ViewBindings.findChildViewById(rootView, countTextId);
                                                                                                                        if (countText != null) {
                                                                                                                            int dateTextId = ViewIds.dateText;
                                                                                                                            AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, dateTextId);
                                                                                                                            if (dateText != null) {
                                                                                                                                int timeTextId = ViewIds.timeText;
                                                                                                                                AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, timeTextId);
                                                                                                                                if (timeText != null) {
                                                                                                                                    // Reached only when all 31 children exist. Arguments
                                                                                                                                    // must follow the constructor order exactly.
                                                                                                                                    return new OrderDetailBinding((ConstraintLayout) rootView, headerLayout, bodyLayout, topDivider,
                                                                                                                                            frameContainer, primaryGroup, secondaryGroup, panelLayout, leftIcon,
                                                                                                                                            rightIcon, startIcon, endIcon, actionIcon, cardLayout, innerLayout,
                                                                                                                                            bottomDivider, separator, footerLayout, footerIcon, titleText,
                                                                                                                                            statusIcon, progressAnimation, overlayView, subtitleText, descriptionText,
                                                                                                                                            captionText, priceText, discountText, totalText, countText, dateText,
                                                                                                                                            timeText);
                                                                                                                                }
                                                                                                                                // getResourceName turns the numeric id into
                                                                                                                                // "package:type/name" for the message. It throws
                                                                                                                                // Resources.NotFoundException if rootView's
                                                                                                                                // resources do not know the id.
                                                                                                                                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(timeTextId));
                                                                                                                            }
                                                                                                                            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(dateTextId));
                                                                                                                        }
                                                                                                                        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(countTextId));
                                                                                                                    }
                                                                                                                    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(totalTextId));
                                                                                                                }
                                                                                                                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(discountTextId));
                                                                                                            }
                                                                                                            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(priceTextId));
                                                                                                        }
                                                                                                        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(captionTextId));
                                                                                                    }
                                                                                                    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(descriptionTextId));
                                                                                                }
                                                                                                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(subtitleTextId));
                                                                                            }
                                                                                            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(overlayViewId));
                                                                                        }
                                                                                        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(progressAnimationId));
                                                                                    }
                                                                                    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(statusIconId));
                                                                                }
                                                                                // The message names orderTitleText, the id actually
                                                                                // searched, not the field name.
                                                                                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(titleTextId));
                                                                            }
                                                                            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(footerIconId));
                                                                        }
                                                                        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(footerLayoutId));
                                                                    }
                                                                    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(separatorId));
                                                                }
                                                                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(bottomDividerId));
                                                            }
                                                            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(innerLayoutId));
                                                        }
                                                        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(cardLayoutId));
                                                    }
                                                    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(actionIconId));
                                                }
                                                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(endIconId));
                                            }
                                            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(startIconId));
                                        }
                                        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(rightIconId));
                                    }
                                    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(leftIconId));
                                }
                                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(panelLayoutId));
                            }
                            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(secondaryGroupId));
                        }
                        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(primaryGroupId));
                    }
                    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(frameContainerId));
                }
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(topDividerId));
            }
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(bodyLayoutId));
        }
        // headerLayout is checked first, so it is reported even when other views are also missing.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(headerLayoutId));
    }
}
