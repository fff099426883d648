/*
 * Builds the navigation actions that leave spending insights, each pairing an action id with a
 * Bundle. Every action stores its constructor arguments in a raw HashMap under the destination's
 * argument names. Each call to getArguments copies them into a fresh Bundle with no presence
 * checks, so null values are written as null. The two sheets share one shape: an array of options
 * under "paymentMethodList" and a subtitle under "title". Both category-details actions carry
 * startDate, endDate, dateRange and expenseOutflow, and only the balance one adds currency. Unlike
 * the KYC actions, these define no getters, equals or hashCode.
 */
package co.lanrevan.mobile.android.ui.dashboard.manageExpense;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.CustomBSData;
import co.lanrevan.mobile.android.model.ExpenseOutflowsApp;
import co.lanrevan.mobile.android.model.ExpenseOutflowsVirtualCardApp;

import java.util.HashMap;

/**
 * Directions from spending insights (its tabs navigate with the host's controller): the date range
 * sheet, the balance picker and a category's details for a balance or the virtual cards.
 */
public class ManageExpenseFragmentDirections {
  private ManageExpenseFragmentDirections() {
  }

  /**
   * The same array-and-subtitle shape serves both sheets; only the action id tells them apart.
   */
  public static ActionManageExpenseFragmentToDateRangeFilterBottomSheetFragment actionManageExpenseFragmentToDateRangeFilterBottomSheetFragment(
      CustomBSData[] customBSData, String subtitle) {
    return new ActionManageExpenseFragmentToDateRangeFilterBottomSheetFragment(customBSData, subtitle);
  }

  public static ActionManageExpenseFragmentToSelectPaymentMethodsBottomSheetFragment actionManageExpenseFragmentToSelectPaymentMethodsBottomSheetFragment(
      CustomBSData[] customBSData, String subtitle) {
    return new ActionManageExpenseFragmentToSelectPaymentMethodsBottomSheetFragment(customBSData, subtitle);
  }

  public static ActionManageExpenseFragmentToExpenseCategoryDetailsFragment actionManageExpenseFragmentToExpenseCategoryDetailsFragment(
      String currency, String fromDate, String toDate, String categoryName, ExpenseOutflowsApp outflows) {
    return new ActionManageExpenseFragmentToExpenseCategoryDetailsFragment(currency, fromDate, toDate, categoryName, outflows);
  }

  public static ActionManageExpenseFragmentToExpenseVirtualCardCategoryDetailsFragment actionManageExpenseFragmentToExpenseVirtualCardCategoryDetailsFragment(
      String startDate, String endDate, String dateRange, ExpenseOutflowsVirtualCardApp expenseOutflow) {
    return new ActionManageExpenseFragmentToExpenseVirtualCardCategoryDetailsFragment(startDate, endDate, dateRange, expenseOutflow);
  }

  /** The date range sheet: the ranges under "paymentMethodList" and the subtitle under "title". */
  public static class ActionManageExpenseFragmentToDateRangeFilterBottomSheetFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionManageExpenseFragmentToDateRangeFilterBottomSheetFragment(CustomBSData[] customBSData, String subtitle) {
      this.arguments.put("paymentMethodList", customBSData);
      this.arguments.put("title", subtitle);
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Java array covariance lets a CustomBSData[] pass this cast only if CustomBSData implements
      // Parcelable; otherwise the cast throws ClassCastException. A null array passes the cast and
      // is stored as null.
      __result.putParcelableArray("paymentMethodList", (Parcelable[]) arguments.get("paymentMethodList"));
      __result.putString("title", (String) arguments.get("title"));
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_manageExpenseFragment_to_dateRangeFilterBottomSheetFragment;
    }
  }

  /** The balance picker: the balances under "paymentMethodList" and the subtitle under "title". */
  public static class ActionManageExpenseFragmentToSelectPaymentMethodsBottomSheetFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionManageExpenseFragmentToSelectPaymentMethodsBottomSheetFragment(CustomBSData[] customBSData, String subtitle) {
      this.arguments.put("paymentMethodList", customBSData);
      this.arguments.put("title", subtitle);
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The same cast rule applies as for the date range sheet, so the balances array must also be
      // a Parcelable array type or null.
      __result.putParcelableArray("paymentMethodList", (Parcelable[]) arguments.get("paymentMethodList"));
      __result.putString("title", (String) arguments.get("title"));
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_manageExpenseFragment_to_selectPaymentMethodsBottomSheetFragment;
    }
  }

  /** A balance's category: the currency, the range (its bounds and its label) and the outflow. */
  public static class ActionManageExpenseFragmentToExpenseCategoryDetailsFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionManageExpenseFragmentToExpenseCategoryDetailsFragment(String currency, String fromDate, String toDate,
        String categoryName, ExpenseOutflowsApp outflows) {
      // Parameter names differ from keys here: fromDate goes under "startDate", toDate under
      // "endDate" and categoryName under "dateRange". getArguments copies values by key, so the
      // key names are what reach the destination.
      this.arguments.put("currency", currency);
      this.arguments.put("startDate", fromDate);
      this.arguments.put("endDate", toDate);
      this.arguments.put("dateRange", categoryName);
      this.arguments.put("expenseOutflow", outflows);
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The currency is copied as given, including null; this action is the only one in the file
      // that sends it.
      __result.putString("currency", (String) arguments.get("currency"));
      __result.putString("startDate", (String) arguments.get("startDate"));
      __result.putString("endDate", (String) arguments.get("endDate"));
      __result.putString("dateRange", (String) arguments.get("dateRange"));
      // A null outflow passes the cast and is stored as null; a non-null one must implement
      // Parcelable, or the cast throws ClassCastException.
      __result.putParcelable("expenseOutflow", (Parcelable) arguments.get("expenseOutflow"));
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_manageExpenseFragment_to_expenseCategoryDetailsFragment;
    }
  }

  /** A virtual cards' category: the range (its bounds and its label) and the outflow. */
  public static class ActionManageExpenseFragmentToExpenseVirtualCardCategoryDetailsFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionManageExpenseFragmentToExpenseVirtualCardCategoryDetailsFragment(String startDate, String endDate,
        String dateRange, ExpenseOutflowsVirtualCardApp expenseOutflow) {
      // Here the keys match the parameter names one to one, and unlike the balance category action
      // no currency is passed.
      this.arguments.put("startDate", startDate);
      this.arguments.put("endDate", endDate);
      this.arguments.put("dateRange", dateRange);
      this.arguments.put("expenseOutflow", expenseOutflow);
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("startDate", (String) arguments.get("startDate"));
      __result.putString("endDate", (String) arguments.get("endDate"));
      __result.putString("dateRange", (String) arguments.get("dateRange"));
      // The outflow follows the same Parcelable cast rule as the balance category action, with
      // ExpenseOutflowsVirtualCardApp in place of ExpenseOutflowsApp.
      __result.putParcelable("expenseOutflow", (Parcelable) arguments.get("expenseOutflow"));
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_manageExpenseFragment_to_expenseVirtualCardCategoryDetailsFragment;
    }
  }
}
