/*
 * Binds the mine layout, a ConstraintLayout root with forty-six required descendants, to typed
 * final fields. The descendants are platform widgets, ConstraintLayout parts, a CircleImageView
 * and app-specific view classes. inflate inflates LayoutIds.mine, optionally attaches it to a
 * parent, and passes the root to bind. bind looks the descendants up one at a time, in the same
 * order as the fields, and builds the binding only after all of them are found. The first missing
 * id ends bind with a NullPointerException naming it, and no partial binding is ever returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.view.BalanceView;
import com.yh.dbj.view.ChatButton;
import com.yh.dbj.view.MineIconText;
import com.yh.dbj.view.MineIconTextArrow;
import com.yh.dbj.view.ProfileVipInfo;
import com.yh.dbj.view.RadiusCutConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import res.LayoutIds;
import res.ViewIds;

/**
 * View binding for the {@code mine} layout.
 */
public final class MineBinding implements ViewBinding {
    /**
     * getRoot returns this field. It holds the view passed to bind, after a cast to
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Kept as a plain View, so callers get no type-specific API, and the lookup for it needs no
     * narrowing cast.
     */
    @NonNull
    public final View baseView;

    @NonNull
    public final MineIconText iconTextOne;

    @NonNull
    public final BalanceView balanceView;

    @NonNull
    public final MineIconText iconTextTwo;

    /**
     * Also a plain View: any view class placed under mineSeparatorView satisfies the lookup.
     */
    @NonNull
    public final View separatorView;

    @NonNull
    public final ChatButton chatButton;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    /**
     * A layout nested inside the root and found by id like the other fields. It is distinct from
     * rootView.
     */
    @NonNull
    public final RadiusCutConstraintLayout radiusCutLayout;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final LinearLayout linearLayoutOne;

    @NonNull
    public final GridLayout gridLayout;

    /**
     * Guideline is a View subclass from ConstraintLayout. It is required like every other field,
     * so the layout must keep a view with this id.
     */
    @NonNull
    public final Guideline guidelineOne;

    @NonNull
    public final MineIconText iconTextThree;

    @NonNull
    public final ImageView imageFour;

    /**
     * None of the seven ConstraintLayout fields here refers to the root. Each comes from a lookup
     * among the root's descendants, unlike the last layout field in ComposeHostBinding.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutOne;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final  ConstraintLayout constraintLayoutTwo;

    @NonNull
    public final ConstraintLayout constraintLayoutThree;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    /**
     * The four MineIconTextArrow fields are looked up by separate ids. They are not
     * interchangeable, even though they share a type.
     */
    @NonNull
    public final MineIconTextArrow arrowOne;

    @NonNull
    public final MineIconTextArrow arrowTwo;

    @NonNull
    public final LinearLayout linearLayoutTwo;

    @NonNull
    public final MineIconTextArrow arrowThree;

    @NonNull
    public final View viewTwo;

    @NonNull
    public final MineIconTextArrow arrowFour;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textFive;

    @NonNull
    public final TextView textSix;

    @NonNull
    public final ImageView imageFive;

    @NonNull
    public final TextView textSeven;

    @NonNull
    public final MineIconText iconTextFour;

    /**
     * Typed by the CircleImageView library class, so the view under mineCircleImage must be that
     * class or a subclass, or the assignment cast in bind fails.
     */
    @NonNull
    public final CircleImageView circleImage;

    @NonNull
    public final ProfileVipInfo vipInfo;

    @NonNull
    public final MineIconText iconTextFive;

    @NonNull
    public final TextView textEight;

    @NonNull
    public final TextView textNine;

    @NonNull
    public final LinearLayout linearLayoutThree;

    @NonNull
    public final ConstraintLayout constraintLayoutFour;

    @NonNull
    public final ConstraintLayout constraintLayoutFive;

    @NonNull
    public final ConstraintLayout constraintLayoutSix;

    /**
     * A second Guideline, required in the same way as guidelineOne.
     */
    @NonNull
    public final Guideline guidelineTwo;

    @NonNull
    public final ConstraintLayout constraintLayoutSeven;

    @NonNull
    public final TextView textTen;

    @NonNull
    public final ImageView imageSix;

