/*
 * Holds the two string arguments, email and countryCode, that a navigation destination receives.
 * fromBundle reads them from a Bundle into the shared arguments map, and the getters, equals,
 * hashCode and toString all read that map. An instance built with the plain constructor has an
 * empty map, so both getters return null.
 */
package co.lanrevan.mobile.android.ui.auth;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VerifyEmailFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static VerifyEmailFragmentArgs fromBundle(Bundle bundle) {
        VerifyEmailFragmentArgs e = new VerifyEmailFragmentArgs();
        // Sets the class loader before any read, so values the bundle unparcels resolve with this
        // class's loader.
        bundle.setClassLoader(VerifyEmailFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("email")) {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
        }
        String email = bundle.getString("email");
        // A present key mapped to null is rejected for email, while countryCode below is stored
        // even when null.
        if (email == null) {
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
        }
        e.arguments.put("email", email);
        if (bundle.containsKey("countryCode")) {
            String countryCode = bundle.getString("countryCode");
            e.arguments.put("countryCode", countryCode);
            return e;
        }
        // Reached only when the countryCode key is absent; the half-filled instance is dropped.
        throw new IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue");
    }

    public String getEmail() {
        return (String) this.arguments.get("email");
    }

    public String getCountryCode() {
        return (String) this.arguments.get("countryCode");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            if (VerifyEmailFragmentArgs.class == object.getClass()) {
                VerifyEmailFragmentArgs that = (VerifyEmailFragmentArgs) object;
                // Key presence is compared before values because a missing key and a key mapped to
                // null both make the getter return null.
                if (this.arguments.containsKey("email") != that.arguments.containsKey("email")) {
                    return false;
                }
                if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
                    return false;
                }
                if (this.arguments.containsKey("countryCode") != that.arguments.containsKey("countryCode")) {
                    return false;
                }
                if (getCountryCode() != null ? !getCountryCode().equals(that.getCountryCode()) : that.getCountryCode() != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, so an instance with both values null gives (0 + 31) * 31 + 0 =
        // 961.
        return (((getEmail() != null ? getEmail().hashCode() : 0) + 31) * 31) + (getCountryCode() != null ? getCountryCode().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VerifyEmailFragmentArgs{email=" + getEmail() + ", countryCode=" + getCountryCode() + "}";
    }
}
