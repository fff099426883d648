package co.lanrevan.mobile.android.ui.dashboard.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.WalletBalance;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Directions to the deposit screen with one nullable WalletBalance argument under the key
 * "walletBalance".
 */
public class HomeFragmentDirections$ActionNavigationHomeToDepositFragment implements NavDirections {
    public final HashMap arguments;

    public HomeFragmentDirections$ActionNavigationHomeToDepositFragment(WalletBalance walletBalance) {
        this.arguments = new HashMap();
        this.arguments.put("walletBalance", walletBalance);
    }

    public final WalletBalance getWalletBalance() {
        return (WalletBalance) this.arguments.get("walletBalance");
    }

    @Override
    public final int getActionId() {
        return R.id.action_navigation_home_to_depositFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("walletBalance")) {
            WalletBalance walletBalance = (WalletBalance) this.arguments.get("walletBalance");
            // Because the check is made on WalletBalance.class, the outcome is the same for every
            // instance. A null value still takes the Parcelable branch. Serializable is only a
            // fallback, and having neither type throws.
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
        HomeFragmentDirections$ActionNavigationHomeToDepositFragment that = (HomeFragmentDirections$ActionNavigationHomeToDepositFragment) object;
        if (this.arguments.containsKey("walletBalance") != that.arguments.containsKey("walletBalance")) {
            return false;
        }
        // Equality is null-safe: two nulls match, and one null against a value does not.
        if (getWalletBalance() == null ? that.getWalletBalance() != null : !getWalletBalance().equals(that.getWalletBalance())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // (hash of balance, or 0 if null, + 31) * 31, then the action id is added.
        return ((getWalletBalance() != null ? getWalletBalance().hashCode() : 0) + 31) * 31
                + R.id.action_navigation_home_to_depositFragment;
    }

    @Override
    public final String toString() {
        return "ActionNavigationHomeToDepositFragment(actionId=2131362024){walletBalance=" + getWalletBalance() + "}";
    }
}
