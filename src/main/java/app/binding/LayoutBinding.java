/*
 * Holds typed references to the required views of one inflated layout, so screen code can reach
 * them without repeated id lookups. inflate builds the view tree from LayoutIds.layout and hands
 * it to bind. bind resolves each child by its ResourceIds entry in a fixed order, stops at the
 * first one that is absent, and otherwise passes the root and all children to the constructor. The
 * resulting object never changes: each field is final and non-null, and getRoot returns the same
 * ConstraintLayout that was bound. A layout that lacks a listed id, or declares a different view
 * class, fails at bind time rather than later.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.dbj.view.CustomToolBar;
import com.yh.dbj.view.PhoneTitleEditText;
import com.yh.dbj.view.PixTypeSpinner;
import com.yh.dbj.view.RadiusCutConstraintLayout;
import com.yh.dbj.view.TitleEditText;

import res.LayoutIds;
import app.res.ResourceIds;

/**
 * Implements ViewBinding so generic code can ask for the root view. bind is the only path shown
 * that checks the views come from one tree; the public constructor stores whatever it is given.
 */
public final class LayoutBinding implements ViewBinding {
  /**
   * The bound root itself. bind casts the passed view to ConstraintLayout, so the layout's top
   * element must be a ConstraintLayout or a subclass.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Found under ResourceIds.nameInput. Like every field below, bind assigns it only after the
   * lookup returned a view, which is why it can be declared non-null.
   */
  @NonNull
  public final TitleEditText nameInput;

  @NonNull
  public final ImageView nameIcon;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final LinearLayout nameRow;

  @NonNull
  public final TitleEditText documentInput;

  @NonNull
  public final ImageView documentIcon;

  @NonNull
  public final ImageView documentHelpIcon;

  @NonNull
  public final TextView documentLabel;

  @NonNull
  public final TextView documentHint;

  /**
   * Mapped from ResourceIds.title rather than an id matching the field name. SummaryRowBinding
   * reads the same id into its titleText, so renaming that id affects both bindings.
   */
  @NonNull
  public final TextView titleLabel;

  /**
   * Typed as CustomToolBar, so the layout must declare that class or a subclass under
   * ResourceIds.toolBar; any other view class there makes bind throw ClassCastException.
   */
  @NonNull
  public final CustomToolBar toolBar;

  @NonNull
  public final LinearLayout keyRow;

  @NonNull
  public final TextView keyLabel;

  @NonNull
  public final TextView keyHint;

  /**
   * PhoneTitleEditText, unlike the TitleEditText fields. phoneInput, recipientPhoneInput and
   * schedulePhoneInput expect the same type, and bind enforces each one through the cast made on
   * assignment.
   */
  @NonNull
  public final PhoneTitleEditText keyInput;

  @NonNull
  public final TextView keyTypeLabel;

  @NonNull
  public final TitleEditText amountInput;

  @NonNull
  public final LinearLayout amountRow;

  @NonNull
  public final TitleEditText descriptionInput;

  @NonNull
  public final PhoneTitleEditText phoneInput;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView pixTypeLabel;

  /**
   * Declared as PixTypeSpinner; the view under ResourceIds.pixTypeSpinner has to be that class or
   * a subclass.
   */
  @NonNull
  public final PixTypeSpinner pixTypeSpinner;

  @NonNull
  public final TextView pixTypeHint;

  /**
   * Some rows are ConstraintLayouts while others (nameRow, keyRow, amountRow, recipientRow,
   * scheduleRow) are LinearLayouts. Moving a row to another container type in the layout means
   * changing the field type here and the local type in bind together.
   */
  @NonNull
  public final ConstraintLayout pixTypeRow;

  /**
   * bankRow, accountRow, branchRow, agencyRow, ownerRow, documentRow and contactRow are all
   * ConstraintLayout. Of these, only accountRow, agencyRow, ownerRow and documentRow have a
   * matching icon field (accountIcon, agencyIcon, ownerIcon, documentTypeIcon).
   */
  @NonNull
  public final ConstraintLayout bankRow;

  @NonNull
  public final ConstraintLayout accountRow;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final ConstraintLayout branchRow;

  @NonNull
  public final ConstraintLayout agencyRow;

  @NonNull
  public final ImageView agencyIcon;

  @NonNull
  public final ConstraintLayout ownerRow;

  @NonNull
  public final ImageView ownerIcon;

  @NonNull
  public final ConstraintLayout documentRow;

  @NonNull
  public final ImageView documentTypeIcon;

