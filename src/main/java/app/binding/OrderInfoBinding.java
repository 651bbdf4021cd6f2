/*
 * Binds the order information layout, whose root is a RadiusCutConstraintLayout, and exposes its
 * texts, a divider and three LinearLayout rows. Two entry points feed bind: inflate for a detached
 * view, and inflateWithParent when a parent is supplied. Both inflate LayoutIds2.order_info and
 * pass the root on. bind checks ten children by ResourceIds constants, throws through missingId at
 * the first absent one, and then casts the root to RadiusCutConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds2;
import app.res.ResourceIds;
import com.yh.dbj.view.RadiusCutConstraintLayout;

/**
 * 视图绑定类（view binding view class）
 */
public final class OrderInfoBinding implements ViewBinding {
    /**
     * Typed as RadiusCutConstraintLayout, so getRoot callers get that class without a cast. bind's
     * cast fails if the layout root is another type.
     */
    public final RadiusCutConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;
    public final TextView labelText;
    public final LinearLayout rowLayoutOne;
    public final TextView valueText;
    public final LinearLayout rowLayoutTwo;
    public final TextView detailText;
    public final TextView remarkText;
    public final LinearLayout rowLayoutThree;

    public OrderInfoBinding(
            RadiusCutConstraintLayout rootLayout,
            TextView titleText,
            TextView subtitleText,
            View divider,
            TextView labelText,
            LinearLayout rowLayoutOne,
            TextView valueText,
            LinearLayout rowLayoutTwo,
            TextView detailText,
            TextView remarkText,
            LinearLayout rowLayoutThree
    ) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.labelText = labelText;
        this.rowLayoutOne = rowLayoutOne;
        this.valueText = valueText;
        this.rowLayoutTwo = rowLayoutTwo;
        this.detailText = detailText;
        this.remarkText = remarkText;
        this.rowLayoutThree = rowLayoutThree;
    }

    @Override
    public RadiusCutConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Checks the children in declaration order, and the first null result throws. For example, if
     * only order_detail is missing, seven lookups succeed, id holds order_detail, and the message
     * names it.
     */
    public static OrderInfoBinding bind(View rootView) {
        // Kept across lookups so that the failed ID is still at hand when missingId is called.
        int id ;
        id = ResourceIds.order_title;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.order_subtitle;
        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.order_divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.order_label;
        TextView labelText = ViewBindings.findChildViewById(rootView, id);
        if (labelText == null) {
            throw missingId(rootView, id);
        }
        // Uses ResourceIds.linear_container, the same constant ToolbarPageBinding uses for its
        // linearContainer. Each lookup only searches under its own rootView, so the shared ID does
        // not mix the two layouts.
        id = ResourceIds.linear_container;
        LinearLayout rowLayoutOne = ViewBindings.findChildViewById(rootView, id);
        if (rowLayoutOne == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.order_value;
        TextView valueText = ViewBindings.findChildViewById(rootView, id);
        if (valueText == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.order_row_two;
        LinearLayout rowLayoutTwo = ViewBindings.findChildViewById(rootView, id);
        if (rowLayoutTwo == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.order_detail;
        TextView detailText = ViewBindings.findChildViewById(rootView, id);
        if (detailText == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.order_remark;
        TextView remarkText = ViewBindings.findChildViewById(rootView, id);
        if (remarkText == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.order_row_three;
        LinearLayout rowLayoutThree = ViewBindings.findChildViewById(rootView, id);
        if (rowLayoutThree == null) {
            throw missingId(rootView, id);
        }

        // Reached only after all ten lookups succeed, and the root cast comes last, so missing
        // children are reported before a wrong root type.
        return new OrderInfoBinding((RadiusCutConstraintLayout) rootView, titleText, subtitleText, divider, labelText, rowLayoutOne, valueText, rowLayoutTwo, detailText, remarkText, rowLayoutThree);
    }

    /**
     * Passes a null parent and false. The root therefore gets no parent-derived layout params, and
     * addView is never reached.
     */
    public static OrderInfoBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }
    /**
     * parent only supplies layout params during inflation, and attachment happens through addView,
     * so the returned binding's root is the new view rather than parent. attachToParent true
     * requires a non-null parent.
     */
    public static OrderInfoBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds2.order_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // 构造缺少必需子视图时抛出的异常
    private static NullPointerException missingId(View rootView, int id) {
        // Turns the failed numeric ID into its resource name for the message. getResourceName
        // throws Resources.NotFoundException for an unknown ID.
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
