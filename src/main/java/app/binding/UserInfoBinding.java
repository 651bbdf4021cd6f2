/*
 * Gives typed access to the header, info section, two images and two text views of the layout
 * named by LayoutIds.userInfo. inflate builds that tree and passes its root to bind. bind finds
 * the six children by id one after another and builds the instance only when all exist. The first
 * id it cannot find is named in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

/**
 * ViewBinding 绑定类
 */
public final class UserInfoBinding implements ViewBinding {

    public final ConstraintLayout root;      // 根布局

    // 头部区域
    public final ConstraintLayout headerLayout; // 头部布局

    // 信息区域
    public final ConstraintLayout infoLayout;   // 信息布局
    public final TextView nameText;             // 用户名
    public final TextView detailText;           // 详情文本

    // 装饰图
    public final ImageView topImage;            // 上方图片
    public final ImageView bottomImage;         // 下方图片

    /**
     * Public, and its parameter order differs from the field order: both images come before the
     * name and detail text, so positional calls must follow this list.
     */
    public UserInfoBinding(ConstraintLayout root, ConstraintLayout headerLayout,
                           ConstraintLayout infoLayout, ImageView topImage, ImageView bottomImage,
                           TextView nameText, TextView detailText) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.infoLayout = infoLayout;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.nameText = nameText;
        this.detailText = detailText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static UserInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root for bind. When
        // attachToParent is true the view is added by hand, and parent must be non-null.
        View view = inflater.inflate(LayoutIds.userInfo, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Searches in the order header, info, top image, bottom image, name, detail. For example, with
     * topImage absent, the message names topImage and the last three ids are never searched.
     */
    public static UserInfoBinding bind(View rootView) {
        // The header is found under ViewIds.userHeaderLayout, a constant whose name differs from
        // the field it fills.
        int headerLayoutId = ViewIds.userHeaderLayout;
        ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, headerLayoutId);
        if (headerLayout != null) {
            int infoLayoutId = ViewIds.infoLayout;
            ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, infoLayoutId);
            if (infoLayout != null) {
                int topImageId = ViewIds.topImage;
                ImageView topImage = ViewBindings.findChildViewById(rootView, topImageId);
                if (topImage != null) {
                    int bottomImageId = ViewIds.bottomImage;
                    ImageView bottomImage = ViewBindings.findChildViewById(rootView, bottomImageId);
                    if (bottomImage != null) {
                        int nameTextId = ViewIds.nameText;
                        TextView nameText = ViewBindings.findChildViewById(rootView, nameTextId);
                        if (nameText != null) {
                            int detailTextId = ViewIds.detailText;
                            TextView detailText = ViewBindings.findChildViewById(rootView, detailTextId);
                            if (detailText != null) {
                                // rootView itself is not searched, only cast here, so it must be a
                                // ConstraintLayout or this line throws ClassCastException.
                                return new UserInfoBinding((ConstraintLayout) rootView, headerLayout, infoLayout,
                                        topImage, bottomImage, nameText, detailText);
                            }
                            // Each throw sits right after the check it pairs with, so nesting
                            // depth alone decides which id the message reports.
                            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(detailTextId));
                        }
                        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nameTextId));
                    }
                    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(bottomImageId));
                }
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(topImageId));
            }
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(infoLayoutId));
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(headerLayoutId));
    }
}
