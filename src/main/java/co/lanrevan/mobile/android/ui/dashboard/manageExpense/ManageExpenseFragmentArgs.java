/*
 * Reads one required int argument, position, from a Bundle into a map and returns it through
 * getPosition. An instance must come from fromBundle, because equals, hashCode and toString all
 * unbox the stored value.
 */
package co.lanrevan.mobile.android.ui.dashboard.manageExpense;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.navigation.ToastHelper;

import java.util.HashMap;

public class ManageExpenseFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static ManageExpenseFragmentArgs fromBundle(Bundle bundle) {
        ManageExpenseFragmentArgs __result = new ManageExpenseFragmentArgs();
        if (ToastHelper.containsArgument(ManageExpenseFragmentArgs.class, bundle, "position")) {
            int position;
            // getInt yields a primitive, so there is no null check; put boxes the int as an
            // Integer.
            position = bundle.getInt("position");
            __result.arguments.put("position", position);
        } else {
            throw new IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public final int getPosition() {
        // Unboxing throws NullPointerException if the map holds no position entry.
        return (Integer) arguments.get("position");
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
        ManageExpenseFragmentArgs that = (ManageExpenseFragmentArgs) object;
        if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
            return false;
        }
        return getPosition() == that.getPosition();
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // For position 4, the hash is 31 * 1 + 4 = 35.
        result = 31 * result + getPosition();
        return result;
    }

    @Override
    public final String toString() {
        return "ManageExpenseFragmentArgs{"
                + "position=" + getPosition()
                + "}";
    }
}
