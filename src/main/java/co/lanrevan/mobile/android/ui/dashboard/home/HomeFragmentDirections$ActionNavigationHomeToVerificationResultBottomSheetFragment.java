package co.lanrevan.mobile.android.ui.dashboard.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;

import java.util.HashMap;

/**
 * Directions to the verification-result bottom sheet. It has no constructor argument, and
 * isFailure is not put into the map here.
 */
public class HomeFragmentDirections$ActionNavigationHomeToVerificationResultBottomSheetFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public final boolean getIsFailure() {
        return ((Boolean) this.arguments.get("isFailure")).booleanValue();
    }

    @Override
    public final int getActionId() {
        return R.id.action_navigation_home_to_verificationResultBottomSheetFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // A missing isFailure is sent as true, so the destination receives true unless a value was
        // stored in the map.
        if (this.arguments.containsKey("isFailure")) {
            result.putBoolean("isFailure", ((Boolean) this.arguments.get("isFailure")).booleanValue());
        } else {
            result.putBoolean("isFailure", true);
        }
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        HomeFragmentDirections$ActionNavigationHomeToVerificationResultBottomSheetFragment that = (HomeFragmentDirections$ActionNavigationHomeToVerificationResultBottomSheetFragment) object;
        if (this.arguments.containsKey("isFailure") != that.arguments.containsKey("isFailure")) {
            return false;
        }
        if (getIsFailure() == that.getIsFailure()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // When isFailure holds true: (1 + 31) * 31 + 2131362038 = 2131363030. When it holds false,
        // the result is 961 + 2131362038.
        return ((getIsFailure() ? 1 : 0) + 31) * 31 + 2131362038;
    }

    @Override
    public final String toString() {
        return "ActionNavigationHomeToVerificationResultBottomSheetFragment(actionId=2131362038){isFailure=" + getIsFailure() + "}";
    }
}
