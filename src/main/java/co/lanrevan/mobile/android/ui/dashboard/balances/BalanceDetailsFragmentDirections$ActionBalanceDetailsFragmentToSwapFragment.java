package co.lanrevan.mobile.android.ui.dashboard.balances;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.WalletBalance;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Action from balance details to the swap screen, with a required WalletBalance stored as
 * "walletBalance".
 */
public class BalanceDetailsFragmentDirections$ActionBalanceDetailsFragmentToSwapFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * A null argument is refused here instead of being placed in the bundle.
     */
    public BalanceDetailsFragmentDirections$ActionBalanceDetailsFragmentToSwapFragment(WalletBalance walletBalance) {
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
            // The interface test is made against the class, so every call takes the same branch.
            // Parcelable takes priority over Serializable.
            if (Parcelable.class.isAssignableFrom(WalletBalance.class) || walletBalance == null) {
                bundle.putParcelable("walletBalance", (Parcelable) Parcelable.class.cast(walletBalance));
            } else if (Serializable.class.isAssignableFrom(WalletBalance.class)) {
                bundle.putSerializable("walletBalance", (Serializable) Serializable.class.cast(walletBalance));
            } else {
                // Thrown during getArguments, that is, when navigation builds the bundle, not at
                // construction.
                throw new UnsupportedOperationException(WalletBalance.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_balanceDetailsFragment_to_swapFragment;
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
        BalanceDetailsFragmentDirections$ActionBalanceDetailsFragmentToSwapFragment other = (BalanceDetailsFragmentDirections$ActionBalanceDetailsFragmentToSwapFragment) obj;
        // A missing key and a key holding null are kept distinct by checking presence first.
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
        // Hash is (h + 31) * 31 + actionId, with h = 0 for a null balance.
        return ((getWalletBalance() != null ? getWalletBalance().hashCode() : 0) + 31) * 31 + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionBalanceDetailsFragmentToSwapFragment(actionId=2131361920){walletBalance=" + getWalletBalance() + "}";
    }
}
