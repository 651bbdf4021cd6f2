/*
 * Gives typed access to the views of the drawer_main layout, whose root is a DrawerLayout. inflate
 * builds the tree from that layout, optionally attaches it, and passes it to bind. bind finds the
 * twelve required children in a fixed order and builds the binding from them. A missing child
 * stops the search and raises a NullPointerException that names its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.view.StatedRecyclerViewLayout;
import app.res.LayoutIds2;
import app.res.ResourceIds;

/** Binding class for DrawerMainBinding. */
public final class DrawerMainBinding implements ViewBinding {
  /**
   * Typed as DrawerLayout because bind casts the root to that class before calling the
   * constructor.
   */
  public final DrawerLayout rootView;

  public final ConstraintLayout constraintLayout22;

  public final TextView rightTitle;

  public final TextView rightSubtitle;

  /**
   * bind checks only that a child with the listLayout id exists; the generic lookup result is cast
   * on assignment, so a view of another class under this id fails with ClassCastException.
   */
  public final StatedRecyclerViewLayout listLayout;

  public final View divider10;

  public final View divider12;

  public final View divider14;

  public final CheckBox checkBox;

  public final TextView footerText;

  public final LinearLayout linearLayout11;

  public final FrameLayout frameLayout;

  public final LinearLayout linearLayout12;

  /**
   * Stores the views as given with no checks; bind is the path that guarantees none of them is
   * null.
   */
  public DrawerMainBinding(DrawerLayout rootView, ConstraintLayout constraintLayout22,
      TextView rightTitle, TextView rightSubtitle, StatedRecyclerViewLayout listLayout,
      View divider10, View divider12, View divider14, CheckBox checkBox, TextView footerText,
      LinearLayout linearLayout11, FrameLayout frameLayout, LinearLayout linearLayout12) {
    this.rootView = rootView;
    this.constraintLayout22 = constraintLayout22;
    this.rightTitle = rightTitle;
    this.rightSubtitle = rightSubtitle;
    this.listLayout = listLayout;
    this.divider10 = divider10;
    this.divider12 = divider12;
    this.divider14 = divider14;
    this.checkBox = checkBox;
    this.footerText = footerText;
    this.linearLayout11 = linearLayout11;
    this.frameLayout = frameLayout;
    this.linearLayout12 = linearLayout12;
  }

  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params, then adds the root
   * by hand when asked; attachToParent true with a null parent throws at addView, because parent
   * is used without a check.
   */
  public static DrawerMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.drawer_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  /**
   * Checks children in field order and reports only the first one missing; for example, a tree
   * lacking both checkBox and footerText reports checkBox, because the walk never reaches
   * footerText.
   */
  public static DrawerMainBinding bind(View rootView) {
    // A missing child leaves the block so its resource name can be reported.
    int id;
    missingId: {
      id = ResourceIds.constraintLayout22;
      ConstraintLayout constraintLayout22 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout22 == null) {
        break missingId;
      }

      id = ResourceIds.rightTitle;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = ResourceIds.rightSubtitle;
      TextView rightSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rightSubtitle == null) {
        break missingId;
      }

      id = ResourceIds.listLayout;
      StatedRecyclerViewLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = ResourceIds.divider10;
      View divider10 = ViewBindings.findChildViewById(rootView, id);
      if (divider10 == null) {
        break missingId;
      }

      id = ResourceIds.divider12;
      View divider12 = ViewBindings.findChildViewById(rootView, id);
      if (divider12 == null) {
        break missingId;
      }

      id = ResourceIds.divider14;
      View divider14 = ViewBindings.findChildViewById(rootView, id);
      if (divider14 == null) {
        break missingId;
      }

      id = ResourceIds.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ResourceIds.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ResourceIds.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = ResourceIds.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = ResourceIds.linearLayout12;
      LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a DrawerLayout passes all child checks and then
      // fails with ClassCastException.
      return new DrawerMainBinding((DrawerLayout) rootView, constraintLayout22, rightTitle,
          rightSubtitle, listLayout, divider10, divider12, divider14, checkBox, footerText,
          linearLayout11, frameLayout, linearLayout12);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
