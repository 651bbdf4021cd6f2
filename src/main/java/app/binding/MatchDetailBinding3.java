/*
 * Binds the match_detail3 layout, a ConstraintLayout root that holds the match header views. These
 * include home and away names, logos and scores, period and game time, half and corner text with
 * their Groups, and a series of panels, icons and text views. inflate builds the tree and hands
 * the root to bind, which looks up every child by id from the app's R class in declaration order
 * and aborts on the first one it cannot find. The private constructor only stores what bind found,
 * so a returned object always has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MatchDetailBinding3 implements ViewBinding {
  /**
   * The same object the caller passed to bind. Every other field refers to a view somewhere
   * beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * leftIcon is the first view bind searches for. If it is absent, nothing else is looked up and
   * the error names it.
   */
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Typed as LinearLayout. The generic lookup casts to this type, so a different container class
   * under this id throws ClassCastException inside bind.
   */
  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final ImageView iconE;

  @NonNull
  public final ImageView iconF;

  @NonNull
  public final ConstraintLayout panelG;

  @NonNull
  public final TextView titleH;

  @NonNull
  public final ConstraintLayout panelI;

  /**
   * Kept as a plain View, so a widget of any class with this id satisfies the lookup and no cast
   * can fail.
   */
  @NonNull
  public final View dividerJ;

  /**
   * A ConstraintLayout Group: setting its visibility applies to each view it references in the
   * layout. bind only checks that the Group exists, not which views it references.
   */
  @NonNull
  public final Group groupK;

  @NonNull
  public final LinearLayout panelL;

  @NonNull
  public final TextView textM;

  @NonNull
  public final ImageView iconN;

  @NonNull
  public final TextView textO;

  @NonNull
  public final Group groupP;

  /**
   * Like dividerJ, this is a plain View, so only its presence is checked.
   */
  @NonNull
  public final View dividerQ;

  @NonNull
  public final LinearLayout panelR;

  @NonNull
  public final TextView textS;

  @NonNull
  public final TextView textT;

  @NonNull
  public final ImageView iconU;

  @NonNull
  public final ConstraintLayout panelV;

  @NonNull
  public final LinearLayout panelW;

  @NonNull
  public final TextView textX;

  /**
   * Found by searching beneath rootView, so it is never the root object, even though it is a
   * ConstraintLayout. findChildViewById does not match the view it starts from.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textZ;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final TextView textC;

  /**
   * Also a child lookup. It is separate from rootView and from rootLayout, since each has its own
   * id.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Required like every other child, whatever its visibility. A view whose visibility is gone is
   * still found by id.
   */
  @NonNull
  public final ImageView hiddenIcon;

  /**
   * Another Group. Changing its visibility affects the views listed for it in the layout, not
   * halfScoreTextView unless the layout lists that view.
   */
  @NonNull
  public final Group halfGroup;

  @NonNull
  public final Group cornerGroup;

  /**
   * Child views are all searched from rootView, not from containers like this one. Moving a view
   * between containers in the layout leaves bind working as long as the view keeps its id and
   * class.
   */
  @NonNull
  public final LinearLayout matchTimeScoreInfoLayout;

  @NonNull
  public final LinearLayout periodGameTimeLinearLayout;

  @NonNull
  public final TextView halfScoreTextView;

  @NonNull
  public final TextView cornerTextView;

  @NonNull
  public final ImageView showOrderImageView;

  @NonNull
  public final ImageView closeImageView;

  /**
   * The score, time, period, logo and name views from here on are each looked up independently.
   * Renaming any of their ids in the layout breaks bind for the whole screen, not only for that
   * field.
   */
  @NonNull
  public final TextView homeScoreTextView;

  @NonNull
  public final TextView awayScoreTextView;

  @NonNull
  public final TextView gameTimeTextView;

  @NonNull
  public final TextView periodTextView;

  @NonNull
  public final ImageView homeLogoImageView;

  @NonNull
  public final ImageView awayLogoImageView;

  @NonNull
  public final TextView homeNameTextView;

  @NonNull
  public final TextView awayNameTextView;

  /**
   * Private, with one parameter per field in bind's lookup order. To add a view, extend the field
   * list, this signature, its assignments, bind's lookup and the final constructor call together;
   * the arguments are positional, and a slip between views of the same type compiles without
   * error.
   */
  private MatchDetailBinding3(@NonNull ConstraintLayout rootView, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull LinearLayout topPanel, @NonNull ImageView iconE, @NonNull ImageView iconF, @NonNull ConstraintLayout panelG, @NonNull TextView titleH, @NonNull ConstraintLayout panelI, @NonNull View dividerJ, @NonNull Group groupK, @NonNull LinearLayout panelL, @NonNull TextView textM, @NonNull ImageView iconN, @NonNull TextView textO, @NonNull Group groupP, @NonNull View dividerQ, @NonNull LinearLayout panelR, @NonNull TextView textS, @NonNull TextView textT, @NonNull ImageView iconU, @NonNull ConstraintLayout panelV, @NonNull LinearLayout panelW, @NonNull TextView textX, @NonNull ConstraintLayout rootLayout, @NonNull TextView textZ, @NonNull TextView textA, @NonNull TextView textB, @NonNull TextView textC, @NonNull ConstraintLayout rootContainer, @NonNull ImageView hiddenIcon, @NonNull Group halfGroup, @NonNull Group cornerGroup, @NonNull LinearLayout matchTimeScoreInfoLayout, @NonNull LinearLayout periodGameTimeLinearLayout, @NonNull TextView halfScoreTextView, @NonNull TextView cornerTextView, @NonNull ImageView showOrderImageView, @NonNull ImageView closeImageView, @NonNull TextView homeScoreTextView, @NonNull TextView awayScoreTextView, @NonNull TextView gameTimeTextView, @NonNull TextView periodTextView, @NonNull ImageView homeLogoImageView, @NonNull ImageView awayLogoImageView, @NonNull TextView homeNameTextView, @NonNull TextView awayNameTextView) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.topPanel = topPanel;
    this.iconE = iconE;
    this.iconF = iconF;
    this.panelG = panelG;
    this.titleH = titleH;
    this.panelI = panelI;
    this.dividerJ = dividerJ;
    this.groupK = groupK;
    this.panelL = panelL;
    this.textM = textM;
    this.iconN = iconN;
    this.textO = textO;
    this.groupP = groupP;
    this.dividerQ = dividerQ;
    this.panelR = panelR;
    this.textS = textS;
    this.textT = textT;
    this.iconU = iconU;
    this.panelV = panelV;
    this.panelW = panelW;
    this.textX = textX;
    this.rootLayout = rootLayout;
    this.textZ = textZ;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.rootContainer = rootContainer;
    this.hiddenIcon = hiddenIcon;
    this.halfGroup = halfGroup;
    this.cornerGroup = cornerGroup;
    this.matchTimeScoreInfoLayout = matchTimeScoreInfoLayout;
    this.periodGameTimeLinearLayout = periodGameTimeLinearLayout;
    this.halfScoreTextView = halfScoreTextView;
    this.cornerTextView = cornerTextView;
    this.showOrderImageView = showOrderImageView;
    this.closeImageView = closeImageView;
    this.homeScoreTextView = homeScoreTextView;
    this.awayScoreTextView = awayScoreTextView;
    this.gameTimeTextView = gameTimeTextView;
    this.periodTextView = periodTextView;
    this.homeLogoImageView = homeLogoImageView;
    this.awayLogoImageView = awayLogoImageView;
    this.homeNameTextView = homeNameTextView;
    this.awayNameTextView = awayNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction. It is the only field bind does not obtain by an id
    // search.
    return rootView;
  }

  @NonNull
  public static MatchDetailBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent. With a null parent the inflater cannot build layout
    // params for the root, so anyone who attaches it later supplies their own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchDetailBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout root, so bind receives it. The separate
    // addView attaches it when asked, and then requires a non-null parent.
    View root = inflater.inflate(com.yh.dbj.R.layout.match_detail3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchDetailBinding3 bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its search, so on a break id holds the first id not found. The
    // views after it are not searched.
    missingId: {
      id = com.yh.dbj.R.id.leftIcon;
      // findChildViewById walks each direct child of rootView and searches that child's subtree.
      // If an id appears twice, the first match in child order wins.
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.topPanel;
      LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }
      // From here on, names such as iconE, panelG and textX come from their R ids. The order of
      // these blocks, not the letters, decides which missing view is reported first.
      id = com.yh.dbj.R.id.iconE;
      ImageView iconE = ViewBindings.findChildViewById(rootView, id);
      if (iconE == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.iconF;
      ImageView iconF = ViewBindings.findChildViewById(rootView, id);
      if (iconF == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.panelG;
      ConstraintLayout panelG = ViewBindings.findChildViewById(rootView, id);
      if (panelG == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.titleH;
      TextView titleH = ViewBindings.findChildViewById(rootView, id);
      if (titleH == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.panelI;
      ConstraintLayout panelI = ViewBindings.findChildViewById(rootView, id);
      if (panelI == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.dividerJ;
      View dividerJ = ViewBindings.findChildViewById(rootView, id);
      if (dividerJ == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.groupK;
      // A Group is a view in the tree, so this lookup works the same way as the widget lookups
      // around it.
      Group groupK = ViewBindings.findChildViewById(rootView, id);
      if (groupK == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.panelL;
      LinearLayout panelL = ViewBindings.findChildViewById(rootView, id);
      if (panelL == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.textM;
      TextView textM = ViewBindings.findChildViewById(rootView, id);
      if (textM == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.iconN;
      ImageView iconN = ViewBindings.findChildViewById(rootView, id);
      if (iconN == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.textO;
      TextView textO = ViewBindings.findChildViewById(rootView, id);
      if (textO == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.groupP;
      Group groupP = ViewBindings.findChildViewById(rootView, id);
      if (groupP == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.dividerQ;
      View dividerQ = ViewBindings.findChildViewById(rootView, id);
      if (dividerQ == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.panelR;
      LinearLayout panelR = ViewBindings.findChildViewById(rootView, id);
      if (panelR == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.textS;
      TextView textS = ViewBindings.findChildViewById(rootView, id);
      if (textS == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.textT;
      TextView textT = ViewBindings.findChildViewById(rootView, id);
      if (textT == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.iconU;
      ImageView iconU = ViewBindings.findChildViewById(rootView, id);
      if (iconU == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.panelV;
      ConstraintLayout panelV = ViewBindings.findChildViewById(rootView, id);
      if (panelV == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.panelW;
      LinearLayout panelW = ViewBindings.findChildViewById(rootView, id);
      if (panelW == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.textX;
      TextView textX = ViewBindings.findChildViewById(rootView, id);
      if (textX == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.rootLayout;
      // Searched like any other child. A layout whose only view with this id is the root itself
      // fails here.
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.textZ;
      TextView textZ = ViewBindings.findChildViewById(rootView, id);
      if (textZ == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.textA;
      TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.textB;
      TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.textC;
      TextView textC = ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.rootContainer;
      ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.hiddenIcon;
      ImageView hiddenIcon = ViewBindings.findChildViewById(rootView, id);
      if (hiddenIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.halfGroup;
      Group halfGroup = ViewBindings.findChildViewById(rootView, id);
      if (halfGroup == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.cornerGroup;
      Group cornerGroup = ViewBindings.findChildViewById(rootView, id);
      if (cornerGroup == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.matchTimeScoreInfoLayout;
      LinearLayout matchTimeScoreInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchTimeScoreInfoLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.periodGameTimeLinearLayout;
      LinearLayout periodGameTimeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (periodGameTimeLinearLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.halfScoreTextView;
      TextView halfScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (halfScoreTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.cornerTextView;
      TextView cornerTextView = ViewBindings.findChildViewById(rootView, id);
      if (cornerTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.showOrderImageView;
      ImageView showOrderImageView = ViewBindings.findChildViewById(rootView, id);
      if (showOrderImageView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.homeScoreTextView;
      TextView homeScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeScoreTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayScoreTextView;
      TextView awayScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (awayScoreTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.gameTimeTextView;
      TextView gameTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameTimeTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.periodTextView;
      TextView periodTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.homeLogoImageView;
      ImageView homeLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeLogoImageView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayLogoImageView;
      ImageView awayLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (awayLogoImageView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.homeNameTextView;
      TextView homeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeNameTextView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.awayNameTextView;
      TextView awayNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (awayNameTextView == null) {
        break missingId;
      }
      // The root cast happens last, only after every child lookup has succeeded. A root that is
      // not a ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new MatchDetailBinding3((ConstraintLayout) rootView, leftIcon, rightIcon, topPanel, iconE, iconF, panelG, titleH, panelI, dividerJ, groupK, panelL, textM, iconN, textO, groupP, dividerQ, panelR, textS, textT, iconU, panelV, panelW, textX, rootLayout, textZ, textA, textB, textC, rootContainer, hiddenIcon, halfGroup, cornerGroup, matchTimeScoreInfoLayout, periodGameTimeLinearLayout, halfScoreTextView, cornerTextView, showOrderImageView, closeImageView, homeScoreTextView, awayScoreTextView, gameTimeTextView, periodTextView, homeLogoImageView, awayLogoImageView, homeNameTextView, awayNameTextView);
    }
    // getResourceName turns the int id into its package:type/name string, so the message names the
    // view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
