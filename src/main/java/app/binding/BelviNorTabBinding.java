/*
 * Holds typed references to the views of the LayoutIds2.belviNorTab layout: a RelativeLayout root
 * with a BelviNorTabBackground, a ConstraintLayout and five IndicatorSelectorWithCount children.
 * inflate builds the view tree and hands it to bind. bind looks up each child by id in a fixed
 * order, then either constructs the binding with all of them or throws naming the first id it
 * could not find. Every field is final and is set once by the constructor, so a built instance
 * never changes which views it points to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds2;
import app.res.ResourceIds;
import com.yh.dbj.view.IndicatorSelectorWithCount;
import com.yh.dbj.view.BelviNorTabBackground;

public final class BelviNorTabBinding implements ViewBinding {
  /**
   * Set from the cast of the view bind receives, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final BelviNorTabBackground tabBackground;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * The five indicator fields map one to one to ResourceIds.indicator1 through indicator5, and
   * bind looks them up in that numeric order.
   */
  @NonNull
  public final IndicatorSelectorWithCount indicator1;

  @NonNull
  public final IndicatorSelectorWithCount indicator2;

  @NonNull
  public final IndicatorSelectorWithCount indicator3;

  @NonNull
  public final IndicatorSelectorWithCount indicator4;

  @NonNull
  public final IndicatorSelectorWithCount indicator5;

  public BelviNorTabBinding(@NonNull RelativeLayout root,
      @NonNull BelviNorTabBackground tabBackground, @NonNull ConstraintLayout layout,
      @NonNull IndicatorSelectorWithCount indicator1,
      @NonNull IndicatorSelectorWithCount indicator2,
      @NonNull IndicatorSelectorWithCount indicator3,
      @NonNull IndicatorSelectorWithCount indicator4,
      @NonNull IndicatorSelectorWithCount indicator5) {
    this.root = root;
    this.tabBackground = tabBackground;
    this.layout = layout;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicator4 = indicator4;
    this.indicator5 = indicator5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with attachToRoot false so LayoutInflater returns the layout's own root rather than
   * parent, then attaches it by hand only when asked. When attachToParent is true, parent must be
   * non-null, since addView is called on it directly.
   */
  @NonNull
  public static BelviNorTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.belviNorTab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelviNorTabBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only the first missing view in lookup order is reported. With indicator2 and indicator4 both
    // absent, the break at indicator2 leaves id equal to ResourceIds.indicator2, and indicator4 is
    // never searched.
    missingId: {
      id = ResourceIds.tabBackground;
      BelviNorTabBackground tabBackground = ViewBindings.findChildViewById(rootView, id);
      if (tabBackground == null) {
        break missingId;
      }

      id = ResourceIds.tabContent;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = ResourceIds.indicator1;
      IndicatorSelectorWithCount indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = ResourceIds.indicator2;
      IndicatorSelectorWithCount indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = ResourceIds.indicator3;
      IndicatorSelectorWithCount indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }

      id = ResourceIds.indicator4;
      IndicatorSelectorWithCount indicator4 = ViewBindings.findChildViewById(rootView, id);
      if (indicator4 == null) {
        break missingId;
      }

      id = ResourceIds.indicator5;
      IndicatorSelectorWithCount indicator5 = ViewBindings.findChildViewById(rootView, id);
      if (indicator5 == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout; any other root type raises
      // ClassCastException after every lookup has already succeeded.
      return new BelviNorTabBinding((RelativeLayout) rootView, tabBackground, layout, indicator1,
          indicator2, indicator3, indicator4, indicator5);
    }
    // Reached only through a break, so id holds the lookup that failed; getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
