/*
 * Reads and holds the operator list that the gift card list screen receives through navigation. In
 * the shown code, fromBundle is the only place that fills it: it requires a non-null array under
 * operatorList and copies it into a typed array. Equality and hashing follow the contents of that
 * array, not its identity.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import co.lanrevan.mobile.android.model.BillOperatorApp;

import app.navigation.ToastHelper;

import java.util.Arrays;
import java.util.HashMap;

public class ViewAllGiftCardFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static ViewAllGiftCardFragmentArgs fromBundle(Bundle bundle) {
        ViewAllGiftCardFragmentArgs __result = new ViewAllGiftCardFragmentArgs();
        if (ToastHelper.containsArgument(ViewAllGiftCardFragmentArgs.class, bundle, "operatorList")) {
            BillOperatorApp[] operatorList = null;
            // getParcelableArray returns Parcelable[], so the elements are copied into a
            // BillOperatorApp[] of the same length. System.arraycopy throws ArrayStoreException if
            // any element is of another type. An empty array passes as a zero-length list.
            Parcelable[] __array = bundle.getParcelableArray("operatorList");
            if (__array != null) {
                operatorList = new BillOperatorApp[__array.length];
                System.arraycopy(__array, 0, operatorList, 0, __array.length);
            }
            if (operatorList != null) {
                __result.arguments.put("operatorList", operatorList);
            } else {
                // A missing key and a present-but-null value both throw, each with its own
                // message.
                throw new IllegalArgumentException("Argument \"operatorList\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"operatorList\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public final BillOperatorApp[] getOperatorList() {
        return (BillOperatorApp[]) this.arguments.get("operatorList");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ViewAllGiftCardFragmentArgs that = (ViewAllGiftCardFragmentArgs) object;
        if (this.arguments.containsKey("operatorList") != that.arguments.containsKey("operatorList")) {
            return false;
        }
        if (getOperatorList() != null) {
            // Arrays.equals compares element by element, so args built from separate bundles
            // holding equal operators are equal.
            if (!Arrays.equals(getOperatorList(), that.getOperatorList())) {
                return false;
            }
        } else if (that.getOperatorList() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode returns 0 for null, so an args object with no list hashes to 31.
        return Arrays.hashCode(getOperatorList()) + 31;
    }

    @Override
    public final String toString() {
        // Concatenating an array prints its type and identity hash, not its elements.
        return "ViewAllGiftCardFragmentArgs{operatorList=" + getOperatorList() + "}";
    }
}
