/*
 * Builds a typed wrapper around the navigation arguments passed to a fragment. fromBundle reads
 * two required string entries from a Bundle into the public arguments map. The getters cast those
 * entries back out, and equals, hashCode and toString all work from that same map, so two
 * instances built from matching Bundles compare equal.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.navigation.ToastHelper;

import java.util.HashMap;

public class RequestAccountConfirmationFragmentArgs implements NavArgs {

    /**
     * Keyed by the Bundle key names; because the map is raw-typed, each getter casts its entry
     * back to String.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Checks the entries in order, currency first, so a Bundle missing both reports currency; the
     * first failure throws IllegalArgumentException and no partial instance is returned.
     */
    public static RequestAccountConfirmationFragmentArgs fromBundle(Bundle bundle) {
        RequestAccountConfirmationFragmentArgs __result = new RequestAccountConfirmationFragmentArgs();
        // Currency's presence goes through ToastHelper.containsArgument, but sub_currency_type below
        // uses plain containsKey.
        if (ToastHelper.containsArgument(RequestAccountConfirmationFragmentArgs.class, bundle, "currency")) {
            String currency = bundle.getString("currency");
            if (currency == null) {
                throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("currency", currency);
        } else {
            throw new IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("sub_currency_type")) {
            // A present key with a null value passes here and is stored as null, unlike currency,
            // which rejects null.
            String subCurrencyType = bundle.getString("sub_currency_type");
            __result.arguments.put("sub_currency_type", subCurrencyType);
        } else {
            throw new IllegalArgumentException("Required argument \"sub_currency_type\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public final String getCurrency() {
        return (String) arguments.get("currency");
    }

    public final String getSubCurrencyType() {
        return (String) arguments.get("sub_currency_type");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RequestAccountConfirmationFragmentArgs that = (RequestAccountConfirmationFragmentArgs) object;
        // Key presence is compared before values because a missing key and a key mapped to null
        // both make the getter return null.
        if (arguments.containsKey("currency") != that.arguments.containsKey("currency")) {
            return false;
        }
        if (getCurrency() != null ? !getCurrency().equals(that.getCurrency()) : that.getCurrency() != null) {
            return false;
        }
        if (arguments.containsKey("sub_currency_type") != that.arguments.containsKey("sub_currency_type")) {
            return false;
        }
        return getSubCurrencyType() != null ? getSubCurrencyType().equals(that.getSubCurrencyType()) : that.getSubCurrencyType() == null;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal instances hash equally; with both values null
        // the result is 31 * (31 * 1 + 0) + 0 = 961.
        int result = 1;
        result = 31 * result + (getCurrency() != null ? getCurrency().hashCode() : 0);
        result = 31 * result + (getSubCurrencyType() != null ? getSubCurrencyType().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "RequestAccountConfirmationFragmentArgs{"
            + "currency=" + getCurrency()
            + ", subCurrencyType=" + getSubCurrencyType()
            + "}";
    }
}
