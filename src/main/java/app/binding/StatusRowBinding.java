package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import res.LayoutIds;
import res.ViewIds;

/**
 * Holds typed references to the views of the status_row layout. All fields are non-null once bind
 * returns.
 */
public final class StatusRowBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvAgentArea;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llVxDownArea;

  @NonNull
  public final MaterialTextView tv1;

  @NonNull
  public final AppCompatTextView tvAgentAreaValue;

  @NonNull
  public final MaterialTextView tv;

  @NonNull
  public final TextView tvVxDownAreaValue;

  public StatusRowBinding(@NonNull ConstraintLayout constraintLayout,
                          @NonNull MaterialTextView tvAgentArea,
                          @NonNull LinearLayout llContainer,
                          @NonNull LinearLayout llVxDownArea,
                          @NonNull MaterialTextView tv1,
                          @NonNull AppCompatTextView tvAgentAreaValue,
                          @NonNull MaterialTextView tv,
                          @NonNull TextView tvVxDownAreaValue) {
    this.rootView = constraintLayout;
    this.tvAgentArea = tvAgentArea;
    this.llContainer = llContainer;
    this.llVxDownArea = llVxDownArea;
    this.tv1 = tv1;
    this.tvAgentAreaValue = tvAgentAreaValue;
    this.tv = tv;
    this.tvVxDownAreaValue = tvVxDownAreaValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The view is inflated detached and then added if asked, so it gets the parent's layout params.
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static StatusRowBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent,
                                         boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.status_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first child not found and reports its resource name. rootView must be a
   * ConstraintLayout; the root cast happens only at the end, after all lookups succeed.
   */
  @NonNull
  public static StatusRowBinding bind(@NonNull View rootView) {
    // The last id assigned is the one named in the exception after the labeled block.
    int id;
    missingId: {
    id = ViewIds.tv_agent_area;
    MaterialTextView tvAgentArea = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvAgentArea == null) {
      break missingId;
    }

    id = ViewIds.ll_container;
    LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (llContainer == null) {
      break missingId;
    }

    id = ViewIds.ll_vx_down_area;
    LinearLayout llVxDownArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (llVxDownArea == null) {
      break missingId;
    }

    id = ViewIds.tv_1;
    MaterialTextView tv1 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
    if (tv1 == null) {
      break missingId;
    }

    id = ViewIds.tv_agent_area_value;
    AppCompatTextView tvAgentAreaValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvAgentAreaValue == null) {
      break missingId;
    }

    id = ViewIds.tv;
    MaterialTextView tv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
    if (tv == null) {
      break missingId;
    }

    id = ViewIds.tv_vx_down_area_value;
    TextView tvVxDownAreaValue = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvVxDownAreaValue == null) {
      break missingId;
    }

    return new StatusRowBinding((ConstraintLayout) rootView, tvAgentArea, llContainer, llVxDownArea,
      tv1, tvAgentAreaValue, tv, tvVxDownAreaValue);
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
