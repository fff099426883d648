/*
 * Reads the single required identityNumberType argument from a navigation Bundle into a map-backed
 * holder. fromBundle throws IllegalArgumentException when the key is absent or its value is null,
 * so the instance it returns holds a non-null type string. getIdentityNumberType casts the stored
 * value back to String. equals, hashCode and toString are all derived from that one value.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import app.navigation.ToastHelper;
import unnamed.UrlStringHelpers;

public class EnterIdentityNumberFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static EnterIdentityNumberFragmentArgs fromBundle(Bundle bundle) {
        EnterIdentityNumberFragmentArgs __result = new EnterIdentityNumberFragmentArgs();
        if (!ToastHelper.containsArgument(EnterIdentityNumberFragmentArgs.class, bundle,"identityNumberType")) {
            throw new IllegalArgumentException("Required argument \"identityNumberType\" is missing and does not have an android:defaultValue");
        }
        String identityNumberType;
        identityNumberType = bundle.getString("identityNumberType");
        // A value of another type under this key also reads back as null from getString and is
        // rejected here.
        if (identityNumberType == null) {
            throw new IllegalArgumentException("Argument \"identityNumberType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("identityNumberType", identityNumberType);
        return __result;
    }

    public String getIdentityNumberType() {
        return (String) arguments.get("identityNumberType");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || EnterIdentityNumberFragmentArgs.class != object.getClass()) {
            return false;
        }
        EnterIdentityNumberFragmentArgs that = (EnterIdentityNumberFragmentArgs) object;
        // An instance made with the implicit constructor has no key. Two such instances are equal,
        // and either one differs from any instance returned by fromBundle.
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
        int result = 1;
        // Example: a type of "b" (hash 98) gives 31 * 1 + 98 = 129, and an empty holder gives 31.
        result = 31 * result + (getIdentityNumberType() != null ? getIdentityNumberType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return UrlStringHelpers.newBuilderWith("EnterIdentityNumberFragmentArgs{identityNumberType=").append(getIdentityNumberType()).append("}").toString();
    }
}
