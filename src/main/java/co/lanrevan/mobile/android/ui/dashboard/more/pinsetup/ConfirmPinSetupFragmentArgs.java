/*
 * Holds the PIN string passed to a navigation destination by way of an Android Bundle. fromBundle
 * validates the "pinValue" entry and copies it into the arguments map; getPinValue, equals,
 * hashCode and toString all read that same map. With the no-arg constructor the map starts empty
 * and getPinValue yields null.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.pinsetup;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ConfirmPinSetupFragmentArgs implements NavArgs {
    /**
     * Maps argument names to values; it is public and mutable, so entries can change after
     * fromBundle returns.
     */
    public final HashMap arguments;

    public ConfirmPinSetupFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static ConfirmPinSetupFragmentArgs fromBundle(Bundle bundle) {
        ConfirmPinSetupFragmentArgs confirmPinSetupFragmentArgs = new ConfirmPinSetupFragmentArgs();
        // The loader must be set before getString so any parcelled content resolves against this
        // app's classes.
        bundle.setClassLoader(ConfirmPinSetupFragmentArgs.class.getClassLoader());
        // Rejects both an absent key and a null value, each with its own IllegalArgumentException.
        if (bundle.containsKey("pinValue")) {
            String string = bundle.getString("pinValue");
            if (string != null) {
                confirmPinSetupFragmentArgs.arguments.put("pinValue", string);
                return confirmPinSetupFragmentArgs;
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
        ConfirmPinSetupFragmentArgs confirmPinSetupFragmentArgs = (ConfirmPinSetupFragmentArgs) obj;
        // Differing key presence makes the objects unequal before any value comparison runs.
        if (this.arguments.containsKey("pinValue") != confirmPinSetupFragmentArgs.arguments.containsKey("pinValue")) {
            return false;
        }
        if (getPinValue() != null) {
            if (getPinValue().equals(confirmPinSetupFragmentArgs.getPinValue())) {
                return true;
            }
            return false;
        } else if (confirmPinSetupFragmentArgs.getPinValue() == null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // A null value contributes 0, giving 31; otherwise the result is 31 plus the string's
        // hash.
        return 31 + (getPinValue() != null ? getPinValue().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ConfirmPinSetupFragmentArgs{pinValue=" + getPinValue() + "}";
    }
}
