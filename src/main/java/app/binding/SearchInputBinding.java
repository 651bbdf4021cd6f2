/*
 * Binds a small layout with a ConstraintLayout root and two EditText fields. The private
 * constructor leaves bind as the only way to build one. bind requires both ids, in order, and
 * throws a NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchInputBinding implements ViewBinding {
  /**
   * The root returned by getRoot. rootLayout refers to the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText editText;

  private SearchInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText searchEdit, @NonNull ConstraintLayout rootLayout, @NonNull EditText editText) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.rootLayout = rootLayout;
    this.editText = editText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind. The root is added to the
    // parent by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(com.yh.dbj.R.layout.search_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchInputBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it identifies the missing EditText.
    missingId: {
      id = com.yh.dbj.R.id.searchEdit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }
      // This cast runs between the two lookups. A root that is not a ConstraintLayout fails with
      // ClassCastException before editText is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = com.yh.dbj.R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }
      return new SearchInputBinding((ConstraintLayout) rootView, searchEdit, rootLayout, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
