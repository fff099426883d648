/*
 * Reads a required array of WalletBalance, stored under the key "balanceList", out of a navigation
 * argument Bundle into a typed holder. fromBundle copies the Parcelable array into a WalletBalance
 * array, rejects a missing key or a null array with IllegalArgumentException, and stores the
 * result in the public arguments map. getBalanceList reads the array back. equals and hashCode
 * compare it element by element.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import co.lanrevan.mobile.android.model.WalletBalance;

import java.util.Arrays;
import java.util.HashMap;

public class AddBalanceFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static AddBalanceFragmentArgs fromBundle(Bundle bundle) {
        AddBalanceFragmentArgs __result = new AddBalanceFragmentArgs();
        bundle.setClassLoader(AddBalanceFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("balanceList")) {
            WalletBalance[] balanceList;
            // getParcelableArray returns a Parcelable[], which cannot be cast to WalletBalance[]
            // directly, so the elements are copied into a new array of the right type.
            Parcelable[] __array = bundle.getParcelableArray("balanceList");
            if (__array != null) {
                balanceList = new WalletBalance[__array.length];
                // arraycopy checks each element and throws ArrayStoreException if one is not a
                // WalletBalance; an empty array passes and is stored as is.
                System.arraycopy(__array, 0, balanceList, 0, __array.length);
            } else {
                balanceList = null;
            }
            if (balanceList == null) {
                throw new IllegalArgumentException("Argument \"balanceList\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("balanceList", balanceList);
        } else {
            throw new IllegalArgumentException("Required argument \"balanceList\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final WalletBalance[] getBalanceList() {
        // Returns the stored array itself, so a caller that changes its elements also changes what
        // this holder holds.
        return (WalletBalance[]) arguments.get("balanceList");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AddBalanceFragmentArgs that = (AddBalanceFragmentArgs) object;
        if (arguments.containsKey("balanceList") != that.arguments.containsKey("balanceList")) {
            return false;
        }
        // Arrays.equals compares contents, so two holders whose distinct arrays hold equal
        // balances in the same order are equal.
        if (getBalanceList() != null ? !Arrays.equals(getBalanceList(), that.getBalanceList()) : that.getBalanceList() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Hashes by content to agree with equals; Arrays.hashCode returns 0 for a null array.
        result = 31 * result + java.util.Arrays.hashCode(getBalanceList());
        return result;
    }

    @Override
    public final String toString() {
        return "AddBalanceFragmentArgs{"
            + "balanceList=" + getBalanceList()
            + "}";
    }
}
