/*
 * Builds the navigation action that goes from the balance-selection sheet to the add-balance
 * screen and carries a WalletBalance array. The static factory passes the array to the nested
 * action, which stores it in a map under the key "balanceList". getArguments copies it from that
 * map into a new Bundle, and getActionId supplies the graph action to follow. equals, hashCode and
 * toString all read the same map entry.
 */
package co.lanrevan.mobile.android.bottomsheet;

import android.os.Bundle;
import androidx.navigation.NavDirections;
import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.WalletBalance;
import java.util.Arrays;
import java.util.HashMap;

public class SelectBalanceBottomSheetFragmentDirections {
    /**
     * The class only holds the static factory, so it is never instantiated.
     */
    private SelectBalanceBottomSheetFragmentDirections() {
    }

    /**
     * A null balanceList throws IllegalArgumentException from the action's constructor, and the
     * array reference is stored as given.
     */
    public static ActionSelectBalanceBottomSheetFragmentToAddBalanceFragment actionSelectBalanceBottomSheetFragmentToAddBalanceFragment(WalletBalance[] balanceList) {
        return new ActionSelectBalanceBottomSheetFragmentToAddBalanceFragment(balanceList);
    }

    /**
     * Navigation action to the add-balance screen. balanceList is set in the constructor and written
     * to the bundle by getArguments.
     */
    public static class ActionSelectBalanceBottomSheetFragmentToAddBalanceFragment implements NavDirections {
      /**
       * The argument name is the map key, and the getter, getArguments and equals repeat the same
       * "balanceList" literal.
       */
      public final HashMap arguments = new HashMap();

      public ActionSelectBalanceBottomSheetFragmentToAddBalanceFragment(
          WalletBalance[] balanceList) {
        // Null is refused here, so the bundle built later carries a list.
        if (balanceList == null) {
            throw new IllegalArgumentException("Argument \"balanceList\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("balanceList", balanceList);
      }

      @SuppressWarnings("unchecked")
      public final WalletBalance[] getBalanceList() {
        return (WalletBalance[]) arguments.get("balanceList");
      }

      @Override
      @SuppressWarnings("unchecked")
      public final Bundle getArguments() {
        Bundle __result = new Bundle();
        // Keys missing from the map are left out of the bundle rather than written as null.
        if (arguments.containsKey("balanceList")) {
          WalletBalance[] balanceList = (WalletBalance[]) arguments.get("balanceList");
          // putParcelableArray needs WalletBalance to be Parcelable, and the receiving screen
          // reads the array back under the same key.
          __result.putParcelableArray("balanceList", balanceList);
        }
        return __result;
      }

      @Override
      @SuppressWarnings("unchecked")
      public final int getActionId() {
        // The NavController follows this graph action and passes it the Bundle from getArguments.
        return R.id.action_selectBalanceBottomSheetFragment_to_addBalanceFragment;
      }

      @Override
      @SuppressWarnings("unchecked")
      public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
          return false;
        }
        ActionSelectBalanceBottomSheetFragmentToAddBalanceFragment that = (ActionSelectBalanceBottomSheetFragmentToAddBalanceFragment) object;
        // Presence is compared first because get() returns null for both a missing key and a null
        // value.
        if (arguments.containsKey("balanceList") != that.arguments.containsKey("balanceList")) {
          return false;
        }
        if (getBalanceList() != null ? !getBalanceList().equals(that.getBalanceList()) : that.getBalanceList() != null) {
          return false;
        }
        return true;
      }

      @Override
      public final int hashCode() {
        int result = 1;
        // Arrays.hashCode combines the element hashes in order and gives 0 for a null array.
        result = 31 * result + Arrays.hashCode(getBalanceList());
        // The action id is part of the hash. Example: an empty list gives 31 * 1 + 1 = 32, then 31 *
        // 32 + actionId = 992 + actionId.
        result = 31 * result + getActionId();
        return result;
      }

      @Override
      public final String toString() {
        // Concatenating the array prints its type and identity hash, not its elements.
        return "ActionSelectBalanceBottomSheetFragmentToAddBalanceFragment(actionId=" + getActionId() + "){"
            + "balanceList=" + getBalanceList()
            + "}";
      }
    }
}
