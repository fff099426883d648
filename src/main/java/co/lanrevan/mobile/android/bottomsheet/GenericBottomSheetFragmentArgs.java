/*
 * Turns a Bundle into three required arguments for a bottom sheet: a CustomBSData array, a single
 * WalletBalance, and a WalletBalance array. fromBundle handles them strictly in that order,
 * storing each in a shared name-keyed map before moving on. It throws IllegalArgumentException at
 * the first one that is missing or null. The single balance is read generically after its type is
 * checked for Parcelable or Serializable support. The getters and the equals, hashCode and
 * toString methods read back from the same map.
 */
package co.lanrevan.mobile.android.bottomsheet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import co.lanrevan.mobile.android.model.CustomBSData;
import co.lanrevan.mobile.android.model.WalletBalance;
import app.navigation.ToastHelper;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class GenericBottomSheetFragmentArgs implements NavArgs {
    /**
     * Maps each argument name to its value for the getters to cast. The field is public, so
     * whatever is put here is what equals and hashCode see. An instance built with the no-argument
     * constructor has no entries.
     */
    public final HashMap arguments = new HashMap();

    public static GenericBottomSheetFragmentArgs fromBundle(Bundle bundle) {
        GenericBottomSheetFragmentArgs __result = new GenericBottomSheetFragmentArgs();
        // Proceeds only when ToastHelper.containsArgument returns true. The two later arguments are tested
        // with Bundle.containsKey instead.
        if (ToastHelper.containsArgument(GenericBottomSheetFragmentArgs.class, bundle, "paymentMethodList")) {
            Parcelable[] __parcelableArray = bundle.getParcelableArray("paymentMethodList");
            CustomBSData[] paymentMethodList;
            if (__parcelableArray != null) {
                paymentMethodList = new CustomBSData[__parcelableArray.length];
                // Copies the Parcelable[] into a CustomBSData[]. A mismatched element throws
                // ArrayStoreException, and an empty array is kept as is.
                System.arraycopy(__parcelableArray, 0, paymentMethodList, 0, __parcelableArray.length);
            } else {
                paymentMethodList = null;
            }
            if (paymentMethodList == null) {
                throw new IllegalArgumentException("Argument \"paymentMethodList\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("paymentMethodList", paymentMethodList);
            if (bundle.containsKey("walletBalance")) {
                WalletBalance walletBalance;
                // The type check runs only when the key is present. If WalletBalance implemented
                // neither interface, the read would be replaced by an
                // UnsupportedOperationException naming the class.
                if (Parcelable.class.isAssignableFrom(WalletBalance.class) || Serializable.class.isAssignableFrom(WalletBalance.class)) {
                    // Bundle.get returns the stored object untyped. If a value of another type
                    // sits under this key, the cast throws ClassCastException.
                    walletBalance = (WalletBalance) bundle.get("walletBalance");
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(WalletBalance.class.getName());
                    sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(sb.toString());
                }
                // A null balance stops parsing here, so balanceList is never examined in that
                // case.
                if (walletBalance != null) {
                    __result.arguments.put("walletBalance", walletBalance);
                    // Tested only after walletBalance is stored. A bundle with neither of these
                    // two keys therefore reports walletBalance as missing.
                    if (bundle.containsKey("balanceList")) {
                        Parcelable[] __parcelableArray2 = bundle.getParcelableArray("balanceList");
                        WalletBalance[] balanceList;
                        if (__parcelableArray2 != null) {
                            balanceList = new WalletBalance[__parcelableArray2.length];
                            // Same typed copy as for paymentMethodList. Any element that is not a
                            // WalletBalance throws ArrayStoreException.
                            System.arraycopy(__parcelableArray2, 0, balanceList, 0, __parcelableArray2.length);
                        } else {
                            balanceList = null;
                        }
                        // Only this branch returns the filled object. Every other path through the
                        // method ends in an exception.
                        if (balanceList != null) {
                            __result.arguments.put("balanceList", balanceList);
                            return __result;
                        }
                        throw new IllegalArgumentException("Argument \"balanceList\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Required argument \"balanceList\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"walletBalance\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"walletBalance\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"paymentMethodList\" is missing and does not have an android:defaultValue");
    }

    public final WalletBalance[] getBalanceList() {
        // Returns null when the map lacks the key, for example on an empty instance.
        return (WalletBalance[]) this.arguments.get("balanceList");
    }

    public final CustomBSData[] getPaymentMethodList() {
        return (CustomBSData[]) this.arguments.get("paymentMethodList");
    }

    public final WalletBalance getWalletBalance() {
        return (WalletBalance) this.arguments.get("walletBalance");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GenericBottomSheetFragmentArgs that = (GenericBottomSheetFragmentArgs) object;
        if (this.arguments.containsKey("paymentMethodList") != that.arguments.containsKey("paymentMethodList")) {
            return false;
        }
        if (getPaymentMethodList() != null) {
            if (!Arrays.equals(getPaymentMethodList(), that.getPaymentMethodList())) {
                return false;
            }
        } else if (that.getPaymentMethodList() != null) {
            return false;
        }
        // Each argument is checked for key presence before its value is compared, so instances
        // with differing key sets never match.
        if (this.arguments.containsKey("walletBalance") != that.arguments.containsKey("walletBalance")) {
            return false;
        }
        // The single balance is compared with its own equals, not with Arrays.equals.
        if (getWalletBalance() != null) {
            if (!getWalletBalance().equals(that.getWalletBalance())) {
                return false;
            }
        } else if (that.getWalletBalance() != null) {
            return false;
        }
        if (this.arguments.containsKey("balanceList") != that.arguments.containsKey("balanceList")) {
            return false;
        }
        // The final comparison returns true on match, or when both lists are null.
        if (getBalanceList() != null) {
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
        // Starts the usual 31-multiplier chain. A null paymentMethodList contributes 0 because
        // Arrays.hashCode returns 0 for null.
        int result = ((31 * 1) + Arrays.hashCode(getPaymentMethodList())) * 31;
        int i = 0;
        // The walletBalance term is added to the list term before the multiplication applied in
        // the return.
        int hashCode = result + (getWalletBalance() != null ? getWalletBalance().hashCode() : 0);
        // i keeps 0 for a null balanceList. Otherwise it takes the element-wise hash, which is 1
        // for an empty array.
        if (getBalanceList() != null) {
            i = Arrays.hashCode(getBalanceList());
        }
        // Worked example: with an empty payment list, no balance and an empty balance list, (31 +
        // 1)*31 = 992, plus 0 = 992, then 31*992 + 1 = 30753. An empty instance gives 31*31*31 =
        // 29791.
        return (31 * hashCode) + i;
    }

    @Override
    public final String toString() {
        return "GenericBottomSheetFragmentArgs{paymentMethodList=" + getPaymentMethodList() + ", walletBalance=" + getWalletBalance() + ", balanceList=" + getBalanceList() + "}";
    }
}
