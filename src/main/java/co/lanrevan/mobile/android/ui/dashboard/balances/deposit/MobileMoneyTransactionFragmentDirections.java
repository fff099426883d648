/*
 * Builds the navigation action that takes a required currency string from the mobile money
 * transaction screen to the bank transfer confirmation screen. Callers get the action from the
 * static factory. As a NavDirections it supplies the destination through getActionId and a Bundle
 * through getArguments, which copies the currency from the arguments map under the same "currency"
 * key. Equality and hashing depend only on the currency.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.deposit;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import app.navigation.ToastHelper;

import java.util.HashMap;

public class MobileMoneyTransactionFragmentDirections {
    /**
     * Private so the class serves only as a holder for its static factory.
     */
    private MobileMoneyTransactionFragmentDirections() {
    }

    public static ActionMobileMoneyTransactionFragmentToBankTransferConfirmationFragment actionMobileMoneyTransactionFragmentToBankTransferConfirmationFragment(String currency) {
        return new ActionMobileMoneyTransactionFragmentToBankTransferConfirmationFragment(currency);
    }

    public static class ActionMobileMoneyTransactionFragmentToBankTransferConfirmationFragment implements NavDirections {
      /**
       * Keys double as the Bundle keys; the map is raw, so every read casts back to the stored
       * type.
       */
      public final HashMap arguments = new HashMap<>();

      public ActionMobileMoneyTransactionFragmentToBankTransferConfirmationFragment(
          @NonNull String currency) {
        // Checked at run time because @NonNull does not stop a Java caller from passing null;
        // failing here means getArguments and getCurrency never meet a missing currency from
        // construction.
        if (currency == null) {
          throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("currency", currency);
      }

      @Override
      @SuppressWarnings("unchecked")
      @NonNull
      public final Bundle getArguments() {
        Bundle __result = new Bundle();
        // Always true after the constructor, so the Bundle always holds the currency unless the
        // public map was edited.
        if (arguments.containsKey("currency")) {
          String currency = (String) arguments.get("currency");
          __result.putString("currency", currency);
        }
        return __result;
      }

      @Override
      @IdRes
      public final int getActionId() {
        return R.id.action_mobileMoneyTransactionFragment_to_bankTransferConfirmationFragment;
      }

      @SuppressWarnings("unchecked")
      @NonNull
      public final String getCurrency() {
        return (String) arguments.get("currency");
      }

      @Override
      public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionMobileMoneyTransactionFragmentToBankTransferConfirmationFragment that = (ActionMobileMoneyTransactionFragmentToBankTransferConfirmationFragment) object;
        // Compares key presence first, so an action whose public map no longer holds the currency
        // cannot equal one that does.
        if (arguments.containsKey("currency") != that.arguments.containsKey("currency")) {
          return false;
        }
        if (getCurrency() != null ? !getCurrency().equals(that.getCurrency()) : that.getCurrency() != null) {
          return false;
        }
        return true;
      }

      @Override
      public final int hashCode() {
        // Combines the currency hash with the action id through ToastHelper.combineHash. This stays
        // consistent with equals, which compares only currency, because every instance of this class
        // has the same action id.
        return ToastHelper.combineHash(getCurrency() != null ? getCurrency().hashCode() : 0, 31, 31,
            R.id.action_mobileMoneyTransactionFragment_to_bankTransferConfirmationFragment);
      }

      @Override
      public final String toString() {
        return "ActionMobileMoneyTransactionFragmentToBankTransferConfirmationFragment(actionId=" + R.id.action_mobileMoneyTransactionFragment_to_bankTransferConfirmationFragment + "){"
            + "currency=" + getCurrency()
            + "}";
      }
    }
}
