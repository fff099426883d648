/*
 * Builds the navigation action that leads from the payment receipt screen to the expense category
 * bottom sheet. The static factory hands a category array and an optional selected id to the
 * constructor, which stores both in a public map. getArguments turns that map into the Bundle the
 * destination reads, and the getters, equals, hashCode and toString read the same map. The map is
 * public, so entries changed after construction alter both the Bundle and how actions compare.
 */
package co.lanrevan.mobile.android.ui.dashboard;

import android.os.Bundle;
import androidx.navigation.NavDirections;
import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.ExpenseCategory;
import java.util.Arrays;
import java.util.HashMap;

public class WithdrawSuccessFragmentDirections {
  private WithdrawSuccessFragmentDirections() {
  }

  /**
   * Does no checks of its own: a null expenseCategoriesList reaches the constructor and throws
   * there, and a null selectedId is accepted.
   */
  public static ActionWithdrawSuccessFragmentToCategoryBottomSheetFragment actionWithdrawSuccessFragmentToCategoryBottomSheetFragment(ExpenseCategory[] expenseCategoriesList, String selectedId) {
    return new ActionWithdrawSuccessFragmentToCategoryBottomSheetFragment(expenseCategoriesList, selectedId);
  }

  /**
   * Navigation action to the category bottom sheet. expenseCategoriesList is required and non-null.
   * selectedId may be null.
   */
  public static class ActionWithdrawSuccessFragmentToCategoryBottomSheetFragment implements NavDirections {
      /**
       * Assigned once, in the constructor. The reference is final, but its entries can still be
       * changed.
       */
      public final HashMap arguments;

      public ActionWithdrawSuccessFragmentToCategoryBottomSheetFragment(ExpenseCategory[] expenseCategoriesList, String selectedId) {
          this.arguments = new HashMap();
          // Only a non-null list leads to storing anything. A null list skips straight to the
          // throw below with the map still empty.
          if (expenseCategoriesList != null) {
              this.arguments.put("expenseCategoriesList", expenseCategoriesList);
              // selectedId is stored even when it is null, so the key is always present.
              // getArguments therefore always writes it to the Bundle, possibly as a null string.
              this.arguments.put("selectedId", selectedId);
              return;
          }
          throw new IllegalArgumentException("Argument \"expenseCategoriesList\" is marked as non-null but was passed a null value.");
      }

      @Override
      public final int getActionId() {
          // The navigation component resolves this id to the category bottom sheet destination;
          // hashCode and toString use the same id.
          return R.id.action_withdrawSuccessFragment_to_categoryBottomSheetFragment;
      }

      @Override
      @SuppressWarnings("unchecked")
      public final Bundle getArguments() {
          Bundle bundle = new Bundle();
          // Both keys are present after construction, so both checks pass unless a caller removes an
          // entry from the public map.
          if (this.arguments.containsKey("expenseCategoriesList")) {
              // putParcelableArray takes a Parcelable array, so ExpenseCategory has to implement
              // Parcelable for this line to compile.
              bundle.putParcelableArray("expenseCategoriesList", (ExpenseCategory[]) this.arguments.get("expenseCategoriesList"));
          }
          if (this.arguments.containsKey("selectedId")) {
              bundle.putString("selectedId", (String) this.arguments.get("selectedId"));
          }
          return bundle;
      }

      @SuppressWarnings("unchecked")
      public final ExpenseCategory[] getExpenseCategoriesList() {
          // Returns the very array the constructor stored, so changes a caller makes to it show up
          // in later Bundles and hashes.
          return (ExpenseCategory[]) this.arguments.get("expenseCategoriesList");
      }

      public final String getSelectedId() {
          // Returns null when null was passed in, and also when the key has been removed.
          return (String) this.arguments.get("selectedId");
      }

      @Override
      public final int hashCode() {
          // The action id is folded into the hash. Example: an empty array (hash 1) and a null
          // selectedId give ((1 + 31) * 31 * 31) + actionId = 30752 + actionId.
          return ((((Arrays.hashCode(getExpenseCategoriesList()) + 31) * 31) + (getSelectedId() != null ? getSelectedId().hashCode() : 0)) * 31) + R.id.action_withdrawSuccessFragment_to_categoryBottomSheetFragment;
      }

      @Override
      public final boolean equals(Object obj) {
          if (this == obj) {
              return true;
          }
          if (obj == null || getClass() != obj.getClass()) {
              return false;
          }
          ActionWithdrawSuccessFragmentToCategoryBottomSheetFragment withdrawSuccessFragmentDirections$ActionWithdrawSuccessFragmentToCategoryBottomSheetFragment = (ActionWithdrawSuccessFragmentToCategoryBottomSheetFragment) obj;
          if (this.arguments.containsKey("expenseCategoriesList") != withdrawSuccessFragmentDirections$ActionWithdrawSuccessFragmentToCategoryBottomSheetFragment.arguments.containsKey("expenseCategoriesList")) {
              return false;
          }
          // Java arrays use identity for equals, so two actions built from separate arrays with
          // the same contents are not equal, even though hashCode hashes the contents.
          if (getExpenseCategoriesList() != null ? !getExpenseCategoriesList().equals(withdrawSuccessFragmentDirections$ActionWithdrawSuccessFragmentToCategoryBottomSheetFragment.getExpenseCategoriesList()) : withdrawSuccessFragmentDirections$ActionWithdrawSuccessFragmentToCategoryBottomSheetFragment.getExpenseCategoriesList() != null) {
              return false;
          }
          if (this.arguments.containsKey("selectedId") != withdrawSuccessFragmentDirections$ActionWithdrawSuccessFragmentToCategoryBottomSheetFragment.arguments.containsKey("selectedId")) {
              return false;
          }
          // Two null selectedIds compare equal. A non-null id is compared with String.equals.
          return getSelectedId() == null ? withdrawSuccessFragmentDirections$ActionWithdrawSuccessFragmentToCategoryBottomSheetFragment.getSelectedId() == null : getSelectedId().equals(withdrawSuccessFragmentDirections$ActionWithdrawSuccessFragmentToCategoryBottomSheetFragment.getSelectedId());
      }

      @Override
      public final String toString() {
          StringBuilder sb = new StringBuilder();
          sb.append("ActionWithdrawSuccessFragmentToCategoryBottomSheetFragment(actionId=");
          sb.append(R.id.action_withdrawSuccessFragment_to_categoryBottomSheetFragment);
          sb.append("){expenseCategoriesList=");
          // An array appends as its type and identity hash, not as its elements.
          sb.append(getExpenseCategoriesList());
          sb.append(", selectedId=");
          sb.append(getSelectedId());
          sb.append("}");
          return sb.toString();
      }
  }
}
