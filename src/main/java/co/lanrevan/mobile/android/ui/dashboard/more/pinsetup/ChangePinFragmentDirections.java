/*
 * Builds the navigation action that moves from the change-PIN screen to its confirm screen and
 * carries the entered PIN as a string. Callers use the static factory, which hands the value to
 * the action constructor; the constructor stores it in the arguments map, and the navigation
 * library later reads getActionId() and getArguments() to navigate and pass the PIN as a Bundle
 * entry under "pinValue". equals looks only at that one map entry, and hashCode uses it plus the
 * action id.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.pinsetup;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;

import java.util.HashMap;

/**
 * The private constructor below keeps this class from being instantiated, so it serves only as a
 * home for the factory method.
 */
public class ChangePinFragmentDirections {
    private ChangePinFragmentDirections() {
    }

    @NonNull
    public static ActionChangePinFragmentToConfirmChangedPinFragment actionChangePinFragmentToConfirmChangedPinFragment(@NonNull String pinValue) {
        // @NonNull is just an annotation here; a null still reaches the constructor and is
        // rejected there with IllegalArgumentException.
        return new ActionChangePinFragmentToConfirmChangedPinFragment(pinValue);
    }


    /**
     * Navigation action to the confirm-changed-PIN screen. It carries one required string argument,
     * pinValue.
     */
    public static class ActionChangePinFragmentToConfirmChangedPinFragment implements NavDirections {
        /**
         * Public and final, so the reference never changes, but outside code can still add or
         * remove entries.
         */
        public final HashMap arguments;

        public ActionChangePinFragmentToConfirmChangedPinFragment(String pinValue) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // Rejecting null here means every instance holds a non-null pinValue, so getArguments()
            // always writes the key.
            if (pinValue == null) {
                throw new IllegalArgumentException("Argument \"pinValue\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("pinValue", pinValue);
        }

        /**
         * Returns null only if the entry was removed from the map after construction.
         */
        public final String getPinValue() {
            return (String) this.arguments.get("pinValue");
        }

        @Override
        public final int getActionId() {
            return R.id.action_changePinFragment_to_confirmChangedPinFragment;
        }

        @Override
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            // If the entry is missing, the Bundle comes back empty instead of holding a null
            // string.
            if (this.arguments.containsKey("pinValue")) {
                bundle.putString("pinValue", (String) this.arguments.get("pinValue"));
            }
            return bundle;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionChangePinFragmentToConfirmChangedPinFragment navDirections = (ActionChangePinFragmentToConfirmChangedPinFragment) obj;
            // Presence is checked before value, so an instance whose key was removed never equals
            // one that holds a PIN.
            if (this.arguments.containsKey("pinValue") != navDirections.arguments.containsKey("pinValue")) {
                return false;
            }
            // String.equals compares the PIN by content, and two null values count as equal.
            if (getPinValue() != null) {
                if (getPinValue().equals(navDirections.getPinValue())) {
                    return true;
                }
                return false;
            } else if (navDirections.getPinValue() == null) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            int i;
            if (getPinValue() != null) {
                i = getPinValue().hashCode();
            } else {
                i = 0;
            }
            // The action id is folded in, unlike in the Args classes, so equal pins under different
            // actions hash apart. A pin hash h gives 31*h + 961 + action id.
            return ((i + 31) * 31) + R.id.action_changePinFragment_to_confirmChangedPinFragment;
        }

        @Override
        public final String toString() {
            return "ActionChangePinFragmentToConfirmChangedPinFragment(actionId=2131361937){pinValue=" + getPinValue() + "}";
        }
    }
}
