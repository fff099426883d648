package co.lanrevan.mobile.android.ui.dashboard.balances.deposit;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.CustomBSData;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Carries the payment method list, a title and an optional showFilter flag to the payment method
 * bottom sheet.
 */
public class DepositFragmentDirections$ActionDepositFragmentToSelectPaymentMethodsBottomSheetFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  /**
   * paymentMethodList and title must both be non-null. showFilter is never put here, so it stays
   * absent from the map.
   */
  public DepositFragmentDirections$ActionDepositFragmentToSelectPaymentMethodsBottomSheetFragment(
      CustomBSData[] paymentMethodList, String title) {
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
      // The array goes in as a Parcelable array, which needs CustomBSData to be a Parcelable type
      // for this call to compile.
      __result.putParcelableArray("paymentMethodList", paymentMethodList);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    // When showFilter was never set, the Bundle still gets false, so the receiving screen always
    // finds the key.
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
    return (boolean) arguments.get("showFilter");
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
    DepositFragmentDirections$ActionDepositFragmentToSelectPaymentMethodsBottomSheetFragment that = (DepositFragmentDirections$ActionDepositFragmentToSelectPaymentMethodsBottomSheetFragment) object;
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
    // Arrays.hashCode hashes the array contents and gives 0 for a null array, though the
    // constructor keeps the list non-null.
    result = 31 * result + Arrays.hashCode(getPaymentMethodList());
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getShowFilter() ? 1 : 0);
    // The action id goes in last. The running value starts at 1 and is multiplied by 31 before
    // each of the four terms, so that starting 1 alone contributes 31^4 = 923521.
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
