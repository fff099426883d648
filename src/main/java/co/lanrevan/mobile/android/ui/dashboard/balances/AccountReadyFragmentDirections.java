/*
 * Builds the navigation direction from the account-ready screen to balance details, carrying one
 * wallet balance. The static factory wraps the balance in an action object that keeps it in a map
 * under the key "walletBalance". The navigation component then reads getActionId for the
 * destination and getArguments for the bundle it hands over. Equality and hashing use the stored
 * balance together with the action id, so two directions holding equal balances compare equal.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.navigation.NavDirections;
import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.WalletBalance;
import java.io.Serializable;
import java.util.HashMap;

public class AccountReadyFragmentDirections {
    /**
     * Private, so the class only serves as a holder for the static factory and is never
     * instantiated.
     */
    private AccountReadyFragmentDirections() {
    }

    public static ActionAccountReadyFragmentToBalanceDetailsFragment actionAccountReadyFragmentToBalanceDetailsFragment(WalletBalance _walletBalance) {
        return new ActionAccountReadyFragmentToBalanceDetailsFragment(_walletBalance);
    }

    public static class ActionAccountReadyFragmentToBalanceDetailsFragment implements NavDirections {
        public final HashMap arguments;

        /**
         * No null check here: a null balance is stored under the key, so containsKey stays true
         * and getArguments later writes a null parcelable.
         */
        public ActionAccountReadyFragmentToBalanceDetailsFragment(WalletBalance _walletBalance) {
            this.arguments = new HashMap();
            this.arguments.put("walletBalance", _walletBalance);
        }

        @Override
        @SuppressWarnings("unchecked")
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("walletBalance")) {
                WalletBalance walletBalance = (WalletBalance) arguments.get("walletBalance");
                // The Parcelable test looks at the declared class, not the value, so the same
                // branch is taken on every call; a null value always goes to putParcelable since
                // there is nothing to serialize.
                if (Parcelable.class.isAssignableFrom(WalletBalance.class) || walletBalance == null) {
                    __result.putParcelable("walletBalance", (Parcelable) Parcelable.class.cast(walletBalance));
                } else if (Serializable.class.isAssignableFrom(WalletBalance.class)) {
                    __result.putSerializable("walletBalance", (Serializable) Serializable.class.cast(walletBalance));
                } else {
                    throw new UnsupportedOperationException(WalletBalance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public final int getActionId() {
            return R.id.action_accountReadyFragment_to_balanceDetailsFragment;
        }

        @SuppressWarnings("unchecked")
        public final WalletBalance getWalletBalance() {
            return (WalletBalance) arguments.get("walletBalance");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionAccountReadyFragmentToBalanceDetailsFragment that = (ActionAccountReadyFragmentToBalanceDetailsFragment) object;
            if (arguments.containsKey("walletBalance") != that.arguments.containsKey("walletBalance")) {
                return false;
            }
            // Null-safe comparison: two null balances count as equal, while a null and a non-null
            // balance do not.
            if (getWalletBalance() != null ? !getWalletBalance().equals(that.getWalletBalance()) : that.getWalletBalance() != null) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = 1;
            // Example: with a null balance this gives 31 * (31 * 1 + 0) + actionId, that is 961
            // plus the action id.
            result = 31 * result + (getWalletBalance() != null ? getWalletBalance().hashCode() : 0);
            result = 31 * result + R.id.action_accountReadyFragment_to_balanceDetailsFragment;
            return result;
        }

        @Override
        public final String toString() {
            return "ActionAccountReadyFragmentToBalanceDetailsFragment(actionId=" + R.id.action_accountReadyFragment_to_balanceDetailsFragment + "){"
                + "walletBalance=" + getWalletBalance()
                + "}";
        }
    }
}
