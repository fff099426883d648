/*
 * Reads this screen's navigation arguments from a Bundle into a public map and serves them through
 * two typed getters. fromBundle fills the map; the getters only cast what it stored, so a key it
 * never put returns null.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the "what do you need the account for" screen. "currency" must be present and
 * non-null; "sub_currency_type" must be present but may hold null.
 */
public class VANeedFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static VANeedFragmentArgs fromBundle(Bundle bundle) {
        VANeedFragmentArgs args = new VANeedFragmentArgs();
        // The class loader is set on the Bundle before any value is read from it.
        bundle.setClassLoader(VANeedFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("currency")) {
            String string = bundle.getString("currency");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
            } else {
                args.arguments.put("currency", string);
                // sub_currency_type is checked only after currency passes, so a Bundle lacking
                // both reports currency; a present key holding null is kept, and
                // getSubCurrencyType then returns null.
                if (bundle.containsKey("sub_currency_type")) {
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
}
