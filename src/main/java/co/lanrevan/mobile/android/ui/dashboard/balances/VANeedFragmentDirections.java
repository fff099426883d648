/*
 * Builds the two actions that leave this screen. The constructor of each checks currency for null,
 * then stores it with the nullable sub_currency_type, plus isEmployee for the form action, in a
 * public HashMap. getArguments copies every entry into a new Bundle without a containsKey guard.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;

import java.util.HashMap;

/**
 * Directions from the "what do you need the account for" screen: the employee or freelancer form
 * and the family and friends screen, each with the currency being requested.
 */
public class VANeedFragmentDirections {
  private VANeedFragmentDirections() {
  }

  public static ActionVANeedFragmentToFreelancerFormOrEmployeeFragment actionVANeedFragmentToFreelancerFormOrEmployeeFragment(
      boolean isEmployee, String currency, String subCurrencyType) {
    return new ActionVANeedFragmentToFreelancerFormOrEmployeeFragment(isEmployee, currency, subCurrencyType);
  }

  public static ActionVANeedFragmentToFamilyAndFriendsFragment actionVANeedFragmentToFamilyAndFriendsFragment(
      String currency, String subCurrencyType) {
    return new ActionVANeedFragmentToFamilyAndFriendsFragment(currency, subCurrencyType);
  }

  public static class ActionVANeedFragmentToFreelancerFormOrEmployeeFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionVANeedFragmentToFreelancerFormOrEmployeeFragment(boolean isEmployee, String currency,
        String subCurrencyType) {
      // The boolean is autoboxed on the put. getArguments unboxes it through a cast, which throws
      // NullPointerException if the entry is removed from the public map.
      arguments.put("isEmployee", isEmployee);
      if (currency == null) {
        throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
      }
      arguments.put("currency", currency);
      // Stored even when null, matching VANeedFragmentArgs, which requires the sub_currency_type
      // key to be present but accepts a null value.
      arguments.put("sub_currency_type", subCurrencyType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Every key is written unconditionally. For (true, "X", null) the Bundle holds
      // isEmployee=true, currency="X" and sub_currency_type=null.
      __result.putBoolean("isEmployee", (boolean) arguments.get("isEmployee"));
      __result.putString("currency", (String) arguments.get("currency"));
      __result.putString("sub_currency_type", (String) arguments.get("sub_currency_type"));
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_VANeedFragment_to_freelancerFormOrEmployeeFragment;
    }
  }

  public static class ActionVANeedFragmentToFamilyAndFriendsFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionVANeedFragmentToFamilyAndFriendsFragment(String currency, String subCurrencyType) {
      if (currency == null) {
        throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
      }
      arguments.put("currency", currency);
      arguments.put("sub_currency_type", subCurrencyType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both keys are written even when sub_currency_type is null, so a receiver that requires the
      // key, as VANeedFragmentArgs does, still finds it.
      __result.putString("currency", (String) arguments.get("currency"));
      __result.putString("sub_currency_type", (String) arguments.get("sub_currency_type"));
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_VANeedFragment_to_familyAndFriendsFragment;
    }
  }
}
