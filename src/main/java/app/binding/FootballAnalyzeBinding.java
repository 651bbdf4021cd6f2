/*
 * Binds the football_analyze layout, a LinearLayout root, to a nested header binding plus progress
 * bars and text views for per-side statistics and weather readings. bind first finds the
 * centerPanel view and binds it through AnalysisHeaderBinding.bind. It then looks up the
 * twenty-five remaining views one by one in a fixed order and builds the binding only when all of
 * them are found. A missing view stops the lookups and raises an exception naming its id. The
 * inflate overloads only create the layout and hand its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The views of the football_analyze layout that its callers read.
 */
public final class FootballAnalyzeBinding implements ViewBinding {
  /**
   * Public root field, returned by getRoot as well.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is a nested binding, not a View. It wraps the view found at centerPanel's id, and the
   * header's own child views are reached through it.
   */
  @NonNull
  public final AnalysisHeaderBinding centerPanel;

  /**
   * progressBar21 to progressBar25 are five separate bars, each looked up on its own. Their
   * numbers match the homeValue and awayValue texts declared below.
   */
  @NonNull
  public final ProgressBar progressBar21;

  @NonNull
  public final ProgressBar progressBar22;

  @NonNull
  public final ProgressBar progressBar23;

  @NonNull
  public final ProgressBar progressBar24;

  @NonNull
  public final ProgressBar progressBar25;

  /**
   * Corner and card counts have one text view per side. bind looks up the three away texts before
   * the three home texts.
   */
  @NonNull
  public final TextView awayCornerText;

  @NonNull
  public final TextView awayYellowCardText;

  @NonNull
  public final TextView awayRedCardText;

  @NonNull
  public final TextView homeCornerText;

  @NonNull
  public final TextView homeYellowCardText;

  @NonNull
  public final TextView homeRedCardText;

  /**
   * homeValue21 through awayValue25 are ten plain text views, each found by its own id; nothing
   * here ties them to the progress bars other than the shared number.
   */
  @NonNull
  public final TextView homeValue21;

  @NonNull
  public final TextView awayValue21;

  @NonNull
  public final TextView homeValue22;

  @NonNull
  public final TextView awayValue22;

  @NonNull
  public final TextView homeValue23;

  @NonNull
  public final TextView awayValue23;

  @NonNull
  public final TextView homeValue24;

  @NonNull
  public final TextView awayValue24;

  @NonNull
  public final TextView homeValue25;

  @NonNull
  public final TextView awayValue25;

  /**
   * temperatureText, humidityText, windText and pressureText are the last four lookups in bind.
   */
  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final TextView humidityText;

  @NonNull
  public final TextView windText;

  @NonNull
  public final TextView pressureText;