  @NonNull
  public final ConstraintLayout contactRow;

  @NonNull
  public final TextView contactLabel;

  @NonNull
  public final TextView contactHint;

  @NonNull
  public final TextView limitLabel;

  @NonNull
  public final TextView feeLabel;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView totalValueLabel;

  /**
   * Seven recipient fields are text inputs: six TitleEditText and one PhoneTitleEditText. bind
   * looks them up in declaration order, so a missing recipient view is reported only if every
   * earlier id was found.
   */
  @NonNull
  public final TitleEditText recipientInput;

  @NonNull
  public final TitleEditText recipientDocumentInput;

  @NonNull
  public final TitleEditText recipientBankInput;

  @NonNull
  public final TitleEditText recipientAccountInput;

  @NonNull
  public final LinearLayout recipientRow;

  @NonNull
  public final TitleEditText recipientAgencyInput;

  @NonNull
  public final TitleEditText recipientNameInput;

  @NonNull
  public final PhoneTitleEditText recipientPhoneInput;

  @NonNull
  public final TextView recipientPhoneLabel;

  @NonNull
  public final ConstraintLayout recipientDetailsRow;

  @NonNull
  public final ImageView recipientIcon;

  /**
   * One of three RadiusCutConstraintLayout cards, along with confirmCard and cancelCard; bind
   * checks each one as that type.
   */
  @NonNull
  public final RadiusCutConstraintLayout scheduleCard;

  @NonNull
  public final ImageView scheduleIcon;

  @NonNull
  public final TextView scheduleLabel;

  @NonNull
  public final TitleEditText scheduleDateInput;

  @NonNull
  public final LinearLayout scheduleRow;

  @NonNull
  public final TitleEditText scheduleTimeInput;

  @NonNull
  public final TitleEditText scheduleNoteInput;

  @NonNull
  public final PhoneTitleEditText schedulePhoneInput;

  @NonNull
  public final TextView scheduleHint;

  @NonNull
  public final RadiusCutConstraintLayout confirmCard;

  @NonNull
  public final ImageView confirmIcon;

  @NonNull
  public final RadiusCutConstraintLayout cancelCard;

  @NonNull
  public final ImageView cancelIcon;

  /**
   * Last field and last lookup in bind. The constructor parameters follow this field order, and
   * bind passes its arguments in the same order, so adding a view means editing all three lists in
   * step.
   */
  @NonNull
  public final TextView cancelLabel;

