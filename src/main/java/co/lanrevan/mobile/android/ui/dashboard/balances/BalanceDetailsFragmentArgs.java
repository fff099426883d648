/*
 * Unpacks the single required WalletBalance argument, under the key "walletBalance", from a
 * navigation Bundle into a typed holder. The static fromBundle validates the entry and fills the
 * public arguments map, throwing IllegalArgumentException when the key is absent or its value is
 * null. All other members read that map only through getWalletBalance, so equality and hashing
 * depend on the stored WalletBalance alone.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import co.lanrevan.mobile.android.model.WalletBalance;

import java.io.Serializable;
import java.util.HashMap;

public class BalanceDetailsFragmentArgs implements NavArgs {
    /**
     * Holds the parsed argument by name; fromBundle fills it, and it stays empty if a holder is
     * built some other way.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static BalanceDetailsFragmentArgs fromBundle(Bundle bundle) {
        BalanceDetailsFragmentArgs __result = new BalanceDetailsFragmentArgs();
        // Without this class loader the Bundle may be unable to rebuild the app's WalletBalance
        // object when it unparcels the value.
        bundle.setClassLoader(BalanceDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("walletBalance")) {
            if (!Parcelable.class.isAssignableFrom(WalletBalance.class) && !Serializable.class.isAssignableFrom(WalletBalance.class)) {
                throw new UnsupportedOperationException(WalletBalance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Throws ClassCastException if the stored value is not a WalletBalance.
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
        BalanceDetailsFragmentArgs that = (BalanceDetailsFragmentArgs) object;
        // Holders differ if only one of them has the key, even before their values are compared.
        if (arguments.containsKey("walletBalance") != that.arguments.containsKey("walletBalance")) {
            return false;
        }
        // Matches when both values are null, and otherwise uses WalletBalance.equals.
        if (getWalletBalance() != null ? !getWalletBalance().equals(that.getWalletBalance()) : that.getWalletBalance() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Same scheme as equals: a null value contributes 0, so an empty holder hashes to 31.
        result = 31 * result + (getWalletBalance() != null ? getWalletBalance().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "BalanceDetailsFragmentArgs{"
            + "walletBalance=" + getWalletBalance()
            + "}";
    }
}
