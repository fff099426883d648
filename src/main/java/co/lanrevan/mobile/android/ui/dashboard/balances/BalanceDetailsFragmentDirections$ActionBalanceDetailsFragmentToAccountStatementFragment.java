package co.lanrevan.mobile.android.ui.dashboard.balances;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.WalletBalance;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action from balance details to the account statement screen, carrying one required
 * WalletBalance under the key "walletBalance".
 */
public class BalanceDetailsFragmentDirections$ActionBalanceDetailsFragmentToAccountStatementFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * A null balance throws here, so the map always holds a non-null value once construction
     * succeeds.
     */
    public BalanceDetailsFragmentDirections$ActionBalanceDetailsFragmentToAccountStatementFragment(WalletBalance walletBalance) {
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
            // The check is on the WalletBalance class, not the instance, so the branch taken is
            // the same for every call. When WalletBalance implements both interfaces, Parcelable
            // wins.
            if (Parcelable.class.isAssignableFrom(WalletBalance.class) || walletBalance == null) {
                bundle.putParcelable("walletBalance", (Parcelable) Parcelable.class.cast(walletBalance));
            } else if (Serializable.class.isAssignableFrom(WalletBalance.class)) {
                bundle.putSerializable("walletBalance", (Serializable) Serializable.class.cast(walletBalance));
            } else {
                // Reached only if WalletBalance is neither Parcelable nor Serializable, so
                // building the bundle fails at navigation time.
                throw new UnsupportedOperationException(WalletBalance.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_balanceDetailsFragment_to_account_statement_fragment;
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
        BalanceDetailsFragmentDirections$ActionBalanceDetailsFragmentToAccountStatementFragment other = (BalanceDetailsFragmentDirections$ActionBalanceDetailsFragmentToAccountStatementFragment) obj;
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
        // The action id is mixed in so directions with equal balances still hash apart across
        // actions.
        return ((getWalletBalance() != null ? getWalletBalance().hashCode() : 0) + 31) * 31 + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionBalanceDetailsFragmentToAccountStatementFragment(actionId=2131361916){walletBalance=" + getWalletBalance() + "}";
    }
}
