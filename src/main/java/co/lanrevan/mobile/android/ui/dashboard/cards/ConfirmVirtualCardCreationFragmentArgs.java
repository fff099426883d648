/*
 * Parses and holds two required string arguments, identityNumber and identityNumberType, from a
 * navigation Bundle. fromBundle checks the keys one at a time, identityNumber first, and throws
 * IllegalArgumentException on the first one that is missing or null. Because of that, no partly
 * filled instance is returned. The values sit in a raw map, and the getters cast them back to
 * String. equals, hashCode and toString all handle both values in the same order, identityNumber
 * then identityNumberType.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import app.navigation.ToastHelper;
import unnamed.UrlStringHelpers;

public class ConfirmVirtualCardCreationFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static ConfirmVirtualCardCreationFragmentArgs fromBundle(Bundle bundle) {
        ConfirmVirtualCardCreationFragmentArgs __result = new ConfirmVirtualCardCreationFragmentArgs();
        if (!ToastHelper.containsArgument(ConfirmVirtualCardCreationFragmentArgs.class, bundle,"identityNumber")) {
            throw new IllegalArgumentException("Required argument \"identityNumber\" is missing and does not have an android:defaultValue");
        }
        String identityNumber;
        // A value of another type under this key also reads back as null from getString and fails
        // the check below.
        identityNumber = bundle.getString("identityNumber");
        if (identityNumber == null) {
            throw new IllegalArgumentException("Argument \"identityNumber\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("identityNumber", identityNumber);
        // This key's presence is tested with bundle.containsKey directly, whereas identityNumber
        // above is tested through ToastHelper.containsArgument.
        if (!bundle.containsKey("identityNumberType")) {
            throw new IllegalArgumentException("Required argument \"identityNumberType\" is missing and does not have an android:defaultValue");
        }
        String identityNumberType;
        identityNumberType = bundle.getString("identityNumberType");
        if (identityNumberType == null) {
            throw new IllegalArgumentException("Argument \"identityNumberType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("identityNumberType", identityNumberType);
        return __result;
    }

    public String getIdentityNumber() {
        return (String) arguments.get("identityNumber");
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
        if (object == null || ConfirmVirtualCardCreationFragmentArgs.class != object.getClass()) {
            return false;
        }
        ConfirmVirtualCardCreationFragmentArgs that = (ConfirmVirtualCardCreationFragmentArgs) object;
        // Each key is compared first by presence and then by value, where a null value equals only
        // another null.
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
        int result = 1;
        result = 31 * result + (getIdentityNumber() != null ? getIdentityNumber().hashCode() : 0);
        // Example: identityNumber "a" (hash 97) and identityNumberType "b" (hash 98) give (31 +
        // 97) * 31 + 98 = 3968 + 98 = 4066.
        result = 31 * result + (getIdentityNumberType() != null ? getIdentityNumberType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return UrlStringHelpers.newBuilderWith("ConfirmVirtualCardCreationFragmentArgs{identityNumber=").append(getIdentityNumber())
                .append(", identityNumberType=").append(getIdentityNumberType()).append("}").toString();
    }
}
