package co.lanrevan.mobile.android.ui.dashboard.balances;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.WalletBalance;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Action from balance details to the deposit screen; its only argument is a required WalletBalance
 * stored as "walletBalance".
 */
public class BalanceDetailsFragmentDirections$ActionBalanceDetailsFragmentToDepositFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Rejecting null here means the null branches further down never run for objects built through
     * this constructor.
     */
    public BalanceDetailsFragmentDirections$ActionBalanceDetailsFragmentToDepositFragment(WalletBalance walletBalance) {
        if (walletBalance != null) {
            this.arguments.put("walletBalance", walletBalance);
            return;
        }
        throw new IllegalArgumentException("Argument \"walletBalance\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("walletBalance")) {
            WalletBalance walletBalance = (WalletBalance) this.arguments.get("walletBalance");
            // Chooses putParcelable or putSerializable from what the WalletBalance type
            // implements. Parcelable is tried first, so a type implementing both is parcelled.
            if (Parcelable.class.isAssignableFrom(WalletBalance.class) || walletBalance == null) {
                bundle.putParcelable("walletBalance", (Parcelable) Parcelable.class.cast(walletBalance));
            } else if (Serializable.class.isAssignableFrom(WalletBalance.class)) {
                bundle.putSerializable("walletBalance", (Serializable) Serializable.class.cast(walletBalance));
            } else {
                throw new UnsupportedOperationException(WalletBalance.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_balanceDetailsFragment_to_depositFragment;
    }

    public final WalletBalance getWalletBalance() {
        return (WalletBalance) this.arguments.get("walletBalance");
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BalanceDetailsFragmentDirections$ActionBalanceDetailsFragmentToDepositFragment other = (BalanceDetailsFragmentDirections$ActionBalanceDetailsFragmentToDepositFragment) obj;
        if (this.arguments.containsKey("walletBalance") != other.arguments.containsKey("walletBalance")) {
            return false;
        }
        if (getWalletBalance() == null ? other.getWalletBalance() != null : !getWalletBalance().equals(other.getWalletBalance())) {
            result = false;
        }
        if (result) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With balance hash h and action id a this is (h + 31) * 31 + a. For example, a balance
        // hashing to 0 gives 961 + a.
        return ((getWalletBalance() != null ? getWalletBalance().hashCode() : 0) + 31) * 31 + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionBalanceDetailsFragmentToDepositFragment(actionId=2131361917){walletBalance=" + getWalletBalance() + "}";
    }
}
