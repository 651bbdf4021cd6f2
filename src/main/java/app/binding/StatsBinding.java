/*
 * Collects typed references to the root and sixteen child views of one stats layout, mixing plain,
 * Material and AppCompat text views with linear containers. inflate creates the layout without
 * attaching it, optionally adds it to a parent, and calls bind. bind resolves the sixteen ids in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. The
 * constructor is private and every field is final, so an instance exists only when every view was
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the stats_layout layout, looked up by id.
 */
public final class StatsBinding implements ViewBinding {
  /**
   * Filled from the view passed to bind, which must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerLeft;

  @NonNull
  public final LinearLayout containerRight;

  @NonNull
  public final TextView tvCaption;

  /**
   * Typed as MaterialTextView, so the view under tvSub must be that class or a subclass. A plain
   * TextView there fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final MaterialTextView tvSub;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * The only field typed as AppCompatTextView, so the layout must use that class or a subclass
   * under tvUnit.
   */
  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final MaterialTextView tvValue;

  @NonNull
  public final TextView nicknameTextView;

  @NonNull
  public final TextView tvTagName;

  @NonNull
  public final LinearLayout streamerLayout;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final TextView captionText;

  /**
   * The constructor and bind take these three as three, one, two. All three are TextView, so
   * swapped arguments would still compile and show text in the wrong place.
   */
  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView tvReserveOdds;

  /**
   * Private; its positional parameters must follow the order in which bind finds the views.
   */
  private StatsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout containerLeft, @NonNull LinearLayout containerRight, @NonNull TextView tvCaption, @NonNull MaterialTextView tvSub, @NonNull MaterialTextView tvTitle, @NonNull AppCompatTextView tvUnit, @NonNull MaterialTextView tvValue, @NonNull TextView nicknameTextView, @NonNull TextView tvTagName, @NonNull LinearLayout streamerLayout, @NonNull LinearLayout rankLayout, @NonNull TextView captionText, @NonNull TextView textThree, @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView tvReserveOdds) {
    this.rootView = rootView;
    this.containerLeft = containerLeft;
    this.containerRight = containerRight;
    this.tvCaption = tvCaption;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
    this.nicknameTextView = nicknameTextView;
    this.tvTagName = tvTagName;
    this.streamerLayout = streamerLayout;
    this.rankLayout = rankLayout;
    this.captionText = captionText;
    this.textThree = textThree;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.tvReserveOdds = tvReserveOdds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned. The root is attached by hand only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(com.yh.dbj.R.layout.stats_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. For example, if rankLayout is the first missing view, the ten
    // lookups before it succeed, id then holds the rankLayout id, and the message names it.
    int id;
    missingId: {
      id = com.yh.dbj.R.id.containerLeft;
      LinearLayout containerLeft = ViewBindings.findChildViewById(rootView, id);
      if (containerLeft == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.containerRight;
      LinearLayout containerRight = ViewBindings.findChildViewById(rootView, id);
      if (containerRight == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvCaption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvSub;
      MaterialTextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvUnit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvValue;
      MaterialTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.nicknameTextView;
      TextView nicknameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvTagName;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.streamerLayout;
      LinearLayout streamerLayout = ViewBindings.findChildViewById(rootView, id);
      if (streamerLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.rankLayout;
      LinearLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.textThree;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.textOne;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.textTwo;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvReserveOdds;
      TextView tvReserveOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveOdds == null) {
        break missingId;
      }
      // Reached only when all sixteen lookups are non-null. The root cast is the last check and
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new StatsBinding((ConstraintLayout) rootView, containerLeft, containerRight, tvCaption, tvSub, tvTitle, tvUnit, tvValue, nicknameTextView, tvTagName, streamerLayout, rankLayout, captionText, textThree, textOne, textTwo, tvReserveOdds);
    }
    // getResourceName builds the readable name for the message and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
