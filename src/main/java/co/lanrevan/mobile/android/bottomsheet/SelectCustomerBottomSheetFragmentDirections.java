/*
 * Describes the one navigation step from the customer-picking sheet to the add-or-edit customer
 * screen as a NavDirections value, which a NavController reads through getActionId and
 * getArguments. The constructor fills a raw HashMap with defaults. getArguments copies that map
 * into a Bundle, and the typed getters, equals, hashCode and toString all read the same map, so
 * every key the constructor puts must stay present.
 */
package co.lanrevan.mobile.android.bottomsheet;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.navigation.ToastHelper;
import co.lanrevan.mobile.android.R;

import java.util.HashMap;

public class SelectCustomerBottomSheetFragmentDirections {
  private SelectCustomerBottomSheetFragmentDirections() {
  }

  public static ActionSelectCustomerBottomSheetFragmentToAddOrEditCustomerFragment actionSelectCustomerBottomSheetFragmentToAddOrEditCustomerFragment(
      ) {
    return new ActionSelectCustomerBottomSheetFragmentToAddOrEditCustomerFragment();
  }

  public static class ActionSelectCustomerBottomSheetFragmentToAddOrEditCustomerFragment implements NavDirections {
    /**
     * Public and mutable, so any change to it shows up in the getters and the Bundle; isEdit must
     * hold a Boolean, and the other two keys a String or null.
     */
    public final HashMap arguments = new HashMap();

    public ActionSelectCustomerBottomSheetFragmentToAddOrEditCustomerFragment(
        ) {
      // All three keys are always put, even the null ones, so getArguments writes every key and
      // the destination gets null for customer_id and email rather than a missing entry.
      this.arguments.put("isEdit", false);
      this.arguments.put("customer_id", null);
      this.arguments.put("email", null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isEdit")) {
        boolean isEdit = (boolean) arguments.get("isEdit");
        __result.putBoolean("isEdit", isEdit);
      }
      if (arguments.containsKey("customer_id")) {
        String customerId = (String) arguments.get("customer_id");
        __result.putString("customer_id", customerId);
      }
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final int getActionId() {
      return R.id.action_selectCustomerBottomSheetFragment_to_addOrEditCustomerFragment;
    }

    @SuppressWarnings("unchecked")
    public final boolean isEdit() {
      // This cast unboxes the value, so a null or missing isEdit entry throws a
      // NullPointerException here and in equals, hashCode and toString.
      return (boolean) arguments.get("isEdit");
    }

    @SuppressWarnings("unchecked")
    public final String getCustomerId() {
      return (String) arguments.get("customer_id");
    }

    @SuppressWarnings("unchecked")
    public final String getEmail() {
      return (String) arguments.get("email");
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
      ActionSelectCustomerBottomSheetFragmentToAddOrEditCustomerFragment that = (ActionSelectCustomerBottomSheetFragmentToAddOrEditCustomerFragment) object;
      // For each key, presence must match first and then the value; strings compare with equals,
      // and null matches only null.
      if (arguments.containsKey("isEdit") != that.arguments.containsKey("isEdit")) {
        return false;
      }
      if (isEdit() != that.isEdit()) {
        return false;
      }
      if (arguments.containsKey("customer_id") != that.arguments.containsKey("customer_id")) {
        return false;
      }
      if (getCustomerId() != null ? !getCustomerId().equals(that.getCustomerId()) : that.getCustomerId() != null) {
        return false;
      }
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // The first argument folds isEdit and customerId by the 31 multiplier: with the constructor
      // defaults it is ((0 + 31) * 31 + 0) * 31 = 29791; the email hash (0 when null), 31 and the
      // action id are passed along to ToastHelper.combineHash.
      return ToastHelper.combineHash(
          (((isEdit() ? 1 : 0) + 31) * 31 + (getCustomerId() != null ? getCustomerId().hashCode() : 0)) * 31,
          getEmail() != null ? getEmail().hashCode() : 0, 31, getActionId());
    }

    @Override
    public final String toString() {
      // The action id is printed as its raw resource integer, followed by the three argument
      // values.
      return "ActionSelectCustomerBottomSheetFragmentToAddOrEditCustomerFragment(actionId=" + getActionId() + "){"
          + "isEdit=" + isEdit()
          + ", customerId=" + getCustomerId()
          + ", email=" + getEmail()
          + "}";
    }
  }
}
