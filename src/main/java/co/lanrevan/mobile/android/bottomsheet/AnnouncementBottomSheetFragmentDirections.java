/*
 * Builds the navigation request from the announcement sheet to the foreign account screen. The
 * factory wraps the balance array in an action object. Its getActionId names the graph action, and
 * getArguments packs the array into a Bundle under "balanceList", the key that
 * AnnouncementBottomSheetFragmentArgs.fromBundle reads. equals and hashCode compare actions by
 * that array.
 */
package co.lanrevan.mobile.android.bottomsheet;

import android.os.Bundle;
import androidx.navigation.NavDirections;
import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.WalletBalance;
import java.util.Arrays;
import java.util.HashMap;

public class AnnouncementBottomSheetFragmentDirections {
    /**
     * No instances are made; the class only holds the static factory.
     */
    private AnnouncementBottomSheetFragmentDirections() {
    }

    /**
     * Adds nothing to the constructor, so a null array throws IllegalArgumentException from there.
     */
    public static ActionAnnouncementBottomSheetFragmentToForeignAccountFragment actionAnnouncementBottomSheetFragmentToForeignAccountFragment(WalletBalance[] balanceList) {
        return new ActionAnnouncementBottomSheetFragmentToForeignAccountFragment(balanceList);
    }

    /**
     * Navigation action to the foreign account screen. It carries one required WalletBalance array
     * under the key "balanceList".
     */
    public static class ActionAnnouncementBottomSheetFragmentToForeignAccountFragment implements NavDirections {
        /**
         * Maps argument names to values. The getter, getArguments, equals and hashCode all read it
         * under the "balanceList" key.
         */
        public final HashMap arguments = new HashMap();

        /**
         * A null list is rejected here. So every instance holds the key, and getArguments always
         * copies it into the Bundle.
         */
        public ActionAnnouncementBottomSheetFragmentToForeignAccountFragment(WalletBalance[] balanceList) {
            if (balanceList == null) {
                throw new IllegalArgumentException("Argument \"balanceList\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("balanceList", balanceList);
        }

        public final WalletBalance[] getBalanceList() {
            return (WalletBalance[]) this.arguments.get("balanceList");
        }

        @Override
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("balanceList")) {
                // The WalletBalance[] is passed where Parcelable[] is expected, which compiles
                // only because WalletBalance implements Parcelable.
                __result.putParcelableArray("balanceList", (co.lanrevan.mobile.android.model.WalletBalance[]) this.arguments.get("balanceList"));
            }
            // The Bundle comes back empty only if the key was removed from the public map.
            return __result;
        }

        @Override
        public final int getActionId() {
            // NavController looks up this graph action id to find the destination.
            return R.id.action_announcementBottomSheetFragment_to_foreignAccountFragment;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionAnnouncementBottomSheetFragmentToForeignAccountFragment that = (ActionAnnouncementBottomSheetFragmentToForeignAccountFragment) object;
            if (this.arguments.containsKey("balanceList") != that.arguments.containsKey("balanceList")) {
                return false;
            }
            if (getBalanceList() != null) {
                // Array equals compares identity, so two actions holding equal but distinct arrays
                // are unequal, while hashCode hashes the contents. Only the same array instance
                // matches.
                if (!getBalanceList().equals(that.getBalanceList())) {
                    return false;
                }
                return true;
            } else if (that.getBalanceList() != null) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            // Arrays.hashCode gives 1 for an empty array. An empty list therefore hashes to (31 + 1) *
            // 31 + actionId = 992 + actionId.
            return (((31 * 1) + Arrays.hashCode(getBalanceList())) * 31) + getActionId();
        }

        @Override
        public final String toString() {
            // Concatenating the array prints its type-and-identity form, not its elements.
            return "ActionAnnouncementBottomSheetFragmentToForeignAccountFragment(actionId=" + getActionId() + "){balanceList=" + getBalanceList() + "}";
        }
    }
}
