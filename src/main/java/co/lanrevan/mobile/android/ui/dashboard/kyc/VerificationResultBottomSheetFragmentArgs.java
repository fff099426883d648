/*
 * Reads the single isFailure navigation argument from a Bundle into a map and defaults it to true
 * when the key is absent. Because fromBundle never throws for a missing key, every instance it
 * returns holds the flag. The getter, equals, hashCode and toString all read that one map entry.
 */
package co.lanrevan.mobile.android.ui.dashboard.kyc;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VerificationResultBottomSheetFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static VerificationResultBottomSheetFragmentArgs fromBundle(@NonNull Bundle bundle) {
        VerificationResultBottomSheetFragmentArgs __result = new VerificationResultBottomSheetFragmentArgs();
        bundle.setClassLoader(VerificationResultBottomSheetFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isFailure")) {
            boolean isFailure = bundle.getBoolean("isFailure");
            __result.arguments.put("isFailure", isFailure);
        } else {
            // The default is true, so a caller that omits isFailure gets the failure case.
            // getBoolean alone would return false here, which is why the key is checked first.
            __result.arguments.put("isFailure", true);
        }
        return __result;
    }

    public boolean getIsFailure() {
        // The cast unboxes the Boolean that fromBundle always stores, either from the bundle or
        // from the default.
        return (boolean) arguments.get("isFailure");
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
        VerificationResultBottomSheetFragmentArgs that = (VerificationResultBottomSheetFragmentArgs) object;
        // Presence is compared before the value, so a map lacking the key never equals one that
        // has it.
        if (arguments.containsKey("isFailure") != that.arguments.containsKey("isFailure")) {
            return false;
        }
        if (getIsFailure() != that.getIsFailure()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starting from 1, this gives 32 when isFailure is true and 31 when it is false.
        result = 31 * result + (getIsFailure() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VerificationResultBottomSheetFragmentArgs{"
                + "isFailure=" + getIsFailure()
                + "}";
    }
}
