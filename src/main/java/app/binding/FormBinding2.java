/*
 * Gives typed access to the views of one inflated form layout: a RelativeLayout root and 75 views
 * found below it by ID. inflate builds the view tree from LayoutIds2.form, attaches it to a parent
 * if asked, and passes the inflated root to bind. bind looks up each child by its ResourceIds
 * constant in a fixed chain. It calls the constructor only when every lookup returned a view, and
 * otherwise throws a NullPointerException that names the first ID that was not found. The
 * resulting object holds only final references that are set once, and getRoot hands back the root
 * for callers that need the top view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.view.FontChangeEditText;
import com.yh.dbj.view.IconEditText;
import com.yh.dbj.view.RegionCodeSpinner;
import app.res.LayoutIds2;
import app.res.ResourceIds;

/**
 * The class is final and has no state beyond the view references. None of the shown code reads
 * from the views, changes them or attaches listeners, so any behaviour on them is added by the
 * caller after binding. Implementing ViewBinding requires getRoot, which here returns the same
 * RelativeLayout that bind received.
 */
public final class FormBinding2 implements ViewBinding {
    /**
     * The root of the bound tree: the exact View passed to bind. It is cast to RelativeLayout only
     * when the constructor call is built, after all 75 child lookups have passed. A root of
     * another type therefore shows up as a ClassCastException, not as a missing-view error. Field
     * order, constructor parameter order and bind's lookup order are the same, which makes a
     * mismatch easy to spot.
     */
    public final RelativeLayout rootLayout;
    /**
     * Holds the result of lookup 1 of 75 in bind (ResourceIds.first_icon_input). If this view is
     * absent, bind stops at once and searches no other ID. The field is declared as IconEditText,
     * so a view of an unrelated class under that ID fails the implicit cast at the assignment in
     * bind.
     */
    public final IconEditText firstIconInput;
    /**
     * Lookup 2 (ResourceIds.second_icon_input), which is searched only after lookup 1 succeeded.
     * Two IconEditText parameters sit side by side in the constructor, so swapping them at the
     * call site would compile and silently cross the references.
     */
    public final IconEditText secondIconInput;
    /**
     * Lookup 3 (ResourceIds.third_icon_input), the last of the opening run of three IconEditText
     * lookups. The public constructor does not check for null, so only a binding built by bind is
     * sure to hold a view here.
     */
    public final IconEditText thirdIconInput;
    /**
     * Lookup 4 (ResourceIds.first_image). Because the type is ImageView, a platform subclass such
     * as ImageButton under this ID would also bind without error.
     */
    public final ImageView firstImage;
    /**
     * Lookup 5 (ResourceIds.first_constraint_layout). Containers are found the same way as leaf
     * views: findChildViewById searches the subtree below the root, so how deeply a view is nested
     * does not change whether it is found.
     */
    public final ConstraintLayout firstConstraintLayout;
    /**
     * Lookup 6 (ResourceIds.second_image), which is reached only if the five lookups before it
     * each returned a view.
     */
    public final ImageView secondImage;
    /**
     * Lookup 7 (ResourceIds.first_font_edit), the first of the FontChangeEditText fields. Lookups
     * 34, 51 and 58 fill the others of that type.
     */
    public final FontChangeEditText firstFontEdit;
    /**
     * Lookup 8 (ResourceIds.third_image). It must be an ImageView or a subclass of it, or the
     * assignment in bind throws ClassCastException before any later ID is tried.
     */
    public final ImageView thirdImage;
    /**
     * Lookup 9 (ResourceIds.fourth_image), the last image before a run of five TextView lookups.
     */
    public final ImageView fourthImage;
    /**
     * Lookup 10 (ResourceIds.first_text), the first of 22 TextView fields. Button and EditText
     * both extend TextView, so either would also satisfy this declared type.
     */
    public final TextView firstText;
    /**
     * Lookup 11 (ResourceIds.second_text). It shares its type with the neighbouring parameters, so
     * the argument order at the constructor call is the only thing tying it to this field.
     */
    public final TextView secondText;
    /**
     * Lookup 12 (ResourceIds.third_text). If it is missing, lookups 1 to 11 have already run and
     * their results are thrown away with the exception.
     */
    public final TextView thirdText;
    /**
     * Lookup 13 (ResourceIds.fourth_text). This is a plain reference with no copy and no listener;
     * changes made through it act on the live view in the tree.
     */
    public final TextView fourthText;
    /**
     * Lookup 14 (ResourceIds.fifth_text), the last of the five consecutive text lookups that begin
     * at lookup 10.
     */
    public final TextView fifthText;
    /**
     * Lookup 15 (ResourceIds.first_row), the first of eight LinearLayout fields. Lookups 15 to 27
     * follow a pattern of row, text and divider, and each row is searched from the root rather
     * than from the row before it.
     */
    public final LinearLayout firstRow;
    /**
     * Lookup 16 (ResourceIds.sixth_text). It is found between the first and second rows in the
     * chain, but the chain's order does not depend on where this view sits in the tree.
     */
    public final TextView sixthText;
    /**
     * Lookup 17 (ResourceIds.second_row); the row types are LinearLayout, so a LinearLayout
     * subclass under this ID also binds.
     */
    public final LinearLayout secondRow;
    /**
     * Lookup 18 (ResourceIds.first_divider). The field is declared as plain View, so a view of any
     * class under this ID binds. This step can fail only because the ID is absent, never because
     * of a cast.
     */
    public final View firstDivider;
    /**
     * Lookup 19 (ResourceIds.seventh_text), which follows the first divider in the repeating
     * pattern of row, text and divider.
     */
    public final TextView seventhText;
    /**
     * Lookup 20 (ResourceIds.third_row), and like the other rows it must be a LinearLayout or a
     * subclass of it.
     */
    public final LinearLayout thirdRow;
    /**
     * Lookup 21 (ResourceIds.second_divider); like every divider field it is typed as View and
     * accepts any view class.
     */
    public final View secondDivider;
    /**
     * Lookup 22 (ResourceIds.eighth_text). If this is the first absent ID, the exception message
     * names it and all 21 earlier results are dropped.
     */
    public final TextView eighthText;
    /**
     * Lookup 23 (ResourceIds.fourth_row), the fourth LinearLayout in the chain.
     */
    public final LinearLayout fourthRow;
    /**
     * Lookup 24 (ResourceIds.third_divider), which is typed as View, so only a missing ID can stop
     * bind at this step.
     */
    public final View thirdDivider;
    /**
     * Lookup 25 (ResourceIds.ninth_text), the last text lookup inside the pattern of rows and
     * dividers.
     */
    public final TextView ninthText;
    /**
     * Lookup 26 (ResourceIds.fifth_row), which closes the run of five rows that began at lookup
     * 15.
     */
    public final LinearLayout fifthRow;
    /**
     * Lookup 27 (ResourceIds.fourth_divider), the last divider in that run; the next divider
     * lookup is not until lookup 39.
     */
    public final View fourthDivider;
    /**
     * Lookup 28 (ResourceIds.tenth_text). A binding built by bind never holds null here, because
     * bind reaches the constructor only after this lookup has succeeded.
     */
    public final TextView tenthText;
    /**
     * Lookup 29 (ResourceIds.sixth_image). No field exists between fourthImage and this one, so
     * the image ordinals are not a dense count; bind uses exactly the IDs listed in it.
     */
    public final ImageView sixthImage;
    /**
     * Lookup 30 (ResourceIds.eleventh_text), the first of three consecutive TextView lookups.
     */
    public final TextView eleventhText;
    /**
     * Lookup 31 (ResourceIds.twelfth_text). Sharing the TextView type with its neighbours means an
     * argument mix-up would not be caught at compile time.
     */
    public final TextView twelfthText;
    /**
     * Lookup 32 (ResourceIds.thirteenth_text), the last text before the first Guideline lookup.
     */
    public final TextView thirteenthText;
    /**
     * Lookup 33 (ResourceIds.first_guideline). Guideline is a ConstraintLayout helper view, so it
     * is found with the same ID search as any other view and must be a Guideline or a subclass of
     * it.
     */
    public final Guideline firstGuideline;
    /**
     * Lookup 34 (ResourceIds.second_font_edit), the second FontChangeEditText in the chain.
     */
    public final FontChangeEditText secondFontEdit;
    /**
     * Lookup 35 (ResourceIds.seventh_image); any ImageView subclass under this ID is accepted by
     * the implicit cast.
     */
    public final ImageView seventhImage;
    /**
     * Lookup 36 (ResourceIds.second_constraint_layout), the second of seven ConstraintLayout
     * fields.
     */
    public final ConstraintLayout secondConstraintLayout;
    /**
     * Lookup 37 (ResourceIds.sixth_row). This row lookup sits between two ConstraintLayout
     * lookups, unlike the earlier rows, which alternate with texts and dividers.
     */
    public final LinearLayout sixthRow;
    /**
     * Lookup 38 (ResourceIds.third_constraint_layout). If it is missing, the message names this ID
     * even if later IDs are also absent, because bind stops at the first failure.
     */
    public final ConstraintLayout thirdConstraintLayout;
    /**
     * Lookup 39 (ResourceIds.fifth_divider), which is typed as View and so cannot fail on type.
     */
    public final View fifthDivider;
    /**
     * Lookup 40 (ResourceIds.seventh_row), the seventh of eight LinearLayout fields.
     */
    public final LinearLayout seventhRow;
    /**
     * Lookup 41 (ResourceIds.first_scroll). Views inside a ScrollView are still found by the
     * lookups around it, because each search walks the full subtree from the root. A ScrollView
     * subclass would also bind.
     */
    public final ScrollView firstScroll;
    /**
     * Lookup 42 (ResourceIds.second_guideline), and it must be a Guideline or a subclass of it.
     */
    public final Guideline secondGuideline;
    /**
     * Lookup 43 (ResourceIds.fourth_constraint_layout), which is found from the root like every
     * other field rather than from the views found before it.
     */
    public final ConstraintLayout fourthConstraintLayout;
    /**
     * Lookup 44 (ResourceIds.fourteenth_text), the first of three TextView lookups in a row.
     */
    public final TextView fourteenthText;
    /**
     * Lookup 45 (ResourceIds.fifteenth_text); the references on either side of it share its type,
     * so only the argument order keeps them apart.
     */
    public final TextView fifteenthText;
    /**
     * Lookup 46 (ResourceIds.sixteenth_text), the last text in that run of three.
     */
    public final TextView sixteenthText;
    /**
     * Lookup 47 (ResourceIds.eighth_image), which is reached only after 46 successful lookups.
     */
    public final ImageView eighthImage;
    /**
     * Lookup 48 (ResourceIds.fourth_icon_input), the first IconEditText since lookup 3; lookup 49
     * fills the next one.
     */
    public final IconEditText fourthIconInput;
    /**
     * Lookup 49 (ResourceIds.fifth_icon_input). Because it sits next to fourthIconInput with the
     * same type, swapping those two constructor arguments would compile unnoticed.
     */
    public final IconEditText fifthIconInput;
    /**
     * Lookup 50 (ResourceIds.region_spinner). It is declared as RegionCodeSpinner, so a view of
     * any other class under this ID throws ClassCastException at the assignment in bind.
     */
    public final RegionCodeSpinner regionSpinner;
    /**
     * Lookup 51 (ResourceIds.third_font_edit), the third FontChangeEditText.
     */
    public final FontChangeEditText thirdFontEdit;
    /**
     * Lookup 52 (ResourceIds.fifth_constraint_layout), and it must be a ConstraintLayout or a
     * subclass of it.
     */
    public final ConstraintLayout fifthConstraintLayout;
    /**
     * Lookup 53 (ResourceIds.sixth_divider). Its View type accepts any view class under the ID.
     */
    public final View sixthDivider;
    /**
     * Lookup 54 (ResourceIds.eighth_row), the last of the eight LinearLayout fields.
     */
    public final LinearLayout eighthRow;
    /**
     * Lookup 55 (ResourceIds.sixth_constraint_layout). It is found independently of the earlier
     * containers; bind never narrows a search to a container it already found.
     */
    public final ConstraintLayout sixthConstraintLayout;
    /**
     * Lookup 56 (ResourceIds.second_scroll), the second ScrollView. Views nested inside it are
     * still reached by the root-level searches.
     */
    public final ScrollView secondScroll;
    /**
     * Lookup 57 (ResourceIds.sixth_icon_input), which is reached only if all 56 earlier lookups
     * returned views.
     */
    public final IconEditText sixthIconInput;
    /**
     * Lookup 58 (ResourceIds.fourth_font_edit), the last FontChangeEditText lookup.
     */
    public final FontChangeEditText fourthFontEdit;
    /**
     * Lookup 59 (ResourceIds.ninth_image); any ImageView subclass under this ID satisfies the
     * cast.
     */
    public final ImageView ninthImage;
    /**
     * Lookup 60 (ResourceIds.seventh_constraint_layout), the last of the ConstraintLayout fields.
     */
    public final ConstraintLayout seventhConstraintLayout;
    /**
     * Lookup 61 (ResourceIds.seventh_icon_input), followed directly by the second spinner lookup.
     */
    public final IconEditText seventhIconInput;
    /**
     * Lookup 62 (ResourceIds.second_region_spinner). Two fields share the RegionCodeSpinner type,
     * so the argument order is what keeps them apart.
     */
    public final RegionCodeSpinner secondRegionSpinner;
    /**
     * Lookup 63 (ResourceIds.seventeenth_text), the first text lookup after the second spinner.
     */
    public final TextView seventeenthText;
    /**
     * Lookup 64 (ResourceIds.third_guideline), and it must be a Guideline or a subclass of it.
     */
    public final Guideline thirdGuideline;
    /**
     * Lookup 65 (ResourceIds.tenth_image). Lookup 66 follows with the same type, so these two
     * arguments could be crossed without a compile error.
     */
    public final ImageView tenthImage;
    /**
     * Lookup 66 (ResourceIds.eleventh_image), which is typed as ImageView.
     */
    public final ImageView eleventhImage;
    /**
     * Lookup 67 (ResourceIds.eighteenth_text), the first of four consecutive TextView lookups.
     */
    public final TextView eighteenthText;
    /**
     * Lookup 68 (ResourceIds.nineteenth_text). If this is the first absent ID, 67 views have been
     * found and are discarded when bind throws.
     */
    public final TextView nineteenthText;
    /**
     * Lookup 69 (ResourceIds.twentieth_text), the third text in that run.
     */
    public final TextView twentiethText;
    /**
     * Lookup 70 (ResourceIds.twenty_first_text), which closes the run of four texts.
     */
    public final TextView twentyFirstText;
    /**
     * Lookup 71 (ResourceIds.eighth_icon_input), the last IconEditText lookup in the chain.
     */
    public final IconEditText eighthIconInput;
    /**
     * Lookup 72 (ResourceIds.twelfth_image), the last ImageView lookup.
     */
    public final ImageView twelfthImage;
    /**
     * Lookup 73 (ResourceIds.twenty_second_text), the last of the TextView fields.
     */
    public final TextView twentySecondText;
    /**
     * Lookup 74 (ResourceIds.fourth_guideline), the last Guideline lookup.
     */
    public final Guideline fourthGuideline;
    /**
     * Lookup 75, the final one (ResourceIds.seventh_divider). It is typed as View, and when it
     * succeeds bind goes straight to the constructor call.
     */
    public final View seventhDivider;

