/*
 * Binds R.layout.fragment_transactions_bottom_sheet, a ConstraintLayout-rooted sheet, to 16 child
 * views, among them four Material ChipGroups and an apply MaterialButton. inflate, or its
 * one-argument form with no parent, builds the tree and calls bind. bind finds each id in a fixed
 * order, tests for null, then casts the found View to its field type. The first missing id ends
 * the run with a NullPointerException naming it, and a view of the wrong class ends it with
 * ClassCastException instead. Only bind reaches the private constructor.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.lanrevan.mobile.android.R;

public final class FragmentTransactionsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.LinearLayout filterContent;

  @NonNull
  public final android.widget.LinearLayout close;

  @NonNull
  public final android.widget.ImageView closeIcon;

  /**
   * One of four ChipGroup fields, with transactionChipGroup, typeChips and statusChips. Each group
   * keeps its own selection, so checking a chip in one does not change the others.
   */
  @NonNull
  public final com.google.android.material.chip.ChipGroup currencyChipGroup;

  @NonNull
  public final android.widget.TextView typeLabel;

  @NonNull
  public final com.google.android.material.chip.ChipGroup transactionChipGroup;

  @NonNull
  public final com.google.android.material.chip.ChipGroup typeChips;

  @NonNull
  public final android.widget.LinearLayout dateLayout;

  /**
   * fromLayout, fromDate, toLayout and toDate are each found by id from the root on their own, so
   * bind succeeds whether or not the texts sit inside those layouts.
   */
  @NonNull
  public final android.widget.LinearLayout fromLayout;

  @NonNull
  public final android.widget.TextView fromDate;

  @NonNull
  public final android.widget.LinearLayout toLayout;

  @NonNull
  public final android.widget.TextView toDate;

  @NonNull
  public final android.widget.TextView dateText;

  @NonNull
  public final android.widget.LinearLayout amountLayout;

  @NonNull
  public final com.google.android.material.chip.ChipGroup statusChips;

  @NonNull
  public final com.google.android.material.button.MaterialButton applyButton;

  private FragmentTransactionsBottomSheetBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.LinearLayout filterContent, @NonNull android.widget.LinearLayout close, @NonNull android.widget.ImageView closeIcon, @NonNull com.google.android.material.chip.ChipGroup currencyChipGroup, @NonNull android.widget.TextView typeLabel, @NonNull com.google.android.material.chip.ChipGroup transactionChipGroup, @NonNull com.google.android.material.chip.ChipGroup typeChips, @NonNull android.widget.LinearLayout dateLayout, @NonNull android.widget.LinearLayout fromLayout, @NonNull android.widget.TextView fromDate, @NonNull android.widget.LinearLayout toLayout, @NonNull android.widget.TextView toDate, @NonNull android.widget.TextView dateText, @NonNull android.widget.LinearLayout amountLayout, @NonNull com.google.android.material.chip.ChipGroup statusChips, @NonNull com.google.android.material.button.MaterialButton applyButton) {
    this.rootView = rootView;
    this.filterContent = filterContent;
    this.close = close;
    this.closeIcon = closeIcon;
    this.currencyChipGroup = currencyChipGroup;
    this.typeLabel = typeLabel;
    this.transactionChipGroup = transactionChipGroup;
    this.typeChips = typeChips;
    this.dateLayout = dateLayout;
    this.fromLayout = fromLayout;
    this.fromDate = fromDate;
    this.toLayout = toLayout;
    this.toDate = toDate;
    this.dateText = dateText;
    this.amountLayout = amountLayout;
    this.statusChips = statusChips;
    this.applyButton = applyButton;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and no parent LayoutParams are
    // made from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ConstraintLayout root that bind casts;
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_transactions_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step runs in three parts: lookup as plain View, null test, cast. A missing view breaks
    // out with id set, while a view of the wrong class throws ClassCastException at its cast line.
    // For example, a TextView carrying filter_content passes the null test and fails at the
    // LinearLayout cast.
    missingId: {
      id = R.id.filter_content;
      View filterContentView = ViewBindings.findChildViewById(rootView, id);
      if (filterContentView == null) {
        break missingId;
      }
      android.widget.LinearLayout filterContent = (android.widget.LinearLayout) filterContentView;

      id = R.id.close;
      View closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }
      android.widget.LinearLayout close = (android.widget.LinearLayout) closeView;

      id = R.id.close_icon;
      View closeIconView = ViewBindings.findChildViewById(rootView, id);
      if (closeIconView == null) {
        break missingId;
      }
      android.widget.ImageView closeIcon = (android.widget.ImageView) closeIconView;

      id = R.id.currency_chip_group;
      View currencyChipGroupView = ViewBindings.findChildViewById(rootView, id);
      if (currencyChipGroupView == null) {
        break missingId;
      }
      com.google.android.material.chip.ChipGroup currencyChipGroup = (com.google.android.material.chip.ChipGroup) currencyChipGroupView;

      id = R.id.type_label;
      View typeLabelView = ViewBindings.findChildViewById(rootView, id);
      if (typeLabelView == null) {
        break missingId;
      }
      android.widget.TextView typeLabel = (android.widget.TextView) typeLabelView;

      id = R.id.transaction_chip_group;
      View transactionChipGroupView = ViewBindings.findChildViewById(rootView, id);
      if (transactionChipGroupView == null) {
        break missingId;
      }
      com.google.android.material.chip.ChipGroup transactionChipGroup = (com.google.android.material.chip.ChipGroup) transactionChipGroupView;

      id = R.id.type_chips;
      View typeChipsView = ViewBindings.findChildViewById(rootView, id);
      if (typeChipsView == null) {
        break missingId;
      }
      com.google.android.material.chip.ChipGroup typeChips = (com.google.android.material.chip.ChipGroup) typeChipsView;

      id = R.id.date_layout;
      View dateLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (dateLayoutView == null) {
        break missingId;
      }
      android.widget.LinearLayout dateLayout = (android.widget.LinearLayout) dateLayoutView;

      id = R.id.from_layout;
      View fromLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (fromLayoutView == null) {
        break missingId;
      }
      android.widget.LinearLayout fromLayout = (android.widget.LinearLayout) fromLayoutView;

      id = R.id.from_date;
      View fromDateView = ViewBindings.findChildViewById(rootView, id);
      if (fromDateView == null) {
        break missingId;
      }
      android.widget.TextView fromDate = (android.widget.TextView) fromDateView;

      id = R.id.to_layout;
      View toLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (toLayoutView == null) {
        break missingId;
      }
      android.widget.LinearLayout toLayout = (android.widget.LinearLayout) toLayoutView;

      id = R.id.to_date;
      View toDateView = ViewBindings.findChildViewById(rootView, id);
      if (toDateView == null) {
        break missingId;
      }
      android.widget.TextView toDate = (android.widget.TextView) toDateView;

      id = R.id.date_text;
      View dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }
      android.widget.TextView dateText = (android.widget.TextView) dateTextView;

      id = R.id.amount_layout;
      View amountLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (amountLayoutView == null) {
        break missingId;
      }
      android.widget.LinearLayout amountLayout = (android.widget.LinearLayout) amountLayoutView;

      id = R.id.status_chips;
      View statusChipsView = ViewBindings.findChildViewById(rootView, id);
      if (statusChipsView == null) {
        break missingId;
      }
      com.google.android.material.chip.ChipGroup statusChips = (com.google.android.material.chip.ChipGroup) statusChipsView;

      id = R.id.apply_button;
      View applyButtonView = ViewBindings.findChildViewById(rootView, id);
      if (applyButtonView == null) {
        break missingId;
      }
      com.google.android.material.button.MaterialButton applyButton = (com.google.android.material.button.MaterialButton) applyButtonView;

      // The root cast comes last, after all 16 children have been found and cast.
      return new FragmentTransactionsBottomSheetBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, filterContent, close, closeIcon, currencyChipGroup, typeLabel, transactionChipGroup, typeChips, dateLayout, fromLayout, fromDate, toLayout, toDate, dateText, amountLayout, statusChips, applyButton);
    }
    // Reached only by a break. If date_layout is absent, the message names date_layout, and
    // from_layout and every later id are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
