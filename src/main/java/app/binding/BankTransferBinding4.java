/*
 * Binds the views of one inflated layout to typed fields. inflate() inflates LayoutIds2.s4 and
 * hands the root to bind(), which looks up 68 required descendants by ResourceIds constants in a
 * fixed order. bind() stops at the first lookup that finds nothing and throws a
 * NullPointerException naming that ID. Only when every lookup succeeds does bind() call the
 * constructor with the root, cast to ConstraintLayout, and all 68 views, which it stores in public
 * final fields. getRoot() returns that root to meet the ViewBinding contract.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds2;
import app.res.ResourceIds;
import com.yh.dbj.view.BankTransferInfo;

public final class BankTransferBinding4 implements ViewBinding {
    /**
     * The layout root. bind() casts the view it is given to ConstraintLayout and stores it here,
     * so getRoot() returns the same object that was inflated or passed in. A root of another class
     * makes bind() throw ClassCastException, but only after all 68 child lookups have passed.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * First lookup in bind(), under ResourceIds.i. Because id starts at this constant, a layout
     * lacking this view fails with the name of ResourceIds.i before any other view is checked.
     */
    @NonNull
    public final TextView accountText;
    /**
     * Second lookup, under ResourceIds.j. It runs only when accountText was found, so a layout
     * missing both views reports only ResourceIds.i.
     */
    @NonNull
    public final TextView amountText;
    /**
     * Third lookup, ResourceIds.o. If accountText and amountText exist but this view does not, id
     * still holds ResourceIds.o when the nested ifs fall through, so the exception names it.
     */
    @NonNull
    public final TextView countText;
    /**
     * Fourth lookup, ResourceIds.p. When the binding is built through bind() this field is never
     * null, because bind() throws rather than return with any view missing.
     */
    @NonNull
    public final TextView dateText;
    /**
     * Fifth lookup, ResourceIds.r0. The generic result of findChildViewById is cast to TextView at
     * the assignment in bind(), so a view of another class under this ID throws ClassCastException
     * instead of the missing-view error.
     */
    @NonNull
    public final TextView feeAccountText;
    /**
     * Sixth lookup, ResourceIds.t0. It ends the opening run of six TextView lookups, which all
     * come before the first image.
     */
    @NonNull
    public final TextView feeText;
    /**
     * Seventh lookup, ResourceIds.F1, and the first ImageView. It is a separate field from
     * iconImage2 (ResourceIds.lv), which is found much later.
     */
    @NonNull
    public final ImageView iconImage;
    /**
     * Eighth lookup, ResourceIds.P1. It is held as a plain View, so any view class under that ID
     * passes the cast, and only absence makes bind() fail here.
     */
    @NonNull
    public final View divider1;
    /**
     * Ninth lookup, ResourceIds.V1. Unlike divider1 it is declared as ImageView, so the view under
     * this ID must be an ImageView or a subclass of it.
     */
    @NonNull
    public final ImageView divider2;
    /**
     * Tenth lookup, ResourceIds.Y1, a ConstraintLayout somewhere under the root. findChildViewById
     * searches descendants, so views nested inside this container are still reachable by the later
     * lookups.
     */
    @NonNull
    public final ConstraintLayout bankAcceptLayout;
    /**
     * Eleventh lookup, ResourceIds.Z1. Like divider2 and divider4 it must be an ImageView for the
     * assignment in bind() to succeed.
     */
    @NonNull
    public final ImageView divider3;
    /**
     * Twelfth lookup, ResourceIds.g2. It is a different view from toNameText and transferNameText,
     * which come from ResourceIds.Ft and ResourceIds.Pt.
     */
    @NonNull
    public final TextView nameText;
    /**
     * Thirteenth lookup, ResourceIds.s4. Do not confuse it with LayoutIds2.s4, the layout constant
     * that inflate() passes to the inflater; that one is read from a different class.
     */
    @NonNull
    public final TextView feeExplainText;
    /**
     * Fourteenth lookup, ResourceIds.t6. It is followed directly by limitExplainText and limitIcon
     * at u6 and w6.
     */
    @NonNull
    public final TextView limitText;
    /**
     * Fifteenth lookup, ResourceIds.u6. It runs only if limitText was found, so a layout missing
     * both reports ResourceIds.t6.
     */
    @NonNull
    public final TextView limitExplainText;
    /**
     * Sixteenth lookup, ResourceIds.w6. It is typed TextView, so the view under this ID must be a
     * TextView or a subclass of it, or the assignment in bind() throws ClassCastException.
     */
    @NonNull
    public final TextView limitIcon;
    /**
     * Seventeenth lookup, ResourceIds.B6, an ImageView. A failure at this point means all sixteen
     * lookups before it succeeded.
     */
    @NonNull
    public final ImageView mediumImage;
    /**
     * Eighteenth lookup, ResourceIds.I6. It is a separate view from amountText (ResourceIds.j), so
     * code that writes to one does not change the other.
     */
    @NonNull
    public final TextView moneyText;
    /**
     * Nineteenth lookup, ResourceIds.H8. A Guideline is ConstraintLayout's invisible positioning
     * helper, but it is still a View, so it is found and type-checked the same way as the visible
     * children.
     */
    @NonNull
    public final Guideline payEndGuideline;
    /**
     * Twentieth lookup, ResourceIds.J8. It is the first of three ConstraintLayouts looked up back
     * to back, with payLayout and payContentLayout after it.
     */
    @NonNull
    public final ConstraintLayout payExplainLayout;
    /**
     * Twenty-first lookup, ResourceIds.K8. Each container in this binding is required, even if
     * callers only use the views inside it.
     */
    @NonNull
    public final ConstraintLayout payLayout;
    /**
     * Twenty-second lookup, ResourceIds.L8, and the last of the J8, K8 and L8 run of containers.
     */
    @NonNull
    public final ConstraintLayout payContentLayout;
    /**
     * Twenty-third lookup, ResourceIds.za, cast to ImageView like the other dividers except
     * divider1.
     */
    @NonNull
    public final ImageView divider4;
    /**
     * Twenty-fourth lookup, ResourceIds.Ud, another Guideline. Like payEndGuideline it must be
     * present in the layout even though it draws nothing.
     */
    @NonNull
    public final Guideline cardLeftGuideline;
    /**
     * Twenty-fifth lookup, ResourceIds.je. It is one of three status fields, with statusText2 at
     * ResourceIds.ov and statusText3 at ResourceIds.Qz, and each is a separate TextView.
     */
    @NonNull
    public final TextView statusText;
    /**
     * Twenty-sixth lookup, ResourceIds.Ij. It is a ConstraintLayout and is required like every
     * other container here.
     */
    @NonNull
    public final ConstraintLayout cardRightLayout;
    /**
     * Twenty-seventh lookup, ResourceIds.rm, typed as the project's BankTransferInfo view class.
     * The view under this ID must be that class or a subclass of it for the cast in bind() to
     * pass.
     */
    @NonNull
    public final BankTransferInfo fromAccountInfo;
    /**
     * Twenty-eighth lookup, ResourceIds.tm. This guideline and fromRightGuideline (ResourceIds.vm)
     * are looked up on either side of fromNameInfo.
     */
    @NonNull
    public final Guideline fromLeftGuideline;
    /**
     * Twenty-ninth lookup, ResourceIds.um, and the second BankTransferInfo. It is checked only
     * after fromAccountInfo and fromLeftGuideline were found.
     */
    @NonNull
    public final BankTransferInfo fromNameInfo;
    /**
     * Thirtieth lookup, ResourceIds.vm, a Guideline that must exist even though it has no visible
     * content.
     */
    @NonNull
    public final Guideline fromRightGuideline;
    /**
     * Thirty-first lookup, ResourceIds.ym, and the third BankTransferInfo. It must be of that
     * class, like fromAccountInfo and fromNameInfo.
     */
    @NonNull
    public final BankTransferInfo fromInfo;
    /**
     * Thirty-second lookup, ResourceIds.zm, and the fourth and last BankTransferInfo. It is a
     * different view from the payNoteLayout container, which is found later at ResourceIds.sp.
     */
    @NonNull
    public final BankTransferInfo payNoteInfo;
    /**
     * Thirty-third lookup, ResourceIds.Bm, a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout payTypeLayout;
    /**
     * Thirty-fourth lookup, ResourceIds.Im. It is separate from the volLayout container at
     * ResourceIds.Xt, which is looked up nineteen steps later.
     */
    @NonNull
    public final TextView volText;
    /**
     * Thirty-fifth lookup, ResourceIds.Km. It is a separate view from toPayText and
     * transferPayText.
     */
    @NonNull
    public final TextView payText;
    /**
     * Thirty-sixth lookup, ResourceIds.sp, a ConstraintLayout that is distinct from payNoteInfo.
     */
    @NonNull
    public final ConstraintLayout payNoteLayout;
    /**
     * Thirty-seventh lookup, ResourceIds.tp, and the last view checked before the run of
     * to-prefixed views.
     */
    @NonNull
    public final TextView receiveTimeText;
    /**
     * Thirty-eighth lookup, ResourceIds.Ft. It opens the run of to-prefixed views (Ft through Kt)
     * that comes before the transfer-prefixed views.
     */
    @NonNull
    public final TextView toNameText;
    /**
     * Thirty-ninth lookup, ResourceIds.Ht. It is a LinearLayout, while most containers in this
     * binding are ConstraintLayouts, so code that sets its layout params must use the LinearLayout
     * type.
     */
    @NonNull
    public final LinearLayout tolayout;
    /**
     * Fortieth lookup, ResourceIds.It. It is checked only after tolayout was found.
     */
    @NonNull
    public final TextView toPayText;
    /**
     * Forty-first lookup, ResourceIds.Jt. It is held as a plain View, so any view class under this
     * ID passes the cast.
     */
    @NonNull
    public final View toPayImage;
    /**
     * Forty-second lookup, ResourceIds.Kt, and the last of the to-prefixed run.
     */
    @NonNull
    public final TextView toRightText;
    /**
     * Forty-third lookup, ResourceIds.Mt, a LinearLayout. It is the first of the transfer-prefixed
     * views, which run through ResourceIds.Wt.
     */
    @NonNull
    public final LinearLayout transferAccountLayout;
    /**
     * Forty-fourth lookup, ResourceIds.Nt. Its counterpart transfer_on_TipsText is found eight
     * steps later at ResourceIds.Wt.
     */
    @NonNull
    public final TextView transfer_all_TipsText;
    /**
     * Forty-fifth lookup, ResourceIds.Ot, held as a plain View like toPayImage and
     * transferPayImage.
     */
    @NonNull
    public final View transferImage;
    /**
     * Forty-sixth lookup, ResourceIds.Pt. It must be a TextView.
     */
    @NonNull
    public final TextView transferNameText;
    /**
     * Forty-seventh lookup, ResourceIds.Rt, a LinearLayout.
     */
    @NonNull
    public final LinearLayout transferPayNameLayout;
    /**
     * Forty-eighth lookup, ResourceIds.St. It is checked only after transferPayNameLayout was
     * found.
     */
    @NonNull
    public final TextView transferPayText;
    /**
     * Forty-ninth lookup, ResourceIds.Tt. As a plain View it accepts any view class, so only
     * absence fails here.
     */
    @NonNull
    public final View transferPayImage;
    /**
     * Fiftieth lookup, ResourceIds.Ut. It must be a TextView.
     */
    @NonNull
    public final TextView transferRightText;
    /**
     * Fifty-first lookup, ResourceIds.Vt, a LinearLayout.
     */
    @NonNull
    public final LinearLayout transferPrayLayout;
    /**
     * Fifty-second lookup, ResourceIds.Wt, and the last of the transfer-prefixed run.
     */
    @NonNull
    public final TextView transfer_on_TipsText;
    /**
     * Fifty-third lookup, ResourceIds.Xt, a ConstraintLayout that is separate from volText.
     */
    @NonNull
    public final ConstraintLayout volLayout;
    /**
     * Fifty-fourth lookup, ResourceIds.dv, an ImageView.
     */
    @NonNull
    public final ImageView actionImage;
    /**
     * Fifty-fifth lookup, ResourceIds.ev, a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout actionLayout;
    /**
     * Fifty-sixth lookup, ResourceIds.lv. It is a different ImageView from iconImage
     * (ResourceIds.F1), so writes to one do not affect the other.
     */
    @NonNull
    public final ImageView iconImage2;
    /**
     * Fifty-seventh lookup, ResourceIds.nv, a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout iconLayout;
    /**
     * Fifty-eighth lookup, ResourceIds.ov, the second of the three status TextViews.
     */
    @NonNull
    public final TextView statusText2;
    /**
     * Fifty-ninth lookup, ResourceIds.pv. It is a TextView and is required like every other field.
     */
    @NonNull
    public final TextView bottomSpaceText;
    /**
     * Sixtieth lookup, ResourceIds.qv. It must be a TextView.
     */
    @NonNull
    public final TextView topText;
    /**
     * Sixty-first lookup, ResourceIds.rv, a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout headerLayout;
    /**
     * Sixty-second lookup, ResourceIds.sv.
     */
    @NonNull
    public final TextView titleText;
    /**
     * Sixty-third lookup, ResourceIds.tv.
     */
    @NonNull
    public final TextView panelText;
    /**
     * Sixty-fourth lookup, ResourceIds.uv.
     */
    @NonNull
    public final TextView contentText;
    /**
     * Sixty-fifth lookup, ResourceIds.vv. It is the last of the consecutive rv through vv run of
     * IDs.
     */
    @NonNull
    public final TextView checkText;
    /**
     * Sixty-sixth lookup, ResourceIds.Mz. It is not next to countText (ResourceIds.o, the third
     * lookup), so the two are checked far apart in bind().
     */
    @NonNull
    public final TextView countExplainText;
    /**
     * Sixty-seventh lookup, ResourceIds.Nz, a LinearLayout.
     */
    @NonNull
    public final LinearLayout resultStatusLayout;
    /**
     * Sixty-eighth and last lookup, ResourceIds.Qz. bind() builds the binding only after this
     * lookup succeeds, so a failure here means the other 67 views were all found.
     */
    @NonNull
    public final TextView statusText3;


    public BankTransferBinding4(@NonNull ConstraintLayout rootLayout,
                                @NonNull TextView accountText,
                                @NonNull TextView amountText,
                                @NonNull TextView countText,
                                @NonNull TextView dateText,
                                @NonNull TextView feeAccountText,
                                @NonNull TextView feeText,
                                @NonNull ImageView iconImage,
                                @NonNull View divider1,
                                @NonNull ImageView divider2,
                                @NonNull ConstraintLayout bankAcceptLayout,
                                @NonNull ImageView divider3,
                                @NonNull TextView nameText,
                                @NonNull TextView feeExplainText,
                                @NonNull TextView limitText,
                                @NonNull TextView limitExplainText,
                                @NonNull TextView limitIcon,
                                @NonNull ImageView mediumImage,
                                @NonNull TextView moneyText,
                                @NonNull Guideline payEndGuideline,
                                @NonNull ConstraintLayout payExplainLayout,
                                @NonNull ConstraintLayout payLayout,
                                @NonNull ConstraintLayout payContentLayout,
                                @NonNull ImageView divider4,
                                @NonNull Guideline cardLeftGuideline,
                                @NonNull TextView statusText,
                                @NonNull ConstraintLayout cardRightLayout,
                                @NonNull BankTransferInfo fromAccountInfo,
                                @NonNull Guideline fromLeftGuideline,
                                @NonNull BankTransferInfo fromNameInfo,
                                @NonNull Guideline fromRightGuideline,
                                @NonNull BankTransferInfo fromInfo,
                                @NonNull BankTransferInfo payNoteInfo,
                                @NonNull ConstraintLayout payTypeLayout,
                                @NonNull TextView volText,
                                @NonNull TextView payText,
                                @NonNull ConstraintLayout payNoteLayout,
                                @NonNull TextView receiveTimeText,
                                @NonNull TextView toNameText,
                                @NonNull LinearLayout tolayout,
                                @NonNull TextView toPayText,
                                @NonNull View toPayImage,
                                @NonNull TextView toRightText,
                                @NonNull LinearLayout transferAccountLayout,
                                @NonNull TextView transfer_all_TipsText,
                                @NonNull View transferImage,
                                @NonNull TextView transferNameText,
                                @NonNull LinearLayout transferPayNameLayout,
                                @NonNull TextView transferPayText,
                                @NonNull View transferPayImage,
                                @NonNull TextView transferRightText,
                                @NonNull LinearLayout transferPrayLayout,
                                @NonNull TextView transfer_on_TipsText,
                                @NonNull ConstraintLayout volLayout,
                                @NonNull ImageView actionImage,
                                @NonNull ConstraintLayout actionLayout,
                                @NonNull ImageView iconImage2,
                                @NonNull ConstraintLayout iconLayout,
                                @NonNull TextView statusText2,
                                @NonNull TextView bottomSpaceText,
                                @NonNull TextView topText,
                                @NonNull ConstraintLayout headerLayout,
                                @NonNull TextView titleText,
                                @NonNull TextView panelText,
                                @NonNull TextView contentText,
                                @NonNull TextView checkText,
                                @NonNull TextView countExplainText,
                                @NonNull LinearLayout resultStatusLayout,
                                @NonNull TextView statusText3) {
        // These are plain assignments with no validation. Every field is final, so a binding
        // cannot be pointed at other views after it is constructed.
        this.rootLayout = rootLayout;
        this.accountText = accountText;
        this.amountText = amountText;
        this.countText = countText;
        this.dateText = dateText;
        this.feeAccountText = feeAccountText;
        this.feeText = feeText;
        this.iconImage = iconImage;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.bankAcceptLayout = bankAcceptLayout;
        this.divider3 = divider3;
        this.nameText = nameText;
        this.feeExplainText = feeExplainText;
        this.limitText = limitText;
        this.limitExplainText = limitExplainText;
        this.limitIcon = limitIcon;
        this.mediumImage = mediumImage;
        this.moneyText = moneyText;
        this.payEndGuideline = payEndGuideline;
        this.payExplainLayout = payExplainLayout;
        this.payLayout = payLayout;
        this.payContentLayout = payContentLayout;
        this.divider4 = divider4;
        this.cardLeftGuideline = cardLeftGuideline;
        this.statusText = statusText;
        this.cardRightLayout = cardRightLayout;
        this.fromAccountInfo = fromAccountInfo;
        this.fromLeftGuideline = fromLeftGuideline;
        this.fromNameInfo = fromNameInfo;
        this.fromRightGuideline = fromRightGuideline;
        this.fromInfo = fromInfo;
        this.payNoteInfo = payNoteInfo;
        this.payTypeLayout = payTypeLayout;
        this.volText = volText;
        this.payText = payText;
        this.payNoteLayout = payNoteLayout;
        this.receiveTimeText = receiveTimeText;
        this.toNameText = toNameText;
        this.tolayout = tolayout;
        this.toPayText = toPayText;
        this.toPayImage = toPayImage;
        this.toRightText = toRightText;
        this.transferAccountLayout = transferAccountLayout;
        this.transfer_all_TipsText = transfer_all_TipsText;
        this.transferImage = transferImage;
        this.transferNameText = transferNameText;
        this.transferPayNameLayout = transferPayNameLayout;
        this.transferPayText = transferPayText;
        this.transferPayImage = transferPayImage;
        this.transferRightText = transferRightText;
        this.transferPrayLayout = transferPrayLayout;
        this.transfer_on_TipsText = transfer_on_TipsText;
        this.volLayout = volLayout;
        this.actionImage = actionImage;
        this.actionLayout = actionLayout;
        this.iconImage2 = iconImage2;
        this.iconLayout = iconLayout;
        this.statusText2 = statusText2;
        this.bottomSpaceText = bottomSpaceText;
        this.topText = topText;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.panelText = panelText;
        this.contentText = contentText;
        this.checkText = checkText;
        this.countExplainText = countExplainText;
        this.resultStatusLayout = resultStatusLayout;
        this.statusText3 = statusText3;
    }

    /**
     * Walks 68 nested lookups under view. Each lookup runs only if the previous one found its
     * view, so the failure point follows the fixed order of the fields. On success it returns a
     * new binding, and at the first absence it leaves the nest and throws. It neither inflates nor
     * attaches anything, so view may come from inflate() or from a layout inflated elsewhere.
     */
    @NonNull
    public static BankTransferBinding4 bind(@NonNull View view) {
        // id is reassigned before every lookup, so after a failed check it still holds the
        // constant just tried. The error path at the end relies on this instead of tracking which
        // branch failed.
        int id = ResourceIds.i;
        // findChildViewById is generic, and the cast to the declared type happens at this
        // assignment. A view of the wrong class therefore throws ClassCastException here rather
        // than yielding null.
        TextView accountText = ViewBindings.findChildViewById(view, id);
        // A null result skips the whole rest of the nest. With id still equal to ResourceIds.i,
        // control drops straight to the exception.
        if (accountText != null) {
            id = ResourceIds.j;
            TextView amountText = ViewBindings.findChildViewById(view, id);
            if (amountText != null) {
                id = ResourceIds.o;
                TextView countText = ViewBindings.findChildViewById(view, id);
                if (countText != null) {
                    id = ResourceIds.p;
                    TextView dateText = ViewBindings.findChildViewById(view, id);
                    if (dateText != null) {
                        id = ResourceIds.r0;
                        TextView feeAccountText = ViewBindings.findChildViewById(view, id);
                        if (feeAccountText != null) {
                            id = ResourceIds.t0;
                            TextView feeText = ViewBindings.findChildViewById(view, id);
                            if (feeText != null) {
                                id = ResourceIds.F1;
                                ImageView iconImage = ViewBindings.findChildViewById(view, id);
                                if (iconImage != null) {
                                    id = ResourceIds.P1;
                                    View divider1 = ViewBindings.findChildViewById(view, id);
                                    if (divider1 != null) {
                                        id = ResourceIds.V1;
                                        ImageView divider2 = ViewBindings.findChildViewById(view, id);
                                        if (divider2 != null) {
                                            id = ResourceIds.Y1;
                                            ConstraintLayout bankAcceptLayout = ViewBindings.findChildViewById(view, id);
                                            if (bankAcceptLayout != null) {
                                                id = ResourceIds.Z1;
                                                ImageView divider3 = ViewBindings.findChildViewById(view, id);
                                                if (divider3 != null) {
                                                    id = ResourceIds.g2;
                                                    TextView nameText = ViewBindings.findChildViewById(view, id);
                                                    if (nameText != null) {
                                                        id = ResourceIds.s4;
                                                        TextView feeExplainText = ViewBindings.findChildViewById(view, id);
                                                        if (feeExplainText != null) {
                                                            id = ResourceIds.t6;
                                                            TextView limitText = ViewBindings.findChildViewById(view, id);
                                                            if (limitText != null) {
                                                                id = ResourceIds.u6;
                                                                TextView limitExplainText = ViewBindings.findChildViewById(view, id);
                                                                if (limitExplainText != null) {
                                                                    id = ResourceIds.w6;
                                                                    TextView limitIcon = ViewBindings.findChildViewById(view, id);
                                                                    if (limitIcon != null) {
                                                                        id = ResourceIds.B6;
                                                                        ImageView mediumImage = ViewBindings.findChildViewById(view, id);
                                                                        if (mediumImage != null) {
                                                                            id = ResourceIds.I6;
                                                                            TextView moneyText = ViewBindings.findChildViewById(view, id);
                                                                            if (moneyText != null) {
                                                                                id = ResourceIds.H8;
                                                                                // Guidelines go through the same lookup and the same
                                                                                // assignment cast as visible views.
                                                                                Guideline payEndGuideline = ViewBindings.findChildViewById(view, id);
                                                                                if (payEndGuideline != null) {
                                                                                    id = ResourceIds.J8;
                                                                                    ConstraintLayout payExplainLayout = ViewBindings.findChildViewById(view, id);
                                                                                    if (payExplainLayout != null) {
                                                                                        id = ResourceIds.K8;
                                                                                        ConstraintLayout payLayout = ViewBindings.findChildViewById(view, id);
                                                                                        if (payLayout != null) {
                                                                                            id = ResourceIds.L8;
                                                                                            ConstraintLayout payContentLayout = ViewBindings.findChildViewById(view, id);
                                                                                            if (payContentLayout != null) {
                                                                                                id = ResourceIds.za;
                                                                                                ImageView divider4 = ViewBindings.findChildViewById(view, id);
                                                                                                if (divider4 != null) {
                                                                                                    id = ResourceIds.Ud;
                                                                                                    Guideline cardLeftGuideline = ViewBindings.findChildViewById(view, id);
                                                                                                    if (cardLeftGuideline != null) {
                                                                                                        id = ResourceIds.je;
                                                                                                        TextView statusText = ViewBindings.findChildViewById(view, id);
                                                                                                        if (statusText != null) {
                                                                                                            id = ResourceIds.Ij;
                                                                                                            ConstraintLayout cardRightLayout = ViewBindings.findChildViewById(view, id);
                                                                                                            if (cardRightLayout != null) {
                                                                                                                id = ResourceIds.rm;
                                                                                                                BankTransferInfo fromAccountInfo = ViewBindings.findChildViewById(view, id);
                                                                                                                if (fromAccountInfo != null) {
                                                                                                                    id = ResourceIds.tm;
                                                                                                                    Guideline fromLeftGuideline = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (fromLeftGuideline != null) {
                                                                                                                        id = ResourceIds.um;
                                                                                                                        BankTransferInfo fromNameInfo = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (fromNameInfo != null) {
                                                                                                                            id = ResourceIds.vm;
                                                                                                                            Guideline fromRightGuideline = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (fromRightGuideline != null) {
                                                                                                                                id = ResourceIds.ym;
                                                                                                                                BankTransferInfo fromInfo = ViewBindings.findChildViewById(view, id);
                                                                                                                                if (fromInfo != null) {
                                                                                                                                    id = ResourceIds.zm;
                                                                                                                                    BankTransferInfo payNoteInfo = ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (payNoteInfo != null) {
                                                                                                                                        id = ResourceIds.Bm;
                                                                                                                                        ConstraintLayout payTypeLayout = ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (payTypeLayout != null) {
                                                                                                                                            id = ResourceIds.Im;
                                                                                                                                            TextView volText = ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (volText != null) {
                                                                                                                                                id = ResourceIds.Km;
                                                                                                                                                TextView payText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (payText != null) {
                                                                                                                                                    id = ResourceIds.sp;
                                                                                                                                                    ConstraintLayout payNoteLayout = ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (payNoteLayout != null) {
                                                                                                                                                        id = ResourceIds.tp;
                                                                                                                                                        TextView receiveTimeText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (receiveTimeText != null) {
                                                                                                                                                            id = ResourceIds.Ft;
                                                                                                                                                            TextView toNameText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (toNameText != null) {
                                                                                                                                                                id = ResourceIds.Ht;
                                                                                                                                                                LinearLayout tolayout = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                if (tolayout != null) {
                                                                                                                                                                    id = ResourceIds.It;
                                                                                                                                                                    TextView toPayText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                    if (toPayText != null) {
                                                                                                                                                                        id = ResourceIds.Jt;
                                                                                                                                                                        View toPayImage = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                        if (toPayImage != null) {
                                                                                                                                                                            id = ResourceIds.Kt;
                                                                                                                                                                            TextView toRightText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                            if (toRightText != null) {
                                                                                                                                                                                id = ResourceIds.Mt;
                                                                                                                                                                                LinearLayout transferAccountLayout = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                if (transferAccountLayout != null) {
                                                                                                                                                                                    id = ResourceIds.Nt;
                                                                                                                                                                                    TextView transfer_all_TipsText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                    if (transfer_all_TipsText != null) {
                                                                                                                                                                                        id = ResourceIds.Ot;
                                                                                                                                                                                        View transferImage = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                        if (transferImage != null) {
                                                                                                                                                                                            id = ResourceIds.Pt;
                                                                                                                                                                                            TextView transferNameText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                            if (transferNameText != null) {
                                                                                                                                                                                                id = ResourceIds.Rt;
                                                                                                                                                                                                LinearLayout transferPayNameLayout = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                if (transferPayNameLayout != null) {
                                                                                                                                                                                                    id = ResourceIds.St;
                                                                                                                                                                                                    TextView transferPayText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                    if (transferPayText != null) {
                                                                                                                                                                                                        id = ResourceIds.Tt;
                                                                                                                                                                                                        View transferPayImage = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                        if (transferPayImage != null) {
                                                                                                                                                                                                            id = ResourceIds.Ut;
                                                                                                                                                                                                            TextView transferRightText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                            if (transferRightText != null) {
                                                                                                                                                                                                                id = ResourceIds.Vt;
                                                                                                                                                                                                                LinearLayout transferPrayLayout = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                if (transferPrayLayout != null) {
                                                                                                                                                                                                                    id = ResourceIds.Wt;
                                                                                                                                                                                                                    TextView transfer_on_TipsText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                    if (transfer_on_TipsText != null) {
                                                                                                                                                                                                                        id = ResourceIds.Xt;
                                                                                                                                                                                                                        ConstraintLayout volLayout = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                        if (volLayout != null) {
                                                                                                                                                                                                                            id = ResourceIds.dv;
                                                                                                                                                                                                                            ImageView actionImage = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                            if (actionImage != null) {
                                                                                                                                                                                                                                id = ResourceIds.ev;
                                                                                                                                                                                                                                ConstraintLayout actionLayout = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                if (actionLayout != null) {
                                                                                                                                                                                                                                    id = ResourceIds.lv;
                                                                                                                                                                                                                                    ImageView iconImage2 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                    if (iconImage2 != null) {
                                                                                                                                                                                                                                        id = ResourceIds.nv;
                                                                                                                                                                                                                                        ConstraintLayout iconLayout = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                        if (iconLayout != null) {
                                                                                                                                                                                                                                            id = ResourceIds.ov;
                                                                                                                                                                                                                                            TextView statusText2 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                            if (statusText2 != null) {
                                                                                                                                                                                                                                                id = ResourceIds.pv;
                                                                                                                                                                                                                                                TextView bottomSpaceText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                if (bottomSpaceText != null) {
                                                                                                                                                                                                                                                    id = ResourceIds.qv;
                                                                                                                                                                                                                                                    TextView topText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                    if (topText != null) {
                                                                                                                                                                                                                                                        id = ResourceIds.rv;
                                                                                                                                                                                                                                                        ConstraintLayout headerLayout = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                        if (headerLayout != null) {
                                                                                                                                                                                                                                                            id = ResourceIds.sv;
                                                                                                                                                                                                                                                            TextView titleText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                            if (titleText != null) {
                                                                                                                                                                                                                                                                id = ResourceIds.tv;
                                                                                                                                                                                                                                                                TextView panelText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                if (panelText != null) {
                                                                                                                                                                                                                                                                    id = ResourceIds.uv;
                                                                                                                                                                                                                                                                    TextView contentText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                    if (contentText != null) {
                                                                                                                                                                                                                                                                        id = ResourceIds.vv;
                                                                                                                                                                                                                                                                        TextView checkText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                        if (checkText != null) {
                                                                                                                                                                                                                                                                            id = ResourceIds.Mz;
                                                                                                                                                                                                                                                                            TextView countExplainText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                            if (countExplainText != null) {
                                                                                                                                                                                                                                                                                id = ResourceIds.Nz;
                                                                                                                                                                                                                                                                                LinearLayout resultStatusLayout = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                if (resultStatusLayout != null) {
                                                                                                                                                                                                                                                                                    id = ResourceIds.Qz;
                                                                                                                                                                                                                                                                                    TextView statusText3 = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                    // This is the innermost check, and reaching it means
                                                                                                                                                                                                                                                                                    // all 67 earlier lookups succeeded.
                                                                                                                                                                                                                                                                                    if (statusText3 != null) {
                                                                                                                                                                                                                                                                                        // The root is cast to ConstraintLayout only at this
                                                                                                                                                                                                                                                                                        // point, after all lookups. A root of another type
                                                                                                                                                                                                                                                                                        // therefore throws ClassCastException only when
                                                                                                                                                                                                                                                                                        // every child was found. The arguments follow the
                                                                                                                                                                                                                                                                                        // constructor's order exactly.
                                                                                                                                                                                                                                                                                        return new BankTransferBinding4((ConstraintLayout) view,
                                                                                                                                                                                                                                                                                                accountText,
                                                                                                                                                                                                                                                                                                amountText, countText, dateText, feeAccountText, feeText, iconImage, divider1, divider2, bankAcceptLayout, divider3, nameText, feeExplainText, limitText, limitExplainText, limitIcon, mediumImage, moneyText, payEndGuideline, payExplainLayout, payLayout, payContentLayout, divider4, cardLeftGuideline, statusText, cardRightLayout, fromAccountInfo, fromLeftGuideline, fromNameInfo, fromRightGuideline, fromInfo, payNoteInfo, payTypeLayout, volText, payText, payNoteLayout, receiveTimeText, toNameText, tolayout, toPayText, toPayImage, toRightText, transferAccountLayout, transfer_all_TipsText, transferImage, transferNameText, transferPayNameLayout, transferPayText, transferPayImage, transferRightText, transferPrayLayout, transfer_on_TipsText, volLayout, actionImage, actionLayout, iconImage2, iconLayout, statusText2, bottomSpaceText, topText, headerLayout, titleText, panelText, contentText, checkText, countExplainText, resultStatusLayout, statusText3);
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
        // Control reaches this line only from a failed null check, because the nested ifs have no
        // else branches. getResourceName turns the int in id into its resource name for the
        // message. For example, a missing dateText leaves id at ResourceIds.p, and the message
        // names that entry.
        String missingId = view.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException, and no binding is returned on this
        // path, so callers that must handle a layout lacking a required view have to catch this
        // type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates layout LayoutIds2.s4 and binds it in one call. Passing parent to the inflater with
     * attachToParent false lets it build layout parameters from parent without adding the view.
     * The view is then added by hand only when attachToParent is true, and in that case parent
     * must not be null, because addView is called on it.
     */
    @NonNull
    public static BankTransferBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds2.s4, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind() runs after any addView call, so a failed lookup still throws even though the view
        // has already been added to parent.
        return bind(view);
    }

    /**
     * Returns the same ConstraintLayout that was passed to bind(). The return type is narrower
     * than the View that the ViewBinding interface declares, which Java's covariant return types
     * allow.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
