/*
 * Turns a navigation argument Bundle into a typed holder for one required WalletBalance stored
 * under the key "walletBalance". fromBundle is the entry point: it checks that the key is present
 * and its value is non-null, then puts the value into the public arguments map, and otherwise
 * throws IllegalArgumentException. getWalletBalance reads the value back from that map. equals,
 * hashCode and toString all go through that getter, so two holders compare by
 * WalletBalance.equals.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import co.lanrevan.mobile.android.model.WalletBalance;

import java.io.Serializable;
import java.util.HashMap;

public class AccountStatementFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; the map is a raw type, so every read must cast, as getWalletBalance
     * does.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static AccountStatementFragmentArgs fromBundle(Bundle bundle) {
        AccountStatementFragmentArgs __result = new AccountStatementFragmentArgs();
        // Set before any value is read so the Bundle can find the app's WalletBalance class when
        // it unparcels the entry.
        bundle.setClassLoader(AccountStatementFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("walletBalance")) {
            if (!Parcelable.class.isAssignableFrom(WalletBalance.class) && !Serializable.class.isAssignableFrom(WalletBalance.class)) {
                throw new UnsupportedOperationException(WalletBalance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // This cast throws ClassCastException if the key holds a value of some other type.
            WalletBalance walletBalance = (WalletBalance)bundle.get("walletBalance");
            if (walletBalance == null) {
                throw new IllegalArgumentException("Argument \"walletBalance\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("walletBalance", walletBalance);
        } else {
            throw new IllegalArgumentException("Required argument \"walletBalance\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final WalletBalance getWalletBalance() {
        return (WalletBalance) arguments.get("walletBalance");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AccountStatementFragmentArgs that = (AccountStatementFragmentArgs) object;
        if (arguments.containsKey("walletBalance") != that.arguments.containsKey("walletBalance")) {
            return false;
        }
        // Null-safe comparison: two null values match, otherwise WalletBalance.equals decides.
        if (getWalletBalance() != null ? !getWalletBalance().equals(that.getWalletBalance()) : that.getWalletBalance() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Example: a balance whose hashCode is 5 gives 31*1+5 = 36, and a null balance gives 31.
        result = 31 * result + (getWalletBalance() != null ? getWalletBalance().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "AccountStatementFragmentArgs{"
            + "walletBalance=" + getWalletBalance()
            + "}";
    }
}
