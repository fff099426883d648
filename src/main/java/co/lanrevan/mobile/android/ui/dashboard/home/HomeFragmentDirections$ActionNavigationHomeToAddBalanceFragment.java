package co.lanrevan.mobile.android.ui.dashboard.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.WalletBalance;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Directions to the add-balance screen. The only argument is a required WalletBalance array, sent
 * as a parcelable array.
 */
public class HomeFragmentDirections$ActionNavigationHomeToAddBalanceFragment implements NavDirections {
    public final HashMap arguments;

    public HomeFragmentDirections$ActionNavigationHomeToAddBalanceFragment(WalletBalance[] balanceList) {
        this.arguments = new HashMap();
        // A null array is rejected here, at construction, rather than later when the destination
        // reads its arguments.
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
        return R.id.action_navigation_home_to_addBalanceFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // The constructor always stores balanceList, so in practice the bundle always carries this
        // key.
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
        HomeFragmentDirections$ActionNavigationHomeToAddBalanceFragment that = (HomeFragmentDirections$ActionNavigationHomeToAddBalanceFragment) object;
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
        // Arrays.hashCode mixes in the element hashes. The array cannot be null here because the
        // constructor refuses null.
        return (Arrays.hashCode(getBalanceList()) + 31) * 31 + 2131362017;
    }

    @Override
    public final String toString() {
        return "ActionNavigationHomeToAddBalanceFragment(actionId=2131362017){balanceList=" + getBalanceList() + "}";
    }
}
