package co.lanrevan.mobile.android.ui.dashboard.transactionHistory;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.ExpenseCategory;

import java.util.Arrays;
import java.util.HashMap;

@SuppressWarnings("unused")
public class TransactionDetailsFragmentDirections$ActionTransactionDetailsFragmentToCategoryBottomSheetFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public TransactionDetailsFragmentDirections$ActionTransactionDetailsFragmentToCategoryBottomSheetFragment(
      ExpenseCategory[] expenseCategoriesList, String selectedId) {
    // Only the list is required. selectedId is not checked and may be stored as null.
    if (expenseCategoriesList == null) {
      throw new IllegalArgumentException("Argument \"expenseCategoriesList\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("expenseCategoriesList", expenseCategoriesList);
    this.arguments.put("selectedId", selectedId);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("expenseCategoriesList")) {
      ExpenseCategory[] expenseCategoriesList = (ExpenseCategory[]) arguments.get("expenseCategoriesList");
      // putParcelableArray takes a Parcelable array, so this line depends on ExpenseCategory
      // implementing Parcelable.
      __result.putParcelableArray("expenseCategoriesList", expenseCategoriesList);
    }
    if (arguments.containsKey("selectedId")) {
      String selectedId = (String) arguments.get("selectedId");
      // A null selectedId is still written, which leaves the key present with a null value.
      __result.putString("selectedId", selectedId);
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","ConstantConditions"})
  public final ExpenseCategory[] getExpenseCategoriesList() {
    return (ExpenseCategory[]) arguments.get("expenseCategoriesList");
  }

  @SuppressWarnings({"unchecked","ConstantConditions"})
  public final String getSelectedId() {
    return (String) arguments.get("selectedId");
  }

  @Override
  public final int getActionId() {
    return R.id.action_transactionDetailsFragment_to_categoryBottomSheetFragment;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TransactionDetailsFragmentDirections$ActionTransactionDetailsFragmentToCategoryBottomSheetFragment that = (TransactionDetailsFragmentDirections$ActionTransactionDetailsFragmentToCategoryBottomSheetFragment) object;
    if (arguments.containsKey("expenseCategoriesList") != that.arguments.containsKey("expenseCategoriesList")) {
      return false;
    }
    if (getExpenseCategoriesList() != null ? !getExpenseCategoriesList().equals(that.getExpenseCategoriesList()) : that.getExpenseCategoriesList() != null) {
      return false;
    }
    if (arguments.containsKey("selectedId") != that.arguments.containsKey("selectedId")) {
      return false;
    }
    // This comparison is null-safe, so two null ids count as equal.
    if (getSelectedId() != null ? !getSelectedId().equals(that.getSelectedId()) : that.getSelectedId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Arrays.hashCode hashes the elements one by one and gives 0 for a null array.
    result = 31 * result + Arrays.hashCode(getExpenseCategoriesList());
    result = 31 * result + (getSelectedId() != null ? getSelectedId().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionTransactionDetailsFragmentToCategoryBottomSheetFragment(actionId=" + getActionId() + "){"
        + "expenseCategoriesList=" + getExpenseCategoriesList()
        + ", selectedId=" + getSelectedId()
        + "}";
  }
}
