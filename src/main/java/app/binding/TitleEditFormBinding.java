/*
 * Binds a form layout with a LinearLayout root holding two TitleEditText fields and a title
 * TextView. inflate builds it from LayoutIds.titleEditForm and passes the new root to bind, which
 * requires all three children and throws a NullPointerException naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.view.TitleEditText;
import res.LayoutIds;
import app.res.ResourceIds;

public final class TitleEditFormBinding implements ViewBinding {
  public final LinearLayout root;

  public final TitleEditText firstTitleEdit;

  public final TitleEditText secondTitleEdit;

  public final TextView titleView;

  public TitleEditFormBinding(LinearLayout root, TitleEditText firstTitleEdit,
      TitleEditText secondTitleEdit, TextView titleView) {
    this.root = root;
    this.firstTitleEdit = firstTitleEdit;
    this.secondTitleEdit = secondTitleEdit;
    this.titleView = titleView;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Looks up the first edit field, then the second, then the title view; id tracks the current
   * lookup, so the message after the block names the one that failed.
   */
  public static TitleEditFormBinding bind(View view) {
    int id;
    // Leaving this block early means a required child view was not found.
    missingId: {
      id = ResourceIds.titleEditFormFirstTitleEdit;
      TitleEditText firstTitleEdit = ViewBindings.findChildViewById(view, id);
      if (firstTitleEdit == null) {
        break missingId;
      }

      id = ResourceIds.titleEditFormSecondTitleEdit;
      TitleEditText secondTitleEdit = ViewBindings.findChildViewById(view, id);
      if (secondTitleEdit == null) {
        break missingId;
      }

      id = ResourceIds.titleEditFormTitleView;
      TextView titleView = ViewBindings.findChildViewById(view, id);
      if (titleView == null) {
        break missingId;
      }

      return new TitleEditFormBinding((LinearLayout) view, firstTitleEdit, secondTitleEdit,
          titleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static TitleEditFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the returned root is the form and not parent; it is added to parent
    // afterwards only when attachToParent is true, which then needs a non-null parent.
    View view = inflater.inflate(LayoutIds.titleEditForm, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
