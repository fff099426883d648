/*
 * Holds the two string arguments identityNumber and identityNumberType in the shared arguments
 * map, which every getter, equals, hashCode and toString read from. fromBundle is the checked way
 * in: it rejects a Bundle that lacks either key or holds null for either. An instance made with
 * the plain constructor starts with an empty map, so its getters return null until entries are put
 * into the public map.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VirtualCardCreatedFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; the getters cast its values to String, so putting another
     * type under these keys makes a getter throw ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static VirtualCardCreatedFragmentArgs fromBundle(Bundle bundle) {
        VirtualCardCreatedFragmentArgs __result = new VirtualCardCreatedFragmentArgs();
        // Sets the class loader before any read so the Bundle can unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(VirtualCardCreatedFragmentArgs.class.getClassLoader());
        // identityNumber is checked first, so a Bundle missing both keys reports identityNumber in
        // the exception.
        if (bundle.containsKey("identityNumber")) {
            String identityNumber;
            identityNumber = bundle.getString("identityNumber");
            // A key that is present but holds a null value is rejected just like a missing key.
            if (identityNumber == null) {
                throw new IllegalArgumentException("Argument \"identityNumber\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("identityNumber", identityNumber);
        } else {
            throw new IllegalArgumentException("Required argument \"identityNumber\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("identityNumberType")) {
            String identityNumberType;
            identityNumberType = bundle.getString("identityNumberType");
            if (identityNumberType == null) {
                throw new IllegalArgumentException("Argument \"identityNumberType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("identityNumberType", identityNumberType);
        } else {
            throw new IllegalArgumentException("Required argument \"identityNumberType\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getIdentityNumber() {
        return (String) arguments.get("identityNumber");
    }

    @SuppressWarnings("unchecked")
    public String getIdentityNumberType() {
        return (String) arguments.get("identityNumberType");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        VirtualCardCreatedFragmentArgs that = (VirtualCardCreatedFragmentArgs) object;
        // An absent key and a key mapped to null both read as null from the getter, and this
        // presence check is what tells them apart.
        if (arguments.containsKey("identityNumber") != that.arguments.containsKey("identityNumber")) {
            return false;
        }
        if (getIdentityNumber() != null ? !getIdentityNumber().equals(that.getIdentityNumber()) : that.getIdentityNumber() != null) {
            return false;
        }
        if (arguments.containsKey("identityNumberType") != that.arguments.containsKey("identityNumberType")) {
            return false;
        }
        if (getIdentityNumberType() != null ? !getIdentityNumberType().equals(that.getIdentityNumberType()) : that.getIdentityNumberType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Only values are hashed, not key presence; with both values null the result is 31 * (31 *
        // 1 + 0) + 0 = 961.
        __result = 31 * __result + (getIdentityNumber() != null ? getIdentityNumber().hashCode() : 0);
        __result = 31 * __result + (getIdentityNumberType() != null ? getIdentityNumberType().hashCode() : 0);
        return __result;
    }

    @Override
    public String toString() {
        return "VirtualCardCreatedFragmentArgs{"
            + "identityNumber=" + getIdentityNumber()
            + ", identityNumberType=" + getIdentityNumberType()
            + "}";
    }
}
