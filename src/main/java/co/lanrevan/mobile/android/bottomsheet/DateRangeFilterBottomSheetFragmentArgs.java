/*
 * Reads two required navigation arguments, a CustomBSData array and a title string, out of a
 * Bundle and keeps them by name in one map. fromBundle checks and stores them in a fixed order and
 * throws IllegalArgumentException at the first one that is missing or null. The getters, equals,
 * hashCode and toString all read back through that same map.
 */
package co.lanrevan.mobile.android.bottomsheet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import co.lanrevan.mobile.android.model.CustomBSData;
import app.navigation.ToastHelper;

import java.util.Arrays;
import java.util.HashMap;

public class DateRangeFilterBottomSheetFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name, and the getters cast the values back. Anything else stored under
     * these keys through this public map fails in the getter with ClassCastException. An instance
     * made with the no-argument constructor starts empty, so its getters return null.
     */
    public final HashMap arguments = new HashMap();

    public static DateRangeFilterBottomSheetFragmentArgs fromBundle(Bundle bundle) {
        DateRangeFilterBottomSheetFragmentArgs __result = new DateRangeFilterBottomSheetFragmentArgs();
        // Proceeds only when ToastHelper.containsArgument returns true; otherwise the missing-argument
        // exception at the end is thrown.
        if (ToastHelper.containsArgument(DateRangeFilterBottomSheetFragmentArgs.class, bundle, "paymentMethodList")) {
            Parcelable[] __parcelableArray = bundle.getParcelableArray("paymentMethodList");
            CustomBSData[] paymentMethodList;
            if (__parcelableArray != null) {
                // The bundle hands back a Parcelable[], so its elements are copied into a typed
                // array. An element that is not a CustomBSData throws ArrayStoreException. An
                // empty array passes and is stored.
                paymentMethodList = new CustomBSData[__parcelableArray.length];
                System.arraycopy(__parcelableArray, 0, paymentMethodList, 0, __parcelableArray.length);
            } else {
                paymentMethodList = null;
            }
            // A key that is present but holds null fails here, with a message that differs from
            // the missing-key case at the end.
            if (paymentMethodList == null) {
                throw new IllegalArgumentException("Argument \"paymentMethodList\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("paymentMethodList", paymentMethodList);
            // The title is only looked at after the list is stored, so a bundle lacking both
            // arguments reports paymentMethodList.
            if (bundle.containsKey("title")) {
                String title = bundle.getString("title");
                if (title != null) {
                    __result.arguments.put("title", title);
                    return __result;
                }
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"paymentMethodList\" is missing and does not have an android:defaultValue");
    }

    public final CustomBSData[] getPaymentMethodList() {
        // Returns the stored array itself, so changes made by the caller show up in later reads.
        return (CustomBSData[]) this.arguments.get("paymentMethodList");
    }

    public final String getTitle() {
        return (String) this.arguments.get("title");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DateRangeFilterBottomSheetFragmentArgs that = (DateRangeFilterBottomSheetFragmentArgs) object;
        // Key presence is compared before the values, so an empty instance never equals one filled
        // by fromBundle.
        if (this.arguments.containsKey("paymentMethodList") != that.arguments.containsKey("paymentMethodList")) {
            return false;
        }
        if (getPaymentMethodList() != null) {
            // Compares element by element with equals rather than by array reference.
            if (!Arrays.equals(getPaymentMethodList(), that.getPaymentMethodList())) {
                return false;
            }
        } else if (that.getPaymentMethodList() != null) {
            return false;
        }
        if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null) {
            if (!getTitle().equals(that.getTitle())) {
                return false;
            }
            return true;
        } else if (that.getTitle() != null) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode counts a null array as 0. An empty instance therefore hashes to (31*1 +
        // 0)*31 + 0 = 961. Equal arrays and titles give equal hashes, which matches equals.
        return (((31 * 1) + Arrays.hashCode(getPaymentMethodList())) * 31) + (getTitle() != null ? getTitle().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DateRangeFilterBottomSheetFragmentArgs{paymentMethodList=" + getPaymentMethodList() + ", title=" + getTitle() + "}";
    }
}
