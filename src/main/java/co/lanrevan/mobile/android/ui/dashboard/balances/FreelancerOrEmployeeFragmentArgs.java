/*
 * Reads a screen's navigation arguments from a Bundle into a key-value map and exposes them
 * through typed getters. fromBundle checks the three keys in turn and throws
 * IllegalArgumentException at the first one that is missing. Each value is stored under the same
 * key string its getter later reads. equals, hashCode and toString all go through those getters,
 * so two instances compare by their stored values and not by identity.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FreelancerOrEmployeeFragmentArgs implements NavArgs {
    /**
     * The map is keyed by the Bundle key strings, and because it is a raw HashMap each getter
     * casts its value back to the expected type.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static FreelancerOrEmployeeFragmentArgs fromBundle(Bundle bundle) {
        FreelancerOrEmployeeFragmentArgs __result = new FreelancerOrEmployeeFragmentArgs();
        // Sets the class loader the Bundle uses to unparcel its contents, and it does so before
        // any key is read.
        bundle.setClassLoader(FreelancerOrEmployeeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isEmployee")) {
            boolean isEmployee = bundle.getBoolean("isEmployee");
            __result.arguments.put("isEmployee", isEmployee);
        } else {
            throw new IllegalArgumentException("Required argument \"isEmployee\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("currency")) {
            String currency;
            currency = bundle.getString("currency");
            // A present key that holds null still throws for currency, while sub_currency_type
            // below accepts null.
            if (currency == null) {
                throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("currency", currency);
        } else {
            throw new IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("sub_currency_type")) {
            String subCurrencyType;
            // The key must exist, but its value is stored as given, so getSubCurrencyType can
            // return null.
            subCurrencyType = bundle.getString("sub_currency_type");
            __result.arguments.put("sub_currency_type", subCurrencyType);
        } else {
            throw new IllegalArgumentException("Required argument \"sub_currency_type\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public final String getCurrency() {
        return (String) arguments.get("currency");
    }

    public final boolean isEmployee() {
        // Unboxes the stored Boolean; fromBundle either stores this key or throws, so the cast
        // holds for instances built there.
        return (boolean) arguments.get("isEmployee");
    }

    public final String getSubCurrencyType() {
        return (String) arguments.get("sub_currency_type");
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FreelancerOrEmployeeFragmentArgs that = (FreelancerOrEmployeeFragmentArgs) object;
        // Key presence is compared before each value. For example, two instances built with equal
        // isEmployee and currency values and a null sub_currency_type are equal.
        if (arguments.containsKey("isEmployee") != that.arguments.containsKey("isEmployee")) {
            return false;
        }
        if (isEmployee() != that.isEmployee()) {
            return false;
        }
        if (arguments.containsKey("currency") != that.arguments.containsKey("currency")) {
            return false;
        }
        if (getCurrency() != null ? !getCurrency().equals(that.getCurrency()) : that.getCurrency() != null) {
            return false;
        }
        if (arguments.containsKey("sub_currency_type") != that.arguments.containsKey("sub_currency_type")) {
            return false;
        }
        if (getSubCurrencyType() != null ? !getSubCurrencyType().equals(that.getSubCurrencyType()) : that.getSubCurrencyType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Folds in the same three values that equals compares, using factor 31, so equal instances
        // hash alike. With isEmployee true and both strings null, the result goes 1, then 32, then
        // 992, then 30752.
        result = 31 * result + (isEmployee() ? 1 : 0);
        result = 31 * result + (getCurrency() != null ? getCurrency().hashCode() : 0);
        result = 31 * result + (getSubCurrencyType() != null ? getSubCurrencyType().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "FreelancerOrEmployeeFragmentArgs{"
                + "isEmployee=" + isEmployee()
                + ", currency=" + getCurrency()
                + ", subCurrencyType=" + getSubCurrencyType()
                + "}";
    }
}
