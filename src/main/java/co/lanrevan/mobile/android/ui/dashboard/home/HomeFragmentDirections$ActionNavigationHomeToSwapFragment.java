package co.lanrevan.mobile.android.ui.dashboard.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.WalletBalance;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Directions to the swap screen. Its single WalletBalance argument is stored without a null check.
 */
public class HomeFragmentDirections$ActionNavigationHomeToSwapFragment implements NavDirections {
    public final HashMap arguments;

    public HomeFragmentDirections$ActionNavigationHomeToSwapFragment(WalletBalance walletBalance) {
        this.arguments = new HashMap();
        this.arguments.put("walletBalance", walletBalance);
    }

    public final WalletBalance getWalletBalance() {
        return (WalletBalance) this.arguments.get("walletBalance");
    }

    @Override
    public final int getActionId() {
        return R.id.action_navigation_home_to_swapFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("walletBalance")) {
            WalletBalance walletBalance = (WalletBalance) this.arguments.get("walletBalance");
            // The class check, not the value, picks putParcelable or putSerializable, and a null
            // value always takes putParcelable. A type that is neither Parcelable nor Serializable
            // throws on every call.
            if (Parcelable.class.isAssignableFrom(WalletBalance.class) || walletBalance == null) {
                result.putParcelable("walletBalance", (Parcelable) Parcelable.class.cast(walletBalance));
            } else if (Serializable.class.isAssignableFrom(WalletBalance.class)) {
                result.putSerializable("walletBalance", (Serializable) Serializable.class.cast(walletBalance));
            } else {
                throw new UnsupportedOperationException(WalletBalance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        HomeFragmentDirections$ActionNavigationHomeToSwapFragment that = (HomeFragmentDirections$ActionNavigationHomeToSwapFragment) object;
        if (this.arguments.containsKey("walletBalance") != that.arguments.containsKey("walletBalance")) {
            return false;
        }
        // Equality is null-safe and otherwise uses WalletBalance.equals.
        if (getWalletBalance() == null ? that.getWalletBalance() != null : !getWalletBalance().equals(that.getWalletBalance())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null balance gives (0 + 31) * 31 = 961, plus the action id.
        return ((getWalletBalance() != null ? getWalletBalance().hashCode() : 0) + 31) * 31
                + R.id.action_navigation_home_to_swapFragment;
    }

    @Override
    public final String toString() {
        return "ActionNavigationHomeToSwapFragment(actionId=2131362034){walletBalance=" + getWalletBalance() + "}";
    }
}
