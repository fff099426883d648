/*
 * Reads five required navigation arguments out of a Bundle into a map and serves them back through
 * typed getters. fromBundle is the way to build a usable instance. It checks the keys in a fixed
 * order (currency, startDate, endDate, dateRange, expenseOutflow) and throws
 * IllegalArgumentException on the first one that is missing or null, so a returned instance holds
 * all five non-null values. equals, hashCode and toString read through the getters, so all three
 * see the same map contents.
 */
package co.lanrevan.mobile.android.ui.dashboard.manageExpense;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.navigation.ToastHelper;

import co.lanrevan.mobile.android.model.ExpenseOutflowsApp;

import java.io.Serializable;
import java.util.HashMap;

public class ExpenseBalanceCategoryDetailsFragmentArgs implements NavArgs {
    /**
     * Keys are the bundle names. Values are a String for the four text keys and an
     * ExpenseOutflowsApp for expenseOutflow. The getters cast on read, so storing another type
     * under a key makes the matching getter throw ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Checking stops at the first failing key. For example, a bundle lacking both startDate and
     * dateRange reports only startDate. A bundle with all five keys set to non-null values yields
     * a map with exactly those five entries.
     */
    @SuppressWarnings("unchecked")
    public static ExpenseBalanceCategoryDetailsFragmentArgs fromBundle(Bundle bundle) {
        ExpenseBalanceCategoryDetailsFragmentArgs __result = new ExpenseBalanceCategoryDetailsFragmentArgs();
        // Presence of currency is decided by ToastHelper.containsArgument, while the other four
        // keys use Bundle.containsKey. A false result leads to the exception in the else branch.
        if (ToastHelper.containsArgument(ExpenseBalanceCategoryDetailsFragmentArgs.class, bundle, "currency")) {
            String currency;
            currency = bundle.getString("currency");
            // A key that is present but maps to null is rejected just like a missing key, which is
            // what lets callers use the getters without null checks.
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
            // This type check runs before the value is read. If ExpenseOutflowsApp implements
            // neither Parcelable nor Serializable, the method throws UnsupportedOperationException
            // even when a value is present.
            if(!Parcelable.class.isAssignableFrom(ExpenseOutflowsApp.class)
                    && !Serializable.class.isAssignableFrom(ExpenseOutflowsApp.class)) {
                throw new UnsupportedOperationException(ExpenseOutflowsApp.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            ExpenseOutflowsApp expenseOutflow;
            // Bundle.get returns an untyped Object. A value of another class under this key
            // therefore fails here with ClassCastException rather than with
            // IllegalArgumentException.
            expenseOutflow = (ExpenseOutflowsApp) bundle.get("expenseOutflow");
            if (expenseOutflow == null) {
                throw new IllegalArgumentException("Argument \"expenseOutflow\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("expenseOutflow", expenseOutflow);
        } else {
            throw new IllegalArgumentException("Required argument \"expenseOutflow\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Each getter returns null when its key is absent from the map; an instance from fromBundle
     * has every key.
     */
    public final String getCurrency() {
        return (String) arguments.get("currency");
    }

    public final String getStartDate() {
        return (String) arguments.get("startDate");
    }

    public final String getEndDate() {
        return (String) arguments.get("endDate");
    }

    public final String getDateRange() {
        return (String) arguments.get("dateRange");
    }

    public final ExpenseOutflowsApp getExpenseOutflow() {
        return (ExpenseOutflowsApp) arguments.get("expenseOutflow");
    }

    /**
     * For each key, presence is compared before the value. An instance where a key is absent
     * therefore differs from one where it maps to null, although both getters return null. The
     * expenseOutflow comparison relies on ExpenseOutflowsApp's own equals.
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
        ExpenseBalanceCategoryDetailsFragmentArgs that = (ExpenseBalanceCategoryDetailsFragmentArgs) object;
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
        // Folds the five values in the same order as equals, multiplying by 31 before each add and
        // counting null as 0. With every value null, the result is 31^5 = 28629151.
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
        // Built from the getters, so a missing key prints as null instead of being left out.
        return "ExpenseBalanceCategoryDetailsFragmentArgs{"
                + "currency=" + getCurrency()
                + ", startDate=" + getStartDate()
                + ", endDate=" + getEndDate()
                + ", dateRange=" + getDateRange()
                + ", expenseOutflow=" + getExpenseOutflow()
                + "}";
    }
}
