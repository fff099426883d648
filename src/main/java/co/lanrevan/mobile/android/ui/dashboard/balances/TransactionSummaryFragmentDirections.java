/*
 * Builds the navigation actions that leave the transaction summary screen, each pairing a graph
 * action id with the arguments its destination needs. A static factory creates each action. Its
 * constructor rejects any null argument with IllegalArgumentException and stores the values in a
 * public HashMap keyed by argument name. When navigation asks for them, getArguments copies that
 * map into a fresh Bundle, using putString for Strings and putParcelable for the
 * BankTransactionResponse and TransactionData models, while getActionId names the action to
 * follow. The map is public and mutable, so anything put into or removed from it after
 * construction changes the Bundle produced later.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.BankTransactionResponse;
import co.lanrevan.mobile.android.model.TransactionData;

import java.util.HashMap;

/**
 * Directions from the transaction summary: bank transfer details, the card payment page, the
 * success screens and the two-factor confirmation.
 */
public class TransactionSummaryFragmentDirections {
  /**
   * The private constructor leaves the static factories as the only entry point, and the outer
   * class holds no state of its own.
   */
  private TransactionSummaryFragmentDirections() {
  }

  /**
   * A null response is refused by the constructor before any navigation happens, so the caller
   * must already hold a bank transaction response.
   */
  public static ActionTransactionSummaryFragmentToBankTransferFragment actionTransactionSummaryFragmentToBankTransferFragment(
      BankTransactionResponse bankTransactionResponse) {
    return new ActionTransactionSummaryFragmentToBankTransferFragment(bankTransactionResponse);
  }

  public static ActionTransactionSummaryFragmentToCardPaymentFragment actionTransactionSummaryFragmentToCardPaymentFragment(
      String link) {
    return new ActionTransactionSummaryFragmentToCardPaymentFragment(link);
  }

  public static ActionTransactionSummaryFragmentToSuccessFragment actionTransactionSummaryFragmentToSuccessFragment(
      String title, String description) {
    return new ActionTransactionSummaryFragmentToSuccessFragment(title, description);
  }

  /**
   * WithdrawMfaObserver passes response.mfaType after a !! check, so from that path a null fails
   * there, before this factory is reached.
   */
  public static ActionTransactionSummaryFragmentToWithdrawConfirmTwofaFragment actionTransactionSummaryFragmentToWithdrawConfirmTwofaFragment(
      String mfaType) {
    return new ActionTransactionSummaryFragmentToWithdrawConfirmTwofaFragment(mfaType);
  }

  /**
   * All three arguments are required, but an empty TransactionData is accepted; the withdraw
   * observers pass one when their response has no transaction.
   */
  public static ActionTransactionSummaryFragmentToWithdrawSuccessFragment actionTransactionSummaryFragmentToWithdrawSuccessFragment(
      String title, String description, TransactionData currentTransactionData) {
    return new ActionTransactionSummaryFragmentToWithdrawSuccessFragment(title, description, currentTransactionData);
  }

  public static class ActionTransactionSummaryFragmentToBankTransferFragment implements NavDirections {
    /**
     * A raw map whose values stay Object until getArguments casts them back, so a wrong type put
     * here fails later with ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    public ActionTransactionSummaryFragmentToBankTransferFragment(
        BankTransactionResponse bankTransactionResponse) {
      if (bankTransactionResponse == null) {
        throw new IllegalArgumentException("Argument \"bankTransactionResponse\" is marked as non-null but was passed a null value.");
      }
      arguments.put("bankTransactionResponse", bankTransactionResponse);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always adds this key, so the guard only matters if the public map is
      // edited; without the key the Bundle comes out empty.
      if (arguments.containsKey("bankTransactionResponse")) {
        __result.putParcelable("bankTransactionResponse", (BankTransactionResponse) arguments.get("bankTransactionResponse"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id has to name an action that starts from the transaction summary destination in the
      // graph, or NavController rejects the navigation.
      return R.id.action_transactionSummaryFragment_to_bankTransferFragment;
    }
  }

  public static class ActionTransactionSummaryFragmentToCardPaymentFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionTransactionSummaryFragmentToCardPaymentFragment(String link) {
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      arguments.put("link", link);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("link")) {
        __result.putString("link", (String) arguments.get("link"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_transactionSummaryFragment_to_cardPaymentFragment;
    }
  }

  public static class ActionTransactionSummaryFragmentToSuccessFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionTransactionSummaryFragmentToSuccessFragment(String title, String description) {
      // Title is checked before description, so when both are null the exception names title.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      arguments.put("title", title);
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      arguments.put("description", description);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each key is copied on its own; for ("A", "B") the Bundle holds title="A" and
      // description="B".
      if (arguments.containsKey("title")) {
        __result.putString("title", (String) arguments.get("title"));
      }
      if (arguments.containsKey("description")) {
        __result.putString("description", (String) arguments.get("description"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_transactionSummaryFragment_to_successFragment;
    }
  }

  public static class ActionTransactionSummaryFragmentToWithdrawConfirmTwofaFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionTransactionSummaryFragmentToWithdrawConfirmTwofaFragment(String mfaType) {
      if (mfaType == null) {
        throw new IllegalArgumentException("Argument \"mfaType\" is marked as non-null but was passed a null value.");
      }
      arguments.put("mfaType", mfaType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("mfaType")) {
        __result.putString("mfaType", (String) arguments.get("mfaType"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_transactionSummaryFragment_to_withdrawConfirmTwofaFragment;
    }
  }

  public static class ActionTransactionSummaryFragmentToWithdrawSuccessFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionTransactionSummaryFragmentToWithdrawSuccessFragment(String title,
        String description, TransactionData currentTransactionData) {
      // The checks run in declaration order (title, description, then currentTransactionData), so
      // the first null one names the exception.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      arguments.put("title", title);
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      arguments.put("description", description);
      if (currentTransactionData == null) {
        throw new IllegalArgumentException("Argument \"currentTransactionData\" is marked as non-null but was passed a null value.");
      }
      arguments.put("currentTransactionData", currentTransactionData);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        __result.putString("title", (String) arguments.get("title"));
      }
      if (arguments.containsKey("description")) {
        __result.putString("description", (String) arguments.get("description"));
      }
      if (arguments.containsKey("currentTransactionData")) {
        // TransactionData goes in as a Parcelable, so the destination has to read it back as a
        // Parcelable under the same key.
        __result.putParcelable("currentTransactionData", (TransactionData) arguments.get("currentTransactionData"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_transactionSummaryFragment_to_withdrawSuccessFragment;
    }
  }
}
