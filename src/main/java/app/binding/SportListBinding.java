/*
 * Turns the inflated sport list layout into typed fields for each control and list it contains.
 * The two inflate overloads build the layout from the app's sport_list resource and pass its root
 * to bind. bind finds all twenty-one required children in a fixed order and then calls the private
 * constructor. Because the constructor is private, bind is the only way to get an instance, and
 * every field of an instance it returns is non-null. A missing child aborts binding with a
 * NullPointerException that names the child's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yh.dbj.view.SportDateSelector;
import com.yh.dbj.view.StatedRecyclerViewLayout;

/**
 * The sport list's toolbar (sort, fold, league filter, date filter, tutorials, results), its league-type row and date selector, and the refreshable match list.
 */
public final class SportListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the public child fields; it is the same
   * view bind receives, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout topSelectorLayout;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final LinearLayout sortTypeButton;

  @NonNull
  public final ImageView sortTypeIcon;

  @NonNull
  public final TextView sortTypeTime;

  @NonNull
  public final TextView sortTypeLeague;

  @NonNull
  public final LinearLayout foldAllButton;

  @NonNull
  public final ImageView foldAllIcon;

  @NonNull
  public final LinearLayout leagueFilterButton;

  @NonNull
  public final ImageView leagueFilterIcon;

  @NonNull
  public final TextView leagueFilterText;

  @NonNull
  public final TextView filterMatchByDate;

  @NonNull
  public final TextView betTutorialButton;

  @NonNull
  public final TextView sportTutorialButton;

  @NonNull
  public final TextView matchResultButton;

  @NonNull
  public final LinearLayout leagueTypeLayout;

  /**
   * Only the RecyclerView instance is bound here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView leagueTypeRecyclerView;

  @NonNull
  public final SportDateSelector sportDateSelector;

  @NonNull
  public final SmartRefreshLayout recyclerRefreshLayout;

  @NonNull
  public final StatedRecyclerViewLayout statedRecyclerViewLayout;

  private SportListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout topSelectorLayout, @NonNull View topLine, @NonNull LinearLayout toolbarLayout, @NonNull LinearLayout sortTypeButton, @NonNull ImageView sortTypeIcon, @NonNull TextView sortTypeTime, @NonNull TextView sortTypeLeague, @NonNull LinearLayout foldAllButton, @NonNull ImageView foldAllIcon, @NonNull LinearLayout leagueFilterButton, @NonNull ImageView leagueFilterIcon, @NonNull TextView leagueFilterText, @NonNull TextView filterMatchByDate, @NonNull TextView betTutorialButton, @NonNull TextView sportTutorialButton, @NonNull TextView matchResultButton, @NonNull LinearLayout leagueTypeLayout, @NonNull RecyclerView leagueTypeRecyclerView, @NonNull SportDateSelector sportDateSelector, @NonNull SmartRefreshLayout recyclerRefreshLayout, @NonNull StatedRecyclerViewLayout statedRecyclerViewLayout) {
    this.rootView = rootView;
    this.topSelectorLayout = topSelectorLayout;
    this.topLine = topLine;
    this.toolbarLayout = toolbarLayout;
    this.sortTypeButton = sortTypeButton;
    this.sortTypeIcon = sortTypeIcon;
    this.sortTypeTime = sortTypeTime;
    this.sortTypeLeague = sortTypeLeague;
    this.foldAllButton = foldAllButton;
    this.foldAllIcon = foldAllIcon;
    this.leagueFilterButton = leagueFilterButton;
    this.leagueFilterIcon = leagueFilterIcon;
    this.leagueFilterText = leagueFilterText;
    this.filterMatchByDate = filterMatchByDate;
    this.betTutorialButton = betTutorialButton;
    this.sportTutorialButton = sportTutorialButton;
    this.matchResultButton = matchResultButton;
    this.leagueTypeLayout = leagueTypeLayout;
    this.leagueTypeRecyclerView = leagueTypeRecyclerView;
    this.sportDateSelector = sportDateSelector;
    this.recyclerRefreshLayout = recyclerRefreshLayout;
    this.statedRecyclerViewLayout = statedRecyclerViewLayout;
  }

  /**
   * Returns the private root, the only way callers can reach it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached lets a non-null parent supply layout params for the root, while the
    // returned view stays the new root rather than parent. Attaching happens only if asked, and
    // parent must then be non-null, since calling addView on null throws.
    View root = inflater.inflate(com.yh.dbj.R.layout.sport_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportListBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block lets every failed lookup share the one throw that follows it.
    missingId: {
      id = com.yh.dbj.R.id.topSelectorLayout;
      LinearLayout topSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (topSelectorLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.toolbarLayout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.sortTypeButton;
      LinearLayout sortTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeButton == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.sortTypeIcon;
      ImageView sortTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.sortTypeTime;
      TextView sortTypeTime = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeTime == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.sortTypeLeague;
      TextView sortTypeLeague = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeLeague == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.foldAllButton;
      LinearLayout foldAllButton = ViewBindings.findChildViewById(rootView, id);
      if (foldAllButton == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.foldAllIcon;
      ImageView foldAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (foldAllIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.leagueFilterButton;
      LinearLayout leagueFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (leagueFilterButton == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.leagueFilterIcon;
      ImageView leagueFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (leagueFilterIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.leagueFilterText;
      TextView leagueFilterText = ViewBindings.findChildViewById(rootView, id);
      if (leagueFilterText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.filterMatchByDate;
      TextView filterMatchByDate = ViewBindings.findChildViewById(rootView, id);
      if (filterMatchByDate == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.betTutorialButton;
      TextView betTutorialButton = ViewBindings.findChildViewById(rootView, id);
      if (betTutorialButton == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.sportTutorialButton;
      TextView sportTutorialButton = ViewBindings.findChildViewById(rootView, id);
      if (sportTutorialButton == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.matchResultButton;
      TextView matchResultButton = ViewBindings.findChildViewById(rootView, id);
      if (matchResultButton == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.leagueTypeLayout;
      LinearLayout leagueTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (leagueTypeLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.leagueTypeRecyclerView;
      RecyclerView leagueTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leagueTypeRecyclerView == null) {
        break missingId;
      }
      // findChildViewById returns whatever view has this id and the assignment casts it, so a view
      // of another class under this id fails with ClassCastException rather than the missing-view
      // exception.
      id = com.yh.dbj.R.id.sportDateSelector;
      SportDateSelector sportDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (sportDateSelector == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.recyclerRefreshLayout;
      SmartRefreshLayout recyclerRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRefreshLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.statedRecyclerViewLayout;
      StatedRecyclerViewLayout statedRecyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (statedRecyclerViewLayout == null) {
        break missingId;
      }
      // The root is cast rather than looked up; a root that is not a LinearLayout causes a
      // ClassCastException here instead of the NullPointerException below.
      return new SportListBinding((LinearLayout) rootView, topSelectorLayout, topLine, toolbarLayout, sortTypeButton, sortTypeIcon, sortTypeTime, sortTypeLeague, foldAllButton, foldAllIcon, leagueFilterButton, leagueFilterIcon, leagueFilterText, filterMatchByDate, betTutorialButton, sportTutorialButton, matchResultButton, leagueTypeLayout, leagueTypeRecyclerView, sportDateSelector, recyclerRefreshLayout, statedRecyclerViewLayout);
    }
    // Reached only after a break; the numeric id is turned into its resource name through the
    // root's Resources for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
