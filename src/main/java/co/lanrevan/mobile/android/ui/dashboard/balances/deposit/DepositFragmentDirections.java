/*
 * Builds NavDirections for the three moves out of the deposit screen. The payment-method sheet
 * action requires a CustomBSData array and a title, and writes a showFilter flag that defaults to
 * false. The summary action carries one CurrentTransactionData plus an isSaved flag set to false
 * at construction. The MFA move carries no arguments and is returned as an ActionOnlyNavDirections
 * that holds only its action id. Both argument-carrying classes keep their values in a public
 * HashMap that getArguments, the getters, equals and hashCode all read.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.deposit;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.CurrentTransactionData;
import co.lanrevan.mobile.android.model.CustomBSData;
import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Directions from the deposit screen: the payment method sheet, the transaction summary and the
 * MFA step.
 */
public class DepositFragmentDirections {
  private DepositFragmentDirections() {
  }

  public static ActionDepositFragmentToSelectPaymentMethodsBottomSheetFragment actionDepositFragmentToSelectPaymentMethodsBottomSheetFragment(
      CustomBSData[] paymentMethodList, String title) {
    return new ActionDepositFragmentToSelectPaymentMethodsBottomSheetFragment(paymentMethodList, title);
  }

  public static ActionDepositFragmentToTransactionSummaryFragment actionDepositFragmentToTransactionSummaryFragment(
      CurrentTransactionData currentTransactionData) {
    return new ActionDepositFragmentToTransactionSummaryFragment(currentTransactionData);
  }

  /**
   * With no arguments to carry, this returns a plain ActionOnlyNavDirections for the action id
   * instead of a class of its own, so its bundle is empty.
   */
  public static NavDirections actionDepositFragmentToMfaWithdrawFragment() {
    return new ActionOnlyNavDirections(R.id.action_depositFragment_to_mfaWithdrawFragment);
  }

  public static class ActionDepositFragmentToSelectPaymentMethodsBottomSheetFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionDepositFragmentToSelectPaymentMethodsBottomSheetFragment(
        CustomBSData[] paymentMethodList, String title) {
      // The list is checked and stored before the title is checked; a null in either throws
      // IllegalArgumentException, and no action is returned.
      if (paymentMethodList == null) {
        throw new IllegalArgumentException("Argument \"paymentMethodList\" is marked as non-null but was passed a null value.");
      }
      arguments.put("paymentMethodList", paymentMethodList);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      arguments.put("title", title);
    }


    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("paymentMethodList")) {
        CustomBSData[] paymentMethodList = (CustomBSData[]) arguments.get("paymentMethodList");
        // putParcelableArray takes a Parcelable[], so CustomBSData must be a Parcelable type for
        // this line to compile.
        __result.putParcelableArray("paymentMethodList", paymentMethodList);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      // This class has no setter for showFilter, so unless the public map is written to directly,
      // the key is absent and the bundle gets false.
      if (arguments.containsKey("showFilter")) {
        boolean showFilter = (boolean) arguments.get("showFilter");
        __result.putBoolean("showFilter", showFilter);
      } else {
        __result.putBoolean("showFilter", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_depositFragment_to_selectPaymentMethodsBottomSheetFragment;
    }

    @SuppressWarnings("unchecked")
    public CustomBSData[] getPaymentMethodList() {
      return (CustomBSData[]) arguments.get("paymentMethodList");
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowFilter() {
      // The && makes an absent key read as false without reading the map value; a present value is
      // unboxed to boolean.
      return arguments.containsKey("showFilter") && (boolean) arguments.get("showFilter");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDepositFragmentToSelectPaymentMethodsBottomSheetFragment that = (ActionDepositFragmentToSelectPaymentMethodsBottomSheetFragment) object;
      if (arguments.containsKey("paymentMethodList") != that.arguments.containsKey("paymentMethodList")) {
        return false;
      }
      if (getPaymentMethodList() != null ? !getPaymentMethodList().equals(that.getPaymentMethodList()) : that.getPaymentMethodList() != null) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      // As with the other arguments, presence of the showFilter key is compared before its value.
      // A map given showFilter=false directly therefore does not equal one without the key.
      if (arguments.containsKey("showFilter") != that.arguments.containsKey("showFilter")) {
        return false;
      }
      if (getShowFilter() != that.getShowFilter()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null array adds 0, and a non-null one adds the hash of its elements in order. With a
      // null title and showFilter false, the remaining steps are times 31 plus 0, times 31 plus 0,
      // then times 31 plus the action id.
      result = 31 * result + Arrays.hashCode(getPaymentMethodList());
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getShowFilter() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDepositFragmentToSelectPaymentMethodsBottomSheetFragment(actionId=" + getActionId() + "){"
          + "paymentMethodList=" + getPaymentMethodList()
          + ", title=" + getTitle()
          + ", showFilter=" + getShowFilter()
          + "}";
    }
  }

  public static class ActionDepositFragmentToTransactionSummaryFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionDepositFragmentToTransactionSummaryFragment(
        CurrentTransactionData currentTransactionData) {
      // currentTransactionData is not checked for null, and isSaved is stored as false, so both
      // keys are present from the start.
      arguments.put("currentTransactionData", currentTransactionData);
      arguments.put("isSaved", false);
    }


    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("currentTransactionData")) {
        CurrentTransactionData currentTransactionData = (CurrentTransactionData) arguments.get("currentTransactionData");
        // The putParcelable branch is taken when CurrentTransactionData implements Parcelable, or
        // when the value is null, which passes through the cast. Otherwise a Serializable class
        // goes through putSerializable, and any other class throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(CurrentTransactionData.class) || currentTransactionData == null) {
          __result.putParcelable("currentTransactionData", (Parcelable) Parcelable.class.cast(currentTransactionData));
        } else if (Serializable.class.isAssignableFrom(CurrentTransactionData.class)) {
          __result.putSerializable("currentTransactionData", (Serializable) Serializable.class.cast(currentTransactionData));
        } else {
          throw new UnsupportedOperationException(CurrentTransactionData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isSaved")) {
        boolean isSaved = (boolean) arguments.get("isSaved");
        __result.putBoolean("isSaved", isSaved);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_depositFragment_to_transactionSummaryFragment;
    }

    @SuppressWarnings("unchecked")
    public CurrentTransactionData getCurrentTransactionData() {
      return (CurrentTransactionData) arguments.get("currentTransactionData");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSaved() {
      // This unboxes the map value directly, with no default, and relies on the constructor having
      // stored isSaved; a missing or null entry throws NullPointerException.
      return (boolean) arguments.get("isSaved");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDepositFragmentToTransactionSummaryFragment that = (ActionDepositFragmentToTransactionSummaryFragment) object;
      if (arguments.containsKey("currentTransactionData") != that.arguments.containsKey("currentTransactionData")) {
        return false;
      }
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
    public int hashCode() {
      int result = 1;
      // Worked fold from 1: a null transaction gives 31 * 1 + 0 = 31, isSaved false gives 31 * 31
      // + 0 = 961, and the action id makes 961 * 31 + actionId = 29791 + actionId.
      result = 31 * result + (getCurrentTransactionData() != null ? getCurrentTransactionData().hashCode() : 0);
      result = 31 * result + (getIsSaved() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDepositFragmentToTransactionSummaryFragment(actionId=" + getActionId() + "){"
          + "currentTransactionData=" + getCurrentTransactionData()
          + ", isSaved=" + getIsSaved()
          + "}";
    }
  }
}
