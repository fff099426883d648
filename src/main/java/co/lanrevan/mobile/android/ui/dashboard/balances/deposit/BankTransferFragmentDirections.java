/*
 * Builds the single navigation action from the bank transfer screen to the bank transfer
 * confirmation screen, carrying a currency string. The action keeps the currency in a public
 * HashMap. getArguments copies it into a Bundle for NavController, and equals, hashCode and
 * toString read it back through getCurrency.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.deposit;

import android.os.Bundle;
import androidx.navigation.NavDirections;
import app.navigation.ToastHelper;
import co.lanrevan.mobile.android.R;
import java.util.HashMap;

public class BankTransferFragmentDirections {
    private BankTransferFragmentDirections() {
    }

    public static ActionBankTransferFragmentToBankTransferConfirmationFragment actionBankTransferFragmentToBankTransferConfirmationFragment(String currency) {
        return new ActionBankTransferFragmentToBankTransferConfirmationFragment(currency);
    }

    public static class ActionBankTransferFragmentToBankTransferConfirmationFragment implements NavDirections {
      public final HashMap arguments = new HashMap();

      public ActionBankTransferFragmentToBankTransferConfirmationFragment(
          String currency) {
        // There is no null check here: a null currency is stored, then written to the bundle as a
        // null string, and equals treats two null currencies as equal.
        arguments.put("currency", currency);
      }


      @Override
      @SuppressWarnings("unchecked")
      public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("currency")) {
          String currency = (String) arguments.get("currency");
          __result.putString("currency", currency);
        }
        return __result;
      }

      @Override
      public int getActionId() {
        return R.id.action_bankTransferFragment_to_bankTransferConfirmationFragment;
      }

      @SuppressWarnings("unchecked")
      public String getCurrency() {
        return (String) arguments.get("currency");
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
        ActionBankTransferFragmentToBankTransferConfirmationFragment that = (ActionBankTransferFragmentToBankTransferConfirmationFragment) object;
        // An action lacking the currency key never equals one that has it, even when both
        // getCurrency calls return null.
        if (arguments.containsKey("currency") != that.arguments.containsKey("currency")) {
          return false;
        }
        if (getCurrency() != null ? !getCurrency().equals(that.getCurrency()) : that.getCurrency() != null) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        // The hash comes from ToastHelper.combineHash, given the currency's hash (0 when null),
        // the constant 31 twice and the action id, so the result depends on that helper.
        return ToastHelper.combineHash(getCurrency() != null ? getCurrency().hashCode() : 0, 31, 31,
            R.id.action_bankTransferFragment_to_bankTransferConfirmationFragment);
      }

      @Override
      public String toString() {
        return "ActionBankTransferFragmentToBankTransferConfirmationFragment(actionId=" + getActionId() + "){"
            + "currency=" + getCurrency()
            + "}";
      }
    }
}
