package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the profile layout so callers reach them as fields instead of by ID lookups.
 * Every field is set once in the constructor and is never null after bind succeeds.
 */
public final class ProfileBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ConstraintLayout addressLayout;

  public final ConstraintLayout bmiLayout;

  public final AppCompatTextView bmiView;

  public final ConstraintLayout birthdayLayout;

  public final View bottomDivider;

  public final AppCompatTextView emailView;

  public final ConstraintLayout footerLayout;

  public final AppCompatTextView footerView;

  public final AppCompatTextView genderView;

  public final AppCompatTextView heightView;

  public final AppCompatTextView nameView;

  public final AppCompatTextView noteView;

  public final AppCompatTextView phoneView;

  public final View topDivider;

  public final LinearLayout tagLayout;

  public final AppCompatTextView tagView1;

  public final AppCompatTextView tagView2;

  public final AppCompatTextView tagView3;

  public final AppCompatTextView tagView4;

  public final AppCompatTextView tagView5;

  public final AppCompatTextView tagView6;

  public final ConstraintLayout weightLayout;

  /**
   * The parameter order follows the lookup order in bind, not the field declaration order, so
   * callers must pass views positionally in that sequence.
   */
  public ProfileBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView nameView,
      @NonNull AppCompatTextView genderView, @NonNull ConstraintLayout birthdayLayout, @NonNull AppCompatTextView heightView,
      @NonNull ConstraintLayout weightLayout, @NonNull ConstraintLayout bmiLayout, @NonNull AppCompatTextView bmiView,
      @NonNull View topDivider, @NonNull View bottomDivider, @NonNull AppCompatTextView phoneView,
      @NonNull ConstraintLayout addressLayout, @NonNull AppCompatTextView emailView, @NonNull AppCompatTextView noteView,
      @NonNull LinearLayout tagLayout, @NonNull AppCompatTextView tagView1, @NonNull AppCompatTextView tagView2,
      @NonNull AppCompatTextView tagView3, @NonNull AppCompatTextView tagView4, @NonNull AppCompatTextView tagView5,
      @NonNull AppCompatTextView tagView6, @NonNull ConstraintLayout footerLayout, @NonNull AppCompatTextView footerView) {
    this.root = root;
    this.nameView = nameView;
    this.genderView = genderView;
    this.birthdayLayout = birthdayLayout;
    this.heightView = heightView;
    this.weightLayout = weightLayout;
    this.bmiLayout = bmiLayout;
    this.bmiView = bmiView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.phoneView = phoneView;
    this.addressLayout = addressLayout;
    this.emailView = emailView;
    this.noteView = noteView;
    this.tagLayout = tagLayout;
    this.tagView1 = tagView1;
    this.tagView2 = tagView2;
    this.tagView3 = tagView3;
    this.tagView4 = tagView4;
    this.tagView5 = tagView5;
    this.tagView6 = tagView6;
    this.footerLayout = footerLayout;
    this.footerView = footerView;
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View view) {
    // The variable i always holds the ID of the lookup currently being tried. When any lookup
    // returns null, the nesting falls through and i still names the view that was missing.
    int i = ResourceIds.name_view;
    AppCompatTextView nameView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
    if(nameView != null) {
      i = ResourceIds.gender_view;
      AppCompatTextView genderView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
      if(genderView != null) {
        i = ResourceIds.birthday_layout;
        ConstraintLayout birthdayLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if(birthdayLayout != null) {
          i = ResourceIds.height_view;
          AppCompatTextView heightView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
          if(heightView != null) {
            i = ResourceIds.weight_layout;
            ConstraintLayout weightLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if(weightLayout != null) {
              i = ResourceIds.bmi_layout;
              ConstraintLayout bmiLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
              if(bmiLayout != null) {
                i = ResourceIds.bmi_view;
                AppCompatTextView bmiView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if(bmiView != null) {
                  i = ResourceIds.top_divider;
                  // The dividers are typed as plain View, so they are found without a cast and any
                  // view type with these IDs is accepted.
                  View topDivider = ViewBindings.findChildViewById(view, i);
                  if(topDivider != null) {
                    i = ResourceIds.bottom_divider;
                    View bottom_divider = ViewBindings.findChildViewById(view, i);
                    if(bottom_divider != null) {
                      i = ResourceIds.phone_view;
                      AppCompatTextView phoneView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                      if(phoneView != null) {
                        i = ResourceIds.address_layout;
                        ConstraintLayout addressLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                        if(addressLayout != null) {
                          i = ResourceIds.email_view;
                          AppCompatTextView emailView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                          if(emailView != null) {
                            i = ResourceIds.note_view;
                            AppCompatTextView noteView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                            if(noteView != null) {
                              i = ResourceIds.tag_layout;
                              LinearLayout tagLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                              if(tagLayout != null) {
                                i = ResourceIds.tag_view_1;
                                AppCompatTextView tagView1 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                if(tagView1 != null) {
                                  i = ResourceIds.tag_view_2;
                                  AppCompatTextView tagView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                  if(tagView2 != null) {
                                    i = ResourceIds.tag_view_3;
                                    AppCompatTextView tagView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                    if(tagView3 != null) {
                                      i = ResourceIds.tag_view_4;
                                      AppCompatTextView tagView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                      if(tagView4 != null) {
                                        i = ResourceIds.tag_view_5;
                                        AppCompatTextView tagView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                        if(tagView5 != null) {
                                          i = ResourceIds.tag_view_6;
                                          AppCompatTextView tagView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                          if(tagView6 != null) {
                                            i = ResourceIds.footer_layout;
                                            ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                            if(footerLayout != null) {
                                              i = ResourceIds.footer_view;
                                              AppCompatTextView footerView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                              if(footerView != null) {
                                                // This is the only successful exit. The root is cast
                                                // to ConstraintLayout, so a layout whose root is
                                                // another type throws ClassCastException here rather
                                                // than the missing-view error.
                                                return new ProfileBinding((ConstraintLayout)view, ((AppCompatTextView)nameView), ((AppCompatTextView)genderView), ((ConstraintLayout)birthdayLayout), ((AppCompatTextView)heightView), ((ConstraintLayout)weightLayout), ((ConstraintLayout)bmiLayout), ((AppCompatTextView)bmiView), topDivider, bottom_divider, ((AppCompatTextView)phoneView), ((ConstraintLayout)addressLayout), ((AppCompatTextView)emailView), ((AppCompatTextView)noteView), ((LinearLayout)tagLayout), ((AppCompatTextView)tagView1), ((AppCompatTextView)tagView2), ((AppCompatTextView)tagView3), ((AppCompatTextView)tagView4), ((AppCompatTextView)tagView5), ((AppCompatTextView)tagView6), ((ConstraintLayout)footerLayout), ((AppCompatTextView)footerView));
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
          }
        }
      }
    }
    // This is reached only when a lookup failed. getResourceName turns the numeric ID into its
    // resource name, so the message names the view that is absent.
    String missingId = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: "+missingId);
  }

  /**
   * The view is inflated with attachToParent false so that parent only supplies layout params; it
   * is added by hand afterwards. Passing true with a null parent makes addView throw a
   * NullPointerException.
   */
  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(LayoutIds.profile, parent, false);
    if(attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
