/*
 * Binds the place_bet layout to typed fields. inflate builds the view tree from
 * LayoutIds.place_bet and passes its root to bind. bind looks up each required child by id in a
 * fixed order and hands every result to the constructor. A lookup that returns null ends the
 * chain, and the pending id becomes a NullPointerException that names the resource. The instance
 * holds view references only, and the root FrameLayout is stored twice, as rootView and as
 * builderPanelLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.yh.dbj.view.RadiusCutConstraintLayout;
import com.yh.dbj.view.sport.PlaceBetInputView;

import res.LayoutIds;
import res.ViewIds;

/**
 * Every field is final and set once by the constructor. Going through bind is what guarantees that
 * none of them is null.
 */
public final class PlaceBetBinding implements ViewBinding {

  /**
   * When the binding comes from bind this is the same object as builderPanelLayout, because bind
   * passes the cast root for both arguments.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RadiusCutConstraintLayout cardContainer;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final LinearLayout llInfoContent;

  @NonNull
  public final ConstraintLayout layoutRemarkTwo;

  @NonNull
  public final TextView tvCreditMax;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final LinearLayout llPriceInfoContent;

  /**
   * Guidelines are required like visible views, so a layout without guideline_1_5 makes bind fail
   * just as a missing text view would.
   */
  @NonNull
  public final Guideline guideline1_5;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final Guideline guideline2_7;

  @NonNull
  public final Guideline guideline5_8;

  /**
   * The field name follows the id lottie_loadding as spelled. bind pairs field and id by hand, so
   * renaming one does not rename the other.
   */
  @NonNull
  public final LottieAnimationView lottieLoadding;

  @NonNull
  public final TextView quotationTextView;

  @NonNull
  public final LottieAnimationView swLoadingView;

  @NonNull
  public final TextView swQuotationTextView;

  @NonNull
  public final PlaceBetInputView actInputView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout builderPanelLayout;

  @NonNull
  public final TextView tvViewCaseDetails;

  @NonNull
  public final TextView tvModifySendAmount;

