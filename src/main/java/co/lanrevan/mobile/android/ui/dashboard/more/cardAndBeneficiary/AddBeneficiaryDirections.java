/*
 * Builds the navigation action from the add-or-edit beneficiary screen to the payment-method
 * bottom sheet, carrying a payment-method array, a title and a showFilter flag. The static factory
 * needs both the array and the title. The action keeps them in a map, and getArguments copies that
 * map into the Bundle handed to the destination. equals, hashCode and toString read the same map
 * through the getters.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.CustomBSData;
import java.util.Arrays;
import java.util.HashMap;

public class AddBeneficiaryDirections {
    private AddBeneficiaryDirections() {
    }

    /**
     * A null array or title makes the constructor throw IllegalArgumentException.
     */
    @NonNull
    public static ActionAddOrEditBeneficiaryToSelectPaymentMethodsBottomSheetFragment actionAddOrEditBeneficiaryToSelectPaymentMethodsBottomSheetFragment(CustomBSData[] paymentMethodList, String title) {
        return new ActionAddOrEditBeneficiaryToSelectPaymentMethodsBottomSheetFragment(paymentMethodList, title);
    }


public static class ActionAddOrEditBeneficiaryToSelectPaymentMethodsBottomSheetFragment
        implements NavDirections {
  /**
   * Maps argument names to values; the constructor never puts showFilter, so both getShowFilter
   * and the bundle report false for it.
   */
  public final HashMap arguments = new HashMap();

  public ActionAddOrEditBeneficiaryToSelectPaymentMethodsBottomSheetFragment(
          CustomBSData[] paymentMethodList, String title) {
    if (paymentMethodList == null) {
      throw new IllegalArgumentException("Argument \"paymentMethodList\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("paymentMethodList", paymentMethodList);
    if (title == null) {
      throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("title", title);
  }

  @Override
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("paymentMethodList")) {
      CustomBSData[] paymentMethodList = (CustomBSData[]) arguments.get("paymentMethodList");
      __result.putParcelableArray("paymentMethodList", paymentMethodList);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("showFilter")) {
      // The cast unboxes a Boolean, so a null stored under this key would throw
      // NullPointerException.
      boolean showFilter = (boolean) arguments.get("showFilter");
      __result.putBoolean("showFilter", showFilter);
    } else {
      __result.putBoolean("showFilter", false);
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_add_or_edit_beneficiary_to_selectPaymentMethodsBottomSheetFragment;
  }

  /**
   * @return value of the paymentMethodList argument that was passed to this action if
   * specified ,otherwise, value of the paymentMethodList argument will return null.
   */
  public final CustomBSData[] getPaymentMethodList() {
    return (CustomBSData[]) arguments.get("paymentMethodList");
  }

  /**
   * @return value of the showFilter argument that was passed to this action.
   */
  public final boolean getShowFilter() {
    // An absent or null entry reads as false.
    Boolean showFilter = (Boolean) arguments.get("showFilter");
    return showFilter != null && showFilter;
  }

  /**
   * @return value of the title argument that was passed to this action if specified ,otherwise,
   * value of the title argument will return null.
   */
  public final String getTitle() {
    return (String) arguments.get("title");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionAddOrEditBeneficiaryToSelectPaymentMethodsBottomSheetFragment that = (ActionAddOrEditBeneficiaryToSelectPaymentMethodsBottomSheetFragment) object;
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
    // Presence is compared before value, so an explicit false differs from an absent flag even
    // though getShowFilter returns false for both.
    if (arguments.containsKey("showFilter") != that.arguments.containsKey("showFilter")) {
      return false;
    }
    if (getShowFilter() != that.getShowFilter()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Each step multiplies by 31 and adds the next part, and Arrays.hashCode hashes by element.
    // For an empty array (hash 1), title "A" (65) and showFilter false, the value before the
    // action id is 31*(31*(31*1+1)+65)+0 = 32767.
    result = 31 * result + Arrays.hashCode(getPaymentMethodList());
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getShowFilter() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    // Concatenating the array prints its type and identity hash, not its elements.
    return "ActionAddOrEditBeneficiaryToSelectPaymentMethodsBottomSheetFragment(actionId=" + getActionId() + "){"
        + "paymentMethodList=" + getPaymentMethodList()
        + ", title=" + getTitle()
        + ", showFilter=" + getShowFilter()
        + "}";
  }
}

}
