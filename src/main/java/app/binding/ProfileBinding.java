/*
 * Binds the profile layout, which holds twenty-seven child views beside the ConstraintLayout root.
 * It reads its layout and IDs directly from the app's generated R class, not from the LayoutIds
 * and ResourceIds constants the other bindings use. bind walks the children inside a labeled
 * block. Each step first records its ID in a shared local, and a null result breaks out of the
 * block, after which that ID becomes the resource name in a NullPointerException. The block
 * returns the binding when every lookup succeeds, so the code after it runs only on failure. The
 * constructor is private, so every instance comes from bind, directly or through inflate.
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

public final class ProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final ConstraintLayout bmiLayout;

  @NonNull
  public final AppCompatTextView bmiView;

  @NonNull
  public final ConstraintLayout birthdayLayout;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatTextView emailView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatTextView footerView;

  @NonNull
  public final AppCompatTextView genderView;

  @NonNull
  public final AppCompatTextView heightView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView noteView;

  @NonNull
  public final AppCompatTextView phoneView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final AppCompatTextView tagView1;

  @NonNull
  public final AppCompatTextView tagView2;

  @NonNull
  public final AppCompatTextView tagView3;

  @NonNull
  public final AppCompatTextView tagView4;

  @NonNull
  public final AppCompatTextView tagView5;

  @NonNull
  public final AppCompatTextView tagView6;

  @NonNull
  public final ConstraintLayout weightLayout;

  @NonNull
  public final TextView documentary;

  @NonNull
  public final TextView userAction;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView myName;

  @NonNull
  public final TextView tvVip;

  /**
   * Private, so the argument order only has to agree with the single call in bind. Fourteen
   * parameters are AppCompatTextView and five are TextView, so a swap among them compiles
   * unnoticed.
   */
  private ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout addressLayout, @NonNull ConstraintLayout bmiLayout, @NonNull AppCompatTextView bmiView, @NonNull ConstraintLayout birthdayLayout, @NonNull View bottomDivider, @NonNull AppCompatTextView emailView, @NonNull ConstraintLayout footerLayout, @NonNull AppCompatTextView footerView, @NonNull AppCompatTextView genderView, @NonNull AppCompatTextView heightView, @NonNull AppCompatTextView nameView, @NonNull AppCompatTextView noteView, @NonNull AppCompatTextView phoneView, @NonNull View topDivider, @NonNull LinearLayout tagLayout, @NonNull AppCompatTextView tagView1, @NonNull AppCompatTextView tagView2, @NonNull AppCompatTextView tagView3, @NonNull AppCompatTextView tagView4, @NonNull AppCompatTextView tagView5, @NonNull AppCompatTextView tagView6, @NonNull ConstraintLayout weightLayout, @NonNull TextView documentary, @NonNull TextView userAction, @NonNull TextView userName, @NonNull TextView myName, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.bmiLayout = bmiLayout;
    this.bmiView = bmiView;
    this.birthdayLayout = birthdayLayout;
    this.bottomDivider = bottomDivider;
    this.emailView = emailView;
    this.footerLayout = footerLayout;
    this.footerView = footerView;
    this.genderView = genderView;
    this.heightView = heightView;
    this.nameView = nameView;
    this.noteView = noteView;
    this.phoneView = phoneView;
    this.topDivider = topDivider;
    this.tagLayout = tagLayout;
    this.tagView1 = tagView1;
    this.tagView2 = tagView2;
    this.tagView3 = tagView3;
    this.tagView4 = tagView4;
    this.tagView5 = tagView5;
    this.tagView6 = tagView6;
    this.weightLayout = weightLayout;
    this.documentary = documentary;
    this.userAction = userAction;
    this.userName = userName;
    this.myName = myName;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned view is unattached and has no parent-derived layout params, so the caller adds
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false keeps the inflated root, not parent, as the object passed to
    // bind, even when parent is non-null.
    View root = inflater.inflate(com.yh.dbj.R.layout.profile, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID of the failed lookup is still in scope after
    // break.
    int id;
    // The block has no normal exit: it either returns a complete binding or is left by break.
    // Reaching the code below therefore always means exactly one lookup returned null.
    missingId: {
      // Each step assigns id before its lookup, so on break id holds exactly the ID that was not
      // found. For example, if tagView3 is absent, id is the tagView3 constant and the views
      // already found are discarded.
      id = com.yh.dbj.R.id.addressLayout;
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.bmiLayout;
      ConstraintLayout bmiLayout = ViewBindings.findChildViewById(rootView, id);
      if (bmiLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.bmiView;
      AppCompatTextView bmiView = ViewBindings.findChildViewById(rootView, id);
      if (bmiView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.birthdayLayout;
      ConstraintLayout birthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.bottomDivider;
      // Typed as plain View, so any widget carrying this ID passes the check.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.emailView;
      AppCompatTextView emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.footerView;
      AppCompatTextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.genderView;
      AppCompatTextView genderView = ViewBindings.findChildViewById(rootView, id);
      if (genderView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.heightView;
      AppCompatTextView heightView = ViewBindings.findChildViewById(rootView, id);
      if (heightView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.nameView;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.noteView;
      AppCompatTextView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.phoneView;
      AppCompatTextView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tagLayout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }
      // The six tag views are checked one by one, so a layout with fewer than six of them cannot
      // be bound.
      id = com.yh.dbj.R.id.tagView1;
      AppCompatTextView tagView1 = ViewBindings.findChildViewById(rootView, id);
      if (tagView1 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tagView2;
      AppCompatTextView tagView2 = ViewBindings.findChildViewById(rootView, id);
      if (tagView2 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tagView3;
      AppCompatTextView tagView3 = ViewBindings.findChildViewById(rootView, id);
      if (tagView3 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tagView4;
      AppCompatTextView tagView4 = ViewBindings.findChildViewById(rootView, id);
      if (tagView4 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tagView5;
      AppCompatTextView tagView5 = ViewBindings.findChildViewById(rootView, id);
      if (tagView5 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tagView6;
      AppCompatTextView tagView6 = ViewBindings.findChildViewById(rootView, id);
      if (tagView6 == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.weightLayout;
      ConstraintLayout weightLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.documentary;
      // From here on the children are typed as TextView. An AppCompatTextView with these IDs is
      // also accepted, since it is a TextView subclass.
      TextView documentary = ViewBindings.findChildViewById(rootView, id);
      if (documentary == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.userAction;
      TextView userAction = ViewBindings.findChildViewById(rootView, id);
      if (userAction == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.myName;
      TextView myName = ViewBindings.findChildViewById(rootView, id);
      if (myName == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tvVip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }
      // The root cast occurs only after all twenty-seven lookups. If rootView is not a
      // ConstraintLayout, this throws ClassCastException, not the missing-view error.
      return new ProfileBinding((ConstraintLayout) rootView, addressLayout, bmiLayout, bmiView, birthdayLayout, bottomDivider, emailView, footerLayout, footerView, genderView, heightView, nameView, noteView, phoneView, topDivider, tagLayout, tagView1, tagView2, tagView3, tagView4, tagView5, tagView6, weightLayout, documentary, userAction, userName, myName, tvVip);
    }
    // This String local is distinct from the block label of the same name, because Java keeps
    // labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // concat produces the same message text as the + form the other bindings use, so every binding
    // here reports a missing view in one format.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
