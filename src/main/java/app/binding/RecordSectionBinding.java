/*
 * Binds the record_section_binding layout under a LinearLayout root. Its views are a RecyclerView,
 * three percentage texts, a ConstraintLayout, an MPAndroidChart PieChart and a summary text. The
 * inflate methods build the tree and pass its root to bind. bind looks up the seven views in field
 * order and throws a NullPointerException naming the first absent id. The chart and list are only
 * located here; no data, styling or adapter is applied.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.mikephil.charting.charts.PieChart;

/**
 * One team's win/draw/loss pie chart with its three percentages, the colour list of its recent
 * results and their summary.
 */
public final class RecordSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ConstraintLayout drawLayout;

  /**
   * findChildViewById's typed result is cast on assignment, so a widget other than a PieChart or
   * subclass under the chart id throws ClassCastException in bind.
   */
  @NonNull
  public final PieChart chart;

  @NonNull
  public final TextView summaryText;

  private RecordSectionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recordList, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull ConstraintLayout drawLayout, @NonNull PieChart chart, @NonNull TextView summaryText) {
    this.rootView = rootView;
    this.recordList = recordList;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.drawLayout = drawLayout;
    this.chart = chart;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root; attaching is done by addView and needs a non-null
    // parent.
    View root = inflater.inflate(com.yh.dbj.R.layout.record_section_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordSectionBinding bind(@NonNull View rootView) {
    // Because id is updated before every search, a break out of the block leaves the failing id in
    // it. For example, if drawLayout is absent, recordList and the three texts were already found.
    // chart and summaryText are skipped, and the message ends in id/drawLayout.
    int id;
    missingId: {
      id = com.yh.dbj.R.id.recordList;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.drawLayout;
      ConstraintLayout drawLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.chart;
      PieChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }
      // Only the root's class is checked by this cast: it must be a LinearLayout.
      return new RecordSectionBinding((LinearLayout) rootView, recordList, firstText, secondText, thirdText, drawLayout, chart, summaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
