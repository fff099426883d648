package co.lanrevan.mobile.android.ui.dashboard.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.WalletBalance;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Directions to the balance-details screen with a single WalletBalance. The constructor does not
 * check it, so it may be null.
 */
public class HomeFragmentDirections$ActionNavigationHomeToBalanceDetailsFragment implements NavDirections {
    public final HashMap arguments;

    public HomeFragmentDirections$ActionNavigationHomeToBalanceDetailsFragment(WalletBalance walletBalance) {
        this.arguments = new HashMap();
        this.arguments.put("walletBalance", walletBalance);
    }

    public final WalletBalance getWalletBalance() {
        return (WalletBalance) this.arguments.get("walletBalance");
    }

    @Override
    public final int getActionId() {
        return R.id.action_navigation_home_to_balanceDetailsFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("walletBalance")) {
            WalletBalance walletBalance = (WalletBalance) this.arguments.get("walletBalance");
            // The test is on the class, not the instance, so a null balance still goes through
            // putParcelable and is stored as a null value. Serializable is tried only if
            // WalletBalance is not Parcelable. If it is neither, every call here throws.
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
        HomeFragmentDirections$ActionNavigationHomeToBalanceDetailsFragment that = (HomeFragmentDirections$ActionNavigationHomeToBalanceDetailsFragment) object;
        if (this.arguments.containsKey("walletBalance") != that.arguments.containsKey("walletBalance")) {
            return false;
        }
        // Two instances holding null balances are equal; otherwise WalletBalance.equals decides.
        if (getWalletBalance() == null ? that.getWalletBalance() != null : !getWalletBalance().equals(that.getWalletBalance())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null balance contributes 0, so the hash is then 31 * 31 plus the action id.
        return ((getWalletBalance() != null ? getWalletBalance().hashCode() : 0) + 31) * 31
                + R.id.action_navigation_home_to_balanceDetailsFragment;
    }

    @Override
    public final String toString() {
        return "ActionNavigationHomeToBalanceDetailsFragment(actionId=2131362020){walletBalance=" + getWalletBalance() + "}";
    }
}
