/*
 * Binds one bet-setting row: a ConstraintLayout root holding a PlaceComboBetInputView and three
 * TextViews. Both inflate paths end in bind, which looks up the four children in order. It throws,
 * naming the first one it cannot find, so any instance it returns has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.view.sport.PlaceComboBetInputView;

/**
 * The views of the bet_setting_item layout that its callers read.
 */
public final class BetSettingItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlaceComboBetInputView betAmountView;

  @NonNull
  public final TextView betDescText;

  @NonNull
  public final TextView payoutText;

  @NonNull
  public final TextView betAmountText;

  private BetSettingItemBinding(@NonNull ConstraintLayout rootView, @NonNull PlaceComboBetInputView betAmountView, @NonNull TextView betDescText, @NonNull TextView payoutText, @NonNull TextView betAmountText) {
    this.rootView = rootView;
    this.betAmountView = betAmountView;
    this.betDescText = betDescText;
    this.payoutText = payoutText;
    this.betAmountText = betAmountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching is done in the next step,
    // so the returned binding wraps the inflated root and not the parent.
    View root = inflater.inflate(com.yh.dbj.R.layout.bet_setting_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetSettingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // betAmountView is checked first, so a layout missing both it and one of the TextViews
      // reports betAmountView.
      id = com.yh.dbj.R.id.betAmountView;
      PlaceComboBetInputView betAmountView = ViewBindings.findChildViewById(rootView, id);
      if (betAmountView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.betDescText;
      TextView betDescText = ViewBindings.findChildViewById(rootView, id);
      if (betDescText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.payoutText;
      TextView payoutText = ViewBindings.findChildViewById(rootView, id);
      if (payoutText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.betAmountText;
      TextView betAmountText = ViewBindings.findChildViewById(rootView, id);
      if (betAmountText == null) {
        break missingId;
      }
      // The root is cast only once all four children are found; a root that is not a
      // ConstraintLayout raises a ClassCastException here.
      return new BetSettingItemBinding((ConstraintLayout) rootView, betAmountView, betDescText, payoutText, betAmountText);
    }
    // id still holds the id of the failed lookup, and getResourceName gives its readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
