/*
 * Binds the recent-results layout, collecting two lists, two nested record-section bindings, and
 * the name, logo and summary views for each side. inflate builds the tree detached and passes it
 * to bind. bind resolves sixteen children in field order and hands the two record-section views to
 * RecordSectionBinding.bind. It stops at the first absent child with an exception naming its ID.
 * Callers read the public final fields, and the binding never updates them.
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

/**
 * The recent-results section of the basketball analysis page: both teams' recent matches, names,
 * logos, summaries and record charts, and the empty text shown in their place.
 */
public final class StatsSectionBinding implements ViewBinding {
  /**
   * Public here, unlike the private roots of some other bindings in this package; it is the same
   * object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView homeRecentList;

  @NonNull
  public final RecyclerView awayRecentList;

  /**
   * Nested binding over the home record view; RecordSectionBinding.bind resolves its children
   * during this class's bind, before the constructor runs.
   */
  @NonNull
  public final RecordSectionBinding homeRecordSection;

  @NonNull
  public final RecordSectionBinding awayRecordSection;

  /**
   * recentContent and recentEmpty are separate children, each found on its own; nothing in this
   * class changes their visibility.
   */
  @NonNull
  public final LinearLayout recentContent;

  @NonNull
  public final TextView recentEmpty;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final TextView homeRecentPercent;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final TextView awayRecentPercent;

  @NonNull
  public final TextView homeChartName;

  @NonNull
  public final ImageView homeTeamNameChartLogo;

  @NonNull
  public final TextView awayChartName;

  @NonNull
  public final ImageView awayTeamNameChartLogo;

  /**
   * Takes views that are already resolved. The constructor is private, so instances come only from
   * bind, which passes a value only after its lookup returned non-null.
   */
  private StatsSectionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView homeRecentList, @NonNull RecyclerView awayRecentList, @NonNull RecordSectionBinding homeRecordSection, @NonNull RecordSectionBinding awayRecordSection, @NonNull LinearLayout recentContent, @NonNull TextView recentEmpty, @NonNull TextView homeTeamName, @NonNull ImageView homeTeamLogo, @NonNull TextView homeRecentPercent, @NonNull TextView awayTeamName, @NonNull ImageView awayTeamLogo, @NonNull TextView awayRecentPercent, @NonNull TextView homeChartName, @NonNull ImageView homeTeamNameChartLogo, @NonNull TextView awayChartName, @NonNull ImageView awayTeamNameChartLogo) {
    this.rootView = rootView;
    this.homeRecentList = homeRecentList;
    this.awayRecentList = awayRecentList;
    this.homeRecordSection = homeRecordSection;
    this.awayRecordSection = awayRecordSection;
    this.recentContent = recentContent;
    this.recentEmpty = recentEmpty;
    this.homeTeamName = homeTeamName;
    this.homeTeamLogo = homeTeamLogo;
    this.homeRecentPercent = homeRecentPercent;
    this.awayTeamName = awayTeamName;
    this.awayTeamLogo = awayTeamLogo;
    this.awayRecentPercent = awayRecentPercent;
    this.homeChartName = homeChartName;
    this.homeTeamNameChartLogo = homeTeamNameChartLogo;
    this.awayChartName = awayChartName;
    this.awayTeamNameChartLogo = awayTeamNameChartLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters while the tree is inflated detached. If attachToParent
   * is true and parent is null, addView throws.
   */
  @NonNull
  public static StatsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.yh.dbj.R.layout.stats_section_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if only recentEmpty is missing, the five earlier lookups succeed and id ends as the
   * recentEmpty ID. The block is then left, and the exception message names that resource.
   */
  @NonNull
  public static StatsSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.yh.dbj.R.id.homeRecentList;
      RecyclerView homeRecentList = ViewBindings.findChildViewById(rootView, id);
      if (homeRecentList == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayRecentList;
      RecyclerView awayRecentList = ViewBindings.findChildViewById(rootView, id);
      if (awayRecentList == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.homeRecordSection;
      // Fetched as a plain View, because the nested binding does its own typed lookups inside it.
      View homeRecordSectionView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecordSectionView == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method unchanged, since
      // nothing here catches it.
      RecordSectionBinding homeRecordSection = RecordSectionBinding.bind(homeRecordSectionView);
      // The away section is looked up and bound separately from the home one, so two views with
      // distinct IDs are required even if they share a layout.
      id = com.yh.dbj.R.id.awayRecordSection;
      View awayRecordSectionView = ViewBindings.findChildViewById(rootView, id);
      if (awayRecordSectionView == null) {
        break missingId;
      }
      RecordSectionBinding awayRecordSection = RecordSectionBinding.bind(awayRecordSectionView);
      id = com.yh.dbj.R.id.recentContent;
      LinearLayout recentContent = ViewBindings.findChildViewById(rootView, id);
      if (recentContent == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.recentEmpty;
      TextView recentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (recentEmpty == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.homeTeamName;
      TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.homeTeamLogo;
      ImageView homeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLogo == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.homeRecentPercent;
      TextView homeRecentPercent = ViewBindings.findChildViewById(rootView, id);
      if (homeRecentPercent == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayTeamName;
      TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayTeamLogo;
      ImageView awayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLogo == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayRecentPercent;
      TextView awayRecentPercent = ViewBindings.findChildViewById(rootView, id);
      if (awayRecentPercent == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.homeChartName;
      TextView homeChartName = ViewBindings.findChildViewById(rootView, id);
      if (homeChartName == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.homeTeamNameChartLogo;
      ImageView homeTeamNameChartLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamNameChartLogo == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayChartName;
      TextView awayChartName = ViewBindings.findChildViewById(rootView, id);
      if (awayChartName == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayTeamNameChartLogo;
      ImageView awayTeamNameChartLogo = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamNameChartLogo == null) {
        break missingId;
      }
      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new StatsSectionBinding((LinearLayout) rootView, homeRecentList, awayRecentList, homeRecordSection, awayRecordSection, recentContent, recentEmpty, homeTeamName, homeTeamLogo, homeRecentPercent, awayTeamName, awayTeamLogo, awayRecentPercent, homeChartName, homeTeamNameChartLogo, awayChartName, awayTeamNameChartLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
