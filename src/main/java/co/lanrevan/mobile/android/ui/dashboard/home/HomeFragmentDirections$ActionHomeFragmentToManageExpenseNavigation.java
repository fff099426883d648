package co.lanrevan.mobile.android.ui.dashboard.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;

import java.util.HashMap;

/**
 * Directions to the manage-expense destination with one int argument, position. The constructor
 * always stores position, so getPosition never meets a missing key on a fresh instance.
 */
public class HomeFragmentDirections$ActionHomeFragmentToManageExpenseNavigation implements NavDirections {
    public final HashMap arguments = new HashMap();

    public final int getPosition() {
        return ((Integer) this.arguments.get("position")).intValue();
    }

    public HomeFragmentDirections$ActionHomeFragmentToManageExpenseNavigation() {
        // position starts at 0. This class has no setter, but the map is public, so other code can
        // still replace the value.
        this.arguments.put("position", 0);
    }

    @Override
    public final int getActionId() {
        return R.id.action_home_fragment_to_manage_expense_navigation;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("position")) {
            result.putInt("position", ((Integer) this.arguments.get("position")).intValue());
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
        HomeFragmentDirections$ActionHomeFragmentToManageExpenseNavigation that = (HomeFragmentDirections$ActionHomeFragmentToManageExpenseNavigation) object;
        if (this.arguments.containsKey("position") != that.arguments.containsKey("position")) {
            return false;
        }
        if (getPosition() == that.getPosition()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With position 0 this gives (0 + 31) * 31 + 2131361985 = 2131362946. The literal is the
        // value toString reports as actionId.
        return (getPosition() + 31) * 31 + 2131361985;
    }

    @Override
    public final String toString() {
        return "ActionHomeFragmentToManageExpenseNavigation(actionId=2131361985){position=" + getPosition() + "}";
    }
}
