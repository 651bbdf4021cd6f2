/*
 * Binds the sport home layout from R.layout.belvi_nor to typed fields and builds three nested
 * bindings from its included sub-layouts. bind checks the ids in a fixed order and sets id before
 * each lookup. On the first missing view it leaves the labeled block, and the shared error path
 * names that id. The root is cast to DrawerLayout and stored both as the private root and as
 * drawerLayout. sportPlatformSelector and platformSelector are found with the same id, as are
 * belviNorTabLayout and tabLayout, so each pair holds one view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.utils.CollapsibleAppbar;
import com.yh.dbj.utils.CollapsibleToolbar;
import com.yh.dbj.view.BalanceView;
import com.yh.dbj.view.BelviNorTabLayout;
import com.yh.dbj.view.MatchGroupIndicatorSelectorView;
import com.yh.dbj.view.SportPlatformSelector;
import com.yh.dbj.view.sport.SportBetFabView;

/**
 * Holds the sport home layout: the header with its login, balance and maintenance bars, the tab and match-group selectors, and the list content as nested bindings; the root is a DrawerLayout.
 */
public final class BelviNorBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It holds the same object as drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CollapsibleAppbar appBarLayout;

  @NonNull
  public final CollapsibleToolbar motionLayout;

  @NonNull
  public final TextView announcementText;

  @NonNull
  public final LinearLayout loggedInLayout;

  @NonNull
  public final LinearLayout loggedOutLayout;

  @NonNull
  public final BalanceView balanceView;

  @NonNull
  public final TextView depositButton;

  @NonNull
  public final ImageView settingButton;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView registerButton;

  @NonNull
  public final LinearLayout leftBar;

  @NonNull
  public final LinearLayout rightBar;

  /**
   * Nested binding for the included maintenance sub-layout, built by passing the include's root
   * view to SportMaintenanceBinding.bind.
   */
  @NonNull
  public final SportMaintenanceBinding maintenanceLayout;

  @NonNull
  public final SportPlatformSelector sportPlatformSelector;

  /**
   * Found with the same id as sportPlatformSelector, so both fields reference one view object.
   */
  @NonNull
  public final SportPlatformSelector platformSelector;

  @NonNull
  public final BelviNorTabLayout belviNorTabLayout;

  /**
   * Found with the same id as belviNorTabLayout, so this is the same view under a second name.
   */
  @NonNull
  public final BelviNorTabLayout tabLayout;

  @NonNull
  public final MatchGroupIndicatorSelectorView matchGroupView;

  @NonNull
  public final SportTabsContentBinding tabsInclude;

  /**
   * Nested binding for the list content, built from the view found under R.id.sportContent.
   */
  @NonNull
  public final SportListBinding sportContent;

  @NonNull
  public final SportBetFabView sportBetFabView;

  /**
   * Private, so instances come only from bind, which has already found every argument. Keep the
   * parameter order in step with the single call in bind.
   */
  private BelviNorBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull CollapsibleAppbar appBarLayout, @NonNull CollapsibleToolbar motionLayout, @NonNull TextView announcementText, @NonNull LinearLayout loggedInLayout, @NonNull LinearLayout loggedOutLayout, @NonNull BalanceView balanceView, @NonNull TextView depositButton, @NonNull ImageView settingButton, @NonNull TextView loginButton, @NonNull TextView registerButton, @NonNull LinearLayout leftBar, @NonNull LinearLayout rightBar, @NonNull SportMaintenanceBinding maintenanceLayout, @NonNull SportPlatformSelector sportPlatformSelector, @NonNull SportPlatformSelector platformSelector, @NonNull BelviNorTabLayout belviNorTabLayout, @NonNull BelviNorTabLayout tabLayout, @NonNull MatchGroupIndicatorSelectorView matchGroupView, @NonNull SportTabsContentBinding tabsInclude, @NonNull SportListBinding sportContent, @NonNull SportBetFabView sportBetFabView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.appBarLayout = appBarLayout;
    this.motionLayout = motionLayout;
    this.announcementText = announcementText;
    this.loggedInLayout = loggedInLayout;
    this.loggedOutLayout = loggedOutLayout;
    this.balanceView = balanceView;
    this.depositButton = depositButton;
    this.settingButton = settingButton;
    this.loginButton = loginButton;
    this.registerButton = registerButton;
    this.leftBar = leftBar;
    this.rightBar = rightBar;
    this.maintenanceLayout = maintenanceLayout;
    this.sportPlatformSelector = sportPlatformSelector;
    this.platformSelector = platformSelector;
    this.belviNorTabLayout = belviNorTabLayout;
    this.tabLayout = tabLayout;
    this.matchGroupView = matchGroupView;
    this.tabsInclude = tabsInclude;
    this.sportContent = sportContent;
    this.sportBetFabView = sportBetFabView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. The root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static BelviNorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelviNorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and calling addView below keeps attachment under this method's control.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(com.yh.dbj.R.layout.belvi_nor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelviNorBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // This cast runs before any id is assigned. A root that is not a DrawerLayout throws
      // ClassCastException here and never reaches the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;
      id = com.yh.dbj.R.id.appBarLayout;
      CollapsibleAppbar appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.motionLayout;
      CollapsibleToolbar motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.announcementText;
      TextView announcementText = ViewBindings.findChildViewById(rootView, id);
      if (announcementText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.loggedInLayout;
      LinearLayout loggedInLayout = ViewBindings.findChildViewById(rootView, id);
      if (loggedInLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.loggedOutLayout;
      LinearLayout loggedOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (loggedOutLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.balanceView;
      BalanceView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.depositButton;
      TextView depositButton = ViewBindings.findChildViewById(rootView, id);
      if (depositButton == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.settingButton;
      ImageView settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.loginButton;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.registerButton;
      TextView registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.leftBar;
      LinearLayout leftBar = ViewBindings.findChildViewById(rootView, id);
      if (leftBar == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.rightBar;
      LinearLayout rightBar = ViewBindings.findChildViewById(rootView, id);
      if (rightBar == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.maintenanceLayout;
      View maintenanceLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceLayoutView == null) {
        break missingId;
      }
      // The include's root is bound by its own binding class. Any exception from that call
      // propagates out of this bind instead of reaching the error below.
      SportMaintenanceBinding maintenanceLayout = SportMaintenanceBinding.bind(maintenanceLayoutView);
      id = com.yh.dbj.R.id.sportPlatformSelector;
      SportPlatformSelector sportPlatformSelector = ViewBindings.findChildViewById(rootView, id);
      if (sportPlatformSelector == null) {
        break missingId;
      }
      // Repeats the previous lookup with the same id and finds the same view. This check can only
      // fail if the one above already had.
      id = com.yh.dbj.R.id.sportPlatformSelector;
      SportPlatformSelector platformSelector = ViewBindings.findChildViewById(rootView, id);
      if (platformSelector == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.belviNorTabLayout;
      BelviNorTabLayout belviNorTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (belviNorTabLayout == null) {
        break missingId;
      }
      // Same repeated lookup as for the platform selector, so tabLayout ends up as the view
      // already held by belviNorTabLayout.
      id = com.yh.dbj.R.id.belviNorTabLayout;
      BelviNorTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.matchGroupView;
      MatchGroupIndicatorSelectorView matchGroupView = ViewBindings.findChildViewById(rootView, id);
      if (matchGroupView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tabsInclude;
      View tabsIncludeView = ViewBindings.findChildViewById(rootView, id);
      if (tabsIncludeView == null) {
        break missingId;
      }
      // As with the maintenance layout, the found include root goes to its own binding's bind.
      SportTabsContentBinding tabsInclude = SportTabsContentBinding.bind(tabsIncludeView);
      id = com.yh.dbj.R.id.sportContent;
      View sportContentView = ViewBindings.findChildViewById(rootView, id);
      if (sportContentView == null) {
        break missingId;
      }
      // The third nested binding, built the same way from the sportContent include.
      SportListBinding sportContent = SportListBinding.bind(sportContentView);
      id = com.yh.dbj.R.id.sportBetFabView;
      SportBetFabView sportBetFabView = ViewBindings.findChildViewById(rootView, id);
      if (sportBetFabView == null) {
        break missingId;
      }
      // Reached only after every lookup succeeds. The root is passed both as rootView and as
      // drawerLayout, so both fields hold it.
      return new BelviNorBinding((DrawerLayout) rootView, drawerLayout, appBarLayout, motionLayout, announcementText, loggedInLayout, loggedOutLayout, balanceView, depositButton, settingButton, loginButton, registerButton, leftBar, rightBar, maintenanceLayout, sportPlatformSelector, platformSelector, belviNorTabLayout, tabLayout, matchGroupView, tabsInclude, sportContent, sportBetFabView);
    }
    // For example, if loginButton is absent, id still holds R.id.loginButton, and the message ends
    // with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
