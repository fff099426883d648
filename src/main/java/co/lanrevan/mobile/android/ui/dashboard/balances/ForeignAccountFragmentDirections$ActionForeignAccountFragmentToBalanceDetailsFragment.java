package co.lanrevan.mobile.android.ui.dashboard.balances;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.WalletBalance;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action to the balance details screen. It carries one WalletBalance under the key
 * "walletBalance", and the receiving args class reads it back by that same key.
 */
public class ForeignAccountFragmentDirections$ActionForeignAccountFragmentToBalanceDetailsFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Null is rejected here, so getWalletBalance never returns null for an instance built by this
     * constructor.
     */
    public ForeignAccountFragmentDirections$ActionForeignAccountFragmentToBalanceDetailsFragment(WalletBalance walletBalance) {
        if (walletBalance == null) {
            throw new IllegalArgumentException("Argument \"walletBalance\" is marked as non-null but was passed a null value.");
        }
        arguments.put("walletBalance", walletBalance);
    }

    public final WalletBalance getWalletBalance() {
        return (WalletBalance) arguments.get("walletBalance");
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("walletBalance")) {
            WalletBalance walletBalance = (WalletBalance) arguments.get("walletBalance");
            // Parcelable is tried first, then Serializable. A null value also takes the Parcelable
            // path. If WalletBalance implements neither, the exception comes when the bundle is
            // built at navigation time, not when this object is created.
            if (Parcelable.class.isAssignableFrom(WalletBalance.class) || walletBalance == null) {
                __result.putParcelable("walletBalance", Parcelable.class.cast(walletBalance));
            } else if (Serializable.class.isAssignableFrom(WalletBalance.class)) {
                __result.putSerializable("walletBalance", Serializable.class.cast(walletBalance));
            } else {
                throw new UnsupportedOperationException(WalletBalance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_foreignAccountFragment_to_balanceDetailsFragment;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ForeignAccountFragmentDirections$ActionForeignAccountFragmentToBalanceDetailsFragment that = (ForeignAccountFragmentDirections$ActionForeignAccountFragmentToBalanceDetailsFragment) object;
        if (arguments.containsKey("walletBalance") != that.arguments.containsKey("walletBalance")) {
            return false;
        }
        if (getWalletBalance() != null ? !getWalletBalance().equals(that.getWalletBalance()) : that.getWalletBalance() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // The action id is folded in after the balance, so the hash depends on the destination as
        // well as the argument.
        result = 31 * result + (getWalletBalance() != null ? getWalletBalance().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionForeignAccountFragmentToBalanceDetailsFragment(actionId=" + getActionId() + "){"
                + "walletBalance=" + getWalletBalance()
                + "}";
    }
}
