package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.view.CustomToolBar;
import com.yh.dbj.view.DateSelector;
import com.yh.dbj.view.SportPlatformSelector;

import res.LayoutIds;
import app.res.ResourceIds;

/**
 * Holds the views of the drawer_main layout, whose root is a DrawerLayout. Every field is looked
 * up once in bind and is final, so a binding stays tied to the one inflated tree it was built
 * from.
 */
public final class DrawerMainBinding2 implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final ImageView mainImageView1;

  @NonNull
  public final LinearLayout mainLinearLayout1;

  @NonNull
  public final ConstraintLayout mainConstraintLayout1;

  @NonNull
  public final CustomToolBar mainToolBar;

  @NonNull
  public final ImageView mainImageView2;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final DateSelector mainDateSelector;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout mainConstraintLayout2;

  @NonNull
  public final ImageView mainImageView3;

  @NonNull
  public final LinearLayout mainLinearLayout2;

  @NonNull
  public final TextView mainTextView1;

  @NonNull
  public final AppCompatImageView mainImageView4;

  @NonNull
  public final AppCompatImageView mainImageView5;

  @NonNull
  public final FragmentContainerView mainFragmentContainer;

  @NonNull
  public final ConstraintLayout mainConstraintLayout3;

  @NonNull
  public final TextView mainTextView2;

  @NonNull
  public final SportPlatformSelector mainPlatformSelector;

  @NonNull
  public final FrameLayout mainFrameLayout;

  @NonNull
  public final LinearLayout mainLinearLayout3;

  @NonNull
  public final TextView mainTextView3;

  @NonNull
  public final LinearLayout mainLinearLayout4;

  @NonNull
  public final AppCompatTextView mainTextView4;

  @NonNull
  public final ConstraintLayout mainConstraintLayout4;

  /**
   * Takes the views as they are and checks nothing; bind is the path that confirms each one exists
   * before it gets here.
   */
  public DrawerMainBinding2(@NonNull DrawerLayout rootView, @NonNull ImageView mainImageView1,
      @NonNull LinearLayout mainLinearLayout1, @NonNull ConstraintLayout mainConstraintLayout1,
      @NonNull CustomToolBar mainToolBar, @NonNull ImageView mainImageView2,
      @NonNull RecyclerView mainRecyclerView, @NonNull DateSelector mainDateSelector,
      @NonNull DrawerLayout drawerLayout, @NonNull ConstraintLayout mainConstraintLayout2,
      @NonNull ImageView mainImageView3, @NonNull LinearLayout mainLinearLayout2,
      @NonNull TextView mainTextView1, @NonNull AppCompatImageView mainImageView4,
      @NonNull AppCompatImageView mainImageView5, @NonNull FragmentContainerView mainFragmentContainer,
      @NonNull ConstraintLayout mainConstraintLayout3, @NonNull TextView mainTextView2,
      @NonNull SportPlatformSelector mainPlatformSelector, @NonNull FrameLayout mainFrameLayout,
      @NonNull LinearLayout mainLinearLayout3, @NonNull TextView mainTextView3,
      @NonNull LinearLayout mainLinearLayout4, @NonNull AppCompatTextView mainTextView4,
      @NonNull ConstraintLayout mainConstraintLayout4) {
    this.rootView = rootView;
    this.mainImageView1 = mainImageView1;
    this.mainLinearLayout1 = mainLinearLayout1;
    this.mainConstraintLayout1 = mainConstraintLayout1;
    this.mainToolBar = mainToolBar;
    this.mainImageView2 = mainImageView2;
    this.mainRecyclerView = mainRecyclerView;
    this.mainDateSelector = mainDateSelector;
    this.drawerLayout = drawerLayout;
    this.mainConstraintLayout2 = mainConstraintLayout2;
    this.mainImageView3 = mainImageView3;
    this.mainLinearLayout2 = mainLinearLayout2;
    this.mainTextView1 = mainTextView1;
    this.mainImageView4 = mainImageView4;
    this.mainImageView5 = mainImageView5;
    this.mainFragmentContainer = mainFragmentContainer;
    this.mainConstraintLayout3 = mainConstraintLayout3;
    this.mainTextView2 = mainTextView2;
    this.mainPlatformSelector = mainPlatformSelector;
    this.mainFrameLayout = mainFrameLayout;
    this.mainLinearLayout3 = mainLinearLayout3;
    this.mainTextView3 = mainTextView3;
    this.mainLinearLayout4 = mainLinearLayout4;
    this.mainTextView4 = mainTextView4;
    this.mainConstraintLayout4 = mainConstraintLayout4;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates drawer_main and then binds it. If attachToParent is true, parent must not be null, or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static DrawerMainBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. The parent is passed only so the root's layout
    // params are resolved against it, and attaching happens separately below.
    View root = inflater.inflate(LayoutIds.drawer_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated drawer_main tree. Throws a NullPointerException
   * naming the first required id it cannot find, and a ClassCastException if the root is not a
   * DrawerLayout.
   */
  @NonNull
  public static DrawerMainBinding2 bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out with its id.
    int id;
    // Each lookup sets id before it searches, so when a lookup fails and breaks out, id still
    // holds the id that failed, ready for the error message.
    missingId: {
      id = ResourceIds.mainImageView1;
      ImageView mainImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView1 == null) {
        break missingId;
      }

      id = ResourceIds.mainLinearLayout1;
      LinearLayout mainLinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearLayout1 == null) {
        break missingId;
      }

      id = ResourceIds.mainConstraintLayout1;
      ConstraintLayout mainConstraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout1 == null) {
        break missingId;
      }

      id = ResourceIds.mainToolBar;
      CustomToolBar mainToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = ResourceIds.mainImageView2;
      ImageView mainImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView2 == null) {
        break missingId;
      }

      id = ResourceIds.mainRecyclerView;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = ResourceIds.mainDateSelector;
      DateSelector mainDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (mainDateSelector == null) {
        break missingId;
      }

      // This cast has no null check. A root of the wrong type fails here, after the seven lookups
      // above it have already succeeded.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = ResourceIds.mainConstraintLayout2;
      ConstraintLayout mainConstraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout2 == null) {
        break missingId;
      }

      id = ResourceIds.mainImageView3;
      ImageView mainImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView3 == null) {
        break missingId;
      }

      id = ResourceIds.mainLinearLayout2;
      LinearLayout mainLinearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearLayout2 == null) {
        break missingId;
      }

      id = ResourceIds.mainTextView1;
      TextView mainTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView1 == null) {
        break missingId;
      }

      id = ResourceIds.mainImageView4;
      AppCompatImageView mainImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView4 == null) {
        break missingId;
      }

      id = ResourceIds.mainImageView5;
      AppCompatImageView mainImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView5 == null) {
        break missingId;
      }

      id = ResourceIds.mainFragmentContainer;
      FragmentContainerView mainFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentContainer == null) {
        break missingId;
      }

      id = ResourceIds.mainConstraintLayout3;
      ConstraintLayout mainConstraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout3 == null) {
        break missingId;
      }

      id = ResourceIds.mainTextView2;
      TextView mainTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView2 == null) {
        break missingId;
      }

      id = ResourceIds.mainPlatformSelector;
      SportPlatformSelector mainPlatformSelector = ViewBindings.findChildViewById(rootView, id);
      if (mainPlatformSelector == null) {
        break missingId;
      }

      id = ResourceIds.mainFrameLayout;
      FrameLayout mainFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainFrameLayout == null) {
        break missingId;
      }

      id = ResourceIds.mainLinearLayout3;
      LinearLayout mainLinearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearLayout3 == null) {
        break missingId;
      }

      id = ResourceIds.mainTextView3;
      TextView mainTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView3 == null) {
        break missingId;
      }

      id = ResourceIds.mainLinearLayout4;
      LinearLayout mainLinearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearLayout4 == null) {
        break missingId;
      }

      id = ResourceIds.mainTextView4;
      AppCompatTextView mainTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView4 == null) {
        break missingId;
      }

      id = ResourceIds.mainConstraintLayout4;
      ConstraintLayout mainConstraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout4 == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter. It is the same object as
      // drawerLayout, so both fields refer to one view.
      return new DrawerMainBinding2((DrawerLayout) rootView, mainImageView1, mainLinearLayout1,
          mainConstraintLayout1, mainToolBar, mainImageView2, mainRecyclerView, mainDateSelector,
          drawerLayout, mainConstraintLayout2, mainImageView3, mainLinearLayout2, mainTextView1,
          mainImageView4, mainImageView5, mainFragmentContainer, mainConstraintLayout3,
          mainTextView2, mainPlatformSelector, mainFrameLayout, mainLinearLayout3, mainTextView3,
          mainLinearLayout4, mainTextView4, mainConstraintLayout4);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // resource name, which makes the error point to a specific view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
