/*
 * Binds the news_summary layout, a LinearLayout whose children are whole news_card trees. For each
 * id, bind finds the card's root view and hands it to NewsCardBinding.bind. Each field is
 * therefore a nested binding with its own title and list rather than a single view. An absent card
 * root stops bind with a NullPointerException naming that id; a card that is present but
 * incomplete fails inside the nested bind instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The match news summary: the good, harmful and neutral news cards.
 */
public final class NewsSummaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each card field is a NewsCardBinding: reach its views through the nested fields, for example
   * good.titleText, and its root through good.getRoot().
   */
  @NonNull
  public final NewsCardBinding good;

  @NonNull
  public final NewsCardBinding harmful;

  @NonNull
  public final NewsCardBinding neutral;

  @NonNull
  public final NewsCardBinding goodCard;

  @NonNull
  public final NewsCardBinding harmfulCard;

  @NonNull
  public final NewsCardBinding neutralCard;

  private NewsSummaryBinding(@NonNull LinearLayout rootView, @NonNull NewsCardBinding good, @NonNull NewsCardBinding harmful, @NonNull NewsCardBinding neutral, @NonNull NewsCardBinding goodCard, @NonNull NewsCardBinding harmfulCard, @NonNull NewsCardBinding neutralCard) {
    this.rootView = rootView;
    this.good = good;
    this.harmful = harmful;
    this.neutral = neutral;
    this.goodCard = goodCard;
    this.harmfulCard = harmfulCard;
    this.neutralCard = neutralCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation does not attach; attachToParent true adds the root with addView afterwards and so
    // requires a non-null parent.
    View root = inflater.inflate(com.yh.dbj.R.layout.news_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.yh.dbj.R.id.good;
      // The found view is passed to NewsCardBinding.bind, which requires it to be a CardView that
      // contains titleText and listView.
      View goodView = ViewBindings.findChildViewById(rootView, id);
      if (goodView == null) {
        break missingId;
      }
      // If this card lacks titleText, NewsCardBinding.bind throws its own NullPointerException
      // naming titleText, so the message names the inner id rather than good.
      NewsCardBinding good = NewsCardBinding.bind(goodView);
      id = com.yh.dbj.R.id.harmful;
      View harmfulView = ViewBindings.findChildViewById(rootView, id);
      if (harmfulView == null) {
        break missingId;
      }
      NewsCardBinding harmful = NewsCardBinding.bind(harmfulView);
      id = com.yh.dbj.R.id.neutral;
      View neutralView = ViewBindings.findChildViewById(rootView, id);
      if (neutralView == null) {
        break missingId;
      }
      NewsCardBinding neutral = NewsCardBinding.bind(neutralView);
      id = com.yh.dbj.R.id.good;
      View goodCardView = ViewBindings.findChildViewById(rootView, id);
      if (goodCardView == null) {
        break missingId;
      }
      NewsCardBinding goodCard = NewsCardBinding.bind(goodCardView);
      id = com.yh.dbj.R.id.harmful;
      View harmfulCardView = ViewBindings.findChildViewById(rootView, id);
      if (harmfulCardView == null) {
        break missingId;
      }
      NewsCardBinding harmfulCard = NewsCardBinding.bind(harmfulCardView);
      id = com.yh.dbj.R.id.neutral;
      View neutralCardView = ViewBindings.findChildViewById(rootView, id);
      if (neutralCardView == null) {
        break missingId;
      }
      NewsCardBinding neutralCard = NewsCardBinding.bind(neutralCardView);
      return new NewsSummaryBinding((LinearLayout) rootView, good, harmful, neutral, goodCard, harmfulCard, neutralCard);
    }
    // Reached only when a card root itself is absent; id then holds that card's id, for example
    // the harmful id if the good card was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
