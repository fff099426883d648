/*
 * Bundles the arguments for the splash-to-register-finish-setup navigation action, two booleans
 * and a country code string, in one arguments map. The constructor fills all three keys.
 * getArguments copies whichever keys are present into a fresh Bundle under the same names, and
 * getActionId names the action that Bundle travels with. The getters, equals, hashCode and
 * toString all read back from that same map.
 */
package co.lanrevan.mobile.android.ui.onboarding;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;

import java.util.HashMap;

public class SplashFragmentDirections$ActionSplashFragmentToRegisterFinishSetupFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    // The last parameter only marks the accessor constructor and is not used.
    @SuppressWarnings("unchecked")
    public SplashFragmentDirections$ActionSplashFragmentToRegisterFinishSetupFragment(boolean showMetamap, boolean isUpdate, String countryCode,
            SplashFragmentDirections$1 accessMarker) {
        this.arguments.put("showMetamap", showMetamap);
        this.arguments.put("isUpdate", isUpdate);
        // A null countryCode is still stored, so the key counts as present and getArguments writes
        // a null string for it.
        this.arguments.put("countryCode", countryCode);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call, so changes to the returned Bundle do not reach this
        // map.
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("showMetamap")) {
            boolean showMetamap = (boolean) this.arguments.get("showMetamap");
            __result.putBoolean("showMetamap", showMetamap);
        }
        if (this.arguments.containsKey("isUpdate")) {
            boolean isUpdate = (boolean) this.arguments.get("isUpdate");
            __result.putBoolean("isUpdate", isUpdate);
        }
        if (this.arguments.containsKey("countryCode")) {
            String countryCode = (String) this.arguments.get("countryCode");
            __result.putString("countryCode", countryCode);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_splashFragment_to_registerFinishSetupFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowMetamap() {
        // Unboxes the stored Boolean, so it throws NullPointerException if the key has been
        // removed from the public map.
        return (boolean) this.arguments.get("showMetamap");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsUpdate() {
        return (boolean) this.arguments.get("isUpdate");
    }

    @SuppressWarnings("unchecked")
    public String getCountryCode() {
        return (String) this.arguments.get("countryCode");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SplashFragmentDirections$ActionSplashFragmentToRegisterFinishSetupFragment that = (SplashFragmentDirections$ActionSplashFragmentToRegisterFinishSetupFragment) object;
        if (this.arguments.containsKey("showMetamap") != that.arguments.containsKey("showMetamap")) {
            return false;
        }
        // The booleans compare with != directly; countryCode below needs the null-safe form
        // instead.
        if (getShowMetamap() != that.getShowMetamap()) {
            return false;
        }
        if (this.arguments.containsKey("isUpdate") != that.arguments.containsKey("isUpdate")) {
            return false;
        }
        if (getIsUpdate() != that.getIsUpdate()) {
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

    @Override
    public int hashCode() {
        int __result = 1;
        __result = 31 * __result + (getShowMetamap() ? 1 : 0);
        __result = 31 * __result + (getIsUpdate() ? 1 : 0);
        __result = 31 * __result + (getCountryCode() != null ? getCountryCode().hashCode() : 0);
        // The action id also feeds the hash, although equals relies on the class check rather than
        // comparing it. For example, showMetamap true, isUpdate false and countryCode null give
        // ((31 + 1) * 31 + 0) * 31 + 0 = 30752, and then 30752 * 31 + actionId = 953312 +
        // actionId.
        __result = 31 * __result + getActionId();
        return __result;
    }

    @Override
    public String toString() {
        return "ActionSplashFragmentToRegisterFinishSetupFragment(actionId=" + getActionId() + "){"
                + "showMetamap=" + getShowMetamap()
                + ", isUpdate=" + getIsUpdate()
                + ", countryCode=" + getCountryCode()
                + "}";
    }
}
