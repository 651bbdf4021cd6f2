package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.res.ResourceIds;
import app.res.LayoutIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the profile_scroll layout, including a nested HeaderBinding for the included
 * header; the root must be a LinearLayout.
 */
public final class ProfileScrollBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ConstraintLayout firstSection;

  public final ConstraintLayout secondSection;

  public final ConstraintLayout thirdSection;

  public final ConstraintLayout fourthSection;

  public final ConstraintLayout fifthSection;

  public final ConstraintLayout sixthSection;

  public final ConstraintLayout seventhSection;

  public final HeaderBinding header;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final ImageView fourthImage;

  public final NestedScrollView scrollView;

  public final TextView firstText;

  public final TextView secondText;

  public final View firstDivider;

  public final View secondDivider;

  public final View thirdDivider;

  public ProfileScrollBinding(LinearLayout rootView, ConstraintLayout firstSection,
      ConstraintLayout secondSection, ConstraintLayout thirdSection, ConstraintLayout fourthSection,
      ConstraintLayout fifthSection, ConstraintLayout sixthSection, ConstraintLayout seventhSection,
      HeaderBinding header, ImageView firstImage, ImageView secondImage,
      ImageView thirdImage, ImageView fourthImage, NestedScrollView scrollView,
      TextView firstText, TextView secondText, View firstDivider, View secondDivider,
      View thirdDivider) {
    this.rootView = rootView;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.fourthSection = fourthSection;
    this.fifthSection = fifthSection;
    this.sixthSection = sixthSection;
    this.seventhSection = seventhSection;
    this.header = header;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.scrollView = scrollView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }

  public static ProfileScrollBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
      boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps the parent's layout
    // params while letting bind run on the returned view itself.
    View inflate = layoutInflater.inflate(LayoutIds2.profile_scroll, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  public static ProfileScrollBinding bind(View view) {
    // Lookups run in a fixed order and stop at the first missing view; i is updated before each
    // one so the error message names exactly that view.
    int i = ResourceIds.profile_scroll_first_section;
    ConstraintLayout firstSection = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
    if (firstSection != null) {
      i = ResourceIds.profile_scroll_second_section;
      ConstraintLayout secondSection = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
      if (secondSection != null) {
        i = ResourceIds.profile_scroll_third_section;
        ConstraintLayout thirdSection = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (thirdSection != null) {
          i = ResourceIds.profile_scroll_fourth_section;
          ConstraintLayout fourthSection = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
          if (fourthSection != null) {
            i = ResourceIds.profile_scroll_fifth_section;
            ConstraintLayout fifthSection = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (fifthSection != null) {
              i = ResourceIds.profile_scroll_sixth_section;
              ConstraintLayout sixthSection = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
              if (sixthSection != null) {
                i = ResourceIds.profile_scroll_seventh_section;
                ConstraintLayout seventhSection = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (seventhSection != null) {
                  i = ResourceIds.profile_scroll_header;
                  // The header is looked up as a plain View and then bound by its own binding, so
                  // its children are checked by HeaderBinding.bind rather than here.
                  View headerView = ViewBindings.findChildViewById(view, i);
                  if (headerView != null) {
                    // HeaderBinding.bind runs before the remaining lookups, so a failure inside
                    // the header surfaces before a missing view later in this list is reported.
                    HeaderBinding header = HeaderBinding.bind(headerView);
                    i = ResourceIds.profile_scroll_first_image;
                    ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (firstImage != null) {
                      i = ResourceIds.profile_scroll_second_image;
                      ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, i);
                      if (secondImage != null) {
                        i = ResourceIds.profile_scroll_third_image;
                        ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (thirdImage != null) {
                          i = ResourceIds.profile_scroll_fourth_image;
                          ImageView fourthImage = (ImageView) ViewBindings.findChildViewById(view, i);
                          if (fourthImage != null) {
                            i = ResourceIds.profile_scroll_scroll_view;
                            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
                            if (scrollView != null) {
                              i = ResourceIds.profile_scroll_first_text;
                              TextView firstText = (TextView) ViewBindings.findChildViewById(view, i);
                              if (firstText != null) {
                                i = ResourceIds.profile_scroll_second_text;
                                TextView secondText = (TextView) ViewBindings.findChildViewById(view, i);
                                if (secondText != null) {
                                  i = ResourceIds.profile_scroll_first_divider;
                                  View firstDivider = ViewBindings.findChildViewById(view, i);
                                  if (firstDivider != null) {
                                    i = ResourceIds.profile_scroll_second_divider;
                                    View secondDivider = ViewBindings.findChildViewById(view, i);
                                    if (secondDivider != null) {
                                      i = ResourceIds.profile_scroll_third_divider;
                                      View thirdDivider = ViewBindings.findChildViewById(view, i);
                                      if (thirdDivider != null) {
                                        // All eighteen child views were found non-null; the cast
                                        // assumes the inflated root is a LinearLayout and throws
                                        // ClassCastException otherwise.
                                        return new ProfileScrollBinding((LinearLayout) view, firstSection, secondSection,
                                            thirdSection, fourthSection, fifthSection, sixthSection, seventhSection, header, firstImage,
                                            secondImage, thirdImage, fourthImage, scrollView,
                                            firstText, secondText, firstDivider, secondDivider, thirdDivider);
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
    // Reached only after some lookup returned null; the reported name is the ID held in i at that
    // moment, which is the missing one.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}
