/*
 * Holds typed references to the views of one detail layout, so callers can reach them without
 * repeated lookups. inflate builds the view tree and passes its root to bind. bind finds each
 * required child by id, wraps four of them in their own section bindings and hands everything to
 * the constructor. A missing required child makes bind throw a NullPointerException naming that
 * id. The constructor also fetches two optional views itself, so a binding built directly from
 * views gets them too.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.yh.dbj.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final HeaderBinding headerSection;

  @NonNull
  public final RecyclerListBinding2 infoSection;

  @NonNull
  public final StatsSectionBinding statsSection;

  @NonNull
  public final ActionSectionBinding actionSection;

  @NonNull
  public final DetailPanelBinding footerSection;

  @NonNull
  public final View overlay;

  @NonNull
  public final View shadow;

  @NonNull
  public final View spacer;

  // Views read by the analysis fragment, looked up by their own ids.
  public final LinearLayout emptyConstraintLayout;

  public final ConstraintLayout contentLayout;

  public DetailScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout container,
      @NonNull HeaderBinding headerSection, @NonNull RecyclerListBinding2 infoSection,
      @NonNull StatsSectionBinding statsSection, @NonNull ActionSectionBinding actionSection,
      @NonNull DetailPanelBinding footerSection, @NonNull View overlay, @NonNull View shadow,
      @NonNull View spacer) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.container = container;
    this.headerSection = headerSection;
    this.infoSection = infoSection;
    this.statsSection = statsSection;
    this.actionSection = actionSection;
    this.footerSection = footerSection;
    this.overlay = overlay;
    this.shadow = shadow;
    this.spacer = spacer;
    // Unlike the other fields, these two are found here rather than passed in, and they are not
    // checked. Each stays null when the root holds no view with that id, so callers must test
    // before use.
    this.emptyConstraintLayout = ViewBindings.findChildViewById(rootView, com.yh.dbj.R.id.emptyConstraintLayout);
    this.contentLayout = ViewBindings.findChildViewById(rootView, com.yh.dbj.R.id.contentLayout);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params. When
    // attachToParent is true, addView does the attaching, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.c3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailScreenBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its id for the error.
    int id;
    // id is assigned before every lookup, so at a break it still holds the id that came back null.
    // For example, if scrollView and container are found but the header child is not, the message
    // names R.id.Kf.
    missingId: {
      id = R.id.j6;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.ca;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.Kf;
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      // The nested binding is built as soon as its child is found, before the next id is tried.
      HeaderBinding binding_headerSection = HeaderBinding.bind(headerSection);

      id = R.id.dk;
      View infoSection = ViewBindings.findChildViewById(rootView, id);
      if (infoSection == null) {
        break missingId;
      }
      RecyclerListBinding2 binding_infoSection = RecyclerListBinding2.bind(infoSection);

      id = R.id.fk;
      View statsSection = ViewBindings.findChildViewById(rootView, id);
      if (statsSection == null) {
        break missingId;
      }
      StatsSectionBinding binding_statsSection = StatsSectionBinding.bind(statsSection);

      id = R.id.gk;
      View actionSection = ViewBindings.findChildViewById(rootView, id);
      if (actionSection == null) {
        break missingId;
      }
      ActionSectionBinding binding_actionSection = ActionSectionBinding.bind(actionSection);

      id = R.id.pk;
      View footerSection = ViewBindings.findChildViewById(rootView, id);
      if (footerSection == null) {
        break missingId;
      }
      DetailPanelBinding binding_footerSection = DetailPanelBinding.bind(footerSection);

      id = R.id.zA;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.AA;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.BA;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // Reached only when all ten children were found. The root itself is cast, not looked up.
      return new DetailScreenBinding((ConstraintLayout) rootView, scrollView, container,
          binding_headerSection, binding_infoSection, binding_statsSection, binding_actionSection,
          binding_footerSection, overlay, shadow, spacer);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message, and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