  public LayoutBinding(@NonNull ConstraintLayout root, @NonNull TitleEditText nameInput,
      @NonNull ImageView nameIcon, @NonNull TextView nameLabel, @NonNull LinearLayout nameRow,
      @NonNull TitleEditText documentInput, @NonNull ImageView documentIcon,
      @NonNull ImageView documentHelpIcon, @NonNull TextView documentLabel,
      @NonNull TextView documentHint, @NonNull TextView titleLabel, @NonNull CustomToolBar toolBar,
      @NonNull LinearLayout keyRow, @NonNull TextView keyLabel, @NonNull TextView keyHint,
      @NonNull PhoneTitleEditText keyInput, @NonNull TextView keyTypeLabel,
      @NonNull TitleEditText amountInput, @NonNull LinearLayout amountRow,
      @NonNull TitleEditText descriptionInput, @NonNull PhoneTitleEditText phoneInput,
      @NonNull TextView phoneLabel, @NonNull ImageView phoneIcon, @NonNull TextView pixTypeLabel,
      @NonNull PixTypeSpinner pixTypeSpinner, @NonNull TextView pixTypeHint,
      @NonNull ConstraintLayout pixTypeRow, @NonNull ConstraintLayout bankRow,
      @NonNull ConstraintLayout accountRow, @NonNull ImageView accountIcon,
      @NonNull ConstraintLayout branchRow, @NonNull ConstraintLayout agencyRow,
      @NonNull ImageView agencyIcon, @NonNull ConstraintLayout ownerRow,
      @NonNull ImageView ownerIcon, @NonNull ConstraintLayout documentRow,
      @NonNull ImageView documentTypeIcon, @NonNull ConstraintLayout contactRow,
      @NonNull TextView contactLabel, @NonNull TextView contactHint, @NonNull TextView limitLabel,
      @NonNull TextView feeLabel, @NonNull TextView totalLabel, @NonNull TextView totalValueLabel,
      @NonNull TitleEditText recipientInput, @NonNull TitleEditText recipientDocumentInput,
      @NonNull TitleEditText recipientBankInput, @NonNull TitleEditText recipientAccountInput,
      @NonNull LinearLayout recipientRow, @NonNull TitleEditText recipientAgencyInput,
      @NonNull TitleEditText recipientNameInput, @NonNull PhoneTitleEditText recipientPhoneInput,
      @NonNull TextView recipientPhoneLabel, @NonNull ConstraintLayout recipientDetailsRow,
      @NonNull ImageView recipientIcon, @NonNull RadiusCutConstraintLayout scheduleCard,
      @NonNull ImageView scheduleIcon, @NonNull TextView scheduleLabel,
      @NonNull TitleEditText scheduleDateInput, @NonNull LinearLayout scheduleRow,
      @NonNull TitleEditText scheduleTimeInput, @NonNull TitleEditText scheduleNoteInput,
      @NonNull PhoneTitleEditText schedulePhoneInput, @NonNull TextView scheduleHint,
      @NonNull RadiusCutConstraintLayout confirmCard, @NonNull ImageView confirmIcon,
      @NonNull RadiusCutConstraintLayout cancelCard, @NonNull ImageView cancelIcon,
      @NonNull TextView cancelLabel) {
    // Only assignments: no listeners or other state are set up, so the binding carries no
    // behaviour beyond these references.
    this.root = root;
    this.nameInput = nameInput;
    this.nameIcon = nameIcon;
    this.nameLabel = nameLabel;
    this.nameRow = nameRow;
    this.documentInput = documentInput;
    this.documentIcon = documentIcon;
    this.documentHelpIcon = documentHelpIcon;
    this.documentLabel = documentLabel;
    this.documentHint = documentHint;
    this.titleLabel = titleLabel;
    this.toolBar = toolBar;
    this.keyRow = keyRow;
    this.keyLabel = keyLabel;
    this.keyHint = keyHint;
    this.keyInput = keyInput;
    this.keyTypeLabel = keyTypeLabel;
    this.amountInput = amountInput;
    this.amountRow = amountRow;
    this.descriptionInput = descriptionInput;
    this.phoneInput = phoneInput;
    this.phoneLabel = phoneLabel;
    this.phoneIcon = phoneIcon;
    this.pixTypeLabel = pixTypeLabel;
    this.pixTypeSpinner = pixTypeSpinner;
    this.pixTypeHint = pixTypeHint;
    this.pixTypeRow = pixTypeRow;
    this.bankRow = bankRow;
    this.accountRow = accountRow;
    this.accountIcon = accountIcon;
    this.branchRow = branchRow;
    this.agencyRow = agencyRow;
    this.agencyIcon = agencyIcon;
    this.ownerRow = ownerRow;
    this.ownerIcon = ownerIcon;
    this.documentRow = documentRow;
    this.documentTypeIcon = documentTypeIcon;
    this.contactRow = contactRow;
    this.contactLabel = contactLabel;
    this.contactHint = contactHint;
    this.limitLabel = limitLabel;
    this.feeLabel = feeLabel;
    this.totalLabel = totalLabel;
    this.totalValueLabel = totalValueLabel;
    this.recipientInput = recipientInput;
    this.recipientDocumentInput = recipientDocumentInput;
    this.recipientBankInput = recipientBankInput;
    this.recipientAccountInput = recipientAccountInput;
    this.recipientRow = recipientRow;
    this.recipientAgencyInput = recipientAgencyInput;
    this.recipientNameInput = recipientNameInput;
    this.recipientPhoneInput = recipientPhoneInput;
    this.recipientPhoneLabel = recipientPhoneLabel;
    this.recipientDetailsRow = recipientDetailsRow;
    this.recipientIcon = recipientIcon;
    this.scheduleCard = scheduleCard;
    this.scheduleIcon = scheduleIcon;
    this.scheduleLabel = scheduleLabel;
    this.scheduleDateInput = scheduleDateInput;
    this.scheduleRow = scheduleRow;
    this.scheduleTimeInput = scheduleTimeInput;
    this.scheduleNoteInput = scheduleNoteInput;
    this.schedulePhoneInput = schedulePhoneInput;
    this.scheduleHint = scheduleHint;
    this.confirmCard = confirmCard;
    this.confirmIcon = confirmIcon;
    this.cancelCard = cancelCard;
    this.cancelIcon = cancelIcon;
    this.cancelLabel = cancelLabel;
  }

