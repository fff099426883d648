/*
 * Builds the three navigation requests that leave the transaction details screen: to the category
 * sheet with a category array and a selected id, to the summary screen with the current
 * transaction, and to the verify screen with a reference string. Each static factory returns an
 * action object that keeps its values in a map. getArguments copies those values into a Bundle
 * under the same keys, and getActionId gives the route id. The caller hands the object to the
 * navigation controller, which reads both methods, while equals, hashCode and toString cover both
 * the values and the route.
 */
package co.lanrevan.mobile.android.ui.dashboard.transactionHistory;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.navigation.NavDirections;
import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.CurrentTransactionData;
import co.lanrevan.mobile.android.model.ExpenseCategory;
import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Directions from the transaction details screen: the category sheet, the transaction summary and
 * the deposit verification screen.
 */
public class TransactionDetailsFragmentDirections {
  /**
   * Private, because only the static factories below are meant to be called.
   */
  private TransactionDetailsFragmentDirections() {
  }

  /**
   * selectedId may be null. The category array may not, since the constructor rejects a null
   * array.
   */
  public static ActionTransactionDetailsFragmentToCategoryBottomSheetFragment actionTransactionDetailsFragmentToCategoryBottomSheetFragment(ExpenseCategory[] expenseCategoriesList, String selectedId) {
    return new ActionTransactionDetailsFragmentToCategoryBottomSheetFragment(expenseCategoriesList, selectedId);
  }

  public static ActionTransactionDetailsFragmentToTransactionSummaryFragment actionTransactionDetailsFragmentToTransactionSummaryFragment(CurrentTransactionData currentTransactionData) {
    return new ActionTransactionDetailsFragmentToTransactionSummaryFragment(currentTransactionData);
  }

  /**
   * The key and its getter use the spelling "refrence", so the receiving screen must read that
   * exact key.
   */
  public static ActionTransactionDetailsFragmentToVerifyTransactionFragment actionTransactionDetailsFragmentToVerifyTransactionFragment(String refrence) {
    return new ActionTransactionDetailsFragmentToVerifyTransactionFragment(refrence);
  }

