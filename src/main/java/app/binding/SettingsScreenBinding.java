/*
 * Binds a settings screen under a root ConstraintLayout. It holds a custom toolbar, a panel with a
 * title, two label rows, eight info values, a summary row and a footer with an avatar and
 * footnote. inflate builds the layout and passes the root to bind. bind finds 27 children by id in
 * one fixed order, throws on the first one missing, and otherwise calls the constructor. Fields,
 * constructor parameters and lookups are kept in the same order, which matters when one is added
 * or removed.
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

import com.yh.dbj.view.CustomToolBar;

import com.yh.dbj.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingsScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three labels are looked up first in bind, so a missing one is reported before any panel or
   * row view.
   */
  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final TextView panelTitle;

  /**
   * An app-specific toolbar class. The lookup is assigned to this type, so a view of another class
   * under that id fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final CustomToolBar toolbar;

  /**
   * Each row is a LinearLayout found by its own id. Its text views are separate lookups, not
   * derived from the row.
   */
  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final TextView row1Value;

  @NonNull
  public final TextView row1Extra;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final TextView row2Label;

  @NonNull
  public final TextView row2Value;

  /**
   * infoValue1 through infoValue8 map one-to-one, in order, onto eight consecutive lookups in bind
   * and eight constructor parameters. Renumbering one means changing all three places together.
   */
  @NonNull
  public final TextView infoValue1;

  @NonNull
  public final TextView infoValue2;

  @NonNull
  public final TextView infoValue3;

  @NonNull
  public final TextView infoValue4;

  @NonNull
  public final TextView infoValue5;

  @NonNull
  public final TextView infoValue6;

  @NonNull
  public final TextView infoValue7;

  @NonNull
  public final TextView infoValue8;

  /**
   * Its label, value and note are looked up next to it in bind, but summaryNote uses an id outside
   * that consecutive group.
   */
  @NonNull
  public final LinearLayout summaryRow;

  @NonNull
  public final TextView summaryLabel;

  @NonNull
  public final TextView summaryValue;

  @NonNull
  public final TextView summaryNote;

  /**
   * A nested ConstraintLayout, distinct from rootView. avatar and footnote are looked up right
   * after it.
   */
  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView footnote;

  public SettingsScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstLabel,
      @NonNull TextView secondLabel, @NonNull TextView thirdLabel, @NonNull ConstraintLayout panel,
      @NonNull TextView panelTitle, @NonNull CustomToolBar toolbar, @NonNull LinearLayout row1,
      @NonNull TextView row1Value, @NonNull TextView row1Extra, @NonNull LinearLayout row2,
      @NonNull TextView row2Label, @NonNull TextView row2Value, @NonNull TextView infoValue1,
      @NonNull TextView infoValue2, @NonNull TextView infoValue3, @NonNull TextView infoValue4,
      @NonNull TextView infoValue5, @NonNull TextView infoValue6, @NonNull TextView infoValue7,
      @NonNull TextView infoValue8, @NonNull LinearLayout summaryRow,
      @NonNull TextView summaryLabel, @NonNull TextView summaryValue, @NonNull TextView summaryNote,
      @NonNull ConstraintLayout footer, @NonNull ImageView avatar, @NonNull TextView footnote) {
    this.rootView = rootView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.panel = panel;
    this.panelTitle = panelTitle;
    this.toolbar = toolbar;
    this.row1 = row1;
    this.row1Value = row1Value;
    this.row1Extra = row1Extra;
    this.row2 = row2;
    this.row2Label = row2Label;
    this.row2Value = row2Value;
    this.infoValue1 = infoValue1;
    this.infoValue2 = infoValue2;
    this.infoValue3 = infoValue3;
    this.infoValue4 = infoValue4;
    this.infoValue5 = infoValue5;
    this.infoValue6 = infoValue6;
    this.infoValue7 = infoValue7;
    this.infoValue8 = infoValue8;
    this.summaryRow = summaryRow;
    this.summaryLabel = summaryLabel;
    this.summaryValue = summaryValue;
    this.summaryNote = summaryNote;
    this.footer = footer;
    this.avatar = avatar;
    this.footnote = footnote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only provides layout params. The root is added with addView
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.r1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsScreenBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its id for the error.
    int id;
    // If the views through toolbar are found but row1 is not, id is R.id.ta at the break and the
    // error names that entry. Later lookups are never tried.
    missingId: {
      id = R.id.s;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.t;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.t0;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.j6;
      // The lookup only searches this layout's tree below rootView, so the id resolves to whatever
      // view carries it inside this layout. It must be a ConstraintLayout here, or the assignment
      // throws.
      ConstraintLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.D6;
      TextView panelTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelTitle == null) {
        break missingId;
      }

      id = R.id.u7;
      CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ta;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.ua;
      TextView row1Value = ViewBindings.findChildViewById(rootView, id);
      if (row1Value == null) {
        break missingId;
      }

      id = R.id.va;
      TextView row1Extra = ViewBindings.findChildViewById(rootView, id);
      if (row1Extra == null) {
        break missingId;
      }

      id = R.id.Sa;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.Ta;
      TextView row2Label = ViewBindings.findChildViewById(rootView, id);
      if (row2Label == null) {
        break missingId;
      }

      id = R.id.Ua;
      TextView row2Value = ViewBindings.findChildViewById(rootView, id);
      if (row2Value == null) {
        break missingId;
      }

      // The eight info lookups run in order, and the first one missing stops bind before the rest.
      id = R.id.Mb;
      TextView infoValue1 = ViewBindings.findChildViewById(rootView, id);
      if (infoValue1 == null) {
        break missingId;
      }

      id = R.id.Nb;
      TextView infoValue2 = ViewBindings.findChildViewById(rootView, id);
      if (infoValue2 == null) {
        break missingId;
      }

      id = R.id.Ob;
      TextView infoValue3 = ViewBindings.findChildViewById(rootView, id);
      if (infoValue3 == null) {
        break missingId;
      }

      id = R.id.Pb;
      TextView infoValue4 = ViewBindings.findChildViewById(rootView, id);
      if (infoValue4 == null) {
        break missingId;
      }

      id = R.id.Qb;
      TextView infoValue5 = ViewBindings.findChildViewById(rootView, id);
      if (infoValue5 == null) {
        break missingId;
      }

      id = R.id.Rb;
      TextView infoValue6 = ViewBindings.findChildViewById(rootView, id);
      if (infoValue6 == null) {
        break missingId;
      }

      id = R.id.Sb;
      TextView infoValue7 = ViewBindings.findChildViewById(rootView, id);
      if (infoValue7 == null) {
        break missingId;
      }

      id = R.id.Tb;
      TextView infoValue8 = ViewBindings.findChildViewById(rootView, id);
      if (infoValue8 == null) {
        break missingId;
      }

      id = R.id.wk;
      LinearLayout summaryRow = ViewBindings.findChildViewById(rootView, id);
      if (summaryRow == null) {
        break missingId;
      }

      id = R.id.xk;
      TextView summaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (summaryLabel == null) {
        break missingId;
      }

      id = R.id.yk;
      TextView summaryValue = ViewBindings.findChildViewById(rootView, id);
      if (summaryValue == null) {
        break missingId;
      }

      id = R.id.Hp;
      TextView summaryNote = ViewBindings.findChildViewById(rootView, id);
      if (summaryNote == null) {
        break missingId;
      }

      // footer must be a ConstraintLayout, so a view of another class under this id fails with
      // ClassCastException instead of the missing-view error.
      id = R.id.tq;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.Dt;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.Et;
      TextView footnote = ViewBindings.findChildViewById(rootView, id);
      if (footnote == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed. Many neighbouring arguments share the TextView
      // type, so a swapped pair would compile and silently bind the wrong views.
      return new SettingsScreenBinding((ConstraintLayout) rootView, firstLabel, secondLabel,
          thirdLabel, panel, panelTitle, toolbar, row1, row1Value, row1Extra, row2, row2Label,
          row2Value, infoValue1, infoValue2, infoValue3, infoValue4, infoValue5, infoValue6,
          infoValue7, infoValue8, summaryRow, summaryLabel, summaryValue, summaryNote, footer,
          avatar, footnote);
    }
    // The message uses the resource name of the id left by the break, and getResourceName throws
    // Resources.NotFoundException if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