    /**
     * Only stores references: it does no null check or type check and registers nothing on the
     * views. bind guarantees that every argument is non-null, but direct callers of this public
     * constructor get no such guarantee. The parameters follow the field declaration order, and
     * many share a type, so a reordered argument compiles and binds the wrong view.
     */
    public FormBinding2(RelativeLayout rootLayout, IconEditText firstIconInput, IconEditText secondIconInput, IconEditText thirdIconInput, ImageView firstImage, ConstraintLayout firstConstraintLayout, ImageView secondImage, FontChangeEditText firstFontEdit, ImageView thirdImage, ImageView fourthImage, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, LinearLayout firstRow, TextView sixthText, LinearLayout secondRow, View firstDivider, TextView seventhText, LinearLayout thirdRow, View secondDivider, TextView eighthText, LinearLayout fourthRow, View thirdDivider, TextView ninthText, LinearLayout fifthRow, View fourthDivider, TextView tenthText, ImageView sixthImage, TextView eleventhText, TextView twelfthText, TextView thirteenthText, Guideline firstGuideline, FontChangeEditText secondFontEdit, ImageView seventhImage, ConstraintLayout secondConstraintLayout, LinearLayout sixthRow, ConstraintLayout thirdConstraintLayout, View fifthDivider, LinearLayout seventhRow, ScrollView firstScroll, Guideline secondGuideline, ConstraintLayout fourthConstraintLayout, TextView fourteenthText, TextView fifteenthText, TextView sixteenthText, ImageView eighthImage, IconEditText fourthIconInput, IconEditText fifthIconInput, RegionCodeSpinner regionSpinner, FontChangeEditText thirdFontEdit, ConstraintLayout fifthConstraintLayout, View sixthDivider, LinearLayout eighthRow, ConstraintLayout sixthConstraintLayout, ScrollView secondScroll, IconEditText sixthIconInput, FontChangeEditText fourthFontEdit, ImageView ninthImage, ConstraintLayout seventhConstraintLayout, IconEditText seventhIconInput, RegionCodeSpinner secondRegionSpinner, TextView seventeenthText, Guideline thirdGuideline, ImageView tenthImage, ImageView eleventhImage, TextView eighteenthText, TextView nineteenthText, TextView twentiethText, TextView twentyFirstText, IconEditText eighthIconInput, ImageView twelfthImage, TextView twentySecondText, Guideline fourthGuideline, View seventhDivider) {
        this.rootLayout = rootLayout;
        this.firstIconInput = firstIconInput;
        this.secondIconInput = secondIconInput;
        this.thirdIconInput = thirdIconInput;
        this.firstImage = firstImage;
        this.firstConstraintLayout = firstConstraintLayout;
        this.secondImage = secondImage;
        this.firstFontEdit = firstFontEdit;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.firstRow = firstRow;
        this.sixthText = sixthText;
        this.secondRow = secondRow;
        this.firstDivider = firstDivider;
        this.seventhText = seventhText;
        this.thirdRow = thirdRow;
        this.secondDivider = secondDivider;
        this.eighthText = eighthText;
        this.fourthRow = fourthRow;
        this.thirdDivider = thirdDivider;
        this.ninthText = ninthText;
        this.fifthRow = fifthRow;
        this.fourthDivider = fourthDivider;
        this.tenthText = tenthText;
        this.sixthImage = sixthImage;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
        this.firstGuideline = firstGuideline;
        this.secondFontEdit = secondFontEdit;
        this.seventhImage = seventhImage;
        this.secondConstraintLayout = secondConstraintLayout;
        this.sixthRow = sixthRow;
        this.thirdConstraintLayout = thirdConstraintLayout;
        this.fifthDivider = fifthDivider;
        this.seventhRow = seventhRow;
        this.firstScroll = firstScroll;
        this.secondGuideline = secondGuideline;
        this.fourthConstraintLayout = fourthConstraintLayout;
        this.fourteenthText = fourteenthText;
        this.fifteenthText = fifteenthText;
        this.sixteenthText = sixteenthText;
        this.eighthImage = eighthImage;
        this.fourthIconInput = fourthIconInput;
        this.fifthIconInput = fifthIconInput;
        this.regionSpinner = regionSpinner;
        this.thirdFontEdit = thirdFontEdit;
        this.fifthConstraintLayout = fifthConstraintLayout;
        this.sixthDivider = sixthDivider;
        this.eighthRow = eighthRow;
        this.sixthConstraintLayout = sixthConstraintLayout;
        this.secondScroll = secondScroll;
        this.sixthIconInput = sixthIconInput;
        this.fourthFontEdit = fourthFontEdit;
        this.ninthImage = ninthImage;
        this.seventhConstraintLayout = seventhConstraintLayout;
        this.seventhIconInput = seventhIconInput;
        this.secondRegionSpinner = secondRegionSpinner;
        this.seventeenthText = seventeenthText;
        this.thirdGuideline = thirdGuideline;
        this.tenthImage = tenthImage;
        this.eleventhImage = eleventhImage;
        this.eighteenthText = eighteenthText;
        this.nineteenthText = nineteenthText;
        this.twentiethText = twentiethText;
        this.twentyFirstText = twentyFirstText;
        this.eighthIconInput = eighthIconInput;
        this.twelfthImage = twelfthImage;
        this.twentySecondText = twentySecondText;
        this.fourthGuideline = fourthGuideline;
        this.seventhDivider = seventhDivider;
    }