  /**
   * Narrows the return type to ConstraintLayout as a covariant override of ViewBinding.getRoot, so
   * callers get the concrete root without a cast. It is the same view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root from it, but with
    // attachToRoot fixed to false. With true, inflate would return the parent rather than the new
    // view, and bind needs the layout's own root.
    View view = inflater.inflate(LayoutIds.layout, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(view);
    }
    // Binding happens after addView, so a lookup failure is thrown when the view is already a
    // child of parent.
    return bind(view);
  }

  /**
   * Resolves all required children of rootView by id and builds the binding, or throws
   * NullPointerException naming the first id not found. It accepts any view tree that has these
   * ids, whether or not it came from inflate, provided rootView is a ConstraintLayout.
   */
  @NonNull
  public static LayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is set before each lookup so that, when one fails, the code
    // after the labelled block still knows which id to report.
    int id;
    // The labelled block lets each failed lookup jump to the error path with break; reaching the
    // return inside the block means every lookup succeeded. Example: if nameInput and nameIcon are
    // found but nameLabel is not, the break at the third check leaves id equal to
    // ResourceIds.nameLabel.
    missingId: {
      id = ResourceIds.nameInput;
      // findChildViewById searches the descendants of rootView. Its generic result is cast to the
      // declared type on assignment, so a view of the wrong class under this id throws
      // ClassCastException instead of taking the null branch.
      TitleEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = ResourceIds.nameIcon;
      ImageView nameIcon = ViewBindings.findChildViewById(rootView, id);
      if (nameIcon == null) {
        break missingId;
      }

      id = ResourceIds.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = ResourceIds.nameRow;
      LinearLayout nameRow = ViewBindings.findChildViewById(rootView, id);
      if (nameRow == null) {
        break missingId;
      }

      id = ResourceIds.documentInput;
      TitleEditText documentInput = ViewBindings.findChildViewById(rootView, id);
      if (documentInput == null) {
        break missingId;
      }

      id = ResourceIds.documentIcon;
      ImageView documentIcon = ViewBindings.findChildViewById(rootView, id);
      if (documentIcon == null) {
        break missingId;
      }

      id = ResourceIds.documentHelpIcon;
      ImageView documentHelpIcon = ViewBindings.findChildViewById(rootView, id);
      if (documentHelpIcon == null) {
        break missingId;
      }

      id = ResourceIds.documentLabel;
      TextView documentLabel = ViewBindings.findChildViewById(rootView, id);
      if (documentLabel == null) {
        break missingId;
      }

      id = ResourceIds.documentHint;
      TextView documentHint = ViewBindings.findChildViewById(rootView, id);
      if (documentHint == null) {
        break missingId;
      }

      // ResourceIds.title feeds titleLabel. The id name differs from the field name, which matters
      // when matching an error message back to a field.
      id = ResourceIds.title;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // If nothing is found, the message names ResourceIds.toolBar; if a view that is not a
      // CustomToolBar sits there, this line throws ClassCastException instead.
      id = ResourceIds.toolBar;
      CustomToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = ResourceIds.keyRow;
      LinearLayout keyRow = ViewBindings.findChildViewById(rootView, id);
      if (keyRow == null) {
        break missingId;
      }

      id = ResourceIds.keyLabel;
      TextView keyLabel = ViewBindings.findChildViewById(rootView, id);
      if (keyLabel == null) {
        break missingId;
      }

      id = ResourceIds.keyHint;
      TextView keyHint = ViewBindings.findChildViewById(rootView, id);
      if (keyHint == null) {
        break missingId;
      }

      id = ResourceIds.keyInput;
      PhoneTitleEditText keyInput = ViewBindings.findChildViewById(rootView, id);
      if (keyInput == null) {
        break missingId;
      }

      id = ResourceIds.keyTypeLabel;
      TextView keyTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (keyTypeLabel == null) {
        break missingId;
      }

      id = ResourceIds.amountInput;
      TitleEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = ResourceIds.amountRow;
      LinearLayout amountRow = ViewBindings.findChildViewById(rootView, id);
      if (amountRow == null) {
        break missingId;
      }

      id = ResourceIds.descriptionInput;
      TitleEditText descriptionInput = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInput == null) {
        break missingId;
      }

      id = ResourceIds.phoneInput;
      PhoneTitleEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = ResourceIds.phoneLabel;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = ResourceIds.phoneIcon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = ResourceIds.pixTypeLabel;
      TextView pixTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (pixTypeLabel == null) {
        break missingId;
      }

      // Same lookup pattern, here for the custom spinner type.
      id = ResourceIds.pixTypeSpinner;
      PixTypeSpinner pixTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (pixTypeSpinner == null) {
        break missingId;
      }

