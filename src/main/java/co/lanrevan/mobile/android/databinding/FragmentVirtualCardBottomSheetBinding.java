/*
 * Wraps an inflated view tree whose root and four child rows are all LinearLayouts, giving callers
 * typed fields instead of repeated id lookups. Callers either use inflate to build the tree or use
 * bind to wrap a tree that already exists, and inflate ends in bind. bind resolves each row by id
 * and then either returns a complete binding or throws. All references are final and are set once
 * at construction, so a binding stays tied to the single tree it was built from.
 */
package co.lanrevan.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrevan.mobile.android.R;

/** The card's options sheet: one row an action. */
public final class FragmentVirtualCardBottomSheetBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout withdrawFundsGroup;

  @NonNull
  public final LinearLayout cardStatementGroup;

  @NonNull
  public final LinearLayout deleteBeneficiaryGroup;

  @NonNull
  public final LinearLayout manageExpenseGroup;

  /**
   * Private, so instances come only from bind, which passes a view here only after it has been
   * found.
   */
  private FragmentVirtualCardBottomSheetBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout withdrawFundsGroup,
      @NonNull LinearLayout cardStatementGroup,
      @NonNull LinearLayout deleteBeneficiaryGroup,
      @NonNull LinearLayout manageExpenseGroup
  ) {
    this.rootView = rootView;
    this.withdrawFundsGroup = withdrawFundsGroup;
    this.cardStatementGroup = cardStatementGroup;
    this.deleteBeneficiaryGroup = deleteBeneficiaryGroup;
    this.manageExpenseGroup = manageExpenseGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVirtualCardBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent set to false lets the inflater build the root's
    // layout params from the parent without attaching it. The attach step happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_virtual_card_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualCardBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first row not found.
    // For example, if card_statement_group is absent, the two later lookups never run and the
    // exception names card_statement_group.
    missingId: {
      id = R.id.withdraw_funds_group;
      LinearLayout withdrawFundsGroup = ViewBindings.findChildViewById(rootView, id);
      if (withdrawFundsGroup == null) {
        break missingId;
      }

      id = R.id.card_statement_group;
      LinearLayout cardStatementGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardStatementGroup == null) {
        break missingId;
      }

      id = R.id.delete_beneficiary_group;
      LinearLayout deleteBeneficiaryGroup = ViewBindings.findChildViewById(rootView, id);
      if (deleteBeneficiaryGroup == null) {
        break missingId;
      }

      id = R.id.manage_expense_group;
      LinearLayout manageExpenseGroup = ViewBindings.findChildViewById(rootView, id);
      if (manageExpenseGroup == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of any other type makes bind fail
      // with ClassCastException.
      return new FragmentVirtualCardBottomSheetBinding((LinearLayout) rootView, withdrawFundsGroup, cardStatementGroup, deleteBeneficiaryGroup, manageExpenseGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
