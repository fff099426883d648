/*
 * Reads the single required walletBalance argument from a Bundle into a key-value map and returns
 * it through a typed getter. fromBundle throws if the key is absent or holds null. equals and
 * hashCode compare through the getter, so two instances holding equal WalletBalance values are
 * equal.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import co.lanrevan.mobile.android.model.WalletBalance;

import java.io.Serializable;
import java.util.HashMap;

public class ProofOfAccountFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static ProofOfAccountFragmentArgs fromBundle(Bundle bundle) {
        ProofOfAccountFragmentArgs __result = new ProofOfAccountFragmentArgs();
        bundle.setClassLoader(ProofOfAccountFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("walletBalance")) {
            // Checks that the declared type can be carried in a Bundle. If WalletBalance is
            // neither Parcelable nor Serializable, an UnsupportedOperationException is thrown.
            if (Parcelable.class.isAssignableFrom(WalletBalance.class) || Serializable.class.isAssignableFrom(WalletBalance.class)) {
                // An untyped get followed by a cast covers both Parcelable and Serializable
                // values; a stored value of any other type fails the cast with ClassCastException.
                WalletBalance walletBalance = (WalletBalance) bundle.get("walletBalance");
                if (walletBalance == null) {
                    throw new IllegalArgumentException("Argument \"walletBalance\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("walletBalance", walletBalance);
            } else {
                throw new UnsupportedOperationException(WalletBalance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"walletBalance\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public final WalletBalance getWalletBalance() {
        return (WalletBalance) arguments.get("walletBalance");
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
        ProofOfAccountFragmentArgs that = (ProofOfAccountFragmentArgs) object;
        if (arguments.containsKey("walletBalance") != that.arguments.containsKey("walletBalance")) {
            return false;
        }
        // Null-safe comparison that delegates to WalletBalance.equals, where two nulls count as
        // equal.
        if (getWalletBalance() != null ? !getWalletBalance().equals(that.getWalletBalance()) : that.getWalletBalance() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Starts at 1 and folds in one value with factor 31, so an instance with no stored wallet
        // hashes to 31.
        result = 31 * result + (getWalletBalance() != null ? getWalletBalance().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ProofOfAccountFragmentArgs{"
                + "walletBalance=" + getWalletBalance()
                + "}";
    }
}
