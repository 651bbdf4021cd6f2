/*
 * Binds a ConstraintLayout-rooted stats panel to typed view references. inflate builds the view
 * tree from LayoutIds2.statsPanel2 and hands it to bind. bind looks up every required child by a
 * ResourceIds id and passes them all to the constructor. Lookups run one at a time inside a
 * labeled block, and the shared local id always holds the id of the current step, so the first
 * null result jumps out and the code after the block names that id in a NullPointerException. The
 * included card is itself wrapped by StatsPanelBinding.bind, so the result nests a second binding.
 * Once built, the object only holds final references, and getRoot returns the inflated root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds2;
import app.res.ResourceIds;

/**
 * Holds one final reference per required view. When an instance comes from bind or inflate, every
 * field is non-null; rootLayout is the root itself and includedCard is a nested binding, while
 * every other field is a child found by id.
 */
public final class StatsPanelBinding2 implements ViewBinding {
    /**
     * The view passed to bind, cast rather than looked up by id; getRoot returns exactly this
     * object.
     */
    public final ConstraintLayout rootLayout;

    /**
     * bind fills this from ResourceIds.durationText, so the field name and the id name differ;
     * search for that id when tracing this view in the layout.
     */
    public final TextView headerTitle;

    /**
     * A nested ConstraintLayout found by its own id, separate from the root.
     */
    public final ConstraintLayout summaryLayout;

    /**
     * The eight Guideline fields from here on are ConstraintLayout anchors that draw nothing
     * themselves, yet bind still requires each of their ids, so removing one from the layout makes
     * bind throw.
     */
    public final Guideline guidelineTop;

    public final Guideline guidelineUpper;

    public final Guideline guidelineMiddle;

    public final Guideline guidelineLower;

    public final Guideline guidelineBottom;

    public final Guideline guidelineLeft;

    public final Guideline guidelineRight;

    public final Guideline guidelineInner;

    public final Guideline guidelineOuter;

    /**
     * The fields from here down are declared in the same order bind looks them up, which is also
     * the constructor's parameter order.
     */
    public final LinearLayout firstRow;

    /**
     * bind fills this from ResourceIds.yearText, another field whose name differs from the id it
     * is read from.
     */
    public final TextView firstLabel;

    /**
     * A binding object for the included sub-layout rather than a View; its own fields are resolved
     * by StatsPanelBinding.bind while this panel is bound.
     */
    public final StatsPanelBinding includedCard;

    public final LinearLayout secondRow;

    public final LinearLayout thirdRow;

    public final TextView secondLabel;

    public final TextView thirdLabel;

    public final TextView fourthLabel;

    /**
     * First of three ProgressBar fields; this class never sets their values, so callers drive them
     * through these references.
     */
    public final ProgressBar firstProgress;

    public final TextView firstValue;

    public final TextView secondValue;

    public final LinearLayout fourthRow;

    public final TextView fifthLabel;

    public final TextView sixthLabel;

    public final LinearLayout fifthRow;

    public final TextView seventhLabel;

    public final TextView eighthLabel;

    public final LinearLayout sixthRow;

    public final TextView ninthLabel;

    public final TextView tenthLabel;

    public final LinearLayout seventhRow;

    public final TextView eleventhLabel;

    public final TextView twelfthLabel;

    public final LinearLayout eighthRow;

    public final TextView thirteenthLabel;

    public final TextView fourteenthLabel;

    public final LinearLayout ninthRow;

    public final TextView fifteenthLabel;

    public final TextView sixteenthLabel;

    public final LinearLayout tenthRow;

    public final TextView seventeenthLabel;

    public final ProgressBar secondProgress;

    public final TextView eighteenthLabel;

    public final TextView nineteenthLabel;

    public final TextView twentiethLabel;

    public final TextView twentyFirstLabel;

    public final TextView twentySecondLabel;

    public final TextView twentyThirdLabel;

    public final ProgressBar thirdProgress;

    public final TextView twentyFourthLabel;

    public final TextView twentyFifthLabel;

