/*
 * Holds the section_header_binding view tree: a LinearLayout root with a RecyclerView, three
 * TextViews named percentFirst to percentThird, a PieChart and a title TextView. inflate builds
 * the tree and passes it to bind. bind resolves the six children in order and throws on the first
 * absent one. The fields are final, so the references stay fixed for the binding's life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.mikephil.charting.charts.PieChart;

/**
 * One team's win/draw/loss pie chart in the football analysis page, with its three percentages,
 * the colour list of its results and their summary.
 */
public final class SectionHeaderBinding implements ViewBinding {
  /**
   * Public, so the root is reachable both directly and through getRoot, which returns this same
   * object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView percentFirst;

  @NonNull
  public final TextView percentSecond;

  @NonNull
  public final TextView percentThird;

  /**
   * A PieChart from the MPAndroidChart library; bind returns it already typed, so callers
   * configure it without a cast.
   */
  @NonNull
  public final PieChart chart;

  @NonNull
  public final TextView titleText;

  private SectionHeaderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list, @NonNull TextView percentFirst, @NonNull TextView percentSecond, @NonNull TextView percentThird, @NonNull PieChart chart, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.list = list;
    this.percentFirst = percentFirst;
    this.percentSecond = percentSecond;
    this.percentThird = percentThird;
    this.chart = chart;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is referenced through the fully qualified com.yh.dbj.R because this file does not
    // import R. attach is false, so parent only lends layout params.
    View root = inflater.inflate(com.yh.dbj.R.layout.section_header_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. A failed lookup breaks out with that id intact, so if list is
    // present but percentFirst is absent, the exception names percentFirst.
    int id;
    missingId: {
      id = com.yh.dbj.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.percentFirst;
      TextView percentFirst = ViewBindings.findChildViewById(rootView, id);
      if (percentFirst == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.percentSecond;
      TextView percentSecond = ViewBindings.findChildViewById(rootView, id);
      if (percentSecond == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.percentThird;
      TextView percentThird = ViewBindings.findChildViewById(rootView, id);
      if (percentThird == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.chart;
      PieChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // The cast assumes the inflated root is a LinearLayout; otherwise ClassCastException is
      // thrown even though every child was found.
      return new SectionHeaderBinding((LinearLayout) rootView, list, percentFirst, percentSecond, percentThird, chart, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
