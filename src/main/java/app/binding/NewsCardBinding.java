/*
 * Binds the news_card layout, a CardView holding a title text and a RecyclerView. inflate builds
 * the tree and passes its root to bind; NewsSummaryBinding also calls bind on cards found inside
 * its own layout. bind throws a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The views of the news_card layout that its callers read.
 */
public final class NewsCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Not looked up by id: bind sets it to the root view itself, so cardView and rootView are the
   * same object.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView listView;

  private NewsCardBinding(@NonNull CardView rootView, @NonNull CardView cardView, @NonNull TextView titleText, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.titleText = titleText;
    this.listView = listView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.yh.dbj.R.layout.news_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root needs no null check; a root of any type other than CardView throws
      // ClassCastException here, before any lookup.
      CardView cardView = (CardView) rootView;
      id = com.yh.dbj.R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.listView;
      // The list is only found here; this binding attaches no adapter or layout manager to it.
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }
      return new NewsCardBinding((CardView) rootView, cardView, titleText, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
