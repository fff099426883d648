/*
 * Parses the transfer-confirmed screen's Bundle into a one-entry map and exposes it through
 * getCurrency. fromBundle throws IllegalArgumentException when the key is absent or holds null, so
 * a returned object has a non-null currency unless the public map is changed afterwards.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.deposit;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the transfer-confirmed screen: the paid "currency", required and non-null.
 */
public class BankTransferConfirmationFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static BankTransferConfirmationFragmentArgs fromBundle(Bundle bundle) {
        BankTransferConfirmationFragmentArgs args = new BankTransferConfirmationFragmentArgs();
        bundle.setClassLoader(BankTransferConfirmationFragmentArgs.class.getClassLoader());
        // An absent key and a null value are told apart by their messages.
        // BankTransferFragmentDirections does not null-check currency, so a null sent from there
        // is rejected here.
        if (!bundle.containsKey("currency")) {
            throw new IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue");
        }
        String currency = bundle.getString("currency");
        if (currency == null) {
            throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("currency", currency);
        return args;
    }

    public final String getCurrency() {
        return (String) this.arguments.get("currency");
    }
}
