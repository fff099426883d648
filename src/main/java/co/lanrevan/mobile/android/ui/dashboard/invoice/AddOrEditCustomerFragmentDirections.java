/*
 * Builds the navigation action from the add-or-edit customer screen to the country picker and
 * turns its arguments into a Bundle. The static factory passes the two required values to the
 * action's constructor, which stores them in argumentValues under their Bundle key names.
 * getArguments, the getters, equals, hashCode and toString all read that map, so the key strings
 * must match throughout.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice;

import android.os.Bundle;
import androidx.navigation.NavDirections;
import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.CustomBSData;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Holds only static factories; the private constructor prevents instances.
 */
public class AddOrEditCustomerFragmentDirections {
    private AddOrEditCustomerFragmentDirections() {
    }

    /**
     * Only forwards its arguments; the null checks happen in the constructor it calls.
     */
    public static ActionAddOrEditCustomerFragmentToSelectCountry actionAddOrEditCustomerFragmentToSelectCountry(
            CustomBSData[] paymentMethodList, String title) {
        return new ActionAddOrEditCustomerFragmentToSelectCountry(paymentMethodList, title);
    }

    /**
     * Action to the country picker. paymentMethodList and title are required and non-null; showFilter
     * is optional and defaults to false in the Bundle.
     */
    public static class ActionAddOrEditCustomerFragmentToSelectCountry implements NavDirections {
        /**
         * Maps each argument name to its value. Each getter reads from this map, so an absent key
         * reads as null, or as false for showFilter.
         */
        public final HashMap argumentValues;

        public ActionAddOrEditCustomerFragmentToSelectCountry(CustomBSData[] paymentMethodList, String title) {
            this.argumentValues = new HashMap();
            // The checks run in this order, so when both arguments are null the paymentMethodList
            // message is the one thrown.
            if (paymentMethodList != null) {
                // paymentMethodList is stored before title is checked. A throw discards the whole
                // object, so no half-filled action is returned.
                this.argumentValues.put("paymentMethodList", paymentMethodList);
                if (title != null) {
                    this.argumentValues.put("title", title);
                    return;
                }
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"paymentMethodList\" is marked as non-null but was passed a null value.");
        }

        /**
         * The NavController follows this resource id when navigating.
         */
        @Override // androidx.navigation.NavDirections
        public final int getActionId() {
            return R.id.action_addOrEditCustomerFragment_to_selectCountry;
        }

        @Override // androidx.navigation.NavDirections
        public final Bundle getArguments() {
            // A new Bundle is built on each call, so changing a returned Bundle does not affect
            // this action.
            Bundle __result = new Bundle();
            if (this.argumentValues.containsKey("paymentMethodList")) {
                // The receiving screen reads these exact key strings, so renaming one here breaks that
                // lookup.
                __result.putParcelableArray("paymentMethodList", (CustomBSData[]) this.argumentValues.get("paymentMethodList"));
            }
            if (this.argumentValues.containsKey("title")) {
                __result.putString("title", (String) this.argumentValues.get("title"));
            }
            // The constructor never sets showFilter, so this branch writes false and the Bundle always
            // carries the key.
            if (this.argumentValues.containsKey("showFilter")) {
                __result.putBoolean("showFilter", ((Boolean) this.argumentValues.get("showFilter")).booleanValue());
            } else {
                __result.putBoolean("showFilter", false);
            }
            return __result;
        }

        /**
         * Returns the stored array itself, not a copy.
         */
        public final CustomBSData[] getPaymentMethodList() {
            return (CustomBSData[]) this.argumentValues.get("paymentMethodList");
        }

        public final String getTitle() {
            return (String) this.argumentValues.get("title");
        }

        /**
         * Returns false when the key is absent, the same default that getArguments writes.
         */
        public final boolean getShowFilter() {
            if (!this.argumentValues.containsKey("showFilter")) {
                return false;
            }
            return ((Boolean) this.argumentValues.get("showFilter")).booleanValue();
        }

        @Override
        public final boolean equals(Object object) {
            // Checks identity and class, then each argument in turn: key presence, then value. The
            // first difference returns false.
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionAddOrEditCustomerFragmentToSelectCountry that = (ActionAddOrEditCustomerFragmentToSelectCountry) object;
            if (this.argumentValues.containsKey("paymentMethodList") != that.argumentValues.containsKey("paymentMethodList")) {
                return false;
            }
            if (getPaymentMethodList() != null) {
                if (!getPaymentMethodList().equals(that.getPaymentMethodList())) {
                    return false;
                }
            } else if (that.getPaymentMethodList() != null) {
                return false;
            }
            if (this.argumentValues.containsKey("title") != that.argumentValues.containsKey("title")) {
                return false;
            }
            if (getTitle() != null) {
                if (!getTitle().equals(that.getTitle())) {
                    return false;
                }
            } else if (that.getTitle() != null) {
                return false;
            }
            if (this.argumentValues.containsKey("showFilter") != that.argumentValues.containsKey("showFilter")) {
                return false;
            }
            // Compared through the getter, so an absent key counts as false on either side.
            if (getShowFilter() != that.getShowFilter()) {
                return false;
            }
            return true;
        }

        /**
         * Example: with an empty array, a null title and showFilter false, Arrays.hashCode of the
         * empty array is 1. result = 31 * (31 + 1) + 0 = 992, then 31 * (31 * 992 + 0) = 953312,
         * and the literal is added to that. A null array contributes 0 instead of 1.
         */
        @Override
        public final int hashCode() {
            // Each field is folded in with factor 31: list contents first, then title, then
            // showFilter.
            int result = (31 * ((31 * 1) + Arrays.hashCode(getPaymentMethodList()))) + (getTitle() != null ? getTitle().hashCode() : 0);
            // The added literal is the same number toString reports as actionId.
            return (31 * ((31 * result) + (getShowFilter() ? 1 : 0))) + 2131361908;
        }

        @Override
        public final String toString() {
            // The array is concatenated with its default toString, so the text shows its type and
            // identity hash, not its elements.
            return "ActionAddOrEditCustomerFragmentToSelectCountry(actionId=2131361908){paymentMethodList=" + getPaymentMethodList() + ", title=" + getTitle() + ", showFilter=" + getShowFilter() + "}";
        }
    }
}
