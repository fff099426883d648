package co.lanrevan.mobile.android.ui.dashboard.balances;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.WalletBalance;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Action from balance details to the proof of account screen, passing the selected WalletBalance
 * as "walletBalance".
 */
public class BalanceDetailsFragmentDirections$ActionBalanceDetailsFragmentToProofOfAccountFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Non-null is enforced at construction rather than in getArguments, so a bad call fails at the
     * caller and not during navigation.
     */
    public BalanceDetailsFragmentDirections$ActionBalanceDetailsFragmentToProofOfAccountFragment(WalletBalance walletBalance) {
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
            // The branch depends only on the declared type. A null value, if one ever got into the
            // map, would also be written with putParcelable.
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
        return R.id.action_balanceDetailsFragment_to_proof_of_account_fragment;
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
        BalanceDetailsFragmentDirections$ActionBalanceDetailsFragmentToProofOfAccountFragment other = (BalanceDetailsFragmentDirections$ActionBalanceDetailsFragmentToProofOfAccountFragment) obj;
        // Key presence is compared before the values, so an entry holding null differs from a
        // missing entry.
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
        // The action id is added last: (h + 31) * 31 + a, where h is the balance hash.
        return ((getWalletBalance() != null ? getWalletBalance().hashCode() : 0) + 31) * 31 + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionBalanceDetailsFragmentToProofOfAccountFragment(actionId=2131361918){walletBalance=" + getWalletBalance() + "}";
    }
}
