package co.lanrevan.mobile.android.ui.dashboard.transactionHistory;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.CurrentTransactionData;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Action to the transaction summary. It carries the transaction data and an isSaved flag.
 */
public class TransactionDetailsFragmentDirections$ActionTransactionDetailsFragmentToTransactionSummaryFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  public TransactionDetailsFragmentDirections$ActionTransactionDetailsFragmentToTransactionSummaryFragment(
      CurrentTransactionData currentTransactionData) {
    // There is no null check, so null data is stored and later written to the bundle as a null
    // Parcelable.
    this.arguments.put("currentTransactionData", currentTransactionData);
    // isSaved has no parameter, so every instance of this action carries true.
    this.arguments.put("isSaved", true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("currentTransactionData")) {
      CurrentTransactionData currentTransactionData = (CurrentTransactionData) arguments.get("currentTransactionData");
      // The declared type picks the bundle encoding, trying Parcelable first and then
      // Serializable. A null value takes the Parcelable branch, since null casts to any type.
      if (Parcelable.class.isAssignableFrom(CurrentTransactionData.class) || currentTransactionData == null) {
        __result.putParcelable("currentTransactionData", (Parcelable) Parcelable.class.cast(currentTransactionData));
      } else if (Serializable.class.isAssignableFrom(CurrentTransactionData.class)) {
        __result.putSerializable("currentTransactionData", (Serializable) Serializable.class.cast(currentTransactionData));
      } else {
        // This is reached only if CurrentTransactionData implements neither interface. The failure
        // appears when the arguments are built, not at construction.
        throw new UnsupportedOperationException(CurrentTransactionData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isSaved")) {
      boolean isSaved = (boolean) arguments.get("isSaved");
      __result.putBoolean("isSaved", isSaved);
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","ConstantConditions"})
  public final CurrentTransactionData getCurrentTransactionData() {
    return (CurrentTransactionData) arguments.get("currentTransactionData");
  }

  @SuppressWarnings("unchecked")
  public final boolean getIsSaved() {
    return (boolean) arguments.get("isSaved");
  }

  @Override
  public final int getActionId() {
    return R.id.action_transactionDetailsFragment_to_transactionSummaryFragment;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TransactionDetailsFragmentDirections$ActionTransactionDetailsFragmentToTransactionSummaryFragment that = (TransactionDetailsFragmentDirections$ActionTransactionDetailsFragmentToTransactionSummaryFragment) object;
    if (arguments.containsKey("currentTransactionData") != that.arguments.containsKey("currentTransactionData")) {
      return false;
    }
    if (getCurrentTransactionData() != null ? !getCurrentTransactionData().equals(that.getCurrentTransactionData()) : that.getCurrentTransactionData() != null) {
      return false;
    }
    if (arguments.containsKey("isSaved") != that.arguments.containsKey("isSaved")) {
      return false;
    }
    if (getIsSaved() != that.getIsSaved()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Null data contributes 0 to the hash.
    result = 31 * result + (getCurrentTransactionData() != null ? getCurrentTransactionData().hashCode() : 0);
    result = 31 * result + (getIsSaved() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionTransactionDetailsFragmentToTransactionSummaryFragment(actionId=" + getActionId() + "){"
        + "currentTransactionData=" + getCurrentTransactionData()
        + ", isSaved=" + getIsSaved()
        + "}";
  }
}
