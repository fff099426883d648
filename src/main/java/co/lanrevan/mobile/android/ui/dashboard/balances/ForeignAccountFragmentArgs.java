/*
 * Holds the one navigation argument for a foreign account balances screen: an array of
 * WalletBalance values. fromBundle copies the array out of a Bundle into a map, and the getter,
 * equals, hashCode and toString read it from there.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import co.lanrevan.mobile.android.model.WalletBalance;

import java.util.Arrays;
import java.util.HashMap;

public class ForeignAccountFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static ForeignAccountFragmentArgs fromBundle(Bundle bundle) {
        ForeignAccountFragmentArgs args = new ForeignAccountFragmentArgs();
        bundle.setClassLoader(ForeignAccountFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("balanceList")) {
            // The Bundle returns a Parcelable[], which cannot be cast to WalletBalance[], so the
            // elements are copied into a new array of the right type; System.arraycopy throws
            // ArrayStoreException if any element is not a WalletBalance.
            Parcelable[] parcelableArray = bundle.getParcelableArray("balanceList");
            WalletBalance[] balances = null;
            if (parcelableArray != null) {
                balances = new WalletBalance[parcelableArray.length];
                System.arraycopy(parcelableArray, 0, balances, 0, parcelableArray.length);
            }
            // A present key that holds a null array is rejected rather than stored.
            if (balances != null) {
                args.arguments.put("balanceList", balances);
                return args;
            }
            throw new IllegalArgumentException("Argument \"balanceList\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"balanceList\" is missing and does not have an android:defaultValue");
    }

    public final WalletBalance[] getBalanceList() {
        return (WalletBalance[]) this.arguments.get("balanceList");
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
        ForeignAccountFragmentArgs other = (ForeignAccountFragmentArgs) obj;
        if (this.arguments.containsKey("balanceList") != other.arguments.containsKey("balanceList")) {
            return false;
        }
        // Arrays.equals compares element by element, so two instances built from separate arrays
        // of equal balances are equal.
        if (getBalanceList() == null ? other.getBalanceList() == null : Arrays.equals(getBalanceList(), other.getBalanceList())) {
            result = true;
        }
        if (result) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode gives 0 for null, so the hash is then 31, and it agrees with
        // Arrays.equals so that equal instances hash alike.
        return 31 + Arrays.hashCode(getBalanceList());
    }

    @Override
    public final String toString() {
        // Concatenating the array prints its type and identity hash, not its elements.
        return "ForeignAccountFragmentArgs{balanceList=" + getBalanceList() + "}";
    }
}
