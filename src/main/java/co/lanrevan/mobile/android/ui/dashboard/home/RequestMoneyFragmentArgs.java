/*
 * Reads the required balanceList argument, an array of WalletBalance, from a navigation Bundle. A
 * missing key, or a key holding null, throws IllegalArgumentException. The parcelable array is
 * copied into a typed WalletBalance[] for the getter. equals and hashCode go by array contents
 * through Arrays, not by array identity.
 */
package co.lanrevan.mobile.android.ui.dashboard.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.navigation.ToastHelper;

import co.lanrevan.mobile.android.model.WalletBalance;

import java.util.Arrays;
import java.util.HashMap;

public class RequestMoneyFragmentArgs implements NavArgs {
    public final HashMap argumentValues = new HashMap();

    public static RequestMoneyFragmentArgs fromBundle(Bundle bundle) {
        RequestMoneyFragmentArgs __result = new RequestMoneyFragmentArgs();
        if (ToastHelper.containsArgument(RequestMoneyFragmentArgs.class, bundle, "balanceList")) {
            Parcelable[] parcelableArray = bundle.getParcelableArray("balanceList");
            WalletBalance[] balanceList;
            if (parcelableArray != null) {
                balanceList = new WalletBalance[parcelableArray.length];
                // System.arraycopy checks each element's runtime type, so an element that is not a
                // WalletBalance throws ArrayStoreException here.
                System.arraycopy(parcelableArray, 0, balanceList, 0, parcelableArray.length);
            } else {
                balanceList = null;
            }
            // Only a null array is rejected; an empty array passes and is stored as is.
            if (balanceList == null) {
                throw new IllegalArgumentException("Argument \"balanceList\" is marked as non-null but was passed a null value.");
            } else {
                __result.argumentValues.put("balanceList", balanceList);
                return __result;
            }
        } else {
            throw new IllegalArgumentException("Required argument \"balanceList\" is missing and does not have an android:defaultValue");
        }
    }

    public final WalletBalance[] getBalanceList() {
        return (WalletBalance[]) this.argumentValues.get("balanceList");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RequestMoneyFragmentArgs that = (RequestMoneyFragmentArgs) object;
        if (this.argumentValues.containsKey("balanceList") != that.argumentValues.containsKey("balanceList")) {
            return false;
        }
        if (getBalanceList() != null) {
            // Arrays.equals compares length and then each pair of elements with equals, so two
            // distinct arrays with equal balances in the same order match.
            if (!Arrays.equals(getBalanceList(), that.getBalanceList())) {
                return false;
            }
            return true;
        } else if (that.getBalanceList() != null) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode folds the elements in order; a null array gives 0, so the result would
        // be 31.
        return 31 + Arrays.hashCode(getBalanceList());
    }

    @Override
    public final String toString() {
        return "RequestMoneyFragmentArgs{balanceList=" + getBalanceList() + "}";
    }
}