  /**
   * Every parameter after the first two is a ProgressBar or a TextView, so two arguments of the
   * same type swapped in bind's final call would still compile. The argument order there must
   * match this parameter order exactly.
   */
  private FootballAnalyzeBinding(@NonNull LinearLayout rootView, @NonNull AnalysisHeaderBinding centerPanel, @NonNull ProgressBar progressBar21, @NonNull ProgressBar progressBar22, @NonNull ProgressBar progressBar23, @NonNull ProgressBar progressBar24, @NonNull ProgressBar progressBar25, @NonNull TextView awayCornerText, @NonNull TextView awayYellowCardText, @NonNull TextView awayRedCardText, @NonNull TextView homeCornerText, @NonNull TextView homeYellowCardText, @NonNull TextView homeRedCardText, @NonNull TextView homeValue21, @NonNull TextView awayValue21, @NonNull TextView homeValue22, @NonNull TextView awayValue22, @NonNull TextView homeValue23, @NonNull TextView awayValue23, @NonNull TextView homeValue24, @NonNull TextView awayValue24, @NonNull TextView homeValue25, @NonNull TextView awayValue25, @NonNull TextView temperatureText, @NonNull TextView humidityText, @NonNull TextView windText, @NonNull TextView pressureText) {
    this.rootView = rootView;
    this.centerPanel = centerPanel;
    this.progressBar21 = progressBar21;
    this.progressBar22 = progressBar22;
    this.progressBar23 = progressBar23;
    this.progressBar24 = progressBar24;
    this.progressBar25 = progressBar25;
    this.awayCornerText = awayCornerText;
    this.awayYellowCardText = awayYellowCardText;
    this.awayRedCardText = awayRedCardText;
    this.homeCornerText = homeCornerText;
    this.homeYellowCardText = homeYellowCardText;
    this.homeRedCardText = homeRedCardText;
    this.homeValue21 = homeValue21;
    this.awayValue21 = awayValue21;
    this.homeValue22 = homeValue22;
    this.awayValue22 = awayValue22;
    this.homeValue23 = homeValue23;
    this.awayValue23 = awayValue23;
    this.homeValue24 = homeValue24;
    this.awayValue24 = awayValue24;
    this.homeValue25 = homeValue25;
    this.awayValue25 = awayValue25;
    this.temperatureText = temperatureText;
    this.humidityText = humidityText;
    this.windText = windText;
    this.pressureText = pressureText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootballAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller adds the returned root where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootballAnalyzeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the layout root for bind. addView runs only when asked
    // and then needs a non-null parent.
    View root = inflater.inflate(com.yh.dbj.R.layout.football_analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootballAnalyzeBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id naming that view. The final return means
    // the code after the block runs only on failure.
    missingId: {
      id = com.yh.dbj.R.id.centerPanel;
      // Found as a plain View because it is passed to another binding rather than stored directly.
      View centerPanelView = ViewBindings.findChildViewById(rootView, id);
      if (centerPanelView == null) {
        break missingId;
      }
      // The nested bind runs before any of the remaining lookups. Any exception it throws
      // propagates out of this method before the progress bars are checked. The missingId path
      // here covers only a centerPanel that is absent altogether.
      AnalysisHeaderBinding centerPanel = AnalysisHeaderBinding.bind(centerPanelView);
      id = com.yh.dbj.R.id.progressBar21;
      ProgressBar progressBar21 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar21 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.progressBar22;
      ProgressBar progressBar22 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar22 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.progressBar23;
      ProgressBar progressBar23 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar23 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.progressBar24;
      ProgressBar progressBar24 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar24 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.progressBar25;
      ProgressBar progressBar25 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar25 == null) {
        break missingId;
      }
      // The side statistics are looked up as three away texts and then three home texts, so an
      // absent homeCornerText is reported only if all three away texts were found.
      id = com.yh.dbj.R.id.awayCornerText;
      TextView awayCornerText = ViewBindings.findChildViewById(rootView, id);
      if (awayCornerText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayYellowCardText;
      TextView awayYellowCardText = ViewBindings.findChildViewById(rootView, id);
      if (awayYellowCardText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayRedCardText;
      TextView awayRedCardText = ViewBindings.findChildViewById(rootView, id);
      if (awayRedCardText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.homeCornerText;
      TextView homeCornerText = ViewBindings.findChildViewById(rootView, id);
      if (homeCornerText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.homeYellowCardText;
      TextView homeYellowCardText = ViewBindings.findChildViewById(rootView, id);
      if (homeYellowCardText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.homeRedCardText;
      TextView homeRedCardText = ViewBindings.findChildViewById(rootView, id);
      if (homeRedCardText == null) {
        break missingId;
      }
      // The value texts go home then away for each number from 21 to 25, so a missing awayValue22
      // is reported only after homeValue22 has been found.
      id = com.yh.dbj.R.id.homeValue21;
      TextView homeValue21 = ViewBindings.findChildViewById(rootView, id);
      if (homeValue21 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayValue21;
      TextView awayValue21 = ViewBindings.findChildViewById(rootView, id);
      if (awayValue21 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.homeValue22;
      TextView homeValue22 = ViewBindings.findChildViewById(rootView, id);
      if (homeValue22 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayValue22;
      TextView awayValue22 = ViewBindings.findChildViewById(rootView, id);
      if (awayValue22 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.homeValue23;
      TextView homeValue23 = ViewBindings.findChildViewById(rootView, id);
      if (homeValue23 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayValue23;
      TextView awayValue23 = ViewBindings.findChildViewById(rootView, id);
      if (awayValue23 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.homeValue24;
      TextView homeValue24 = ViewBindings.findChildViewById(rootView, id);
      if (homeValue24 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayValue24;
      TextView awayValue24 = ViewBindings.findChildViewById(rootView, id);
      if (awayValue24 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.homeValue25;
      TextView homeValue25 = ViewBindings.findChildViewById(rootView, id);
      if (homeValue25 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayValue25;
      TextView awayValue25 = ViewBindings.findChildViewById(rootView, id);
      if (awayValue25 == null) {
        break missingId;
      }
      // The weather texts come last. A missing one is reported only after all twenty-one views
      // before it in this block were found.
      id = com.yh.dbj.R.id.temperatureText;
      TextView temperatureText = ViewBindings.findChildViewById(rootView, id);
      if (temperatureText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.humidityText;
      TextView humidityText = ViewBindings.findChildViewById(rootView, id);
      if (humidityText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.windText;
      TextView windText = ViewBindings.findChildViewById(rootView, id);
      if (windText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.pressureText;
      TextView pressureText = ViewBindings.findChildViewById(rootView, id);
      if (pressureText == null) {
        break missingId;
      }
      // Casting to LinearLayout assumes bind received this layout's root; any other root type
      // throws a ClassCastException here.
      return new FootballAnalyzeBinding((LinearLayout) rootView, centerPanel, progressBar21, progressBar22, progressBar23, progressBar24, progressBar25, awayCornerText, awayYellowCardText, awayRedCardText, homeCornerText, homeYellowCardText, homeRedCardText, homeValue21, awayValue21, homeValue22, awayValue22, homeValue23, awayValue23, homeValue24, awayValue24, homeValue25, awayValue25, temperatureText, humidityText, windText, pressureText);
    }
    // Example: if everything up to homeRedCardText is present but homeValue21 is missing, the
    // lookups stop there, the message names homeValue21, and the views after it are never searched
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
