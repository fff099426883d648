/*
 * Reads three required arguments, isEdit, customer_id and email, from a navigation Bundle into a
 * name-keyed map. They are checked in that order, and IllegalArgumentException names the first one
 * missing. Only the keys are required: customer_id and email may map to null, and the getters then
 * return null. equals checks key presence and then value for each argument, and hashCode folds the
 * three values with multiplier 31.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.navigation.ToastHelper;

import java.util.HashMap;

public class AddOrEditCustomerFragmentArgs implements NavArgs {
    public final HashMap argumentValues = new HashMap();

    public static AddOrEditCustomerFragmentArgs fromBundle(Bundle bundle) {
        AddOrEditCustomerFragmentArgs __result = new AddOrEditCustomerFragmentArgs();
        if (ToastHelper.containsArgument(AddOrEditCustomerFragmentArgs.class, bundle, "isEdit")) {
            // Bundle.getBoolean gives false when the value is not a boolean, and the flag is boxed
            // for the map.
            __result.argumentValues.put("isEdit", Boolean.valueOf(bundle.getBoolean("isEdit")));
            // Only isEdit goes through ToastHelper.containsArgument; the other two keys use plain
            // containsKey.
            if (bundle.containsKey("customer_id")) {
                // Bundle.getString gives null when the value is not a String, and that null is
                // stored and accepted.
                String customerId = bundle.getString("customer_id");
                __result.argumentValues.put("customer_id", customerId);
                if (bundle.containsKey("email")) {
                    String email = bundle.getString("email");
                    __result.argumentValues.put("email", email);
                    return __result;
                }
                throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Required argument \"customer_id\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"isEdit\" is missing and does not have an android:defaultValue");
    }

    public final boolean isEdit() {
        // fromBundle stores isEdit before it can return, so for its instances this unboxing always
        // finds a value.
        return ((Boolean) this.argumentValues.get("isEdit")).booleanValue();
    }

    public final String getCustomerId() {
        return (String) this.argumentValues.get("customer_id");
    }

    public final String getEmail() {
        return (String) this.argumentValues.get("email");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AddOrEditCustomerFragmentArgs that = (AddOrEditCustomerFragmentArgs) object;
        if (this.argumentValues.containsKey("isEdit") != that.argumentValues.containsKey("isEdit") || isEdit() != that.isEdit()) {
            return false;
        }
        if (this.argumentValues.containsKey("customer_id") != that.argumentValues.containsKey("customer_id")) {
            return false;
        }
        // A null id on both sides counts as equal; null against a value does not.
        if (getCustomerId() != null) {
            if (!getCustomerId().equals(that.getCustomerId())) {
                return false;
            }
        } else if (that.getCustomerId() != null) {
            return false;
        }
        if (this.argumentValues.containsKey("email") != that.argumentValues.containsKey("email")) {
            return false;
        }
        if (getEmail() != null) {
            if (!getEmail().equals(that.getEmail())) {
                return false;
            }
            return true;
        } else if (that.getEmail() != null) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Example: isEdit true with both strings null gives 31 * ((31 + 1) * 31) = 31 * 992 =
        // 30752.
        return (31 * ((((31 * 1) + (isEdit() ? 1 : 0)) * 31) + (getCustomerId() != null ? getCustomerId().hashCode() : 0))) + (getEmail() != null ? getEmail().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AddOrEditCustomerFragmentArgs{isEdit=" + isEdit() + ", customerId=" + getCustomerId() + ", email=" + getEmail() + "}";
    }
}