    public MineBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull View baseView,
        @NonNull MineIconText iconTextOne,
        @NonNull BalanceView balanceView,
        @NonNull MineIconText iconTextTwo,
        @NonNull View separatorView,
        @NonNull ChatButton chatButton,
        @NonNull ImageView imageOne,
        @NonNull ImageView imageTwo,
        @NonNull RadiusCutConstraintLayout radiusCutLayout,
        @NonNull ImageView imageThree,
        @NonNull LinearLayout linearLayoutOne,
        @NonNull GridLayout gridLayout,
        @NonNull Guideline guidelineOne,
        @NonNull MineIconText iconTextThree,
        @NonNull ImageView imageFour,
        @NonNull ConstraintLayout constraintLayoutOne,
        @NonNull TextView textOne,
        @NonNull ConstraintLayout constraintLayoutTwo,
        @NonNull ConstraintLayout constraintLayoutThree,
        @NonNull TextView textTwo,
        @NonNull TextView textThree,
        @NonNull MineIconTextArrow arrowOne,
        @NonNull MineIconTextArrow arrowTwo,
        @NonNull LinearLayout linearLayoutTwo,
        @NonNull MineIconTextArrow arrowThree,
        @NonNull View viewTwo,
        @NonNull MineIconTextArrow arrowFour,
        @NonNull TextView textFour,
        @NonNull TextView textFive,
        @NonNull TextView textSix,
        @NonNull ImageView imageFive,
        @NonNull TextView textSeven,
        @NonNull MineIconText iconTextFour,
        @NonNull CircleImageView circleImage,
        @NonNull ProfileVipInfo vipInfo,
        @NonNull MineIconText iconTextFive,
        @NonNull TextView textEight,
        @NonNull TextView textNine,
        @NonNull LinearLayout linearLayoutThree,
        @NonNull ConstraintLayout constraintLayoutFour,
        @NonNull ConstraintLayout constraintLayoutFive,
        @NonNull ConstraintLayout constraintLayoutSix,
        @NonNull Guideline guidelineTwo,
        @NonNull ConstraintLayout constraintLayoutSeven,
        @NonNull TextView textTen,
        @NonNull ImageView imageSix) {
        // Assigns all forty-seven arguments to the same-named fields. Many parameters share a
        // type, such as the ten TextViews, so the argument order in bind must match this
        // signature; a swap would compile and misbind fields.
        this.rootView = rootView;
        this.baseView = baseView;
        this.iconTextOne = iconTextOne;
        this.balanceView = balanceView;
        this.iconTextTwo = iconTextTwo;
        this.separatorView = separatorView;
        this.chatButton = chatButton;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.radiusCutLayout = radiusCutLayout;
        this.imageThree = imageThree;
        this.linearLayoutOne = linearLayoutOne;
        this.gridLayout = gridLayout;
        this.guidelineOne = guidelineOne;
        this.iconTextThree = iconTextThree;
        this.imageFour = imageFour;
        this.constraintLayoutOne = constraintLayoutOne;
        this.textOne = textOne;
        this.constraintLayoutTwo = constraintLayoutTwo;
        this.constraintLayoutThree = constraintLayoutThree;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.arrowOne = arrowOne;
        this.arrowTwo = arrowTwo;
        this.linearLayoutTwo = linearLayoutTwo;
        this.arrowThree = arrowThree;
        this.viewTwo = viewTwo;
        this.arrowFour = arrowFour;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.imageFive = imageFive;
        this.textSeven = textSeven;
        this.iconTextFour = iconTextFour;
        this.circleImage = circleImage;
        this.vipInfo = vipInfo;
        this.iconTextFive = iconTextFive;
        this.textEight = textEight;
        this.textNine = textNine;
        this.linearLayoutThree = linearLayoutThree;
        this.constraintLayoutFour = constraintLayoutFour;
        this.constraintLayoutFive = constraintLayoutFive;
        this.constraintLayoutSix = constraintLayoutSix;
        this.guidelineTwo = guidelineTwo;
        this.constraintLayoutSeven = constraintLayoutSeven;
        this.textTen = textTen;
        this.imageSix = imageSix;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers get the
     * layout type without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. addView then attaches the root
        // when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(LayoutIds.mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // Every failed lookup breaks here with id set to the id just tried. For example, if
        // mineBaseView and mineIconTextOne are present but mineBalanceView is absent, the message
        // names mineBalanceView, and the remaining lookups never run.
        missingId: {
            id = ViewIds.mineBaseView;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself. If two descendants share an id, the first child subtree in child order that
            // contains it wins.
            View baseView = ViewBindings.findChildViewById(rootView, id);
            if (baseView == null) {
                break missingId;
            }

            id = ViewIds.mineIconTextOne;
            // The generic return type is cast to MineIconText on assignment. A view of a different
            // class under this id throws ClassCastException instead of being reported as missing.
            MineIconText iconTextOne = ViewBindings.findChildViewById(rootView, id);
            if (iconTextOne == null) {
                break missingId;
            }

            id = ViewIds.mineBalanceView;
            BalanceView balanceView = ViewBindings.findChildViewById(rootView, id);
            if (balanceView == null) {
                break missingId;
            }

            id = ViewIds.mineIconTextTwo;
            MineIconText iconTextTwo = ViewBindings.findChildViewById(rootView, id);
            if (iconTextTwo == null) {
                break missingId;
            }

            id = ViewIds.mineSeparatorView;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            id = ViewIds.mineChatButton;
            ChatButton chatButton = ViewBindings.findChildViewById(rootView, id);
            if (chatButton == null) {
                break missingId;
            }

            id = ViewIds.mineImageOne;
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = ViewIds.mineImageTwo;
            ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = ViewIds.mineRadiusCutLayout;
            // The search covers nested descendants, so this layout's own children are found by
            // later lookups by id, without going through this view.
            RadiusCutConstraintLayout radiusCutLayout = ViewBindings.findChildViewById(rootView, id);
            if (radiusCutLayout == null) {
                break missingId;
            }

            id = ViewIds.mineImageThree;
            ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
            if (imageThree == null) {
                break missingId;
            }

            id = ViewIds.mineLinearLayoutOne;
            LinearLayout linearLayoutOne = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutOne == null) {
                break missingId;
            }

            id = ViewIds.mineGridLayout;
            GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
            if (gridLayout == null) {
                break missingId;
            }

            id = ViewIds.mineGuidelineOne;
            // A Guideline is looked up like any other view. Removing it from the layout makes bind
            // fail here, even though it draws nothing.
            Guideline guidelineOne = ViewBindings.findChildViewById(rootView, id);
            if (guidelineOne == null) {
                break missingId;
            }

            id = ViewIds.mineIconTextThree;
            MineIconText iconTextThree = ViewBindings.findChildViewById(rootView, id);
            if (iconTextThree == null) {
                break missingId;
            }

            id = ViewIds.mineImageFour;
            ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
            if (imageFour == null) {
                break missingId;
            }

            id = ViewIds.mineConstraintLayoutOne;
            ConstraintLayout constraintLayoutOne = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutOne == null) {
                break missingId;
            }

            id = ViewIds.mineTextOne;
            TextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = ViewIds.mineConstraintLayoutTwo;
            ConstraintLayout constraintLayoutTwo = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutTwo == null) {
                break missingId;
            }

            id = ViewIds.mineConstraintLayoutThree;
            ConstraintLayout constraintLayoutThree = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutThree == null) {
                break missingId;
            }

            id = ViewIds.mineTextTwo;
            TextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = ViewIds.mineTextThree;
            TextView textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = ViewIds.mineArrowOne;
            MineIconTextArrow arrowOne = ViewBindings.findChildViewById(rootView, id);
            if (arrowOne == null) {
                break missingId;
            }

            id = ViewIds.mineArrowTwo;
            MineIconTextArrow arrowTwo = ViewBindings.findChildViewById(rootView, id);
            if (arrowTwo == null) {
                break missingId;
            }

            id = ViewIds.mineLinearLayoutTwo;
            LinearLayout linearLayoutTwo = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutTwo == null) {
                break missingId;
            }

            id = ViewIds.mineArrowThree;
            MineIconTextArrow arrowThree = ViewBindings.findChildViewById(rootView, id);
            if (arrowThree == null) {
                break missingId;
            }

            id = ViewIds.mineViewTwo;
            View viewTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewTwo == null) {
                break missingId;
            }

            id = ViewIds.mineArrowFour;
            MineIconTextArrow arrowFour = ViewBindings.findChildViewById(rootView, id);
            if (arrowFour == null) {
                break missingId;
            }

            id = ViewIds.mineTextFour;
            TextView textFour = ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }

            id = ViewIds.mineTextFive;
            TextView textFive = ViewBindings.findChildViewById(rootView, id);
            if (textFive == null) {
                break missingId;
            }

            id = ViewIds.mineTextSix;
            TextView textSix = ViewBindings.findChildViewById(rootView, id);
            if (textSix == null) {
                break missingId;
            }

            id = ViewIds.mineImageFive;
            ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
            if (imageFive == null) {
                break missingId;
            }

            id = ViewIds.mineTextSeven;
            TextView textSeven = ViewBindings.findChildViewById(rootView, id);
            if (textSeven == null) {
                break missingId;
            }

            id = ViewIds.mineIconTextFour;
            MineIconText iconTextFour = ViewBindings.findChildViewById(rootView, id);
            if (iconTextFour == null) {
                break missingId;
            }

            id = ViewIds.mineCircleImage;
            // The cast to CircleImageView happens at this assignment, so the layout must declare
            // that class under mineCircleImage.
            CircleImageView circleImage = ViewBindings.findChildViewById(rootView, id);
            if (circleImage == null) {
                break missingId;
            }

            id = ViewIds.mineVipInfo;
            // Same pattern for an app-specific class: a null result breaks out, and a wrong class
            // throws ClassCastException.
            ProfileVipInfo vipInfo = ViewBindings.findChildViewById(rootView, id);
            if (vipInfo == null) {
                break missingId;
            }

            id = ViewIds.mineIconTextFive;
            MineIconText iconTextFive = ViewBindings.findChildViewById(rootView, id);
            if (iconTextFive == null) {
                break missingId;
            }

            id = ViewIds.mineTextEight;
            TextView textEight = ViewBindings.findChildViewById(rootView, id);
            if (textEight == null) {
                break missingId;
            }

            id = ViewIds.mineTextNine;
            TextView textNine = ViewBindings.findChildViewById(rootView, id);
            if (textNine == null) {
                break missingId;
            }

            id = ViewIds.mineLinearLayoutThree;
            LinearLayout linearLayoutThree = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutThree == null) {
                break missingId;
            }

            id = ViewIds.mineConstraintLayoutFour;
            ConstraintLayout constraintLayoutFour = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutFour == null) {
                break missingId;
            }

            id = ViewIds.mineConstraintLayoutFive;
            ConstraintLayout constraintLayoutFive = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutFive == null) {
                break missingId;
            }

            id = ViewIds.mineConstraintLayoutSix;
            ConstraintLayout constraintLayoutSix = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutSix == null) {
                break missingId;
            }

            id = ViewIds.mineGuidelineTwo;
            Guideline guidelineTwo = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTwo == null) {
                break missingId;
            }

            id = ViewIds.mineConstraintLayoutSeven;
            ConstraintLayout constraintLayoutSeven = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutSeven == null) {
                break missingId;
            }

            id = ViewIds.mineTextTen;
            TextView textTen = ViewBindings.findChildViewById(rootView, id);
            if (textTen == null) {
                break missingId;
            }

            // The final lookup. If only this id is absent, all forty-five earlier views have been
            // found and then discarded, and the message names mineImageSix.
            id = ViewIds.mineImageSix;
            ImageView imageSix = ViewBindings.findChildViewById(rootView, id);
            if (imageSix == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout comes after every lookup, so a root of another
            // type fails with ClassCastException only once all descendants have been found.
            return new MineBinding((ConstraintLayout) rootView, baseView, iconTextOne, balanceView,
                iconTextTwo, separatorView, chatButton, imageOne, imageTwo, radiusCutLayout,
                imageThree, linearLayoutOne, gridLayout, guidelineOne, iconTextThree, imageFour,
                constraintLayoutOne, textOne, constraintLayoutTwo, constraintLayoutThree, textTwo,
                textThree, arrowOne, arrowTwo, linearLayoutTwo, arrowThree, viewTwo, arrowFour,
                textFour, textFive, textSix, imageFive, textSeven, iconTextFour, circleImage,
                vipInfo, iconTextFive, textEight, textNine, linearLayoutThree, constraintLayoutFour,
                constraintLayoutFive, constraintLayoutSix, guidelineTwo, constraintLayoutSeven,
                textTen, imageSix);
        }
        // Reached only through a break. getResourceName turns the failing id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