    /**
     * Combines inflation and binding in one call. bind's rules still apply, so a layout that lacks
     * any required ID makes this method throw after inflation.
     */
    public static FormBinding2 inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout resource is fixed, so this factory always builds the same view tree and only
        // the parent and the attach choice vary per call.
        int layoutId = LayoutIds2.form;
        // Passing parent lets LayoutInflater create layout params for the new root from the
        // parent. Passing false keeps the inflater from attaching the view, so it returns the
        // inflated root rather than parent, and bind needs that root.
        View root = inflater.inflate(layoutId, parent, false);
        // When attachToParent is true, parent must be non-null, or addView fails with a
        // NullPointerException. When it is false, parent may be null and the root gets no
        // parent-derived layout params.
        if (attachToParent) {
            // The view is attached before bind runs, so if bind throws, the inflated tree stays
            // added to parent.
            parent.addView(root);
        }
        // The returned binding's getRoot is this same root, whether or not it was attached.
        return bind(root);
    }

    // Looks up every required child in order; the first one missing is reported by its resource name.
    public static FormBinding2 bind(View view) {
        // id is reassigned just before each lookup and never after one that returned null. When
        // control falls out of the nested ifs, it therefore still holds the ID that failed.
        // Example: if first_icon_input and second_icon_input are found but third_icon_input is
        // not, id ends as ResourceIds.third_icon_input and that is the name reported.
        int id = ResourceIds.first_icon_input;
        // findChildViewById searches the descendants of view, not view itself, and returns null if
        // view is not a ViewGroup. That case makes this first lookup fail. Its generic result is
        // cast to the declared type at this assignment, so a view of the wrong class throws
        // ClassCastException here rather than taking the missing-view path.
        IconEditText firstIconInput = ViewBindings.findChildViewById(view, id);
        // Each if guards everything nested beneath it. A null here skips every remaining lookup
        // and lands on the exception code after the closing braces.
        if (firstIconInput != null) {
            id = ResourceIds.second_icon_input;
            IconEditText secondIconInput = ViewBindings.findChildViewById(view, id);
            if (secondIconInput != null) {
                id = ResourceIds.third_icon_input;
                IconEditText thirdIconInput = ViewBindings.findChildViewById(view, id);
                if (thirdIconInput != null) {
                    id = ResourceIds.first_image;
                    ImageView firstImage = ViewBindings.findChildViewById(view, id);
                    if (firstImage != null) {
                        id = ResourceIds.first_constraint_layout;
                        // A container is looked up like any leaf view; the later lookups still
                        // start from the root rather than from this layout.
                        ConstraintLayout firstConstraintLayout = ViewBindings.findChildViewById(view, id);
                        if (firstConstraintLayout != null) {
                            id = ResourceIds.second_image;
                            ImageView secondImage = ViewBindings.findChildViewById(view, id);
                            if (secondImage != null) {
                                id = ResourceIds.first_font_edit;
                                FontChangeEditText firstFontEdit = ViewBindings.findChildViewById(view, id);
                                if (firstFontEdit != null) {
                                    id = ResourceIds.third_image;
                                    ImageView thirdImage = ViewBindings.findChildViewById(view, id);
                                    if (thirdImage != null) {
                                        id = ResourceIds.fourth_image;
                                        ImageView fourthImage = ViewBindings.findChildViewById(view, id);
                                        if (fourthImage != null) {
                                            id = ResourceIds.first_text;
                                            TextView firstText = ViewBindings.findChildViewById(view, id);
                                            if (firstText != null) {
                                                id = ResourceIds.second_text;
                                                TextView secondText = ViewBindings.findChildViewById(view, id);
                                                if (secondText != null) {
                                                    id = ResourceIds.third_text;
                                                    TextView thirdText = ViewBindings.findChildViewById(view, id);
                                                    if (thirdText != null) {
                                                        id = ResourceIds.fourth_text;
                                                        TextView fourthText = ViewBindings.findChildViewById(view, id);
                                                        if (fourthText != null) {
                                                            id = ResourceIds.fifth_text;
                                                            TextView fifthText = ViewBindings.findChildViewById(view, id);
                                                            if (fifthText != null) {
                                                                id = ResourceIds.first_row;
                                                                LinearLayout firstRow = ViewBindings.findChildViewById(view, id);
                                                                if (firstRow != null) {
                                                                    id = ResourceIds.sixth_text;
                                                                    TextView sixthText = ViewBindings.findChildViewById(view, id);
                                                                    if (sixthText != null) {
                                                                        id = ResourceIds.second_row;
                                                                        LinearLayout secondRow = ViewBindings.findChildViewById(view, id);
                                                                        if (secondRow != null) {
                                                                            id = ResourceIds.first_divider;
                                                                            // The target type is plain View, so the implicit
                                                                            // cast cannot fail and only absence of the ID stops
                                                                            // bind here.
                                                                            View firstDivider = ViewBindings.findChildViewById(view, id);
                                                                            if (firstDivider != null) {
                                                                                id = ResourceIds.seventh_text;
                                                                                TextView seventhText = ViewBindings.findChildViewById(view, id);
                                                                                if (seventhText != null) {
                                                                                    id = ResourceIds.third_row;
                                                                                    LinearLayout thirdRow = ViewBindings.findChildViewById(view, id);
                                                                                    if (thirdRow != null) {
                                                                                        id = ResourceIds.second_divider;
                                                                                        View secondDivider = ViewBindings.findChildViewById(view, id);
                                                                                        if (secondDivider != null) {
                                                                                            id = ResourceIds.eighth_text;
                                                                                            TextView eighthText = ViewBindings.findChildViewById(view, id);
                                                                                            if (eighthText != null) {
                                                                                                id = ResourceIds.fourth_row;
                                                                                                LinearLayout fourthRow = ViewBindings.findChildViewById(view, id);
                                                                                                if (fourthRow != null) {
                                                                                                    id = ResourceIds.third_divider;
                                                                                                    View thirdDivider = ViewBindings.findChildViewById(view, id);
                                                                                                    if (thirdDivider != null) {
                                                                                                        id = ResourceIds.ninth_text;
                                                                                                        TextView ninthText = ViewBindings.findChildViewById(view, id);
                                                                                                        // Worked case: if ninth_text is the first missing
                                                                                                        // ID, lookups 1 to 24 succeed, id is
                                                                                                        // ResourceIds.ninth_text when control leaves the
                                                                                                        // chain, and the thrown message names that resource.
                                                                                                        // None of the 24 views already found is kept.
                                                                                                        if (ninthText != null) {
                                                                                                            id = ResourceIds.fifth_row;
                                                                                                            LinearLayout fifthRow = ViewBindings.findChildViewById(view, id);
                                                                                                            if (fifthRow != null) {
                                                                                                                id = ResourceIds.fourth_divider;
                                                                                                                View fourthDivider = ViewBindings.findChildViewById(view, id);
                                                                                                                if (fourthDivider != null) {
                                                                                                                    id = ResourceIds.tenth_text;
                                                                                                                    TextView tenthText = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (tenthText != null) {
                                                                                                                        id = ResourceIds.sixth_image;
                                                                                                                        ImageView sixthImage = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (sixthImage != null) {
                                                                                                                            id = ResourceIds.eleventh_text;
                                                                                                                            TextView eleventhText = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (eleventhText != null) {
                                                                                                                                id = ResourceIds.twelfth_text;
                                                                                                                                TextView twelfthText = ViewBindings.findChildViewById(view, id);
                                                                                                                                if (twelfthText != null) {
                                                                                                                                    id = ResourceIds.thirteenth_text;
                                                                                                                                    TextView thirteenthText = ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (thirteenthText != null) {
                                                                                                                                        id = ResourceIds.first_guideline;
                                                                                                                                        // Guideline is a View subclass from
                                                                                                                                        // ConstraintLayout, so it is found by the same ID
                                                                                                                                        // search. A view of another class under this ID
                                                                                                                                        // fails the cast at this assignment.
                                                                                                                                        Guideline firstGuideline = ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (firstGuideline != null) {
                                                                                                                                            id = ResourceIds.second_font_edit;
                                                                                                                                            FontChangeEditText secondFontEdit = ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (secondFontEdit != null) {
                                                                                                                                                id = ResourceIds.seventh_image;
                                                                                                                                                ImageView seventhImage = ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (seventhImage != null) {
                                                                                                                                                    id = ResourceIds.second_constraint_layout;
                                                                                                                                                    ConstraintLayout secondConstraintLayout = ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (secondConstraintLayout != null) {
                                                                                                                                                        id = ResourceIds.sixth_row;
                                                                                                                                                        LinearLayout sixthRow = ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (sixthRow != null) {
                                                                                                                                                            id = ResourceIds.third_constraint_layout;
                                                                                                                                                            ConstraintLayout thirdConstraintLayout = ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (thirdConstraintLayout != null) {
                                                                                                                                                                id = ResourceIds.fifth_divider;
                                                                                                                                                                View fifthDivider = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                if (fifthDivider != null) {
                                                                                                                                                                    id = ResourceIds.seventh_row;
                                                                                                                                                                    LinearLayout seventhRow = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                    if (seventhRow != null) {
                                                                                                                                                                        id = ResourceIds.first_scroll;
                                                                                                                                                                        // Each search restarts from the root, so the lookup
                                                                                                                                                                        // order is set by this chain alone and does not need
                                                                                                                                                                        // to follow the layout's tree order. Views inside
                                                                                                                                                                        // this ScrollView are reached by later lookups
                                                                                                                                                                        // without going through it.
                                                                                                                                                                        ScrollView firstScroll = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                        if (firstScroll != null) {
                                                                                                                                                                            id = ResourceIds.second_guideline;
                                                                                                                                                                            Guideline secondGuideline = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                            if (secondGuideline != null) {
                                                                                                                                                                                id = ResourceIds.fourth_constraint_layout;
                                                                                                                                                                                ConstraintLayout fourthConstraintLayout = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                if (fourthConstraintLayout != null) {
                                                                                                                                                                                    id = ResourceIds.fourteenth_text;
                                                                                                                                                                                    TextView fourteenthText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                    if (fourteenthText != null) {
                                                                                                                                                                                        id = ResourceIds.fifteenth_text;
                                                                                                                                                                                        TextView fifteenthText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                        if (fifteenthText != null) {
                                                                                                                                                                                            id = ResourceIds.sixteenth_text;
                                                                                                                                                                                            TextView sixteenthText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                            if (sixteenthText != null) {
                                                                                                                                                                                                id = ResourceIds.eighth_image;
                                                                                                                                                                                                ImageView eighthImage = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                if (eighthImage != null) {
                                                                                                                                                                                                    id = ResourceIds.fourth_icon_input;
                                                                                                                                                                                                    IconEditText fourthIconInput = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                    if (fourthIconInput != null) {
                                                                                                                                                                                                        id = ResourceIds.fifth_icon_input;
                                                                                                                                                                                                        IconEditText fifthIconInput = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                        if (fifthIconInput != null) {
                                                                                                                                                                                                            id = ResourceIds.region_spinner;
                                                                                                                                                                                                            // This assignment casts to RegionCodeSpinner. The
                                                                                                                                                                                                            // same ID resolved to a view of any other class
                                                                                                                                                                                                            // throws ClassCastException before the next ID is
                                                                                                                                                                                                            // tried.
                                                                                                                                                                                                            RegionCodeSpinner regionSpinner = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                            if (regionSpinner != null) {
                                                                                                                                                                                                                id = ResourceIds.third_font_edit;
                                                                                                                                                                                                                FontChangeEditText thirdFontEdit = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                if (thirdFontEdit != null) {
                                                                                                                                                                                                                    id = ResourceIds.fifth_constraint_layout;
                                                                                                                                                                                                                    ConstraintLayout fifthConstraintLayout = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                    if (fifthConstraintLayout != null) {
                                                                                                                                                                                                                        id = ResourceIds.sixth_divider;
                                                                                                                                                                                                                        View sixthDivider = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                        if (sixthDivider != null) {
                                                                                                                                                                                                                            id = ResourceIds.eighth_row;
                                                                                                                                                                                                                            LinearLayout eighthRow = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                            if (eighthRow != null) {
                                                                                                                                                                                                                                id = ResourceIds.sixth_constraint_layout;
                                                                                                                                                                                                                                ConstraintLayout sixthConstraintLayout = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                if (sixthConstraintLayout != null) {
                                                                                                                                                                                                                                    id = ResourceIds.second_scroll;
                                                                                                                                                                                                                                    ScrollView secondScroll = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                    if (secondScroll != null) {
                                                                                                                                                                                                                                        id = ResourceIds.sixth_icon_input;
                                                                                                                                                                                                                                        IconEditText sixthIconInput = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                        if (sixthIconInput != null) {
                                                                                                                                                                                                                                            id = ResourceIds.fourth_font_edit;
                                                                                                                                                                                                                                            FontChangeEditText fourthFontEdit = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                            if (fourthFontEdit != null) {
                                                                                                                                                                                                                                                id = ResourceIds.ninth_image;
                                                                                                                                                                                                                                                ImageView ninthImage = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                if (ninthImage != null) {
                                                                                                                                                                                                                                                    id = ResourceIds.seventh_constraint_layout;
                                                                                                                                                                                                                                                    ConstraintLayout seventhConstraintLayout = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                    if (seventhConstraintLayout != null) {
                                                                                                                                                                                                                                                        id = ResourceIds.seventh_icon_input;
                                                                                                                                                                                                                                                        IconEditText seventhIconInput = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                        if (seventhIconInput != null) {
                                                                                                                                                                                                                                                            id = ResourceIds.second_region_spinner;
                                                                                                                                                                                                                                                            // This is the second RegionCodeSpinner lookup. The
                                                                                                                                                                                                                                                            // variable names, not the types, keep it from being
                                                                                                                                                                                                                                                            // confused with regionSpinner at the constructor
                                                                                                                                                                                                                                                            // call.
                                                                                                                                                                                                                                                            RegionCodeSpinner secondRegionSpinner = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                            if (secondRegionSpinner != null) {
                                                                                                                                                                                                                                                                id = ResourceIds.seventeenth_text;
                                                                                                                                                                                                                                                                TextView seventeenthText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                if (seventeenthText != null) {
                                                                                                                                                                                                                                                                    id = ResourceIds.third_guideline;
                                                                                                                                                                                                                                                                    Guideline thirdGuideline = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                    if (thirdGuideline != null) {
                                                                                                                                                                                                                                                                        id = ResourceIds.tenth_image;
                                                                                                                                                                                                                                                                        ImageView tenthImage = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                        if (tenthImage != null) {
                                                                                                                                                                                                                                                                            id = ResourceIds.eleventh_image;
                                                                                                                                                                                                                                                                            ImageView eleventhImage = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                            if (eleventhImage != null) {
                                                                                                                                                                                                                                                                                id = ResourceIds.eighteenth_text;
                                                                                                                                                                                                                                                                                TextView eighteenthText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                if (eighteenthText != null) {
                                                                                                                                                                                                                                                                                    id = ResourceIds.nineteenth_text;
                                                                                                                                                                                                                                                                                    TextView nineteenthText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                    if (nineteenthText != null) {
                                                                                                                                                                                                                                                                                        id = ResourceIds.twentieth_text;
                                                                                                                                                                                                                                                                                        TextView twentiethText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                        if (twentiethText != null) {
                                                                                                                                                                                                                                                                                            id = ResourceIds.twenty_first_text;
                                                                                                                                                                                                                                                                                            TextView twentyFirstText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                            if (twentyFirstText != null) {
                                                                                                                                                                                                                                                                                                id = ResourceIds.eighth_icon_input;
                                                                                                                                                                                                                                                                                                IconEditText eighthIconInput = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                if (eighthIconInput != null) {
                                                                                                                                                                                                                                                                                                    id = ResourceIds.twelfth_image;
                                                                                                                                                                                                                                                                                                    ImageView twelfthImage = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                    if (twelfthImage != null) {
                                                                                                                                                                                                                                                                                                        id = ResourceIds.twenty_second_text;
                                                                                                                                                                                                                                                                                                        TextView twentySecondText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                        if (twentySecondText != null) {
                                                                                                                                                                                                                                                                                                            id = ResourceIds.fourth_guideline;
                                                                                                                                                                                                                                                                                                            Guideline fourthGuideline = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                            if (fourthGuideline != null) {
                                                                                                                                                                                                                                                                                                                id = ResourceIds.seventh_divider;
                                                                                                                                                                                                                                                                                                                // This is the final lookup. If it returns null, 74
                                                                                                                                                                                                                                                                                                                // views were already found, and the error still
                                                                                                                                                                                                                                                                                                                // names only seventh_divider.
                                                                                                                                                                                                                                                                                                                View seventhDivider = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                if (seventhDivider != null) {
                                                                                                                                                                                                                                                                                                                    // This is the only successful exit from bind. The
                                                                                                                                                                                                                                                                                                                    // root is cast to RelativeLayout here, after every
                                                                                                                                                                                                                                                                                                                    // child was found. The arguments must follow the
                                                                                                                                                                                                                                                                                                                    // constructor's parameter order exactly, and many
                                                                                                                                                                                                                                                                                                                    // adjacent parameters share a type. Example:
                                                                                                                                                                                                                                                                                                                    // swapping firstText and secondText would compile
                                                                                                                                                                                                                                                                                                                    // and bind each field to the other view. Calling
                                                                                                                                                                                                                                                                                                                    // bind twice on the same root gives two distinct
                                                                                                                                                                                                                                                                                                                    // binding objects that refer to the same views.
                                                                                                                                                                                                                                                                                                                    return new FormBinding2(
                                                                                                                                                                                                                                                                                                                            (RelativeLayout) view,
                                                                                                                                                                                                                                                                                                                            firstIconInput,
                                                                                                                                                                                                                                                                                                                            secondIconInput,
                                                                                                                                                                                                                                                                                                                            thirdIconInput,
                                                                                                                                                                                                                                                                                                                            firstImage,
                                                                                                                                                                                                                                                                                                                            firstConstraintLayout,
                                                                                                                                                                                                                                                                                                                            secondImage,
                                                                                                                                                                                                                                                                                                                            firstFontEdit,
                                                                                                                                                                                                                                                                                                                            thirdImage,
                                                                                                                                                                                                                                                                                                                            fourthImage,
                                                                                                                                                                                                                                                                                                                            firstText,
                                                                                                                                                                                                                                                                                                                            secondText,
                                                                                                                                                                                                                                                                                                                            thirdText,
                                                                                                                                                                                                                                                                                                                            fourthText,
                                                                                                                                                                                                                                                                                                                            fifthText,
                                                                                                                                                                                                                                                                                                                            firstRow,
                                                                                                                                                                                                                                                                                                                            sixthText,
                                                                                                                                                                                                                                                                                                                            secondRow,
                                                                                                                                                                                                                                                                                                                            firstDivider,
                                                                                                                                                                                                                                                                                                                            seventhText,
                                                                                                                                                                                                                                                                                                                            thirdRow,
                                                                                                                                                                                                                                                                                                                            secondDivider,
                                                                                                                                                                                                                                                                                                                            eighthText,
                                                                                                                                                                                                                                                                                                                            fourthRow,
                                                                                                                                                                                                                                                                                                                            thirdDivider,
                                                                                                                                                                                                                                                                                                                            ninthText,
                                                                                                                                                                                                                                                                                                                            fifthRow,
                                                                                                                                                                                                                                                                                                                            fourthDivider,
                                                                                                                                                                                                                                                                                                                            tenthText,
                                                                                                                                                                                                                                                                                                                            sixthImage,
                                                                                                                                                                                                                                                                                                                            eleventhText,
                                                                                                                                                                                                                                                                                                                            twelfthText,
                                                                                                                                                                                                                                                                                                                            thirteenthText,
                                                                                                                                                                                                                                                                                                                            firstGuideline,
                                                                                                                                                                                                                                                                                                                            secondFontEdit,
                                                                                                                                                                                                                                                                                                                            seventhImage,
                                                                                                                                                                                                                                                                                                                            secondConstraintLayout,
                                                                                                                                                                                                                                                                                                                            sixthRow,
                                                                                                                                                                                                                                                                                                                            thirdConstraintLayout,
                                                                                                                                                                                                                                                                                                                            fifthDivider,
                                                                                                                                                                                                                                                                                                                            seventhRow,
                                                                                                                                                                                                                                                                                                                            firstScroll,
                                                                                                                                                                                                                                                                                                                            secondGuideline,
                                                                                                                                                                                                                                                                                                                            fourthConstraintLayout,
                                                                                                                                                                                                                                                                                                                            fourteenthText,
                                                                                                                                                                                                                                                                                                                            fifteenthText,
                                                                                                                                                                                                                                                                                                                            sixteenthText,
                                                                                                                                                                                                                                                                                                                            eighthImage,
                                                                                                                                                                                                                                                                                                                            fourthIconInput,
                                                                                                                                                                                                                                                                                                                            fifthIconInput,
                                                                                                                                                                                                                                                                                                                            regionSpinner,
                                                                                                                                                                                                                                                                                                                            thirdFontEdit,
                                                                                                                                                                                                                                                                                                                            fifthConstraintLayout,
                                                                                                                                                                                                                                                                                                                            sixthDivider,
                                                                                                                                                                                                                                                                                                                            eighthRow,
                                                                                                                                                                                                                                                                                                                            sixthConstraintLayout,
                                                                                                                                                                                                                                                                                                                            secondScroll,
                                                                                                                                                                                                                                                                                                                            sixthIconInput,
                                                                                                                                                                                                                                                                                                                            fourthFontEdit,
                                                                                                                                                                                                                                                                                                                            ninthImage,
                                                                                                                                                                                                                                                                                                                            seventhConstraintLayout,
                                                                                                                                                                                                                                                                                                                            seventhIconInput,
                                                                                                                                                                                                                                                                                                                            secondRegionSpinner,
                                                                                                                                                                                                                                                                                                                            seventeenthText,
                                                                                                                                                                                                                                                                                                                            thirdGuideline,
                                                                                                                                                                                                                                                                                                                            tenthImage,
                                                                                                                                                                                                                                                                                                                            eleventhImage,
                                                                                                                                                                                                                                                                                                                            eighteenthText,
                                                                                                                                                                                                                                                                                                                            nineteenthText,
                                                                                                                                                                                                                                                                                                                            twentiethText,
                                                                                                                                                                                                                                                                                                                            twentyFirstText,
                                                                                                                                                                                                                                                                                                                            eighthIconInput,
                                                                                                                                                                                                                                                                                                                            twelfthImage,
                                                                                                                                                                                                                                                                                                                            twentySecondText,
                                                                                                                                                                                                                                                                                                                            fourthGuideline,
                                                                                                                                                                                                                                                                                                                            seventhDivider
                                                                                                                                                                                                                                                                                                                    );
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, with id holding that lookup's constant.
        // getResourceName returns the full package:type/entry form, and for an ID that the
        // resources do not contain it throws Resources.NotFoundException instead.
        String missingId = view.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, not as a checked exception.
        // inflate does not catch it, so it reaches the caller of inflate or bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * ViewBinding requires this method; it lets callers treat this binding like any other
     * ViewBinding.
     */
    @Override
    public RelativeLayout getRoot() {
        // Returns the view that bind received, typed as RelativeLayout. It is the same object the
        // caller passed in or that inflate created.
        return rootLayout;
    }
}
