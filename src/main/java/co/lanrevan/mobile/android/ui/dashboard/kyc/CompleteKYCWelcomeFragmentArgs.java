/*
 * Reads two boolean navigation arguments from a Bundle into a map: includeMetaMap, which is
 * required, and showJustMetaMap, which falls back to false. fromBundle handles them in that order
 * and throws before reaching showJustMetaMap if includeMetaMap is absent. The getters, equals,
 * hashCode and toString then all read the same map.
 */
package co.lanrevan.mobile.android.ui.dashboard.kyc;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CompleteKYCWelcomeFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static CompleteKYCWelcomeFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CompleteKYCWelcomeFragmentArgs __result = new CompleteKYCWelcomeFragmentArgs();
        bundle.setClassLoader(CompleteKYCWelcomeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("includeMetaMap")) {
            boolean includeMetaMap = bundle.getBoolean("includeMetaMap");
            __result.arguments.put("includeMetaMap", includeMetaMap);
        } else {
            // A missing includeMetaMap has no default, so it ends the whole read with
            // IllegalArgumentException.
            throw new IllegalArgumentException("Required argument \"includeMetaMap\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("showJustMetaMap")) {
            boolean showJustMetaMap = bundle.getBoolean("showJustMetaMap");
            __result.arguments.put("showJustMetaMap", showJustMetaMap);
        } else {
            // An absent showJustMetaMap is stored explicitly as false, so after fromBundle its
            // getter always finds a key to unbox.
            __result.arguments.put("showJustMetaMap", false);
        }
        return __result;
    }

    public boolean getIncludeMetaMap() {
        return (boolean) arguments.get("includeMetaMap");
    }

    public boolean getShowJustMetaMap() {
        // Unboxes the stored value; it relies on the map entry that fromBundle writes in both
        // branches.
        return (boolean) arguments.get("showJustMetaMap");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CompleteKYCWelcomeFragmentArgs that = (CompleteKYCWelcomeFragmentArgs) object;
        // Each flag is compared first by presence and then by value, and both flags must match for
        // equality.
        if (arguments.containsKey("includeMetaMap") != that.arguments.containsKey("includeMetaMap")) {
            return false;
        }
        if (getIncludeMetaMap() != that.getIncludeMetaMap()) {
            return false;
        }
        if (arguments.containsKey("showJustMetaMap") != that.arguments.containsKey("showJustMetaMap")) {
            return false;
        }
        if (getShowJustMetaMap() != that.getShowJustMetaMap()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getIncludeMetaMap() ? 1 : 0);
        // Worked example: includeMetaMap true with showJustMetaMap false gives 31*(31+1)+0 = 992,
        // both true give 993, and both false give 961.
        result = 31 * result + (getShowJustMetaMap() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CompleteKYCWelcomeFragmentArgs{"
                + "includeMetaMap=" + getIncludeMetaMap()
                + ", showJustMetaMap=" + getShowJustMetaMap()
                + "}";
    }
}
