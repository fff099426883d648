/*
 * Reads five required navigation arguments from a Bundle into a shared map, with the last one
 * typed as ExpenseOutflowsVirtualCardApp. fromBundle checks currency, startDate, endDate,
 * dateRange and expenseOutflow in that order. It throws IllegalArgumentException at the first
 * absent or null key, so a returned instance holds all five non-null values. The typed getters
 * cast entries back out of the map. equals, hashCode and toString all go through those getters.
 */
package co.lanrevan.mobile.android.ui.dashboard.manageExpense;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.navigation.ToastHelper;

import co.lanrevan.mobile.android.model.ExpenseOutflowsVirtualCardApp;

import java.io.Serializable;
import java.util.HashMap;

public class ExpenseVirtualCardCategoryDetailsFragmentArgs implements NavArgs {
    /**
     * Holds a String for each text key and an ExpenseOutflowsVirtualCardApp for expenseOutflow.
     * Because getters cast on read, a wrongly typed entry surfaces as ClassCastException only when
     * it is fetched.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Only the first failing key is reported. For example, if endDate and expenseOutflow are both
     * missing, the message names endDate. When all five keys carry non-null values, the map ends
     * up with exactly five entries.
     */
    @SuppressWarnings("unchecked")
    public static ExpenseVirtualCardCategoryDetailsFragmentArgs fromBundle(Bundle bundle) {
        ExpenseVirtualCardCategoryDetailsFragmentArgs __result = new ExpenseVirtualCardCategoryDetailsFragmentArgs();
        // currency alone is checked through ToastHelper.containsArgument; the other keys use
        // Bundle.containsKey. A false result throws in the else branch.
        if (ToastHelper.containsArgument(ExpenseVirtualCardCategoryDetailsFragmentArgs.class, bundle, "currency")) {
            String currency;
            currency = bundle.getString("currency");
            if (currency == null) {
                throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("currency", currency);
        } else {
            throw new IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("startDate")) {
            String startDate;
            startDate = bundle.getString("startDate");
            // A present key mapped to null fails the same way a missing key does, so no getter
            // returns null after fromBundle succeeds.
            if (startDate == null) {
                throw new IllegalArgumentException("Argument \"startDate\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("startDate", startDate);
        } else {
            throw new IllegalArgumentException("Required argument \"startDate\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("endDate")) {
            String endDate;
            endDate = bundle.getString("endDate");
            if (endDate == null) {
                throw new IllegalArgumentException("Argument \"endDate\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("endDate", endDate);
        } else {
            throw new IllegalArgumentException("Required argument \"endDate\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("dateRange")) {
            String dateRange;
            dateRange = bundle.getString("dateRange");
            if (dateRange == null) {
                throw new IllegalArgumentException("Argument \"dateRange\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("dateRange", dateRange);
        } else {
            throw new IllegalArgumentException("Required argument \"dateRange\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("expenseOutflow")) {
            // Runs before reading the value. If ExpenseOutflowsVirtualCardApp is neither
            // Parcelable nor Serializable, the call throws UnsupportedOperationException
            // regardless of the bundle contents.
            if(!Parcelable.class.isAssignableFrom(ExpenseOutflowsVirtualCardApp.class)
                    && !Serializable.class.isAssignableFrom(ExpenseOutflowsVirtualCardApp.class)) {
                throw new UnsupportedOperationException(ExpenseOutflowsVirtualCardApp.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            ExpenseOutflowsVirtualCardApp expenseOutflow;
            // The cast is unchecked against the bundle contents. A value of another class under
            // expenseOutflow throws ClassCastException here, not IllegalArgumentException.
            expenseOutflow = (ExpenseOutflowsVirtualCardApp) bundle.get("expenseOutflow");
            if (expenseOutflow == null) {
                throw new IllegalArgumentException("Argument \"expenseOutflow\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("expenseOutflow", expenseOutflow);
        } else {
            throw new IllegalArgumentException("Required argument \"expenseOutflow\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public final String getCurrency() {
        return (String) arguments.get("currency");
    }

    /**
     * Returns null if startDate is absent from the map, which cannot happen for an instance built
     * by fromBundle.
     */
    public final String getStartDate() {
        return (String) arguments.get("startDate");
    }

    public final String getEndDate() {
        return (String) arguments.get("endDate");
    }

    public final String getDateRange() {
        return (String) arguments.get("dateRange");
    }

    public final ExpenseOutflowsVirtualCardApp getExpenseOutflow() {
        return (ExpenseOutflowsVirtualCardApp) arguments.get("expenseOutflow");
    }

    /**
     * Key presence is compared before each value. An absent key and a key mapped to null therefore
     * count as different, even though the getter returns null in both cases. The last comparison
     * delegates to ExpenseOutflowsVirtualCardApp.equals.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ExpenseVirtualCardCategoryDetailsFragmentArgs that = (ExpenseVirtualCardCategoryDetailsFragmentArgs) object;
        if (arguments.containsKey("currency") != that.arguments.containsKey("currency")) {
            return false;
        }
        if (getCurrency() != null ? !getCurrency().equals(that.getCurrency()) : that.getCurrency() != null) {
            return false;
        }
        if (arguments.containsKey("startDate") != that.arguments.containsKey("startDate")) {
            return false;
        }
        if (getStartDate() != null ? !getStartDate().equals(that.getStartDate()) : that.getStartDate() != null) {
            return false;
        }
        if (arguments.containsKey("endDate") != that.arguments.containsKey("endDate")) {
            return false;
        }
        if (getEndDate() != null ? !getEndDate().equals(that.getEndDate()) : that.getEndDate() != null) {
            return false;
        }
        if (arguments.containsKey("dateRange") != that.arguments.containsKey("dateRange")) {
            return false;
        }
        if (getDateRange() != null ? !getDateRange().equals(that.getDateRange()) : that.getDateRange() != null) {
            return false;
        }
        if (arguments.containsKey("expenseOutflow") != that.arguments.containsKey("expenseOutflow")) {
            return false;
        }
        return getExpenseOutflow() != null ? getExpenseOutflow().equals(that.getExpenseOutflow()) : that.getExpenseOutflow() == null;
    }

    @Override
    public final int hashCode() {
        // Start at 1. For each value in equals order, multiply by 31 and add that value's hash,
        // using 0 for null. If only currency were set, with hash h, the result would be (31 + h) *
        // 31^4.
        int result = 1;
        result = 31 * result + (getCurrency() != null ? getCurrency().hashCode() : 0);
        result = 31 * result + (getStartDate() != null ? getStartDate().hashCode() : 0);
        result = 31 * result + (getEndDate() != null ? getEndDate().hashCode() : 0);
        result = 31 * result + (getDateRange() != null ? getDateRange().hashCode() : 0);
        result = 31 * result + (getExpenseOutflow() != null ? getExpenseOutflow().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Goes through the getters, so an absent key appears as null in the text.
        return "ExpenseVirtualCardCategoryDetailsFragmentArgs{"
                + "currency=" + getCurrency()
                + ", startDate=" + getStartDate()
                + ", endDate=" + getEndDate()
                + ", dateRange=" + getDateRange()
                + ", expenseOutflow=" + getExpenseOutflow()
                + "}";
    }
}
