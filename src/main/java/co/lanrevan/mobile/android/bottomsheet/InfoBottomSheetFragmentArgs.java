/*
 * Holds two required int navigation arguments, title and description. fromBundle reads them from a
 * Bundle, checking title first and then description. It stores each as an Integer in the arguments
 * map, and the getters, equality, hash and string methods unbox them from there.
 */
package co.lanrevan.mobile.android.bottomsheet;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class InfoBottomSheetFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static InfoBottomSheetFragmentArgs fromBundle(Bundle bundle) {
        InfoBottomSheetFragmentArgs __result = new InfoBottomSheetFragmentArgs();
        bundle.setClassLoader(InfoBottomSheetFragmentArgs.class.getClassLoader());
        // Title is checked before description, so a bundle lacking both reports the missing title.
        if (bundle.containsKey("title")) {
            int titleId = bundle.getInt("title");
            __result.arguments.put("title", Integer.valueOf(titleId));
            if (bundle.containsKey("description")) {
                int descriptionId = bundle.getInt("description");
                __result.arguments.put("description", Integer.valueOf(descriptionId));
                return __result;
            }
            throw new IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }

    public final int getTitle() {
        // Unboxes the stored Integer; the entry exists only when fromBundle has put it there.
        return ((Integer) this.arguments.get("title")).intValue();
    }

    public final int getDescription() {
        return ((Integer) this.arguments.get("description")).intValue();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        InfoBottomSheetFragmentArgs that = (InfoBottomSheetFragmentArgs) object;
        // Both arguments must agree on presence and on value, title first and then description.
        if (this.arguments.containsKey("title") != that.arguments.containsKey("title") || getTitle() != that.getTitle() || this.arguments.containsKey("description") != that.arguments.containsKey("description") || getDescription() != that.getDescription()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: title 2 and description 5 give (2 + 31) * 31 + 5 = 1028.
        return ((getTitle() + 31) * 31) + getDescription();
    }

    @Override
    public final String toString() {
        return "InfoBottomSheetFragmentArgs{title=" + getTitle() + ", description=" + getDescription() + "}";
    }
}
