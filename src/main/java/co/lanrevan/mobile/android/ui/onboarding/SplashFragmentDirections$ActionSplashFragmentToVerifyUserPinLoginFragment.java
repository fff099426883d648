/*
 * Carries the single int last_destination argument for the splash-to-PIN-login navigation action.
 * The constructor stores it boxed in the arguments map, and getArguments copies it into a new
 * Bundle with putInt. getActionId supplies the action that Bundle travels with, and the getter,
 * equals, hashCode and toString read the value back from the map.
 */
package co.lanrevan.mobile.android.ui.onboarding;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;

import java.util.HashMap;

public class SplashFragmentDirections$ActionSplashFragmentToVerifyUserPinLoginFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    // The last parameter only marks the accessor constructor and is not used.
    @SuppressWarnings("unchecked")
    public SplashFragmentDirections$ActionSplashFragmentToVerifyUserPinLoginFragment(int lastDestination,
            SplashFragmentDirections$1 accessMarker) {
        this.arguments.put("last_destination", lastDestination);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("last_destination")) {
            // Unboxing the stored Integer throws NullPointerException if the key is mapped to
            // null; an absent key skips this block.
            int lastDestination = (int) this.arguments.get("last_destination");
            __result.putInt("last_destination", lastDestination);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_splashFragment_to_verifyUserPinLoginFragment;
    }

    @SuppressWarnings("unchecked")
    public int getLastDestination() {
        return (int) this.arguments.get("last_destination");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SplashFragmentDirections$ActionSplashFragmentToVerifyUserPinLoginFragment that = (SplashFragmentDirections$ActionSplashFragmentToVerifyUserPinLoginFragment) object;
        if (this.arguments.containsKey("last_destination") != that.arguments.containsKey("last_destination")) {
            return false;
        }
        return getLastDestination() == that.getLastDestination();
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // The int is added directly and wraps around on overflow; for lastDestination 0 the result
        // is 31 * (31 * 1 + 0) + actionId = 961 + actionId.
        __result = 31 * __result + getLastDestination();
        __result = 31 * __result + getActionId();
        return __result;
    }

    @Override
    public String toString() {
        return "ActionSplashFragmentToVerifyUserPinLoginFragment(actionId=" + getActionId() + "){"
                + "lastDestination=" + getLastDestination()
                + "}";
    }
}
