/*
 * Binds the radius_list layout: two linear groups, three texts, an image, a divider and three
 * RecyclerViews under a RadiusCutConstraintLayout root. inflate builds the tree and passes it to
 * bind. bind checks each required id in a fixed order using nested ifs, and the first absent one
 * ends in a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yh.dbj.view.RadiusCutConstraintLayout;

import app.res.ResourceIds;
import app.res.LayoutIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RadiusListBinding implements ViewBinding {
  /**
   * Typed as the custom root class, so getRoot hands callers that type directly. bind obtains it
   * by casting the passed view, which fails with ClassCastException for any other root class.
   */
  public final RadiusCutConstraintLayout rootView;

  public final LinearLayout firstLayout;

  public final TextView firstText;

  public final ImageView image;

  public final TextView secondText;

  /**
   * A plain View, so any view class under this id is accepted.
   */
  public final View divider;

  public final LinearLayout secondLayout;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public final RecyclerView thirdList;

  public final TextView thirdText;

  /**
   * Public and unchecked: arguments are stored as given, so the presence checks exist only for
   * instances built by bind.
   */
  public RadiusListBinding(RadiusCutConstraintLayout rootView,
      LinearLayout firstLayout, TextView firstText, ImageView image,
      TextView secondText, View divider, LinearLayout secondLayout,
      RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList,
      TextView thirdText) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.firstText = firstText;
    this.image = image;
    this.secondText = secondText;
    this.divider = divider;
    this.secondLayout = secondLayout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.thirdText = thirdText;
  }

  @Override
  public RadiusCutConstraintLayout getRoot() {
    return this.rootView;
  }

  public static RadiusListBinding inflate(LayoutInflater layoutInflater) {
    // Null parent and false: nothing is attached, and the root gets no parent layout params.
    return inflate(layoutInflater, null, false);
  }

  public static RadiusListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
      boolean attachToParent) {
    // The inflater never attaches, so the result is the custom root itself. Attaching is done
    // below and then requires a non-null viewGroup.
    View inflate = layoutInflater.inflate(LayoutIds2.radius_list, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  /**
   * i moves to the next id only after the current view is found, so reaching the throw means i
   * holds the first missing id. The explicit casts raise ClassCastException for a view of the
   * wrong class.
   */
  public static RadiusListBinding bind(View view) {
    int i = ResourceIds.radius_list_first_layout;
    LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
    if (firstLayout != null) {
      i = ResourceIds.radius_list_first_text;
      TextView firstText = (TextView) ViewBindings.findChildViewById(view, i);
      if (firstText != null) {
        i = ResourceIds.radius_list_image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, i);
        if (image != null) {
          i = ResourceIds.radius_list_second_text;
          TextView secondText = (TextView) ViewBindings.findChildViewById(view, i);
          if (secondText != null) {
            i = ResourceIds.radius_list_divider;
            View divider = ViewBindings.findChildViewById(view, i);
            if (divider != null) {
              i = ResourceIds.radius_list_second_layout;
              LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
              if (secondLayout != null) {
                i = ResourceIds.radius_list_first_list;
                RecyclerView firstList = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (firstList != null) {
                  i = ResourceIds.radius_list_second_list;
                  RecyclerView secondList = (RecyclerView) ViewBindings.findChildViewById(view, i);
                  if (secondList != null) {
                    i = ResourceIds.radius_list_third_list;
                    RecyclerView thirdList = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (thirdList != null) {
                      i = ResourceIds.radius_list_third_text;
                      TextView thirdText = (TextView) ViewBindings.findChildViewById(view, i);
                      if (thirdText != null) {
                        // Reached only at the innermost level, after all ten lookups have returned
                        // non-null.
                        return new RadiusListBinding((RadiusCutConstraintLayout) view, firstLayout, firstText, image, secondText, divider, secondLayout, firstList, secondList, thirdList, thirdText);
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
    // For example, if the first two lists exist but thirdList does not, i was last set to
    // radius_list_third_list, and that name is reported.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}