    /**
     * Copies each argument into the matching final field with no null or type checks; the
     * guarantee that every field is present comes from bind, which calls this only after all
     * lookups succeed. Adding a view means changing the field, this signature and the call at the
     * end of bind together, keeping one order.
     */
    public StatsPanelBinding2(ConstraintLayout rootLayout, TextView headerTitle,
            ConstraintLayout summaryLayout, Guideline guidelineTop, Guideline guidelineUpper,
            Guideline guidelineMiddle, Guideline guidelineLower, Guideline guidelineBottom,
            Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineInner,
            Guideline guidelineOuter, LinearLayout firstRow, TextView firstLabel,
            StatsPanelBinding includedCard, LinearLayout secondRow, LinearLayout thirdRow,
            TextView secondLabel, TextView thirdLabel, TextView fourthLabel,
            ProgressBar firstProgress, TextView firstValue, TextView secondValue,
            LinearLayout fourthRow, TextView fifthLabel, TextView sixthLabel, LinearLayout fifthRow,
            TextView seventhLabel, TextView eighthLabel, LinearLayout sixthRow, TextView ninthLabel,
            TextView tenthLabel, LinearLayout seventhRow, TextView eleventhLabel,
            TextView twelfthLabel, LinearLayout eighthRow, TextView thirteenthLabel,
            TextView fourteenthLabel, LinearLayout ninthRow, TextView fifteenthLabel,
            TextView sixteenthLabel, LinearLayout tenthRow, TextView seventeenthLabel,
            ProgressBar secondProgress, TextView eighteenthLabel, TextView nineteenthLabel,
            TextView twentiethLabel, TextView twentyFirstLabel, TextView twentySecondLabel,
            TextView twentyThirdLabel, ProgressBar thirdProgress, TextView twentyFourthLabel,
            TextView twentyFifthLabel) {
        this.rootLayout = rootLayout;
        this.headerTitle = headerTitle;
        this.summaryLayout = summaryLayout;
        this.guidelineTop = guidelineTop;
        this.guidelineUpper = guidelineUpper;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineLower = guidelineLower;
        this.guidelineBottom = guidelineBottom;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineInner = guidelineInner;
        this.guidelineOuter = guidelineOuter;
        this.firstRow = firstRow;
        this.firstLabel = firstLabel;
        // Stores the nested binding, not the included view, so callers reach the card's views
        // through includedCard's own fields.
        this.includedCard = includedCard;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.firstProgress = firstProgress;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.fourthRow = fourthRow;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.fifthRow = fifthRow;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.sixthRow = sixthRow;
        this.ninthLabel = ninthLabel;
        this.tenthLabel = tenthLabel;
        this.seventhRow = seventhRow;
        this.eleventhLabel = eleventhLabel;
        this.twelfthLabel = twelfthLabel;
        this.eighthRow = eighthRow;
        this.thirteenthLabel = thirteenthLabel;
        this.fourteenthLabel = fourteenthLabel;
        this.ninthRow = ninthRow;
        this.fifteenthLabel = fifteenthLabel;
        this.sixteenthLabel = sixteenthLabel;
        this.tenthRow = tenthRow;
        this.seventeenthLabel = seventeenthLabel;
        this.secondProgress = secondProgress;
        this.eighteenthLabel = eighteenthLabel;
        this.nineteenthLabel = nineteenthLabel;
        this.twentiethLabel = twentiethLabel;
        this.twentyFirstLabel = twentyFirstLabel;
        this.twentySecondLabel = twentySecondLabel;
        this.twentyThirdLabel = twentyThirdLabel;
        this.thirdProgress = thirdProgress;
        this.twentyFourthLabel = twentyFourthLabel;
        this.twentyFifthLabel = twentyFifthLabel;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Satisfies ViewBinding.getRoot with the narrowed ConstraintLayout type by returning the
        // root stored at construction; no lookup happens here.
        return rootLayout;
    }

