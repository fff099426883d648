package co.lanrevan.mobile.android.ui.dashboard.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.WalletBalance;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Directions to the announcement bottom sheet. It carries the same required WalletBalance array as
 * the add-balance directions, under the same key.
 */
public class HomeFragmentDirections$ActionNavigationHomeToAnnouncementBottomSheetFragment implements NavDirections {
    public final HashMap arguments;

    public HomeFragmentDirections$ActionNavigationHomeToAnnouncementBottomSheetFragment(WalletBalance[] balanceList) {
        this.arguments = new HashMap();
        // A null balanceList throws at construction, so every instance holds a non-null array
        // under "balanceList".
        if (balanceList != null) {
            this.arguments.put("balanceList", balanceList);
            return;
        }
        throw new IllegalArgumentException("Argument \"balanceList\" is marked as non-null but was passed a null value.");
    }

    public final WalletBalance[] getBalanceList() {
        return (WalletBalance[]) this.arguments.get("balanceList");
    }

    @Override
    public final int getActionId() {
        return R.id.action_navigation_home_to_announcementBottomSheetFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // The array goes in with putParcelableArray, so the destination must read it back as a
        // parcelable array under this exact key.
        if (this.arguments.containsKey("balanceList")) {
            result.putParcelableArray("balanceList", (WalletBalance[]) this.arguments.get("balanceList"));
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
        HomeFragmentDirections$ActionNavigationHomeToAnnouncementBottomSheetFragment that = (HomeFragmentDirections$ActionNavigationHomeToAnnouncementBottomSheetFragment) object;
        if (this.arguments.containsKey("balanceList") != that.arguments.containsKey("balanceList")) {
            return false;
        }
        if (getBalanceList() == null ? that.getBalanceList() != null : !getBalanceList().equals(that.getBalanceList())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The element hashes are folded first and the action id is added last; 2131362019 is the
        // value toString shows as actionId.
        return (Arrays.hashCode(getBalanceList()) + 31) * 31 + 2131362019;
    }

    @Override
    public final String toString() {
        return "ActionNavigationHomeToAnnouncementBottomSheetFragment(actionId=2131362019){balanceList=" + getBalanceList() + "}";
    }
}
