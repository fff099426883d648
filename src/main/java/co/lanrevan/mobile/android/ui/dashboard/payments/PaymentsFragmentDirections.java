/*
 * Builds the navigation action from the payments screen to the withdrawal selection screen,
 * carrying a WalletBalance. The static factory creates the action object, which keeps its argument
 * in a map. When navigation asks, it reports its action id and packs the argument into a Bundle.
 * Two actions are equal when they hold equal balances.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.WalletBalance;

import app.navigation.ToastHelper;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation actions from PaymentsFragment, one nested class each.
 */
public class PaymentsFragmentDirections {
   /**
    * A private constructor keeps the outer class from being instantiated; callers use only its
    * static factory.
    */
   private PaymentsFragmentDirections() {
   }

   public static ActionNavigationPaymentsToSelectWithdrawFragment actionNavigationPaymentsToSelectWithdrawFragment(WalletBalance walletBalance) {
      return new ActionNavigationPaymentsToSelectWithdrawFragment(walletBalance);
   }

public static class ActionNavigationPaymentsToSelectWithdrawFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Stores the balance even when it is null, so the key is present in the map after every
     * construction.
     */
    public ActionNavigationPaymentsToSelectWithdrawFragment(WalletBalance walletBalance) {
        this.arguments.put("walletBalance", walletBalance);
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_navigation_payments_to_selectWithdrawFragment;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("walletBalance")) {
            WalletBalance walletBalance = (WalletBalance) this.arguments.get("walletBalance");
            // The Parcelable branch is taken when WalletBalance is Parcelable or when the value is
            // null, because a null fits either put; for example, a null balance always goes
            // through putParcelable. A non-null value of a type that is neither Parcelable nor
            // Serializable throws.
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

    public final WalletBalance getWalletBalance() {
        return (WalletBalance) this.arguments.get("walletBalance");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionNavigationPaymentsToSelectWithdrawFragment that = (ActionNavigationPaymentsToSelectWithdrawFragment) object;
        // Key presence must match first; after that, values are equal when both are null or when
        // equals agrees.
        if (this.arguments.containsKey("walletBalance") != that.arguments.containsKey("walletBalance")) {
            return false;
        }
        if (getWalletBalance() != null) {
            if (!getWalletBalance().equals(that.getWalletBalance())) {
                return false;
            }
        } else if (that.getWalletBalance() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null balance counts as 0 so hashing never dereferences it, and the action id is mixed
        // in through ToastHelper.combineHash.
        return ToastHelper.combineHash(getWalletBalance() != null ? getWalletBalance().hashCode() : 0, 31, 31, R.id.action_navigation_payments_to_selectWithdrawFragment);
    }

    @Override
    public final String toString() {
        return "ActionNavigationPaymentsToSelectWithdrawFragment(actionId=" + getActionId() + "){walletBalance=" + getWalletBalance() + "}";
    }
}
}