    /**
     * Inflates the panel from its layout resource and binds it in one step; parent may be null
     * only when attachToParent is false, because the true branch calls parent.addView.
     */
    public static StatsPanelBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        int id = LayoutIds2.statsPanel2;
        // Inflating with attachToRoot false makes the inflater return the new layout's root
        // instead of parent; a non-null parent still supplies layout params, and attaching is done
        // separately below.
        View root = inflater.inflate(id, parent, false);
        if (attachToParent) {
            // Attaching here, after inflation, keeps root as the value handed to bind; the child
            // is added after parent's existing children.
            parent.addView(root);
        }
        // bind runs after any attach, so when attachToParent is true a missing id throws with root
        // already added to parent.
        return bind(root);
    }

    /**
     * Resolves every required child of rootView and builds the binding, or throws
     * NullPointerException naming the first absent id. rootView must be a ConstraintLayout, but
     * that cast happens only after all lookups have succeeded, so a wrong root type surfaces as
     * ClassCastException at the end.
     */
    public static StatsPanelBinding2 bind(View rootView) {
        // Shared by all steps: each step writes its id here before the lookup, so after an early
        // exit this variable names the failed id.
        int id;
        // Labeled block used as a forward jump: every null check breaks out of it and the only
        // normal exit is the return at its end, so reaching the code after the block always means
        // a lookup failed.
        missingId: {
            id = ResourceIds.durationText;
            // findChildViewById returns null when no view under rootView carries the id; if a view
            // with that id exists but is not a TextView, the cast throws ClassCastException
            // instead.
            TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            // Example: if this view is missing, id still equals ResourceIds.durationText when the
            // break runs, and the thrown message names that resource.
            if (headerTitle == null) {
                break missingId;
            }
            id = ResourceIds.summaryLayout;
            ConstraintLayout summaryLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (summaryLayout == null) {
                break missingId;
            }
            id = ResourceIds.guidelineTop;
            Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }
            id = ResourceIds.guidelineUpper;
            Guideline guidelineUpper = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineUpper == null) {
                break missingId;
            }
            id = ResourceIds.guidelineMiddle;
            Guideline guidelineMiddle = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineMiddle == null) {
                break missingId;
            }
            id = ResourceIds.guidelineLower;
            Guideline guidelineLower = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineLower == null) {
                break missingId;
            }
            id = ResourceIds.guidelineBottom;
            Guideline guidelineBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottom == null) {
                break missingId;
            }
            id = ResourceIds.guidelineLeft;
            Guideline guidelineLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft == null) {
                break missingId;
            }
            id = ResourceIds.guidelineRight;
            Guideline guidelineRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missingId;
            }
            id = ResourceIds.guidelineInner;
            Guideline guidelineInner = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineInner == null) {
                break missingId;
            }
            id = ResourceIds.guidelineOuter;
            Guideline guidelineOuter = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineOuter == null) {
                break missingId;
            }
            id = ResourceIds.firstRow;
            LinearLayout firstRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (firstRow == null) {
                break missingId;
            }
            id = ResourceIds.yearText;
            TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }
            // Kept as a plain View with no cast, because it is handed to another binding rather
            // than stored directly.
            id = ResourceIds.includedCard;
            View includedCard = ViewBindings.findChildViewById(rootView, id);
            if (includedCard == null) {
                break missingId;
            }
            // Binding the included card happens mid-sequence, so anything StatsPanelBinding.bind
            // throws surfaces before secondRow and the later ids are checked.
            StatsPanelBinding includedCardBinding = StatsPanelBinding.bind(includedCard);
            id = ResourceIds.secondRow;
            LinearLayout secondRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondRow == null) {
                break missingId;
            }
            id = ResourceIds.thirdRow;
            LinearLayout thirdRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (thirdRow == null) {
                break missingId;
            }
            id = ResourceIds.secondLabel;
            TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }
            id = ResourceIds.thirdLabel;
            TextView thirdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdLabel == null) {
                break missingId;
            }
            id = ResourceIds.fourthLabel;
            TextView fourthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fourthLabel == null) {
                break missingId;
            }
            id = ResourceIds.firstProgress;
            ProgressBar firstProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (firstProgress == null) {
                break missingId;
            }
            id = ResourceIds.firstValue;
            TextView firstValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstValue == null) {
                break missingId;
            }
            id = ResourceIds.secondValue;
            TextView secondValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondValue == null) {
                break missingId;
            }
            id = ResourceIds.fourthRow;
            LinearLayout fourthRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (fourthRow == null) {
                break missingId;
            }
            id = ResourceIds.fifthLabel;
            TextView fifthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fifthLabel == null) {
                break missingId;
            }
            id = ResourceIds.sixthLabel;
            TextView sixthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sixthLabel == null) {
                break missingId;
            }
            id = ResourceIds.fifthRow;
            LinearLayout fifthRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (fifthRow == null) {
                break missingId;
            }
            id = ResourceIds.seventhLabel;
            TextView seventhLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (seventhLabel == null) {
                break missingId;
            }
            id = ResourceIds.eighthLabel;
            TextView eighthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (eighthLabel == null) {
                break missingId;
            }
            id = ResourceIds.sixthRow;
            LinearLayout sixthRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sixthRow == null) {
                break missingId;
            }
            id = ResourceIds.ninthLabel;
            TextView ninthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ninthLabel == null) {
                break missingId;
            }
            id = ResourceIds.tenthLabel;
            TextView tenthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tenthLabel == null) {
                break missingId;
            }
            id = ResourceIds.seventhRow;
            LinearLayout seventhRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (seventhRow == null) {
                break missingId;
            }
            id = ResourceIds.eleventhLabel;
            TextView eleventhLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (eleventhLabel == null) {
                break missingId;
            }
            id = ResourceIds.twelfthLabel;
            TextView twelfthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (twelfthLabel == null) {
                break missingId;
            }
            id = ResourceIds.eighthRow;
            LinearLayout eighthRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (eighthRow == null) {
                break missingId;
            }
            id = ResourceIds.thirteenthLabel;
            TextView thirteenthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirteenthLabel == null) {
                break missingId;
            }
            id = ResourceIds.fourteenthLabel;
            TextView fourteenthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fourteenthLabel == null) {
                break missingId;
            }
            id = ResourceIds.ninthRow;
            LinearLayout ninthRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ninthRow == null) {
                break missingId;
            }
            id = ResourceIds.fifteenthLabel;
            TextView fifteenthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fifteenthLabel == null) {
                break missingId;
            }
            id = ResourceIds.sixteenthLabel;
            TextView sixteenthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sixteenthLabel == null) {
                break missingId;
            }
            id = ResourceIds.tenthRow;
            LinearLayout tenthRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tenthRow == null) {
                break missingId;
            }
            id = ResourceIds.seventeenthLabel;
            TextView seventeenthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (seventeenthLabel == null) {
                break missingId;
            }
            id = ResourceIds.secondProgress;
            ProgressBar secondProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (secondProgress == null) {
                break missingId;
            }
            id = ResourceIds.eighteenthLabel;
            TextView eighteenthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (eighteenthLabel == null) {
                break missingId;
            }
            id = ResourceIds.nineteenthLabel;
            TextView nineteenthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nineteenthLabel == null) {
                break missingId;
            }
            id = ResourceIds.twentiethLabel;
            TextView twentiethLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (twentiethLabel == null) {
                break missingId;
            }
            id = ResourceIds.twentyFirstLabel;
            TextView twentyFirstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (twentyFirstLabel == null) {
                break missingId;
            }
            id = ResourceIds.twentySecondLabel;
            TextView twentySecondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (twentySecondLabel == null) {
                break missingId;
            }
            id = ResourceIds.twentyThirdLabel;
            TextView twentyThirdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (twentyThirdLabel == null) {
                break missingId;
            }
            id = ResourceIds.thirdProgress;
            ProgressBar thirdProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (thirdProgress == null) {
                break missingId;
            }
            id = ResourceIds.twentyFourthLabel;
            TextView twentyFourthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (twentyFourthLabel == null) {
                break missingId;
            }
            // Last required lookup; each run reports a single id, so a missing twentyFifthLabel is
            // reported only if every earlier id was found.
            id = ResourceIds.twentyFifthLabel;
            TextView twentyFifthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (twentyFifthLabel == null) {
                break missingId;
            }
            // Reached only when every lookup returned non-null. The arguments must stay in
            // constructor order; swapping two views of one type, such as two TextViews, would
            // still compile but fill the wrong fields.
            return new StatsPanelBinding2((ConstraintLayout) rootView, headerTitle, summaryLayout,
                    guidelineTop, guidelineUpper, guidelineMiddle, guidelineLower, guidelineBottom,
                    guidelineLeft, guidelineRight, guidelineInner, guidelineOuter, firstRow,
                    firstLabel, includedCardBinding, secondRow, thirdRow, secondLabel, thirdLabel,
                    fourthLabel, firstProgress, firstValue, secondValue, fourthRow, fifthLabel,
                    sixthLabel, fifthRow, seventhLabel, eighthLabel, sixthRow, ninthLabel,
                    tenthLabel, seventhRow, eleventhLabel, twelfthLabel, eighthRow,
                    thirteenthLabel, fourteenthLabel, ninthRow, fifteenthLabel, sixteenthLabel,
                    tenthRow, seventeenthLabel, secondProgress, eighteenthLabel, nineteenthLabel,
                    twentiethLabel, twentyFirstLabel, twentySecondLabel, twentyThirdLabel,
                    thirdProgress, twentyFourthLabel, twentyFifthLabel);
        }
        // Turns the numeric id left by the failed step into its resource name for the message;
        // getResourceName throws Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException so a missing view is reported at bind time instead of
        // showing up later as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
