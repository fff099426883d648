package co.lanrevan.mobile.android.ui.dashboard.balances;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.WalletBalance;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Action from balance details to the withdraw selection screen, carrying one required
 * WalletBalance under "walletBalance".
 */
public class BalanceDetailsFragmentDirections$ActionBalanceDetailsFragmentToSelectWithdrawFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Throws on null, so getWalletBalance never returns null for instances made here.
     */
    public BalanceDetailsFragmentDirections$ActionBalanceDetailsFragmentToSelectWithdrawFragment(WalletBalance walletBalance) {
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
            // The key must match the name the destination reads. The value is parcelled if
            // WalletBalance is Parcelable, otherwise serialized.
            if (Parcelable.class.isAssignableFrom(WalletBalance.class) || walletBalance == null) {
                bundle.putParcelable("walletBalance", (Parcelable) Parcelable.class.cast(walletBalance));
            } else if (Serializable.class.isAssignableFrom(WalletBalance.class)) {
                bundle.putSerializable("walletBalance", (Serializable) Serializable.class.cast(walletBalance));
            } else {
                // Fires only when WalletBalance supports neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(WalletBalance.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_balanceDetailsFragment_to_selectWithdrawFragment;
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
        // Uses exact class equality, so two different actions holding the same balance are never
        // equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BalanceDetailsFragmentDirections$ActionBalanceDetailsFragmentToSelectWithdrawFragment other = (BalanceDetailsFragmentDirections$ActionBalanceDetailsFragmentToSelectWithdrawFragment) obj;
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
        // For example, a balance hashing to 2 gives (2 + 31) * 31 = 1023, plus the action id.
        return ((getWalletBalance() != null ? getWalletBalance().hashCode() : 0) + 31) * 31 + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionBalanceDetailsFragmentToSelectWithdrawFragment(actionId=2131361919){walletBalance=" + getWalletBalance() + "}";
    }
}
