/*
 * Binds the personal report screen. Its ConstraintLayout root contains a toolbar, a LinearLayout
 * content area, a bottom ConstraintLayout, eleven PersonalReportOverview children and four
 * PersonalReportTop children. inflate builds the tree from the personal_report layout and
 * delegates to bind. bind resolves all eighteen children one after another and aborts with a
 * NullPointerException carrying the resource name of the first one it cannot find. The constructor
 * only stores references, so every field of a returned binding is non-null and fixed for the
 * binding's lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import res.LayoutIds;
import app.res.ResourceIds;
import com.yh.dbj.view.CustomToolBar;
import com.yh.dbj.view.PersonalReportOverview;
import com.yh.dbj.view.PersonalReportTop;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PersonalReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Resolved in bind from the report_content ID, not an ID named after this field.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final PersonalReportOverview overviewEight;

  @NonNull
  public final PersonalReportOverview overviewEleven;

  @NonNull
  public final PersonalReportOverview overviewFive;

  @NonNull
  public final PersonalReportOverview overviewFour;

  @NonNull
  public final PersonalReportOverview overviewNine;

  @NonNull
  public final PersonalReportOverview overviewOne;

  @NonNull
  public final PersonalReportOverview overviewSeven;

  @NonNull
  public final PersonalReportOverview overviewSix;

  @NonNull
  public final PersonalReportOverview overviewTen;

  @NonNull
  public final PersonalReportOverview overviewThree;

  @NonNull
  public final PersonalReportOverview overviewTwo;

  @NonNull
  public final PersonalReportTop topFour;

  @NonNull
  public final PersonalReportTop topOne;

  @NonNull
  public final PersonalReportTop topThree;

  @NonNull
  public final PersonalReportTop topTwo;

  @NonNull
  public final CustomToolBar toolBar;

  /**
   * Parameters follow the lookup order in bind rather than field order. Eleven share the
   * PersonalReportOverview type and four the PersonalReportTop type, so a transposed argument in
   * the call still compiles and silently swaps views.
   */
  public PersonalReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull PersonalReportOverview overviewOne, @NonNull PersonalReportOverview overviewTwo,
      @NonNull CustomToolBar toolBar, @NonNull LinearLayout contentLayout,
      @NonNull PersonalReportOverview overviewThree, @NonNull PersonalReportOverview overviewFour,
      @NonNull PersonalReportOverview overviewFive, @NonNull PersonalReportOverview overviewSix,
      @NonNull PersonalReportTop topOne, @NonNull PersonalReportOverview overviewSeven,
      @NonNull PersonalReportTop topTwo, @NonNull PersonalReportTop topThree,
      @NonNull ConstraintLayout bottomLayout, @NonNull PersonalReportOverview overviewEight,
      @NonNull PersonalReportOverview overviewNine, @NonNull PersonalReportOverview overviewTen,
      @NonNull PersonalReportOverview overviewEleven, @NonNull PersonalReportTop topFour) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.overviewEight = overviewEight;
    this.overviewEleven = overviewEleven;
    this.overviewFive = overviewFive;
    this.overviewFour = overviewFour;
    this.overviewNine = overviewNine;
    this.overviewOne = overviewOne;
    this.overviewSeven = overviewSeven;
    this.overviewSix = overviewSix;
    this.overviewTen = overviewTen;
    this.overviewThree = overviewThree;
    this.overviewTwo = overviewTwo;
    this.topFour = topFour;
    this.topOne = topOne;
    this.topThree = topThree;
    this.topTwo = topTwo;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalReportBinding bind(@NonNull View view) {
    // The lookups follow the constructor's parameter order. The first ID not found below the root
    // is the one reported, and later IDs are not checked at all.
    int id = ResourceIds.overview_one;
    PersonalReportOverview overviewOne = ViewBindings.findChildViewById(view, id);
    if (overviewOne == null) {
      // getResourceName turns the numeric ID into its full package:type/entry name for the
      // message. It throws Resources.NotFoundException if these resources do not know the ID, and
      // that exception would then replace the intended one.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    id = ResourceIds.overview_two;
    PersonalReportOverview overviewTwo = ViewBindings.findChildViewById(view, id);
    if (overviewTwo == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    id = ResourceIds.tool_bar;
    // Assigned to CustomToolBar, so a view with tool_bar but of another class raises
    // ClassCastException here instead of the missing-view NullPointerException.
    CustomToolBar toolBar = ViewBindings.findChildViewById(view, id);
    if (toolBar == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    id = ResourceIds.report_content;
    // Looked up by report_content and stored as contentLayout, so renaming the ID in the layout
    // means changing this constant too.
    LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
    if (contentLayout == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    id = ResourceIds.overview_three;
    PersonalReportOverview overviewThree = ViewBindings.findChildViewById(view, id);
    if (overviewThree == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    id = ResourceIds.overview_four;
    PersonalReportOverview overviewFour = ViewBindings.findChildViewById(view, id);
    if (overviewFour == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    id = ResourceIds.overview_five;
    PersonalReportOverview overviewFive = ViewBindings.findChildViewById(view, id);
    if (overviewFive == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    id = ResourceIds.overview_six;
    PersonalReportOverview overviewSix = ViewBindings.findChildViewById(view, id);
    if (overviewSix == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    id = ResourceIds.top_one;
    // PersonalReportTop lookups are interleaved with the overview lookups, so the order in which
    // missing views are reported does not group them by type.
    PersonalReportTop topOne = ViewBindings.findChildViewById(view, id);
    if (topOne == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    id = ResourceIds.overview_seven;
    PersonalReportOverview overviewSeven = ViewBindings.findChildViewById(view, id);
    if (overviewSeven == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    id = ResourceIds.top_two;
    PersonalReportTop topTwo = ViewBindings.findChildViewById(view, id);
    if (topTwo == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    id = ResourceIds.top_three;
    PersonalReportTop topThree = ViewBindings.findChildViewById(view, id);
    if (topThree == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    id = ResourceIds.bottom_layout;
    // findChildViewById searches each child's whole subtree, so this nested ConstraintLayout and
    // the views checked after it need not be direct children of the root.
    ConstraintLayout bottomLayout = ViewBindings.findChildViewById(view, id);
    if (bottomLayout == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    id = ResourceIds.overview_eight;
    PersonalReportOverview overviewEight = ViewBindings.findChildViewById(view, id);
    if (overviewEight == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    id = ResourceIds.overview_nine;
    PersonalReportOverview overviewNine = ViewBindings.findChildViewById(view, id);
    if (overviewNine == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    id = ResourceIds.overview_ten;
    PersonalReportOverview overviewTen = ViewBindings.findChildViewById(view, id);
    if (overviewTen == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    id = ResourceIds.overview_eleven;
    PersonalReportOverview overviewEleven = ViewBindings.findChildViewById(view, id);
    if (overviewEleven == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    id = ResourceIds.top_four;
    // This is the last lookup. If top_four and any earlier ID are both missing, only the earlier
    // one appears in the message.
    PersonalReportTop topFour = ViewBindings.findChildViewById(view, id);
    if (topFour == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    // The root cast happens only after all eighteen lookups succeed, so a wrong root type surfaces
    // as ClassCastException after the child checks.
    return new PersonalReportBinding((ConstraintLayout) view, overviewOne, overviewTwo, toolBar, contentLayout, overviewThree, overviewFour, overviewFive, overviewSix, topOne, overviewSeven, topTwo, topThree, bottomLayout, overviewEight, overviewNine, overviewTen, overviewEleven, topFour);
  }

  @NonNull
  public static PersonalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always gets the inflated root. parent, if non-null,
    // contributes layout params here, and attachToParent true requires it to be non-null for
    // addView.
    View view = inflater.inflate(LayoutIds.personal_report, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
