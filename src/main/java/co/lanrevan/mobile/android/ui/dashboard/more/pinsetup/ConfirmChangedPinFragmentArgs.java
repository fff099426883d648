/*
 * Carries one PIN string to a navigation destination through an Android Bundle. fromBundle is the
 * entry point: it checks the "pinValue" entry and stores it in the arguments map, which
 * getPinValue, equals, hashCode and toString all read. An instance made with the no-arg
 * constructor has an empty map, so getPinValue returns null until an entry is put in.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.pinsetup;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ConfirmChangedPinFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; it is public and mutable, so callers can add or replace entries
     * after construction.
     */
    public final HashMap arguments;

    public ConfirmChangedPinFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static ConfirmChangedPinFragmentArgs fromBundle(Bundle bundle) {
        ConfirmChangedPinFragmentArgs confirmChangedPinFragmentArgs = new ConfirmChangedPinFragmentArgs();
        // The class loader is set before any read so the bundle unparcels with this app's classes.
        bundle.setClassLoader(ConfirmChangedPinFragmentArgs.class.getClassLoader());
        // A missing key and a null value throw different exceptions; only a non-null string is
        // stored and returned.
        if (bundle.containsKey("pinValue")) {
            String string = bundle.getString("pinValue");
            if (string != null) {
                confirmChangedPinFragmentArgs.arguments.put("pinValue", string);
                return confirmChangedPinFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"pinValue\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"pinValue\" is missing and does not have an android:defaultValue");
    }

    public final String getPinValue() {
        return (String) this.arguments.get("pinValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ConfirmChangedPinFragmentArgs confirmChangedPinFragmentArgs = (ConfirmChangedPinFragmentArgs) obj;
        // Key presence is compared first, so an empty instance never equals one whose map holds
        // "pinValue", even if that key maps to null.
        if (this.arguments.containsKey("pinValue") != confirmChangedPinFragmentArgs.arguments.containsKey("pinValue")) {
            return false;
        }
        if (getPinValue() != null) {
            if (getPinValue().equals(confirmChangedPinFragmentArgs.getPinValue())) {
                return true;
            }
            return false;
        } else if (confirmChangedPinFragmentArgs.getPinValue() == null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // With no value the result is 31 + 0 = 31, which matches equals treating two value-less
        // instances as equal.
        return 31 + (getPinValue() != null ? getPinValue().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ConfirmChangedPinFragmentArgs{pinValue=" + getPinValue() + "}";
    }
}
