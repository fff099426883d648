/*
 * Holds the navigation arguments for a balances screen, which fromBundle reads out of a Bundle
 * into a string-keyed map. The getters, equals, hashCode and toString all read that map. An
 * instance made with the constructor alone has an empty map, so its getters return null.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FamilyAndFriendsFragmentArgs implements NavArgs {
    /**
     * Keys are the Bundle keys "currency" and "sub_currency_type"; values are Strings, which the
     * getters cast back.
     */
    public final HashMap arguments = new HashMap();

    public static FamilyAndFriendsFragmentArgs fromBundle(Bundle bundle) {
        FamilyAndFriendsFragmentArgs args = new FamilyAndFriendsFragmentArgs();
        // Set before any read so that values in the Bundle resolve against this class's loader.
        bundle.setClassLoader(FamilyAndFriendsFragmentArgs.class.getClassLoader());
        // Currency is checked first, so a Bundle missing both keys reports the currency error.
        if (bundle.containsKey("currency")) {
            String string = bundle.getString("currency");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
            } else {
                args.arguments.put("currency", string);
                if (bundle.containsKey("sub_currency_type")) {
                    // Unlike currency, a null sub currency type is stored as it is; only the key
                    // has to be present.
                    args.arguments.put("sub_currency_type", bundle.getString("sub_currency_type"));
                    return args;
                }
                throw new IllegalArgumentException("Required argument \"sub_currency_type\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue");
        }
    }

    public final String getCurrency() {
        return (String) this.arguments.get("currency");
    }

    public final String getSubCurrencyType() {
        return (String) this.arguments.get("sub_currency_type");
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FamilyAndFriendsFragmentArgs other = (FamilyAndFriendsFragmentArgs) obj;
        // Key presence is compared on its own because a missing key and a key stored with null
        // both make the getter return null.
        if (this.arguments.containsKey("currency") != other.arguments.containsKey("currency")) {
            return false;
        }
        if (getCurrency() == null ? other.getCurrency() != null : !getCurrency().equals(other.getCurrency())) {
            return false;
        }
        if (this.arguments.containsKey("sub_currency_type") != other.arguments.containsKey("sub_currency_type")) {
            return false;
        }
        if (getSubCurrencyType() == null ? other.getSubCurrencyType() == null : getSubCurrencyType().equals(other.getSubCurrencyType())) {
            result = true;
        }
        if (result) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Null values count as 0, so with both null the hash is (0 + 31) * 31 + 0 = 961.
        return (((getCurrency() != null ? getCurrency().hashCode() : 0) + 31) * 31) + (getSubCurrencyType() != null ? getSubCurrencyType().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FamilyAndFriendsFragmentArgs{currency=" + getCurrency() + ", subCurrencyType=" + getSubCurrencyType() + "}";
    }
}
