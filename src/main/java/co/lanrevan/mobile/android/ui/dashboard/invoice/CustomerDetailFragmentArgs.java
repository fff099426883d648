/*
 * Holds the two string navigation arguments for a customer detail screen, customer_id and email,
 * in a map keyed by the bundle keys. fromBundle fills the map from an Android Bundle and rejects a
 * missing or null value for either key. The getters then read the map back with a cast to String.
 * equals, hashCode and toString all go through those getters, so two instances match when they
 * hold the same keys with equal values.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CustomerDetailFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public CustomerDetailFragmentArgs() {
        this.arguments = new HashMap();
    }

    @NonNull
    public static CustomerDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CustomerDetailFragmentArgs __result = new CustomerDetailFragmentArgs();
        // Gives the bundle this class's loader before any of the reads below unpack its contents.
        bundle.setClassLoader(CustomerDetailFragmentArgs.class.getClassLoader());
        // customer_id is checked before email, so a bundle missing both fails with the customer_id
        // message. The instance is returned only once both keys are present with non-null strings.
        if (bundle.containsKey("customer_id")) {
            String customerId = bundle.getString("customer_id");
            if (customerId != null) {
                __result.arguments.put("customer_id", customerId);
                if (bundle.containsKey("email")) {
                    String email = bundle.getString("email");
                    if (email != null) {
                        __result.arguments.put("email", email);
                        return __result;
                    }
                    throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"customer_id\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"customer_id\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public final String getCustomerId() {
        return (String) this.arguments.get("customer_id");
    }

    @NonNull
    public final String getEmail() {
        return (String) this.arguments.get("email");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CustomerDetailFragmentArgs that = (CustomerDetailFragmentArgs) object;
        // Key presence is compared before the value, so a key mapped to null and an absent key,
        // which both read back as null, still make the instances unequal.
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
        if (getCustomerId() != null) {
            customerIdHash = getCustomerId().hashCode();
        } else {
            customerIdHash = 0;
        }
        // Seeds with 1, folds in customer_id, then multiplies by 31 before adding email; with both
        // values null this gives (31 + 0) * 31 + 0 = 961.
        int result = ((1 * 31) + customerIdHash) * 31;
        if (getEmail() != null) {
            emailHash = getEmail().hashCode();
        }
        return result + emailHash;
    }

    @Override
    public final String toString() {
        return "CustomerDetailFragmentArgs{customerId=" + getCustomerId() + ", email=" + getEmail() + "}";
    }
}
