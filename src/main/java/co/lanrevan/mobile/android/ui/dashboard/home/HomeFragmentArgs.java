/*
 * Holds the home screen's navigation arguments, read from a Bundle into a map keyed by argument
 * name. The single argument, currency, is optional. Both branches of fromBundle store the key, so
 * after fromBundle getCurrency returns the bundle's string or null. equals, hashCode and toString
 * use only that value.
 */
package co.lanrevan.mobile.android.ui.dashboard.home;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.navigation.ToastHelper;

import java.util.HashMap;

public class HomeFragmentArgs implements NavArgs {
    public final HashMap argumentValues = new HashMap();

    public static HomeFragmentArgs fromBundle(Bundle bundle) {
        HomeFragmentArgs __result = new HomeFragmentArgs();
        if (ToastHelper.containsArgument(HomeFragmentArgs.class, bundle, "currency")) {
            String currency = bundle.getString("currency");
            __result.argumentValues.put("currency", currency);
        } else {
            // An absent currency is stored as an explicit null, so it compares equal to a bundle
            // that mapped currency to null.
            __result.argumentValues.put("currency", null);
        }
        return __result;
    }

    public final String getCurrency() {
        return (String) this.argumentValues.get("currency");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        HomeFragmentArgs that = (HomeFragmentArgs) object;
        // Instances from fromBundle always hold the key; this check only separates maps filled
        // some other way.
        if (this.argumentValues.containsKey("currency") != that.argumentValues.containsKey("currency")) {
            return false;
        }
        if (getCurrency() != null) {
            if (!getCurrency().equals(that.getCurrency())) {
                return false;
            }
            return true;
        } else if (that.getCurrency() != null) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // A null currency hashes to 31, matching equals, which treats two nulls as equal.
        return 31 + (getCurrency() != null ? getCurrency().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "HomeFragmentArgs{currency=" + getCurrency() + "}";
    }
}
