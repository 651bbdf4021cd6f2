/*
 * Holds typed references to thirty-two views of one inflated layout whose root is a
 * ConstraintLayout: ten Guidelines, three ImageViews, a title and sixteen numbered TextViews.
 * inflate builds the tree from LayoutIds2.guideline_screen, optionally adds it to a parent, then
 * calls bind. bind looks up every child by its ResourceIds entry and fails at the first one
 * absent. It then passes the views, together with the root twice (as rootLayout and
 * containerLayout), to the constructor. The instance holds nothing else, so it is only valid for
 * the tree it was bound to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.LayoutIds2;

/**
 * 屏幕辅助线布局 ViewBinding
 */
public final class GuidelineScreenBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout and returned by getRoot.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Not a separate child. bind fills it by casting the root, so it is the same object as
     * rootLayout, and changing its properties changes the root.
     */
    public final ConstraintLayout containerLayout;
    public final TextView titleText;
    /**
     * Three ImageViews are each required under their own id. imageViewEnd is looked up first in
     * bind, so it is the first view whose absence is reported.
     */
    public final ImageView imageViewEnd;
    public final ImageView imageViewTwo;
    /**
     * Ten Guideline fields, each bound to its own id and each required. A layout that drops any
     * one of them makes bind throw before the numbered TextViews are checked.
     */
    public final Guideline guidelineOne;
    public final Guideline guidelineTwo;
    public final Guideline guidelineThree;
    public final Guideline guidelineFour;
    public final Guideline guidelineFive;
    public final Guideline guidelineSix;
    public final Guideline guidelineSeven;
    public final Guideline guidelineEight;
    public final Guideline guidelineNine;
    public final Guideline guidelineTen;
    public final ImageView imageView;
    /**
     * Sixteen numbered TextViews, each with its own id. bind checks them last, one through sixteen
     * in order, so a missing textNine is reported only after textOne to textEight were found.
     */
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;
    public final TextView textSeven;
    public final TextView textEight;
    public final TextView textNine;
    public final TextView textTen;
    public final TextView textEleven;
    public final TextView textTwelve;
    public final TextView textThirteen;
    public final TextView textFourteen;
    public final TextView textFifteen;
    public final TextView textSixteen;

    /**
     * Parameter order differs from field order: imageViewEnd comes before titleText, and
     * containerLayout sits between imageView and imageViewTwo. Each value is stored by name. With
     * sixteen TextView and ten Guideline parameters of the same type, a misplaced argument in
     * bind's final call compiles but puts a view in the wrong field.
     */
    public GuidelineScreenBinding(ConstraintLayout rootLayout, ImageView imageViewEnd, TextView titleText, Guideline guidelineOne, Guideline guidelineTwo, Guideline guidelineThree, Guideline guidelineFour, Guideline guidelineFive, Guideline guidelineSix, Guideline guidelineSeven, Guideline guidelineEight, Guideline guidelineNine, Guideline guidelineTen, ImageView imageView, ConstraintLayout containerLayout, ImageView imageViewTwo, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven, TextView textEight, TextView textNine, TextView textTen, TextView textEleven, TextView textTwelve, TextView textThirteen, TextView textFourteen, TextView textFifteen, TextView textSixteen) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.imageViewEnd = imageViewEnd;
        this.imageViewTwo = imageViewTwo;
        this.guidelineOne = guidelineOne;
        this.guidelineTwo = guidelineTwo;
        this.guidelineThree = guidelineThree;
        this.guidelineFour = guidelineFour;
        this.guidelineFive = guidelineFive;
        this.guidelineSix = guidelineSix;
        this.guidelineSeven = guidelineSeven;
        this.guidelineEight = guidelineEight;
        this.guidelineNine = guidelineNine;
        this.guidelineTen = guidelineTen;
        this.imageView = imageView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.textFifteen = textFifteen;
        this.textSixteen = textSixteen;
    }

    /**
     * Narrows ViewBinding.getRoot to ConstraintLayout so callers can use constraint-specific API
     * on the root without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Passes attachToRoot false to the inflater so parent only shapes the root's layout params. It
     * then adds the root itself when attachToParent is true, which requires a non-null parent or
     * addView throws NullPointerException.
     */
    public static GuidelineScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int resId = LayoutIds2.guideline_screen;
        View root = inflater.inflate(resId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the optional addView, so a failed lookup leaves the root already
        // attached to parent.
        return bind(root);
    }

    /**
     * Resolves every required child in a fixed sequence and throws NullPointerException with the
     * full resource name of the first id that yields no view. Because each local's type drives the
     * cast of the lookup result, a view with a matching id but a different class throws
     * ClassCastException at that assignment.
     */
    public static GuidelineScreenBinding bind(View rootView) {
        int id;
        // Each lookup sets id first, and the exception message reuses that same id, so the name in
        // the message always matches the view that was not found.
        id = ResourceIds.guideline_screen_image_end;
        ImageView imageViewEnd = ViewBindings.findChildViewById(rootView, id);
        if (imageViewEnd == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.guideline_screen_title;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Guidelines one through ten are searched in numeric order. For instance, if
        // guideline_screen_guideline_six is absent, the exception names it after guidelines one to
        // five have been found.
        id = ResourceIds.guideline_screen_guideline_one;
        Guideline guidelineOne = ViewBindings.findChildViewById(rootView, id);
        if (guidelineOne == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.guideline_screen_guideline_two;
        Guideline guidelineTwo = ViewBindings.findChildViewById(rootView, id);
        if (guidelineTwo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.guideline_screen_guideline_three;
        Guideline guidelineThree = ViewBindings.findChildViewById(rootView, id);
        if (guidelineThree == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.guideline_screen_guideline_four;
        Guideline guidelineFour = ViewBindings.findChildViewById(rootView, id);
        if (guidelineFour == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.guideline_screen_guideline_five;
        Guideline guidelineFive = ViewBindings.findChildViewById(rootView, id);
        if (guidelineFive == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.guideline_screen_guideline_six;
        Guideline guidelineSix = ViewBindings.findChildViewById(rootView, id);
        if (guidelineSix == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.guideline_screen_guideline_seven;
        Guideline guidelineSeven = ViewBindings.findChildViewById(rootView, id);
        if (guidelineSeven == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.guideline_screen_guideline_eight;
        Guideline guidelineEight = ViewBindings.findChildViewById(rootView, id);
        if (guidelineEight == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.guideline_screen_guideline_nine;
        Guideline guidelineNine = ViewBindings.findChildViewById(rootView, id);
        if (guidelineNine == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.guideline_screen_guideline_ten;
        Guideline guidelineTen = ViewBindings.findChildViewById(rootView, id);
        if (guidelineTen == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The unnumbered imageView is checked after all ten guidelines and before the root cast.
        id = ResourceIds.guideline_screen_image;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root is cast here, between lookups, rather than found by id. A root that is not a
        // ConstraintLayout throws ClassCastException at this point, before imageViewTwo or any
        // numbered TextView is searched. The same cast is repeated when the constructor is called.
        ConstraintLayout containerLayout = (ConstraintLayout) rootView;
        // imageViewTwo is looked up after the cast, so its absence is only reported for a
        // ConstraintLayout root.
        id = ResourceIds.guideline_screen_image_two;
        ImageView imageViewTwo = ViewBindings.findChildViewById(rootView, id);
        if (imageViewTwo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The sixteen TextView lookups follow one pattern, each with its own ResourceIds entry.
        // Adding or removing one means changing the field, the constructor parameter, this lookup
        // and the final call together.
        id = ResourceIds.guideline_screen_text_one;
        TextView textOne = ViewBindings.findChildViewById(rootView, id);
        if (textOne == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.guideline_screen_text_two;
        TextView textTwo = ViewBindings.findChildViewById(rootView, id);
        if (textTwo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.guideline_screen_text_three;
        TextView textThree = ViewBindings.findChildViewById(rootView, id);
        if (textThree == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.guideline_screen_text_four;
        TextView textFour = ViewBindings.findChildViewById(rootView, id);
        if (textFour == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.guideline_screen_text_five;
        TextView textFive = ViewBindings.findChildViewById(rootView, id);
        if (textFive == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.guideline_screen_text_six;
        TextView textSix = ViewBindings.findChildViewById(rootView, id);
        if (textSix == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.guideline_screen_text_seven;
        TextView textSeven = ViewBindings.findChildViewById(rootView, id);
        if (textSeven == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.guideline_screen_text_eight;
        TextView textEight = ViewBindings.findChildViewById(rootView, id);
        if (textEight == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.guideline_screen_text_nine;
        TextView textNine = ViewBindings.findChildViewById(rootView, id);
        if (textNine == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.guideline_screen_text_ten;
        TextView textTen = ViewBindings.findChildViewById(rootView, id);
        if (textTen == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.guideline_screen_text_eleven;
        TextView textEleven = ViewBindings.findChildViewById(rootView, id);
        if (textEleven == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.guideline_screen_text_twelve;
        TextView textTwelve = ViewBindings.findChildViewById(rootView, id);
        if (textTwelve == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.guideline_screen_text_thirteen;
        TextView textThirteen = ViewBindings.findChildViewById(rootView, id);
        if (textThirteen == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.guideline_screen_text_fourteen;
        TextView textFourteen = ViewBindings.findChildViewById(rootView, id);
        if (textFourteen == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.guideline_screen_text_fifteen;
        TextView textFifteen = ViewBindings.findChildViewById(rootView, id);
        if (textFifteen == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.guideline_screen_text_sixteen;
        TextView textSixteen = ViewBindings.findChildViewById(rootView, id);
        if (textSixteen == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root cast is passed as the first argument and containerLayout as the fifteenth, so
        // both fields end up referring to rootView.
        return new GuidelineScreenBinding((ConstraintLayout) rootView, imageViewEnd, titleText, guidelineOne, guidelineTwo, guidelineThree, guidelineFour, guidelineFive, guidelineSix, guidelineSeven, guidelineEight, guidelineNine, guidelineTen, imageView, containerLayout, imageViewTwo, textOne, textTwo, textThree, textFour, textFive, textSix, textSeven, textEight, textNine, textTen, textEleven, textTwelve, textThirteen, textFourteen, textFifteen, textSixteen);
    }
}
