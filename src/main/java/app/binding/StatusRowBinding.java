/*
 * Binds the status_row layout, a ConstraintLayout root with thirteen required children of mixed
 * text and LinearLayout types. inflate creates the tree from com.yh.dbj.R.layout.status_row,
 * optionally attaches it, and calls bind. bind resolves the ids in a fixed order inside a labelled
 * block and keeps the current id, so the first missing view is named in a NullPointerException.
 * Only then does it cast the root and call the private constructor.
 */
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

public final class StatusRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * MaterialTextView fields, which also include tv1 and tv, need that class or a subclass in the
   * layout. A plain TextView under these ids fails bind with ClassCastException.
   */
  @NonNull
  public final MaterialTextView tvAgentArea;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llVxDownArea;

  @NonNull
  public final MaterialTextView tv1;

  /**
   * Typed AppCompatTextView, so a MaterialTextView, which extends it, also satisfies this field.
   */
  @NonNull
  public final AppCompatTextView tvAgentAreaValue;

  @NonNull
  public final MaterialTextView tv;

  /**
   * Plain TextView fields accept any TextView subclass, including the AppCompat and Material ones.
   */
  @NonNull
  public final TextView tvVxDownAreaValue;

  @NonNull
  public final TextView nicknameTextView;

  @NonNull
  public final TextView tvTagName;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final LinearLayout streamerLayout;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final TextView rightValue;

  /**
   * Positional constructor in which parameters of the same type are interchangeable to the
   * compiler. Their order must match the call in bind exactly.
   */
  private StatusRowBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView tvAgentArea, @NonNull LinearLayout llContainer, @NonNull LinearLayout llVxDownArea, @NonNull MaterialTextView tv1, @NonNull AppCompatTextView tvAgentAreaValue, @NonNull MaterialTextView tv, @NonNull TextView tvVxDownAreaValue, @NonNull TextView nicknameTextView, @NonNull TextView tvTagName, @NonNull TextView leftLabel, @NonNull LinearLayout streamerLayout, @NonNull LinearLayout rankLayout, @NonNull TextView rightValue) {
    this.rootView = rootView;
    this.tvAgentArea = tvAgentArea;
    this.llContainer = llContainer;
    this.llVxDownArea = llVxDownArea;
    this.tv1 = tv1;
    this.tvAgentAreaValue = tvAgentAreaValue;
    this.tv = tv;
    this.tvVxDownAreaValue = tvVxDownAreaValue;
    this.nicknameTextView = nicknameTextView;
    this.tvTagName = tvTagName;
    this.leftLabel = leftLabel;
    this.streamerLayout = streamerLayout;
    this.rankLayout = rankLayout;
    this.rightValue = rightValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent: the root's layout_ attributes are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for LayoutParams here. Attaching goes through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(com.yh.dbj.R.layout.status_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the row already in the parent.
    return bind(root);
  }

  @NonNull
  public static StatusRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup. For example, a layout without tv1 leaves id equal to
      // R.id.tv1 at the break, and tvAgentAreaValue onward is never searched.
      id = com.yh.dbj.R.id.tvAgentArea;
      MaterialTextView tvAgentArea = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentArea == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.llVxDownArea;
      LinearLayout llVxDownArea = ViewBindings.findChildViewById(rootView, id);
      if (llVxDownArea == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tv1;
      MaterialTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvAgentAreaValue;
      AppCompatTextView tvAgentAreaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentAreaValue == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tv;
      MaterialTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvVxDownAreaValue;
      TextView tvVxDownAreaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVxDownAreaValue == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.nicknameTextView;
      TextView nicknameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvTagName;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.leftLabel;
      TextView leftLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.streamerLayout;
      LinearLayout streamerLayout = ViewBindings.findChildViewById(rootView, id);
      if (streamerLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.rankLayout;
      LinearLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.rightValue;
      TextView rightValue = ViewBindings.findChildViewById(rootView, id);
      if (rightValue == null) {
        break missingId;
      }
      // The root cast happens only after all thirteen lookups succeed, so missing children are
      // reported before a wrong root type.
      return new StatusRowBinding((ConstraintLayout) rootView, tvAgentArea, llContainer, llVxDownArea, tv1, tvAgentAreaValue, tv, tvVxDownAreaValue, nicknameTextView, tvTagName, leftLabel, streamerLayout, rankLayout, rightValue);
    }
    // Resolves the id to package:id/name form for the message. An id unknown to these Resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
