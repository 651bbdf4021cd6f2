package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIds;
import app.res.LayoutIds2;
import com.yh.dbj.view.FontChangeTabTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the tab_item layout; every field is non-null once bind returns, and the root
 * is a ConstraintLayout.
 */
public final class TabItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView firstText;

  public final TextView secondText;

  public final View dividerView;

  public final ImageView firstImage;

  public final FontChangeTabTextView tabText;

  public final ImageView secondImage;

  public final TextView thirdText;

  public TabItemBinding(ConstraintLayout rootView, TextView firstText, TextView secondText,
      View dividerView, ImageView firstImage, FontChangeTabTextView tabText, ImageView secondImage,
      TextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.dividerView = dividerView;
    this.firstImage = firstImage;
    this.tabText = tabText;
    this.secondImage = secondImage;
    this.thirdText = thirdText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  public static TabItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
      boolean attachToParent) {
    // The view is always inflated unattached, then added by hand, so bind sees the same detached
    // or attached view either way; attachToParent with a null viewGroup would throw.
    View inflate = layoutInflater.inflate(LayoutIds2.tab_item, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  public static TabItemBinding bind(View view) {
    // The variable i always holds the ID being looked up, so the exception below names the first
    // view that was missing.
    int i = ResourceIds.tab_item_first_text;
    TextView firstText = (TextView) ViewBindings.findChildViewById(view, i);
    if (firstText != null) {
      i = ResourceIds.tab_item_second_text;
      TextView secondText = (TextView) ViewBindings.findChildViewById(view, i);
      if (secondText != null) {
        i = ResourceIds.tab_item_divider;
        View dividerView = ViewBindings.findChildViewById(view, i);
        if (dividerView != null) {
          i = ResourceIds.tab_item_first_image;
          ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, i);
          if (firstImage != null) {
            i = ResourceIds.tab_item_tab_text;
            FontChangeTabTextView tabText = (FontChangeTabTextView) ViewBindings.findChildViewById(view, i);
            if (tabText != null) {
              i = ResourceIds.tab_item_second_image;
              ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, i);
              if (secondImage != null) {
                i = ResourceIds.tab_item_third_text;
                TextView thirdText = (TextView) ViewBindings.findChildViewById(view, i);
                if (thirdText != null) {
                  // The cast assumes the layout root is a ConstraintLayout; any other root type
                  // throws ClassCastException here.
                  return new TabItemBinding((ConstraintLayout) view, firstText, secondText, dividerView,
                      firstImage, tabText, secondImage, thirdText);
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; the message carries the resource name of that ID,
    // not the raw number.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}
