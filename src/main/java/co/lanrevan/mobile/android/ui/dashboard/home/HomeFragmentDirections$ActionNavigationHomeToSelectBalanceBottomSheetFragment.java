package co.lanrevan.mobile.android.ui.dashboard.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.WalletBalance;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Directions to the balance-picker bottom sheet. balanceList and title are required.
 * should_show_add and showStroke have no constructor parameters, and their defaults are applied
 * only when the bundle is built.
 */
public class HomeFragmentDirections$ActionNavigationHomeToSelectBalanceBottomSheetFragment implements NavDirections {
    public final HashMap arguments;

    public HomeFragmentDirections$ActionNavigationHomeToSelectBalanceBottomSheetFragment(WalletBalance[] balanceList, String title) {
        this.arguments = new HashMap();
        // balanceList is checked before title, so when both are null the exception names
        // balanceList.
        if (balanceList != null) {
            this.arguments.put("balanceList", balanceList);
            if (title != null) {
                this.arguments.put("title", title);
                return;
            }
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"balanceList\" is marked as non-null but was passed a null value.");
    }

    public final WalletBalance[] getBalanceList() {
        return (WalletBalance[]) this.arguments.get("balanceList");
    }

    public final String getTitle() {
        return (String) this.arguments.get("title");
    }

    /**
     * The key is spelled "should_show_add", unlike the camel-case keys beside it. The destination
     * must read this exact spelling.
     */
    public final boolean getShouldShowAdd() {
        return ((Boolean) this.arguments.get("should_show_add")).booleanValue();
    }

    public final boolean getShowStroke() {
        return ((Boolean) this.arguments.get("showStroke")).booleanValue();
    }

    @Override
    public final int getActionId() {
        return R.id.action_navigation_home_to_selectBalanceBottomSheetFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("balanceList")) {
            result.putParcelableArray("balanceList", (WalletBalance[]) this.arguments.get("balanceList"));
        }
        if (this.arguments.containsKey("title")) {
            result.putString("title", (String) this.arguments.get("title"));
        }
        // An absent should_show_add is sent as true and an absent showStroke as false, so the
        // bundle always holds all four keys.
        if (this.arguments.containsKey("should_show_add")) {
            result.putBoolean("should_show_add", ((Boolean) this.arguments.get("should_show_add")).booleanValue());
        } else {
            result.putBoolean("should_show_add", true);
        }
        if (this.arguments.containsKey("showStroke")) {
            result.putBoolean("showStroke", ((Boolean) this.arguments.get("showStroke")).booleanValue());
        } else {
            result.putBoolean("showStroke", false);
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
        HomeFragmentDirections$ActionNavigationHomeToSelectBalanceBottomSheetFragment that = (HomeFragmentDirections$ActionNavigationHomeToSelectBalanceBottomSheetFragment) object;
        if (this.arguments.containsKey("balanceList") != that.arguments.containsKey("balanceList")) {
            return false;
        }
        if (getBalanceList() == null ? that.getBalanceList() != null : !getBalanceList().equals(that.getBalanceList())) {
            return false;
        }
        if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() == null ? that.getTitle() != null : !getTitle().equals(that.getTitle())) {
            return false;
        }
        if (this.arguments.containsKey("should_show_add") != that.arguments.containsKey("should_show_add")) {
            return false;
        }
        if (getShouldShowAdd() != that.getShouldShowAdd()) {
            return false;
        }
        if (this.arguments.containsKey("showStroke") != that.arguments.containsKey("showStroke")) {
            return false;
        }
        if (getShowStroke() == that.getShowStroke()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields fold in declaration order: balanceList contents, then title (0 if null), then the
        // two flags, each step multiplied by 31, with the action id added last. Reordering the
        // fields changes every hash.
        int result = ((Arrays.hashCode(getBalanceList()) + 31) * 31 + (getTitle() != null ? getTitle().hashCode() : 0)) * 31;
        int result2 = ((getShouldShowAdd() ? 1 : 0) + result) * 31;
        return ((getShowStroke() ? 1 : 0) + result2) * 31 + 2131362031;
    }

    @Override
    public final String toString() {
        return "ActionNavigationHomeToSelectBalanceBottomSheetFragment(actionId=2131362031){balanceList=" + getBalanceList() + ", title=" + getTitle() + ", shouldShowAdd=" + getShouldShowAdd() + ", showStroke=" + getShowStroke() + "}";
    }
}