  public static class ActionTransactionDetailsFragmentToCategoryBottomSheetFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionTransactionDetailsFragmentToCategoryBottomSheetFragment(
        ExpenseCategory[] expenseCategoriesList, String selectedId) {
      // A null array fails here, when the action is built, rather than later when the sheet reads
      // its arguments. Among these three actions, this is the only argument checked for null.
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
        // putParcelableArray stores the array under the key the sheet reads back, so
        // ExpenseCategory must be Parcelable for this call to compile.
        __result.putParcelableArray("expenseCategoriesList", expenseCategoriesList);
      }
      // The constructor always stores selectedId, so even a null id reaches the Bundle as a null
      // string under its key.
      if (arguments.containsKey("selectedId")) {
        String selectedId = (String) arguments.get("selectedId");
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
      ActionTransactionDetailsFragmentToCategoryBottomSheetFragment that = (ActionTransactionDetailsFragmentToCategoryBottomSheetFragment) object;
      if (arguments.containsKey("expenseCategoriesList") != that.arguments.containsKey("expenseCategoriesList")) {
        return false;
      }
      if (getExpenseCategoriesList() != null ? !getExpenseCategoriesList().equals(that.getExpenseCategoriesList()) : that.getExpenseCategoriesList() != null) {
        return false;
      }
      if (arguments.containsKey("selectedId") != that.arguments.containsKey("selectedId")) {
        return false;
      }
      if (getSelectedId() != null ? !getSelectedId().equals(that.getSelectedId()) : that.getSelectedId() != null) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      int result = 1;
      // Arrays.hashCode combines the element hashes one by one and gives 0 for a null array.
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

  public static class ActionTransactionDetailsFragmentToTransactionSummaryFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionTransactionDetailsFragmentToTransactionSummaryFragment(
        CurrentTransactionData currentTransactionData) {
      // Unlike the category action, this constructor makes no null check, so a null transaction is
      // stored and passed on to the Bundle.
      this.arguments.put("currentTransactionData", currentTransactionData);
      // isSaved is fixed to true for this route, and the factory offers no parameter to change it.
      // The summary screen opened from details therefore always receives true.
      this.arguments.put("isSaved", true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("currentTransactionData")) {
        CurrentTransactionData currentTransactionData = (CurrentTransactionData) arguments.get("currentTransactionData");
        // Chooses how the transaction is stored. If CurrentTransactionData implements Parcelable,
        // or the value is null, putParcelable is used; a null value takes this branch even on a
        // Serializable-only class, because casting null succeeds. Otherwise Serializable is tried.
        // A class that is neither throws here, when the Bundle is built, not when the action is
        // created.
        if (Parcelable.class.isAssignableFrom(CurrentTransactionData.class) || currentTransactionData == null) {
          __result.putParcelable("currentTransactionData", (Parcelable) Parcelable.class.cast(currentTransactionData));
        } else if (Serializable.class.isAssignableFrom(CurrentTransactionData.class)) {
          __result.putSerializable("currentTransactionData", (Serializable) Serializable.class.cast(currentTransactionData));
        } else {
          throw new UnsupportedOperationException(CurrentTransactionData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isSaved")) {
        // Unboxes the stored Boolean. The constructor always sets it, so the cast never sees null.
        boolean isSaved = (boolean) arguments.get("isSaved");
        __result.putBoolean("isSaved", isSaved);
      }
      return __result;
    }

    @SuppressWarnings({"unchecked","ConstantConditions"})
    public final CurrentTransactionData getCurrentTransactionData() {
      return (CurrentTransactionData) arguments.get("currentTransactionData");
    }

    @SuppressWarnings("unchecked")
    public final boolean getIsSaved() {
      return (boolean) arguments.get("isSaved");
    }

    @Override
    public final int getActionId() {
      return R.id.action_transactionDetailsFragment_to_transactionSummaryFragment;
    }

    @Override
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTransactionDetailsFragmentToTransactionSummaryFragment that = (ActionTransactionDetailsFragmentToTransactionSummaryFragment) object;
      if (arguments.containsKey("currentTransactionData") != that.arguments.containsKey("currentTransactionData")) {
        return false;
      }
      // Relies on CurrentTransactionData.equals, and a null transaction on both sides counts as
      // equal.
      if (getCurrentTransactionData() != null ? !getCurrentTransactionData().equals(that.getCurrentTransactionData()) : that.getCurrentTransactionData() != null) {
        return false;
      }
      if (arguments.containsKey("isSaved") != that.arguments.containsKey("isSaved")) {
        return false;
      }
      if (getIsSaved() != that.getIsSaved()) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      int result = 1;
      // Worked example for a null transaction with isSaved true: 31*1+0 = 31, then 31*31+1 = 962,
      // then 31*962 = 29822, plus the action id.
      result = 31 * result + (getCurrentTransactionData() != null ? getCurrentTransactionData().hashCode() : 0);
      result = 31 * result + (getIsSaved() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public final String toString() {
      return "ActionTransactionDetailsFragmentToTransactionSummaryFragment(actionId=" + getActionId() + "){"
          + "currentTransactionData=" + getCurrentTransactionData()
          + ", isSaved=" + getIsSaved()
          + "}";
    }
  }

  public static class ActionTransactionDetailsFragmentToVerifyTransactionFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionTransactionDetailsFragmentToVerifyTransactionFragment(
        String refrence) {
      // A null reference is accepted and stored as is, and getArguments passes it on as a null
      // string.
      this.arguments.put("refrence", refrence);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("refrence")) {
        String refrence = (String) arguments.get("refrence");
        __result.putString("refrence", refrence);
      }
      return __result;
    }

    @Override
    public final int getActionId() {
      return R.id.action_transactionDetailsFragment_to_verifyTransactionFragment;
    }

    @SuppressWarnings("unchecked")
    public final String getRefrence() {
      return (String) arguments.get("refrence");
    }

    @Override
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTransactionDetailsFragmentToVerifyTransactionFragment that = (ActionTransactionDetailsFragmentToVerifyTransactionFragment) object;
      if (arguments.containsKey("refrence") != that.arguments.containsKey("refrence")) {
        return false;
      }
      if (getRefrence() != null ? !getRefrence().equals(that.getRefrence()) : that.getRefrence() != null) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      int result = 1;
      // A null reference adds 0, so the hash is 31*31 = 961 plus the action id.
      result = 31 * result + (getRefrence() != null ? getRefrence().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public final String toString() {
      // Prints the route id with the reference, which helps tell apart two verify requests in
      // logs.
      return "ActionTransactionDetailsFragmentToVerifyTransactionFragment(actionId=" + getActionId() + "){"
          + "refrence=" + getRefrence()
          + "}";
    }
  }
}
