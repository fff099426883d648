package co.lanrevan.mobile.android.ui.dashboard.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.WalletBalance;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Directions to the bank-account deposit screen. It carries one WalletBalance that the constructor
 * stores without a null check.
 */
public class HomeFragmentDirections$ActionNavigationHomeToDepositBankAccountFragment implements NavDirections {
    public final HashMap arguments;

    public HomeFragmentDirections$ActionNavigationHomeToDepositBankAccountFragment(WalletBalance walletBalance) {
        this.arguments = new HashMap();
        this.arguments.put("walletBalance", walletBalance);
    }

    public final WalletBalance getWalletBalance() {
        return (WalletBalance) this.arguments.get("walletBalance");
    }

    @Override
    public final int getActionId() {
        return R.id.action_navigation_home_to_depositBankAccountFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("walletBalance")) {
            WalletBalance walletBalance = (WalletBalance) this.arguments.get("walletBalance");
            // Parcelable is chosen by the declared class. A null balance falls into this branch as
            // well and is put as a null Parcelable. The Serializable route is used only for a
            // non-Parcelable class. A class that is neither makes getArguments throw
            // UnsupportedOperationException.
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
        HomeFragmentDirections$ActionNavigationHomeToDepositBankAccountFragment that = (HomeFragmentDirections$ActionNavigationHomeToDepositBankAccountFragment) object;
        if (this.arguments.containsKey("walletBalance") != that.arguments.containsKey("walletBalance")) {
            return false;
        }
        // Null equals null; otherwise equality is delegated to WalletBalance.equals.
        if (getWalletBalance() == null ? that.getWalletBalance() != null : !getWalletBalance().equals(that.getWalletBalance())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null balance hashes as 0, giving 961 plus the action id.
        return ((getWalletBalance() != null ? getWalletBalance().hashCode() : 0) + 31) * 31
                + R.id.action_navigation_home_to_depositBankAccountFragment;
    }

    @Override
    public final String toString() {
        return "ActionNavigationHomeToDepositBankAccountFragment(actionId=2131362023){walletBalance=" + getWalletBalance() + "}";
    }
}