      id = ResourceIds.pixTypeHint;
      TextView pixTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (pixTypeHint == null) {
        break missingId;
      }

      id = ResourceIds.pixTypeRow;
      ConstraintLayout pixTypeRow = ViewBindings.findChildViewById(rootView, id);
      if (pixTypeRow == null) {
        break missingId;
      }

      id = ResourceIds.bankRow;
      ConstraintLayout bankRow = ViewBindings.findChildViewById(rootView, id);
      if (bankRow == null) {
        break missingId;
      }

      id = ResourceIds.accountRow;
      ConstraintLayout accountRow = ViewBindings.findChildViewById(rootView, id);
      if (accountRow == null) {
        break missingId;
      }

      id = ResourceIds.accountIcon;
      ImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = ResourceIds.branchRow;
      ConstraintLayout branchRow = ViewBindings.findChildViewById(rootView, id);
      if (branchRow == null) {
        break missingId;
      }

      id = ResourceIds.agencyRow;
      ConstraintLayout agencyRow = ViewBindings.findChildViewById(rootView, id);
      if (agencyRow == null) {
        break missingId;
      }

      id = ResourceIds.agencyIcon;
      ImageView agencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (agencyIcon == null) {
        break missingId;
      }

      id = ResourceIds.ownerRow;
      ConstraintLayout ownerRow = ViewBindings.findChildViewById(rootView, id);
      if (ownerRow == null) {
        break missingId;
      }

