/*
 * Reads this destination's navigation arguments from a Bundle into a map that holds one required
 * boolean, includeMetaMap. fromBundle is the entry point: it either fills the map or throws. The
 * getter, equals, hashCode and toString all read that same map afterwards.
 */
package co.lanrevan.mobile.android.ui.dashboard.kyc;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CompleteKYCFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static CompleteKYCFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CompleteKYCFragmentArgs __result = new CompleteKYCFragmentArgs();
        // Points the bundle at this class's class loader before any value is read, so any
        // unparceling it does uses the app's classes.
        bundle.setClassLoader(CompleteKYCFragmentArgs.class.getClassLoader());
        // The key is checked first because getBoolean returns false for a missing key, which would
        // make an absent argument look like an explicit false.
        if (bundle.containsKey("includeMetaMap")) {
            boolean includeMetaMap = bundle.getBoolean("includeMetaMap");
            __result.arguments.put("includeMetaMap", includeMetaMap);
        } else {
            // includeMetaMap has no default, so a bundle without it is rejected here instead of
            // being given a value.
            throw new IllegalArgumentException("Required argument \"includeMetaMap\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public boolean getIncludeMetaMap() {
        // The cast unboxes the stored Boolean, so the key must already be in the map, as
        // fromBundle ensures.
        return (boolean) arguments.get("includeMetaMap");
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
        CompleteKYCFragmentArgs that = (CompleteKYCFragmentArgs) object;
        // Presence is compared before value, so two instances are equal only if both hold the flag
        // and it matches.
        if (arguments.containsKey("includeMetaMap") != that.arguments.containsKey("includeMetaMap")) {
            return false;
        }
        if (getIncludeMetaMap() != that.getIncludeMetaMap()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starting from 1, this gives 32 for true and 31 for false, which agrees with equals
        // comparing only this flag.
        result = 31 * result + (getIncludeMetaMap() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CompleteKYCFragmentArgs{"
                + "includeMetaMap=" + getIncludeMetaMap()
                + "}";
    }
}
