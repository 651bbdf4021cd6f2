/*
 * Inflates or binds the maintenance notice layout and exposes its title, content, time and button
 * views as final fields. Both inflate overloads lead into bind, which looks up each required child
 * by ID in a fixed order and throws on the first one that is absent, naming it. The root also
 * serves as the container, so the rootView and maintenanceContainer fields refer to one view. Once
 * built, the binding holds these references and never changes them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The sport header's notice for a platform under maintenance, with its customer-service button.
 */
public final class SportMaintenanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root instead of searching for it, because the child
   * lookup never returns the root itself.
   */
  @NonNull
  public final LinearLayout maintenanceContainer;

  @NonNull
  public final TextView maintenanceTitle;

  @NonNull
  public final TextView maintenanceContent;

  @NonNull
  public final TextView maintenanceTime;

  @NonNull
  public final TextView customServiceButton;

  private SportMaintenanceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout maintenanceContainer, @NonNull TextView maintenanceTitle, @NonNull TextView maintenanceContent, @NonNull TextView maintenanceTime, @NonNull TextView customServiceButton) {
    this.rootView = rootView;
    this.maintenanceContainer = maintenanceContainer;
    this.maintenanceTitle = maintenanceTitle;
    this.maintenanceContent = maintenanceContent;
    this.maintenanceTime = maintenanceTime;
    this.customServiceButton = customServiceButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to resolve layout parameters. Attaching is done
   * separately with addView, so if attachToParent is true the parent must be non-null, or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static SportMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.yh.dbj.R.layout.sport_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportMaintenanceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this block therefore
    // leaves id set to the first missing view, and the exception message names that view.
    missingId: {
      // Throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout maintenanceContainer = (LinearLayout) rootView;
      id = com.yh.dbj.R.id.maintenanceTitle;
      TextView maintenanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceTitle == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.maintenanceContent;
      TextView maintenanceContent = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceContent == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.maintenanceTime;
      TextView maintenanceTime = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceTime == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.customServiceButton;
      TextView customServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (customServiceButton == null) {
        break missingId;
      }
      return new SportMaintenanceBinding((LinearLayout) rootView, maintenanceContainer, maintenanceTitle, maintenanceContent, maintenanceTime, customServiceButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
