package co.lanrevan.mobile.android.ui.dashboard.transactionHistory;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;

import java.util.HashMap;

/**
 * Action to the verify screen. The reference goes under the key "refrence", the same spelling that
 * VerifyTransactionFragmentArgs.fromBundle reads.
 */
public class TransactionDetailsFragmentDirections$ActionTransactionDetailsFragmentToVerifyTransactionFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  public TransactionDetailsFragmentDirections$ActionTransactionDetailsFragmentToVerifyTransactionFragment(
      String refrence) {
    // Null is accepted here, but VerifyTransactionFragmentArgs.fromBundle throws on a null
    // refrence, so callers must pass a value.
    this.arguments.put("refrence", refrence);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("refrence")) {
      String refrence = (String) arguments.get("refrence");
      __result.putString("refrence", refrence);
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_transactionDetailsFragment_to_verifyTransactionFragment;
  }

  @SuppressWarnings("unchecked")
  public final String getRefrence() {
    return (String) arguments.get("refrence");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TransactionDetailsFragmentDirections$ActionTransactionDetailsFragmentToVerifyTransactionFragment that = (TransactionDetailsFragmentDirections$ActionTransactionDetailsFragmentToVerifyTransactionFragment) object;
    if (arguments.containsKey("refrence") != that.arguments.containsKey("refrence")) {
      return false;
    }
    if (getRefrence() != null ? !getRefrence().equals(that.getRefrence()) : that.getRefrence() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // A null refrence contributes 0 before the action id is mixed in.
    result = 31 * result + (getRefrence() != null ? getRefrence().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionTransactionDetailsFragmentToVerifyTransactionFragment(actionId=" + getActionId() + "){"
        + "refrence=" + getRefrence()
        + "}";
  }
}
