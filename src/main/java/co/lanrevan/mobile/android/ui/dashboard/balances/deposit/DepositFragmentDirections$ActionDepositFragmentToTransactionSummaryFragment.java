package co.lanrevan.mobile.android.ui.dashboard.balances.deposit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.CurrentTransactionData;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Carries the current transaction data and an isSaved flag from the deposit screen to the
 * transaction summary.
 */
public class DepositFragmentDirections$ActionDepositFragmentToTransactionSummaryFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  /**
   * currentTransactionData is not null-checked. isSaved always starts as false, so getIsSaved
   * always finds a Boolean to unbox.
   */
  public DepositFragmentDirections$ActionDepositFragmentToTransactionSummaryFragment(
      CurrentTransactionData currentTransactionData) {
    arguments.put("currentTransactionData", currentTransactionData);
    arguments.put("isSaved", false);
  }


  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("currentTransactionData")) {
      CurrentTransactionData currentTransactionData = (CurrentTransactionData) arguments.get("currentTransactionData");
      // A null value takes the Parcelable branch and is written as a null Parcelable, whatever the
      // type implements.
      if (Parcelable.class.isAssignableFrom(CurrentTransactionData.class) || currentTransactionData == null) {
        __result.putParcelable("currentTransactionData", (Parcelable) Parcelable.class.cast(currentTransactionData));
      } else if (Serializable.class.isAssignableFrom(CurrentTransactionData.class)) {
        __result.putSerializable("currentTransactionData", (Serializable) Serializable.class.cast(currentTransactionData));
      } else {
        throw new UnsupportedOperationException(CurrentTransactionData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // The constructor always puts isSaved, so this branch always runs and the Bundle always
    // carries the flag.
    if (arguments.containsKey("isSaved")) {
      boolean isSaved = (boolean) arguments.get("isSaved");
      __result.putBoolean("isSaved", isSaved);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_depositFragment_to_transactionSummaryFragment;
  }

  @SuppressWarnings("unchecked")
  public CurrentTransactionData getCurrentTransactionData() {
    return (CurrentTransactionData) arguments.get("currentTransactionData");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsSaved() {
    return (boolean) arguments.get("isSaved");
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
    DepositFragmentDirections$ActionDepositFragmentToTransactionSummaryFragment that = (DepositFragmentDirections$ActionDepositFragmentToTransactionSummaryFragment) object;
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
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getCurrentTransactionData() != null ? getCurrentTransactionData().hashCode() : 0);
    result = 31 * result + (getIsSaved() ? 1 : 0);
    // Starting from 1, the multiplications give that 1 a weight of 31^3 = 29791. A null
    // transaction and a false flag therefore hash to 29791 plus the action id.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionDepositFragmentToTransactionSummaryFragment(actionId=" + getActionId() + "){"
        + "currentTransactionData=" + getCurrentTransactionData()
        + ", isSaved=" + getIsSaved()
        + "}";
  }
}
