/*
 * Holds typed references to the views of the frame layout so callers can reach them without
 * repeated lookups. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind looks up each required child by ID, throws a NullPointerException naming the first ID
 * it cannot find, and passes the found views to the constructor. The root FrameLayout is stored
 * twice, as rootView and as frameOne, so both fields point at the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView: bind assigns the root here and does not look up a separate child.
   */
  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  public FrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameOne,
      @NonNull FrameLayout frameTwo, @NonNull TextView textOne, @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameBinding bind(@NonNull View view) {
    // The cast comes before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException before any child is checked.
    FrameLayout frameLayout = (FrameLayout) view;
    int id = ResourceIds.frame_two;
    // findChildViewById searches below the root, so the root itself never matches. The lookups run
    // in a fixed order, so when several IDs are missing the error names frame_two.
    FrameLayout frameTwo = ViewBindings.findChildViewById(view, id);
    if (frameTwo == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    id = ResourceIds.text_one;
    TextView textOne = ViewBindings.findChildViewById(view, id);
    if (textOne == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    id = ResourceIds.text_two;
    TextView textTwo = ViewBindings.findChildViewById(view, id);
    if (textTwo == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "+resourceName);
    }
    return new FrameBinding(frameLayout, frameLayout, frameTwo, textOne, textTwo);
  }

  @NonNull
  public static FrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false and attaching separately below keeps the inflated root as the view handed to
    // bind. With attach set to true, inflate would return parent instead. parent, if given, still
    // supplies layout params.
    View view = inflater.inflate(LayoutIds.frame, parent, false);
    // When this is true, parent must be non-null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