  /**
   * Public and purely positional. Several parameters share TextView, LinearLayout or
   * ConstraintLayout types, so two swapped arguments of one type still compile and silently bind
   * views to the wrong fields.
   */
  public PlaceBetBinding(@NonNull FrameLayout rootView,
                         @NonNull RadiusCutConstraintLayout cardContainer,
                         @NonNull ConstraintLayout headerLayout,
                         @NonNull ConstraintLayout infoLayout,
                         @NonNull TextView tvName,
                         @NonNull TextView tvRemark,
                         @NonNull LinearLayout llInfoContent,
                         @NonNull ConstraintLayout layoutRemarkTwo,
                         @NonNull TextView tvCreditMax,
                         @NonNull LinearLayout llExpand,
                         @NonNull AppCompatImageView arrowImage,
                         @NonNull LinearLayout llPriceInfoContent,
                         @NonNull Guideline guideline1_5,
                         @NonNull TextView tvPrice,
                         @NonNull Guideline guideline2_7,
                         @NonNull Guideline guideline5_8,
                         @NonNull LottieAnimationView lottieLoadding,
                         @NonNull TextView quotationTextView,
                         @NonNull LottieAnimationView swLoadingView,
                         @NonNull TextView swQuotationTextView,
                         @NonNull PlaceBetInputView actInputView,
                         @NonNull FrameLayout builderPanelLayout,
                         @NonNull TextView tvViewCaseDetails,
                         @NonNull TextView tvModifySendAmount) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.llInfoContent = llInfoContent;
    this.layoutRemarkTwo = layoutRemarkTwo;
    this.tvCreditMax = tvCreditMax;
    this.llExpand = llExpand;
    this.arrowImage = arrowImage;
    this.llPriceInfoContent = llPriceInfoContent;
    this.guideline1_5 = guideline1_5;
    this.tvPrice = tvPrice;
    this.guideline2_7 = guideline2_7;
    this.guideline5_8 = guideline5_8;
    this.lottieLoadding = lottieLoadding;
    this.quotationTextView = quotationTextView;
    this.swLoadingView = swLoadingView;
    this.swQuotationTextView = swQuotationTextView;
    this.actInputView = actInputView;
    this.builderPanelLayout = builderPanelLayout;
    this.tvViewCaseDetails = tvViewCaseDetails;
    this.tvModifySendAmount = tvModifySendAmount;
  }

  /**
   * Returns the same FrameLayout as builderPanelLayout whenever the binding was built by bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes get no LayoutParams from a container and
   * the view is left unattached for the caller to place.
   */
  @NonNull
  public static PlaceBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceBetBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent,
                                        boolean attachToParent) {
    // Inflates against parent with attach false, so parent can still supply LayoutParams, then
    // attaches by hand below. parent must be non-null whenever attachToParent is true, or the
    // addView call throws.
    View root = inflater.inflate(LayoutIds.place_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a layout with a missing id throws with its root already added
    // to parent.
    return bind(root);
  }

  /**
   * Each lookup writes its id into id before searching. When a lookup returns null and breaks out
   * of the labelled block, id still names that view. The first missing id wins and later ids are
   * never checked.
   */
  @NonNull
  public static PlaceBetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
    // Example: if card_container is found but header_layout is not, the break leaves id equal to
    // ViewIds.header_layout, and the exception names that resource.
    id = ViewIds.card_container;
    // Casts are explicit, so a view of another class under an id throws ClassCastException at its
    // cast rather than the missing-id error.
    RadiusCutConstraintLayout cardContainer = (RadiusCutConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (cardContainer == null) {
      break missingId;
    }

    id = ViewIds.header_layout;
    ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (headerLayout == null) {
      break missingId;
    }

    id = ViewIds.info_layout;
    ConstraintLayout infoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (infoLayout == null) {
      break missingId;
    }

    id = ViewIds.tv_name;
    TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      break missingId;
    }

    id = ViewIds.tv_remark;
    TextView tvRemark = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvRemark == null) {
      break missingId;
    }

    id = ViewIds.ll_info_content;
    LinearLayout llInfoContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (llInfoContent == null) {
      break missingId;
    }

    id = ViewIds.layout_remark_two;
    ConstraintLayout layoutRemarkTwo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (layoutRemarkTwo == null) {
      break missingId;
    }

    id = ViewIds.tv_credit_max;
    TextView tvCreditMax = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvCreditMax == null) {
      break missingId;
    }

    id = ViewIds.ll_expand;
    LinearLayout llExpand = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (llExpand == null) {
      break missingId;
    }

    id = ViewIds.arrow_image;
    AppCompatImageView arrowImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
    if (arrowImage == null) {
      break missingId;
    }

    id = ViewIds.ll_price_info_content;
    LinearLayout llPriceInfoContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (llPriceInfoContent == null) {
      break missingId;
    }

    id = ViewIds.guideline_1_5;
    Guideline guideline1_5 = (Guideline) ViewBindings.findChildViewById(rootView, id);
    if (guideline1_5 == null) {
      break missingId;
    }

    id = ViewIds.tv_price;
    TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvPrice == null) {
      break missingId;
    }

    id = ViewIds.guideline_2_7;
    Guideline guideline2_7 = (Guideline) ViewBindings.findChildViewById(rootView, id);
    if (guideline2_7 == null) {
      break missingId;
    }

    id = ViewIds.guideline_5_8;
    Guideline guideline5_8 = (Guideline) ViewBindings.findChildViewById(rootView, id);
    if (guideline5_8 == null) {
      break missingId;
    }

    id = ViewIds.lottie_loadding;
    LottieAnimationView lottieLoadding = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
    if (lottieLoadding == null) {
      break missingId;
    }

    id = ViewIds.quotation_text_view;
    TextView quotationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (quotationTextView == null) {
      break missingId;
    }

    id = ViewIds.sw_loading_view;
    LottieAnimationView swLoadingView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
    if (swLoadingView == null) {
      break missingId;
    }

    id = ViewIds.sw_quotation_text_view;
    TextView swQuotationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (swQuotationTextView == null) {
      break missingId;
    }

    id = ViewIds.act_input_view;
    PlaceBetInputView actInputView = (PlaceBetInputView) ViewBindings.findChildViewById(rootView, id);
    if (actInputView == null) {
      break missingId;
    }

    // The root view itself is also exposed as a field
    FrameLayout builderPanelLayout = (FrameLayout) rootView;

    // Reached only when every earlier id was found and the root cast just above succeeded. A root
    // that is not a FrameLayout throws ClassCastException there, before the remaining ids are
    // searched.
    id = ViewIds.tv_view_case_details;
    TextView tvViewCaseDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvViewCaseDetails == null) {
      break missingId;
    }

    id = ViewIds.tv_modify_send_amount;
    TextView tvModifySendAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvModifySendAmount == null) {
      break missingId;
    }

    // The first and the twenty-second arguments are the same root object. Argument order must
    // match the constructor's parameter order exactly.
    return new PlaceBetBinding(
      builderPanelLayout,
      cardContainer,
      headerLayout,
      infoLayout,
      tvName,
      tvRemark,
      llInfoContent,
      layoutRemarkTwo,
      tvCreditMax,
      llExpand,
      arrowImage,
      llPriceInfoContent,
      guideline1_5,
      tvPrice,
      guideline2_7,
      guideline5_8,
      lottieLoadding,
      quotationTextView,
      swLoadingView,
      swQuotationTextView,
      actInputView,
      builderPanelLayout,
      tvViewCaseDetails,
      tvModifySendAmount);
    }

    // Reached only through a break. getResourceName turns the pending id into package:id/name
    // form, and it throws Resources.NotFoundException if these Resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that name, for example "Missing required view with ID:
    // <package>:id/tv_price" when tv_price is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
