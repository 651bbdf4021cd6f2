/*
 * Gives typed access to the divider and the message text of the layout named by
 * LayoutIds.simpleMessage. inflate builds that tree and hands its root to bind. bind looks up the
 * divider first, then the text, and throws naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

/**
 * ViewBinding 绑定类
 */
public final class SimpleMessageBinding implements ViewBinding {

    public final ConstraintLayout root;      // 根布局

    public final TextView messageText;       // 消息文本
    public final View dividerView;           // 分割线

    /**
     * Public, so callers can also build an instance from views they already hold. The divider
     * comes before the text in this parameter list, unlike the field order.
     */
    public SimpleMessageBinding(ConstraintLayout root, View dividerView, TextView messageText) {
        this.root = root;
        this.dividerView = dividerView;
        this.messageText = messageText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static SimpleMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the layout root, not parent. parent must be
        // non-null when attachToParent is true.
        View view = inflater.inflate(LayoutIds.simpleMessage, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SimpleMessageBinding bind(View rootView) {
        int dividerId = ViewIds.dividerView;
        View dividerView = ViewBindings.findChildViewById(rootView, dividerId);
        // Nested checks give each miss its own throw, so if both views are absent the message
        // names the divider.
        if (dividerView != null) {
            int messageId = ViewIds.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, messageId);
            if (messageText != null) {
                return new SimpleMessageBinding((ConstraintLayout) rootView, dividerView, messageText);
            }
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(messageId));
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(dividerId));
    }
}
