/*
 * Binds the summary layout from com.yh.dbj.R to typed fields under a ConstraintLayout root, mixing
 * MaterialTextView, TextView and LinearLayout children. inflate turns the layout into a view tree
 * and calls bind, which looks up each id in field order and builds the binding only when all are
 * present. Otherwise bind throws a NullPointerException naming the first missing id. The
 * constructor is private, so every instance comes through bind and every field is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

public final class SummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * btnBet is a MaterialTextView, so the view at this id must be that class or a subclass. A plain
   * TextView there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MaterialTextView btnBet;

  /**
   * itemId is typed as LinearLayout, while itemCash, despite the same prefix, is a
   * MaterialTextView. Each field's type comes from its lookup in bind, not from its name.
   */
  @NonNull
  public final LinearLayout itemId;

  @NonNull
  public final LinearLayout itemClear;

  @NonNull
  public final MaterialTextView itemCash;

  @NonNull
  public final MaterialTextView txtCaption;

  /**
   * txtName and the other TextView fields accept any TextView subclass, including
   * MaterialTextView.
   */
  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView nicknameTextView;

  @NonNull
  public final TextView tvTagName;

  @NonNull
  public final LinearLayout streamerLayout;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView vipTextView;

  /**
   * This constructor is private and is called only at the end of bind. Its parameter order must
   * match the argument list there, and many parameters share TextView, so a swap would still
   * compile.
   */
  private SummaryBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView btnBet, @NonNull LinearLayout itemId, @NonNull LinearLayout itemClear, @NonNull MaterialTextView itemCash, @NonNull MaterialTextView txtCaption, @NonNull TextView txtName, @NonNull TextView nicknameTextView, @NonNull TextView tvTagName, @NonNull LinearLayout streamerLayout, @NonNull LinearLayout rankLayout, @NonNull TextView footerText, @NonNull TextView contentTextView, @NonNull TextView vipTextView) {
    this.rootView = rootView;
    this.btnBet = btnBet;
    this.itemId = itemId;
    this.itemClear = itemClear;
    this.itemCash = itemCash;
    this.txtCaption = txtCaption;
    this.txtName = txtName;
    this.nicknameTextView = nicknameTextView;
    this.tvTagName = tvTagName;
    this.streamerLayout = streamerLayout;
    this.rankLayout = rankLayout;
    this.footerText = footerText;
    this.contentTextView = contentTextView;
    this.vipTextView = vipTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This inflates with no parent, so the root's own layout attributes are not applied as
   * LayoutParams.
   */
  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the return value as the layout root. Attaching is done separately below
    // and only when attachToParent is true.
    View root = inflater.inflate(com.yh.dbj.R.layout.summary, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path. bind runs after the root is added, so a failed
      // lookup leaves the root attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryBinding bind(@NonNull View rootView) {
    // id holds the last id tried, which after a break is the missing one.
    int id;
    missingId: {
      id = com.yh.dbj.R.id.btnBet;
      MaterialTextView btnBet = ViewBindings.findChildViewById(rootView, id);
      if (btnBet == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.itemId;
      LinearLayout itemId = ViewBindings.findChildViewById(rootView, id);
      if (itemId == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.itemClear;
      LinearLayout itemClear = ViewBindings.findChildViewById(rootView, id);
      if (itemClear == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.itemCash;
      MaterialTextView itemCash = ViewBindings.findChildViewById(rootView, id);
      if (itemCash == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.txtCaption;
      MaterialTextView txtCaption = ViewBindings.findChildViewById(rootView, id);
      if (txtCaption == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }
      // For example, if btnBet through txtName resolve but nicknameTextView does not, the break
      // leaves id at R.id.nicknameTextView and the message names that entry.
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
      id = com.yh.dbj.R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.vipTextView;
      TextView vipTextView = ViewBindings.findChildViewById(rootView, id);
      if (vipTextView == null) {
        break missingId;
      }
      // The cast of rootView happens only after all lookups. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new SummaryBinding((ConstraintLayout) rootView, btnBet, itemId, itemClear, itemCash, txtCaption, txtName, nicknameTextView, tvTagName, streamerLayout, rankLayout, footerText, contentTextView, vipTextView);
    }
    // getResourceName converts the id to package:type/entry text. An id absent from these
    // resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces any binding, and the views found so far are simply dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