      id = ResourceIds.ownerIcon;
      ImageView ownerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ownerIcon == null) {
        break missingId;
      }

      id = ResourceIds.documentRow;
      ConstraintLayout documentRow = ViewBindings.findChildViewById(rootView, id);
      if (documentRow == null) {
        break missingId;
      }

      id = ResourceIds.documentTypeIcon;
      ImageView documentTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (documentTypeIcon == null) {
        break missingId;
      }

      id = ResourceIds.contactRow;
      ConstraintLayout contactRow = ViewBindings.findChildViewById(rootView, id);
      if (contactRow == null) {
        break missingId;
      }

      id = ResourceIds.contactLabel;
      TextView contactLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactLabel == null) {
        break missingId;
      }

      id = ResourceIds.contactHint;
      TextView contactHint = ViewBindings.findChildViewById(rootView, id);
      if (contactHint == null) {
        break missingId;
      }

      id = ResourceIds.limitLabel;
      TextView limitLabel = ViewBindings.findChildViewById(rootView, id);
      if (limitLabel == null) {
        break missingId;
      }

      id = ResourceIds.feeLabel;
      TextView feeLabel = ViewBindings.findChildViewById(rootView, id);
      if (feeLabel == null) {
        break missingId;
      }

      id = ResourceIds.totalLabel;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = ResourceIds.totalValueLabel;
      TextView totalValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalValueLabel == null) {
        break missingId;
      }

      id = ResourceIds.recipientInput;
      TitleEditText recipientInput = ViewBindings.findChildViewById(rootView, id);
      if (recipientInput == null) {
        break missingId;
      }

      id = ResourceIds.recipientDocumentInput;
      TitleEditText recipientDocumentInput = ViewBindings.findChildViewById(rootView, id);
      if (recipientDocumentInput == null) {
        break missingId;
      }

      id = ResourceIds.recipientBankInput;
      TitleEditText recipientBankInput = ViewBindings.findChildViewById(rootView, id);
      if (recipientBankInput == null) {
        break missingId;
      }

      id = ResourceIds.recipientAccountInput;
      TitleEditText recipientAccountInput = ViewBindings.findChildViewById(rootView, id);
      if (recipientAccountInput == null) {
        break missingId;
      }

      id = ResourceIds.recipientRow;
      LinearLayout recipientRow = ViewBindings.findChildViewById(rootView, id);
      if (recipientRow == null) {
        break missingId;
      }

      id = ResourceIds.recipientAgencyInput;
      TitleEditText recipientAgencyInput = ViewBindings.findChildViewById(rootView, id);
      if (recipientAgencyInput == null) {
        break missingId;
      }

      id = ResourceIds.recipientNameInput;
      TitleEditText recipientNameInput = ViewBindings.findChildViewById(rootView, id);
      if (recipientNameInput == null) {
        break missingId;
      }

      id = ResourceIds.recipientPhoneInput;
      PhoneTitleEditText recipientPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (recipientPhoneInput == null) {
        break missingId;
      }

      id = ResourceIds.recipientPhoneLabel;
      TextView recipientPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (recipientPhoneLabel == null) {
        break missingId;
      }

      id = ResourceIds.recipientDetailsRow;
      ConstraintLayout recipientDetailsRow = ViewBindings.findChildViewById(rootView, id);
      if (recipientDetailsRow == null) {
        break missingId;
      }

      id = ResourceIds.recipientIcon;
      ImageView recipientIcon = ViewBindings.findChildViewById(rootView, id);
      if (recipientIcon == null) {
        break missingId;
      }

      // The card lookups expect RadiusCutConstraintLayout; scheduleCard, confirmCard and
      // cancelCard all need that class in the layout.
      id = ResourceIds.scheduleCard;
      RadiusCutConstraintLayout scheduleCard = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCard == null) {
        break missingId;
      }

      id = ResourceIds.scheduleIcon;
      ImageView scheduleIcon = ViewBindings.findChildViewById(rootView, id);
      if (scheduleIcon == null) {
        break missingId;
      }

      id = ResourceIds.scheduleLabel;
      TextView scheduleLabel = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLabel == null) {
        break missingId;
      }

      id = ResourceIds.scheduleDateInput;
      TitleEditText scheduleDateInput = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDateInput == null) {
        break missingId;
      }

      id = ResourceIds.scheduleRow;
      LinearLayout scheduleRow = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRow == null) {
        break missingId;
      }

      id = ResourceIds.scheduleTimeInput;
      TitleEditText scheduleTimeInput = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimeInput == null) {
        break missingId;
      }

      id = ResourceIds.scheduleNoteInput;
      TitleEditText scheduleNoteInput = ViewBindings.findChildViewById(rootView, id);
      if (scheduleNoteInput == null) {
        break missingId;
      }

      id = ResourceIds.schedulePhoneInput;
      PhoneTitleEditText schedulePhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (schedulePhoneInput == null) {
        break missingId;
      }

      id = ResourceIds.scheduleHint;
      TextView scheduleHint = ViewBindings.findChildViewById(rootView, id);
      if (scheduleHint == null) {
        break missingId;
      }

      id = ResourceIds.confirmCard;
      RadiusCutConstraintLayout confirmCard = ViewBindings.findChildViewById(rootView, id);
      if (confirmCard == null) {
        break missingId;
      }

      id = ResourceIds.confirmIcon;
      ImageView confirmIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmIcon == null) {
        break missingId;
      }

      id = ResourceIds.cancelCard;
      RadiusCutConstraintLayout cancelCard = ViewBindings.findChildViewById(rootView, id);
      if (cancelCard == null) {
        break missingId;
      }

      id = ResourceIds.cancelIcon;
      ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      // Final lookup. No LayoutBinding is created until this one succeeds, so a layout with only
      // some of the views never yields a binding.
      id = ResourceIds.cancelLabel;
      TextView cancelLabel = ViewBindings.findChildViewById(rootView, id);
      if (cancelLabel == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every child was found. A root of
      // another class therefore throws ClassCastException at this point, not NullPointerException.
      return new LayoutBinding((ConstraintLayout) rootView, nameInput, nameIcon, nameLabel, nameRow,
          documentInput, documentIcon, documentHelpIcon, documentLabel, documentHint, titleLabel,
          toolBar, keyRow, keyLabel, keyHint, keyInput, keyTypeLabel, amountInput, amountRow,
          descriptionInput, phoneInput, phoneLabel, phoneIcon, pixTypeLabel, pixTypeSpinner,
          pixTypeHint, pixTypeRow, bankRow, accountRow, accountIcon, branchRow, agencyRow,
          agencyIcon, ownerRow, ownerIcon, documentRow, documentTypeIcon, contactRow, contactLabel,
          contactHint, limitLabel, feeLabel, totalLabel, totalValueLabel, recipientInput,
          recipientDocumentInput, recipientBankInput, recipientAccountInput, recipientRow,
          recipientAgencyInput, recipientNameInput, recipientPhoneInput, recipientPhoneLabel,
          recipientDetailsRow, recipientIcon, scheduleCard, scheduleIcon, scheduleLabel,
          scheduleDateInput, scheduleRow, scheduleTimeInput, scheduleNoteInput, schedulePhoneInput,
          scheduleHint, confirmCard, confirmIcon, cancelCard, cancelIcon, cancelLabel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and it throws Resources.NotFoundException itself if the id is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view surfaces as NullPointerException, thrown at bind time
    // rather than at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
