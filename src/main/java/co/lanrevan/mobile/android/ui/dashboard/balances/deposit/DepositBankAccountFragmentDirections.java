/*
 * Builds the navigation action from the deposit bank account screen back to the deposit screen,
 * carrying one WalletBalance. The static factory forwards to the action's constructor, which
 * stores the balance in a map keyed by argument name. The navigation component then reads the
 * action id and the Bundle from getArguments. equals and hashCode look only at the stored balance,
 * so two actions with equal balances compare as equal.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.deposit;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.navigation.NavDirections;
import app.navigation.ToastHelper;
import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.WalletBalance;
import java.io.Serializable;
import java.util.HashMap;

public class DepositBankAccountFragmentDirections {
    /**
     * The private constructor means the static factory methods are the only way to use this class.
     */
    private DepositBankAccountFragmentDirections() {
    }

    /**
     * A null balance makes this call throw IllegalArgumentException, because the constructor
     * checks for null before it stores anything.
     */
    public static ActionDepositBankAccountFragmentToDepositFragment actionDepositBankAccountFragmentToDepositFragment(WalletBalance walletBalance) {
        return new ActionDepositBankAccountFragmentToDepositFragment(walletBalance);
    }

    /**
     * Carries a required WalletBalance from the deposit bank account screen to the deposit screen.
     */
    public static class ActionDepositBankAccountFragmentToDepositFragment implements NavDirections {
      public final HashMap arguments = new HashMap();

      /**
       * Null is rejected up front, so getWalletBalance never returns null and getArguments always
       * writes the key.
       */
      public ActionDepositBankAccountFragmentToDepositFragment(
          WalletBalance walletBalance) {
        if (walletBalance == null) {
          throw new IllegalArgumentException("Argument \"walletBalance\" is marked as non-null but was passed a null value.");
        }
        arguments.put("walletBalance", walletBalance);
      }


      @Override
      @SuppressWarnings("unchecked")
      public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("walletBalance")) {
          WalletBalance walletBalance = (WalletBalance) arguments.get("walletBalance");
          // Parcelable is tried first. The null test would let a null through as a null Parcelable,
          // but the constructor already forbids null.
          if (Parcelable.class.isAssignableFrom(WalletBalance.class) || walletBalance == null) {
            __result.putParcelable("walletBalance", (Parcelable) Parcelable.class.cast(walletBalance));
          } else if (Serializable.class.isAssignableFrom(WalletBalance.class)) {
            // The test is on the WalletBalance class and not on the instance, so a given build
            // always takes the same branch.
            __result.putSerializable("walletBalance", (Serializable) Serializable.class.cast(walletBalance));
          } else {
            // A type that is neither Parcelable nor Serializable fails here, when the Bundle is
            // built, and not when the action is constructed.
            throw new UnsupportedOperationException(WalletBalance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
          }
        }
        return __result;
      }

      @Override
      public int getActionId() {
        return R.id.action_depositBankAccountFragment_to_depositFragment;
      }

      @SuppressWarnings("unchecked")
      public WalletBalance getWalletBalance() {
        return (WalletBalance) arguments.get("walletBalance");
      }

      @SuppressWarnings("unchecked")
      @Override
      public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionDepositBankAccountFragmentToDepositFragment that = (ActionDepositBankAccountFragmentToDepositFragment) object;
        // Key presence is compared before the values, so an absent key and a stored null do not
        // count as equal.
        if (arguments.containsKey("walletBalance") != that.arguments.containsKey("walletBalance")) {
          return false;
        }
        if (getWalletBalance() != null ? !getWalletBalance().equals(that.getWalletBalance()) : that.getWalletBalance() != null) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        // The action id and both 31 factors are constants, so only the balance changes the result,
        // which keeps hashCode consistent with equals.
        return ToastHelper.combineHash(getWalletBalance() != null ? getWalletBalance().hashCode() : 0, 31, 31,
            R.id.action_depositBankAccountFragment_to_depositFragment);
      }

      @Override
      public String toString() {
        // The balance is printed through WalletBalance's own toString.
        return "ActionDepositBankAccountFragmentToDepositFragment(actionId=" + getActionId() + "){"
            + "walletBalance=" + getWalletBalance()
            + "}";
      }
    }
}
