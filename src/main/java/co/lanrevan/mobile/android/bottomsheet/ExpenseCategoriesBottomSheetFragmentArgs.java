/*
 * Pulls two required arguments, an ExpenseCategory array and a selectedId string, from a Bundle
 * into a name-keyed map. fromBundle validates the list first and the id second, and throws
 * IllegalArgumentException as soon as one is absent or null. Getters, equality, hashing and the
 * string form all read through that map.
 */
package co.lanrevan.mobile.android.bottomsheet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import co.lanrevan.mobile.android.model.ExpenseCategory;
import app.navigation.ToastHelper;

import java.util.Arrays;
import java.util.HashMap;

public class ExpenseCategoriesBottomSheetFragmentArgs implements NavArgs {
    /**
     * Values are stored under their argument names and cast back by the getters. A freshly
     * constructed instance holds nothing, so both getters return null until entries are put.
     */
    public final HashMap arguments = new HashMap();

    public static ExpenseCategoriesBottomSheetFragmentArgs fromBundle(Bundle bundle) {
        ExpenseCategoriesBottomSheetFragmentArgs __result = new ExpenseCategoriesBottomSheetFragmentArgs();
        if (ToastHelper.containsArgument(ExpenseCategoriesBottomSheetFragmentArgs.class, bundle, "expenseCategoriesList")) {
            Parcelable[] __parcelableArray = bundle.getParcelableArray("expenseCategoriesList");
            ExpenseCategory[] expenseCategoriesList;
            if (__parcelableArray != null) {
                expenseCategoriesList = new ExpenseCategory[__parcelableArray.length];
                // The copy turns the returned Parcelable[] into an ExpenseCategory[]. It throws
                // ArrayStoreException if any element is of another type. A zero-length array is
                // accepted.
                System.arraycopy(__parcelableArray, 0, expenseCategoriesList, 0, __parcelableArray.length);
            } else {
                expenseCategoriesList = null;
            }
            // Covers a key that is present with a null value. An absent key falls through to the
            // exception at the end instead.
            if (expenseCategoriesList == null) {
                throw new IllegalArgumentException("Argument \"expenseCategoriesList\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("expenseCategoriesList", expenseCategoriesList);
            // Reached only after the list is stored, so the list's error is the one reported when
            // both arguments are missing.
            if (bundle.containsKey("selectedId")) {
                String selectedId = bundle.getString("selectedId");
                if (selectedId != null) {
                    __result.arguments.put("selectedId", selectedId);
                    return __result;
                }
                // A present but null selectedId is rejected here. This is a different message from
                // the absent-key case just below.
                throw new IllegalArgumentException("Argument \"selectedId\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"selectedId\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"expenseCategoriesList\" is missing and does not have an android:defaultValue");
    }

    public final ExpenseCategory[] getExpenseCategoriesList() {
        // Hands back the same array object that sits in the map, not a copy.
        return (ExpenseCategory[]) this.arguments.get("expenseCategoriesList");
    }

    public final String getSelectedId() {
        return (String) this.arguments.get("selectedId");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ExpenseCategoriesBottomSheetFragmentArgs that = (ExpenseCategoriesBottomSheetFragmentArgs) object;
        // Differing key sets make the objects unequal before any value is read.
        if (this.arguments.containsKey("expenseCategoriesList") != that.arguments.containsKey("expenseCategoriesList")) {
            return false;
        }
        if (getExpenseCategoriesList() != null) {
            // Element-wise comparison, so two distinct arrays holding equal categories in the same
            // order match.
            if (!Arrays.equals(getExpenseCategoriesList(), that.getExpenseCategoriesList())) {
                return false;
            }
        } else if (that.getExpenseCategoriesList() != null) {
            return false;
        }
        if (this.arguments.containsKey("selectedId") != that.arguments.containsKey("selectedId")) {
            return false;
        }
        // The last field decides the result directly: equal ids return true, and two null ids also
        // return true.
        if (getSelectedId() != null) {
            if (!getSelectedId().equals(that.getSelectedId())) {
                return false;
            }
            return true;
        } else if (that.getSelectedId() != null) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Worked example: with no list and a null id, (31*1 + 0)*31 + 0 = 961. With an empty list
        // the list term becomes 1, giving (31 + 1)*31 = 992.
        return (((31 * 1) + Arrays.hashCode(getExpenseCategoriesList())) * 31) + (getSelectedId() != null ? getSelectedId().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ExpenseCategoriesBottomSheetFragmentArgs{expenseCategoriesList=" + getExpenseCategoriesList() + ", selectedId=" + getSelectedId() + "}";
    }
}
