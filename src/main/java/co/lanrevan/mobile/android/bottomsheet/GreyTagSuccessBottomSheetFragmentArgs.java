/*
 * Holds the one required boolean navigation argument, isCreate. fromBundle reads it from a Bundle
 * into the arguments map, and the getter, equality, hash and string methods all read it back from
 * that map.
 */
package co.lanrevan.mobile.android.bottomsheet;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GreyTagSuccessBottomSheetFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static GreyTagSuccessBottomSheetFragmentArgs fromBundle(Bundle bundle) {
        GreyTagSuccessBottomSheetFragmentArgs __result = new GreyTagSuccessBottomSheetFragmentArgs();
        bundle.setClassLoader(GreyTagSuccessBottomSheetFragmentArgs.class.getClassLoader());
        // The key must be present. With no declared default, a bundle without it makes fromBundle
        // throw instead of returning a result.
        if (bundle.containsKey("isCreate")) {
            __result.arguments.put("isCreate", Boolean.valueOf(bundle.getBoolean("isCreate")));
            return __result;
        }
        throw new IllegalArgumentException("Required argument \"isCreate\" is missing and does not have an android:defaultValue");
    }

    public final boolean isCreate() {
        return ((Boolean) this.arguments.get("isCreate")).booleanValue();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GreyTagSuccessBottomSheetFragmentArgs that = (GreyTagSuccessBottomSheetFragmentArgs) object;
        // Equal only when both maps agree on having the key and the unboxed flags match.
        if (this.arguments.containsKey("isCreate") != that.arguments.containsKey("isCreate") || isCreate() != that.isCreate()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the flag into a 31-based hash: true gives 32, false gives 31.
        return 31 + (isCreate() ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "GreyTagSuccessBottomSheetFragmentArgs{isCreate=" + isCreate() + "}";
    }
}
