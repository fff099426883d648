/*
 * Builds the navigation action that leads from the email verification screen to the finish-setup
 * screen. The static factory passes two flags and a country code to the action's constructor,
 * which stores them in a public map. getArguments copies that map into the Bundle the navigation
 * component delivers, and equals, hashCode and toString read the same map through the getters. The
 * map is the only state and it is public, so editing it after construction changes both what is
 * sent and how two actions compare.
 */
package co.lanrevan.mobile.android.ui.auth;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;

import java.util.HashMap;

public class VerifyEmailFragmentDirections {
    /**
     * Private so that nothing creates instances; callers use only the static factory below.
     */
    private VerifyEmailFragmentDirections() {
    }

    /**
     * Makes a new action on each call. countryCode may be null, while the two flags are primitives
     * and so always carry a value.
     */
    @NonNull
    public static ActionVerifyEmailFragmentToRegisterFinishSetupFragment actionVerifyEmailFragmentToRegisterFinishSetupFragment(boolean showMetamap, boolean isUpdate, @Nullable String countryCode) {
        return new ActionVerifyEmailFragmentToRegisterFinishSetupFragment(showMetamap, isUpdate, countryCode);
    }


    /**
     * Navigation action to the finish-setup screen, carrying two flags and a country code.
     */
    public static class ActionVerifyEmailFragmentToRegisterFinishSetupFragment implements NavDirections {
        /**
         * Holds showMetamap and isUpdate as Boolean and countryCode as a String or null. Every
         * other method of the action reads from this map.
         */
        public final HashMap arguments = new HashMap();

        /**
         * countryCode is not null-checked and may be stored as null. The flags are boxed, so the
         * getters unbox them.
         */
        public ActionVerifyEmailFragmentToRegisterFinishSetupFragment(boolean showMetamap, boolean isUpdate, String countryCode) {
            this.arguments.put("showMetamap", Boolean.valueOf(showMetamap));
            this.arguments.put("isUpdate", Boolean.valueOf(isUpdate));
            this.arguments.put("countryCode", countryCode);
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // The constructor puts all three keys, so all three are written. countryCode may be
            // written as a null string.
            if (this.arguments.containsKey("showMetamap")) {
                // The cast relies on the constructor having put a Boolean under this key; any
                // other value placed in the public map would throw ClassCastException here.
                result.putBoolean("showMetamap", ((Boolean) this.arguments.get("showMetamap")).booleanValue());
            }
            if (this.arguments.containsKey("isUpdate")) {
                result.putBoolean("isUpdate", ((Boolean) this.arguments.get("isUpdate")).booleanValue());
            }
            if (this.arguments.containsKey("countryCode")) {
                result.putString("countryCode", (String) this.arguments.get("countryCode"));
            }
            return result;
        }

        /**
         * Unboxes without a null check. Throws NullPointerException if the key is removed from the
         * public map.
         */
        public boolean isShowMetamap() {
            return ((Boolean) this.arguments.get("showMetamap")).booleanValue();
        }

        /**
         * Unboxes the same way as isShowMetamap, and throws the same NullPointerException if the
         * key has been removed.
         */
        public boolean isUpdate() {
            return ((Boolean) this.arguments.get("isUpdate")).booleanValue();
        }

        /**
         * Returns null both when null was passed in and when the key is gone; equals tells these
         * two cases apart by checking key presence first.
         */
        public String getCountryCode() {
            return (String) this.arguments.get("countryCode");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object != null) {
                if (ActionVerifyEmailFragmentToRegisterFinishSetupFragment.class == object.getClass()) {
                    ActionVerifyEmailFragmentToRegisterFinishSetupFragment that = (ActionVerifyEmailFragmentToRegisterFinishSetupFragment) object;
                    // Key presence is compared before each value, so an action that lacks a key is
                    // never equal to one that holds it.
                    if (this.arguments.containsKey("showMetamap") != that.arguments.containsKey("showMetamap")) {
                        return false;
                    }
                    if (isShowMetamap() != that.isShowMetamap()) {
                        return false;
                    }
                    if (this.arguments.containsKey("isUpdate") != that.arguments.containsKey("isUpdate")) {
                        return false;
                    }
                    if (isUpdate() != that.isUpdate()) {
                        return false;
                    }
                    if (this.arguments.containsKey("countryCode") != that.arguments.containsKey("countryCode")) {
                        return false;
                    }
                    // Two null country codes count as equal; otherwise String.equals decides.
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
            // With both flags false and countryCode null: ((0+31)*31+0)*31+0 = 29791, times 31 gives
            // 923521, and then the action id is added.
            int result = (((((((isShowMetamap() ? 1 : 0) + 31) * 31) + (isUpdate() ? 1 : 0)) * 31) + (getCountryCode() != null ? getCountryCode().hashCode() : 0)) * 31) + R.id.action_verifyEmailFragment_to_registerFinishSetupFragment;
            // Example: showMetamap true, isUpdate false and countryCode null give
            // ((1+31)*31+0)*31+0 = 30752, times 31 is 953312, plus the action id. Actions that are
            // equal have the same getter values, so they get the same hash.
            return result;
        }

        @Override
        public String toString() {
            // A null countryCode is printed as the text null.
            return "ActionVerifyEmailFragmentToRegisterFinishSetupFragment(actionId=" + R.id.action_verifyEmailFragment_to_registerFinishSetupFragment + "){showMetamap=" + isShowMetamap() + ", isUpdate=" + isUpdate() + ", countryCode=" + getCountryCode() + "}";
        }

        @Override
        public int getActionId() {
            // The navigation component looks this id up in the graph to find the finish-setup
            // destination.
            return R.id.action_verifyEmailFragment_to_registerFinishSetupFragment;
        }
    }
}
