/*
 * Builds the navigation actions that lead from the invoice home screen to the add-or-edit customer
 * screen. Each action carries an edit flag, a customer id and an email. A caller picks one of two
 * static factories, and both fill the action's argument map. The navigation component then reads
 * getActionId for the destination and getArguments for the Bundle it hands over. The argument map
 * is the only state, and the getters, equals, hashCode and toString all read from it.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;
import co.lanrevan.mobile.android.R;
import java.util.HashMap;

/**
 * Holds only static factories; the private constructor prevents instances.
 */
public class InvoiceFragmentDirections {
    private InvoiceFragmentDirections() {
    }

    /**
     * Edit case: the constructor sets isEdit to true and stores both values as given, so a null id
     * or email is not rejected and reaches the Bundle as a null string.
     */
    public static ActionNavigationInvoiceHomeToAddOrEditCustomerFragment actionNavigationInvoiceHomeToAddOrEditCustomerFragment(
            @Nullable String customerId, @Nullable String email) {
        return new ActionNavigationInvoiceHomeToAddOrEditCustomerFragment(customerId, email);
    }

    /** A new customer: the same action with isEdit off. */
    public static ActionNavigationInvoiceHomeToAddOrEditCustomerFragment actionNavigationInvoiceHomeToAddOrEditCustomerFragment() {
        // The constructor requires both parameters, so nulls are passed; the map then holds null
        // under customer_id and email, and getArguments still writes them as null strings.
        ActionNavigationInvoiceHomeToAddOrEditCustomerFragment action = new ActionNavigationInvoiceHomeToAddOrEditCustomerFragment(null, null);
        // Replaces the true that the constructor stored, because HashMap.put overwrites the
        // earlier value for the same key.
        action.arguments.put("isEdit", false);
        return action;
    }

    public static class ActionNavigationInvoiceHomeToAddOrEditCustomerFragment implements NavDirections {
        /**
         * Raw map from argument name to boxed value; it is public and mutable, so a put made after
         * construction changes what getArguments, equals and hashCode see.
         */
        public final HashMap arguments;

        @Override
        @NonNull
        public final Bundle getArguments() {
            Bundle __outBundle__ = new Bundle();
            HashMap hashMap = this.arguments;
            // Each key is copied only if it is present; the constructor puts all three, so all
            // three normally reach the Bundle, even when a value is null.
            if (hashMap.containsKey("isEdit")) {
                __outBundle__.putBoolean("isEdit", ((Boolean) hashMap.get("isEdit")).booleanValue());
            }
            if (hashMap.containsKey("customer_id")) {
                __outBundle__.putString("customer_id", (String) hashMap.get("customer_id"));
            }
            if (hashMap.containsKey("email")) {
                __outBundle__.putString("email", (String) hashMap.get("email"));
            }
            return __outBundle__;
        }

        @Override
        public final int getActionId() {
            return R.id.action_navigation_invoice_home_to_addOrEditCustomerFragment;
        }

        public final boolean getIsEdit() {
            // Unboxes directly, so it needs isEdit present with a non-null Boolean, which both
            // factories provide.
            return ((Boolean) this.arguments.get("isEdit")).booleanValue();
        }

        @Nullable
        public final String getCustomerId() {
            return (String) this.arguments.get("customer_id");
        }

        @Nullable
        public final String getEmail() {
            return (String) this.arguments.get("email");
        }

        public ActionNavigationInvoiceHomeToAddOrEditCustomerFragment(@Nullable String customerId, @Nullable String email) {
            this.arguments = new HashMap();
            this.arguments.put("isEdit", true);
            this.arguments.put("customer_id", customerId);
            this.arguments.put("email", email);
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionNavigationInvoiceHomeToAddOrEditCustomerFragment that = (ActionNavigationInvoiceHomeToAddOrEditCustomerFragment) object;
            // Key presence is compared before the value, so a map that lacks a key differs from
            // one that holds null under it.
            if (this.arguments.containsKey("isEdit") != that.arguments.containsKey("isEdit") || getIsEdit() != that.getIsEdit()) {
                return false;
            }
            if (this.arguments.containsKey("customer_id") != that.arguments.containsKey("customer_id")) {
                return false;
            }
            if (getCustomerId() != null) {
                if (!getCustomerId().equals(that.getCustomerId())) {
                    return false;
                }
            } else if (that.getCustomerId() != null) {
                return false;
            }
            if (this.arguments.containsKey("email") != that.arguments.containsKey("email")) {
                return false;
            }
            if (getEmail() != null) {
                if (!getEmail().equals(that.getEmail())) {
                    return false;
                }
            } else if (that.getEmail() != null) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int customerIdHash;
            int emailHash = 0;
            // Starts from 1 and multiplies by 31 before each field is added. Example with isEdit
            // true, both strings null and action id A: 31+1 = 32, then 32*31 = 992, then 992*31 =
            // 30752, then 30752*31+A = 953312+A, with int overflow wrapping silently.
            int isEditPart = (1 * 31) + (getIsEdit() ? 1 : 0);
            if (getCustomerId() != null) {
                customerIdHash = getCustomerId().hashCode();
            } else {
                customerIdHash = 0;
            }
            int customerIdPart = ((isEditPart * 31) + customerIdHash) * 31;
            if (getEmail() != null) {
                emailHash = getEmail().hashCode();
            }
            return ((customerIdPart + emailHash) * 31) + getActionId();
        }

        @Override
        public final String toString() {
            return "ActionNavigationInvoiceHomeToAddOrEditCustomerFragment(actionId=" + getActionId() + "){isEdit=" + getIsEdit() + ", customerId=" + getCustomerId() + ", email=" + getEmail() + "}";
        }
    }
}
