package co.lanrevan.mobile.android.ui.dashboard.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;

import java.util.HashMap;

/**
 * Directions to the KYC welcome screen. includeMetaMap is required and always stored, while
 * showJustMetaMap has no constructor parameter.
 */
public class HomeFragmentDirections$ActionNavigationHomeToCompleteKYCWelcomeFragment implements NavDirections {
    public final HashMap arguments;

    public HomeFragmentDirections$ActionNavigationHomeToCompleteKYCWelcomeFragment(boolean includeMetaMap) {
        this.arguments = new HashMap();
        // The flag is boxed into the map, and getIncludeMetaMap unboxes it on every read.
        this.arguments.put("includeMetaMap", Boolean.valueOf(includeMetaMap));
    }

    public final boolean getIncludeMetaMap() {
        return ((Boolean) this.arguments.get("includeMetaMap")).booleanValue();
    }

    public final boolean getShowJustMetaMap() {
        return ((Boolean) this.arguments.get("showJustMetaMap")).booleanValue();
    }

    @Override
    public final int getActionId() {
        return R.id.action_navigation_home_to_completeKYCWelcomeFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("includeMetaMap")) {
            result.putBoolean("includeMetaMap", ((Boolean) this.arguments.get("includeMetaMap")).booleanValue());
        }
        // If showJustMetaMap was never put into the map, the bundle still gets false, so the
        // destination always receives both flags.
        if (this.arguments.containsKey("showJustMetaMap")) {
            result.putBoolean("showJustMetaMap", ((Boolean) this.arguments.get("showJustMetaMap")).booleanValue());
        } else {
            result.putBoolean("showJustMetaMap", false);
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
        HomeFragmentDirections$ActionNavigationHomeToCompleteKYCWelcomeFragment that = (HomeFragmentDirections$ActionNavigationHomeToCompleteKYCWelcomeFragment) object;
        if (this.arguments.containsKey("includeMetaMap") != that.arguments.containsKey("includeMetaMap")) {
            return false;
        }
        if (getIncludeMetaMap() != that.getIncludeMetaMap()) {
            return false;
        }
        // Key presence is compared before the value, so an instance holding showJustMetaMap=false
        // differs from one without the key, even though both bundles would carry false.
        if (this.arguments.containsKey("showJustMetaMap") != that.arguments.containsKey("showJustMetaMap")) {
            return false;
        }
        if (getShowJustMetaMap() == that.getShowJustMetaMap()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each flag adds 1 or 0 and the running value is multiplied by 31, so swapping the two
        // flag values changes the hash.
        int result = ((getIncludeMetaMap() ? 1 : 0) + 31) * 31;
        return ((getShowJustMetaMap() ? 1 : 0) + result) * 31 + 2131362021;
    }

    @Override
    public final String toString() {
        return "ActionNavigationHomeToCompleteKYCWelcomeFragment(actionId=2131362021){includeMetaMap=" + getIncludeMetaMap() + ", showJustMetaMap=" + getShowJustMetaMap() + "}";
    }
}
