package co.lanrevan.mobile.android.ui.dashboard.balances.swap;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.CurrentTransactionData;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Action to the transaction summary screen. It carries the transaction data and an isSaved flag,
 * which the constructor always sets to false.
 */
public class SwapFragmentDirections$ActionSwapFragmentToTransactionSummaryFragment implements NavDirections {
  public final HashMap arguments = new HashMap<>();

  public SwapFragmentDirections$ActionSwapFragmentToTransactionSummaryFragment(
      @NonNull CurrentTransactionData currentTransactionData) {
    this.arguments.put("currentTransactionData", currentTransactionData);
    // Because isSaved is stored here, getIsSaved always has a value to unbox and getArguments
    // always writes the flag.
    this.arguments.put("isSaved", false);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("currentTransactionData")) {
      CurrentTransactionData currentTransactionData = (CurrentTransactionData) arguments.get("currentTransactionData");
      // The storage method is chosen by the declared class, not the runtime value: Parcelable
      // first, then Serializable. A null value takes the Parcelable branch, so the key is still
      // written and holds null.
      if (Parcelable.class.isAssignableFrom(CurrentTransactionData.class) || currentTransactionData == null) {
        __result.putParcelable("currentTransactionData", Parcelable.class.cast(currentTransactionData));
      } else
      if (Serializable.class.isAssignableFrom(CurrentTransactionData.class)) {
        __result.putSerializable("currentTransactionData", Serializable.class.cast(currentTransactionData));
      } else {
        // This is reached only if CurrentTransactionData implements neither interface. Since the
        // test is on the class, the outcome is the same for every call.
        throw new UnsupportedOperationException(CurrentTransactionData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isSaved")) {
      boolean isSaved = (boolean) arguments.get("isSaved");
      __result.putBoolean("isSaved", isSaved);
    }
    return __result;
  }

  @Override
  @IdRes
  public final int getActionId() {
    return R.id.action_swapFragment_to_transactionSummaryFragment;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final CurrentTransactionData getCurrentTransactionData() {
    return (CurrentTransactionData) arguments.get("currentTransactionData");
  }

  @SuppressWarnings("unchecked")
  public final boolean getIsSaved() {
    return (boolean) arguments.get("isSaved");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SwapFragmentDirections$ActionSwapFragmentToTransactionSummaryFragment that = (SwapFragmentDirections$ActionSwapFragmentToTransactionSummaryFragment) object;
    if (arguments.containsKey("currentTransactionData") != that.arguments.containsKey("currentTransactionData")) {
      return false;
    }
    // Equality delegates to CurrentTransactionData.equals and hashCode to its hashCode. This pair
    // stays consistent only while that class keeps its own equals and hashCode consistent.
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
    result = 31 * result + (getCurrentTransactionData() != null ? getCurrentTransactionData().hashCode() : 0);
    result = 31 * result + (getIsSaved() ? 1 : 0);
    result = 31 * result + R.id.action_swapFragment_to_transactionSummaryFragment;
    return result;
  }

  @Override
  public final String toString() {
    return "ActionSwapFragmentToTransactionSummaryFragment(actionId=" + R.id.action_swapFragment_to_transactionSummaryFragment + "){"
        + "currentTransactionData=" + getCurrentTransactionData()
        + ", isSaved=" + getIsSaved()
        + "}";
  }
}
