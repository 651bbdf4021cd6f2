/*
 * Binds imageItem2 from LayoutIds2, exposing a generic View as btnUpload and an ImageView as
 * mHeader under a ConstraintLayout root. inflate creates the root and passes it to bind, which
 * checks btnUpload first and then mHeader. If either is absent, bind throws with the resource name
 * of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds2;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * btnUpload is typed as plain View, so any view class at this id satisfies the lookup.
   */
  @NonNull
  public final View btnUpload;

  @NonNull
  public final ImageView mHeader;

  public ImageItemBinding2(@NonNull ConstraintLayout rootView, @NonNull View btnUpload,
      @NonNull ImageView mHeader) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.mHeader = mHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.imageItem2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = ResourceIds.btnUpload;
      View btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = ResourceIds.mHeader;
      ImageView mHeader = ViewBindings.findChildViewById(rootView, id);
      if (mHeader == null) {
        break missingId;
      }

      // Both lookups succeeded at this point, so the cast of the root to ConstraintLayout is the
      // final check.
      return new ImageItemBinding2((ConstraintLayout) rootView, btnUpload, mHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
