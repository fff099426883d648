/*
 * Rebuilds the arguments for the customer-selection bottom sheet from a Bundle: a required
 * selected_id string and a required list array, both stored in the shared arguments map.
 * fromBundle checks selected_id before list and throws IllegalArgumentException on the first one
 * that is missing or null. The getters, equals, hashCode and toString read the values back from
 * that map.
 */
package co.lanrevan.mobile.android.bottomsheet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.navigation.ToastHelper;

import java.util.Arrays;
import java.util.HashMap;

public class SelectCustomerBottomSheetFragmentArgs implements NavArgs {
  /**
   * Raw map that the getters cast from. It stays empty on an instance not built by fromBundle, and
   * then both getters return null.
   */
  public final HashMap arguments = new HashMap();

  public static SelectCustomerBottomSheetFragmentArgs fromBundle(Bundle bundle) {
    SelectCustomerBottomSheetFragmentArgs __result = new SelectCustomerBottomSheetFragmentArgs();
    // Only selected_id is checked through ToastHelper.containsArgument, and list below uses plain
    // containsKey. In either case an absent or null value throws.
    if (ToastHelper.containsArgument(SelectCustomerBottomSheetFragmentArgs.class, bundle, "selected_id")) {
      String selectedId;
      selectedId = bundle.getString("selected_id");
      if (selectedId == null) {
        throw new IllegalArgumentException("Argument \"selected_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("selected_id", selectedId);
    } else {
      throw new IllegalArgumentException("Required argument \"selected_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("list")) {
      Customer[] list;
      Parcelable[] __array = bundle.getParcelableArray("list");
      if (__array != null) {
      list = new Customer[__array.length];
      // Each element must already be a Customer, otherwise arraycopy throws ArrayStoreException. A
      // zero-length array is accepted as an empty list.
      System.arraycopy(__array, 0, list, 0, __array.length);
      } else {
        list = null;
      }
      if (list == null) {
        throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("list", list);
    } else {
      throw new IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final String getSelectedId() {
    return (String) arguments.get("selected_id");
  }

  @SuppressWarnings("unchecked")
  public final Customer[] getList() {
    return (Customer[]) arguments.get("list");
  }

  @Override
  @SuppressWarnings("unchecked")
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SelectCustomerBottomSheetFragmentArgs that = (SelectCustomerBottomSheetFragmentArgs) object;
    // For each key, presence is compared before value, so a map that lacks a key never equals one
    // that holds it, even when the held value is null.
    if (arguments.containsKey("selected_id") != that.arguments.containsKey("selected_id")) {
      return false;
    }
    if (getSelectedId() != null ? !getSelectedId().equals(that.getSelectedId()) : that.getSelectedId() != null) {
      return false;
    }
    if (arguments.containsKey("list") != that.arguments.containsKey("list")) {
      return false;
    }
    // Lists are compared element by element, so equal customers in the same order make two
    // argument sets equal whatever the array identities.
    if (getList() != null ? !Arrays.equals(getList(), that.getList()) : that.getList() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Starts from 1 and folds in each value with multiplier 31. A null selected id contributes 0,
    // which keeps this consistent with the null handling in equals.
    result = 31 * result + (getSelectedId() != null ? getSelectedId().hashCode() : 0);
    result = 31 * result + Arrays.hashCode(getList());
    return result;
  }

  @Override
  public final String toString() {
    return "SelectCustomerBottomSheetFragmentArgs{"
        + "selectedId=" + getSelectedId()
        + ", list=" + getList()
        + "}";
  }
}
