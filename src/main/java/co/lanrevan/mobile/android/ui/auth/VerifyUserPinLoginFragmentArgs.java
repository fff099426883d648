/*
 * Holds one required int argument, last_destination, for a navigation destination. fromBundle
 * copies it from a Bundle into the arguments map as a boxed Integer, and the getter, equals,
 * hashCode and toString all read it back through getLastDestination.
 */
package co.lanrevan.mobile.android.ui.auth;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VerifyUserPinLoginFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static VerifyUserPinLoginFragmentArgs fromBundle(Bundle bundle) {
        VerifyUserPinLoginFragmentArgs e = new VerifyUserPinLoginFragmentArgs();
        bundle.setClassLoader(VerifyUserPinLoginFragmentArgs.class.getClassLoader());
        // The key is checked first because Bundle.getInt returns 0 for a missing key, which would
        // let an absent argument pass as 0.
        if (bundle.containsKey("last_destination")) {
            int lastDestination = bundle.getInt("last_destination");
            e.arguments.put("last_destination", Integer.valueOf(lastDestination));
            return e;
        }
        throw new IllegalArgumentException("Required argument \"last_destination\" is missing and does not have an android:defaultValue");
    }

    public int getLastDestination() {
        // Unboxing needs the key present, so this and every method that calls it throw
        // NullPointerException on an instance whose map is empty.
        return ((Integer) this.arguments.get("last_destination")).intValue();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            if (VerifyUserPinLoginFragmentArgs.class == object.getClass()) {
                VerifyUserPinLoginFragmentArgs that = (VerifyUserPinLoginFragmentArgs) object;
                if (this.arguments.containsKey("last_destination") != that.arguments.containsKey("last_destination")) {
                    return false;
                }
                if (getLastDestination() != that.getLastDestination()) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, a lastDestination of 5 hashes to 36.
        return getLastDestination() + 31;
    }

    @Override
    public String toString() {
        return "VerifyUserPinLoginFragmentArgs{lastDestination=" + getLastDestination() + "}";
    }
}
