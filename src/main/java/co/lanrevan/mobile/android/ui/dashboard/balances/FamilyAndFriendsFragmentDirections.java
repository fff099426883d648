/*
 * Builds the navigation action from the family-and-friends screen to the account-ready screen,
 * carrying one required currency string. The static factory only forwards to the constructor,
 * which stores the currency in a public HashMap. NavController reads getActionId and getArguments
 * to navigate, and equals, hashCode and toString work from the same map.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances;

import android.os.Bundle;
import androidx.navigation.NavDirections;
import co.lanrevan.mobile.android.R;
import java.util.HashMap;

public class FamilyAndFriendsFragmentDirections {
    private FamilyAndFriendsFragmentDirections() {
    }

    public static ActionFamilyAndFriendsFragmentToAccountReadyFragment actionFamilyAndFriendsFragmentToAccountReadyFragment(String currency) {
        return new ActionFamilyAndFriendsFragmentToAccountReadyFragment(currency);
    }

    public static class ActionFamilyAndFriendsFragmentToAccountReadyFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * A null currency throws IllegalArgumentException instead of being stored, so an action
         * built here and left unchanged carries a non-null currency.
         */
        public ActionFamilyAndFriendsFragmentToAccountReadyFragment(String currency) {
            if (currency != null) {
                this.arguments.put("currency", currency);
                return;
            }
            throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
        }

        @Override
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The bundle gets a currency entry only when the map holds the key, which the
            // constructor ensures for actions it builds.
            if (this.arguments.containsKey("currency")) {
                bundle.putString("currency", (String) this.arguments.get("currency"));
            }
            return bundle;
        }

        @Override
        public final int getActionId() {
            return R.id.action_familyAndFriendsFragment_to_accountReadyFragment;
        }

        public final String getCurrency() {
            return (String) this.arguments.get("currency");
        }

        @Override
        public final boolean equals(Object obj) {
            boolean result = true;
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionFamilyAndFriendsFragmentToAccountReadyFragment other = (ActionFamilyAndFriendsFragmentToAccountReadyFragment) obj;
            // Two actions differ when only one holds the currency key, before any values are
            // compared; otherwise the currencies are compared with equals, and null matches null.
            if (this.arguments.containsKey("currency") != other.arguments.containsKey("currency")) {
                return false;
            }
            if (getCurrency() == null ? other.getCurrency() != null : !getCurrency().equals(other.getCurrency())) {
                result = false;
            }
            if (result) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // This equals the usual 31-based fold starting from 1: with a null currency it gives
            // (0 + 31) * 31 + actionId = 961 + actionId.
            return ((getCurrency() != null ? getCurrency().hashCode() : 0) + 31) * 31 + getActionId();
        }

        @Override
        public final String toString() {
            return "ActionFamilyAndFriendsFragmentToAccountReadyFragment(actionId=2131361968){currency=" + getCurrency() + "}";
        }
    }
}
