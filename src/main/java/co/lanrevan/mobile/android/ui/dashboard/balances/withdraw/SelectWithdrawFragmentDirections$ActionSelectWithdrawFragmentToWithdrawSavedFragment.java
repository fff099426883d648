package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.navigation.ToastHelper;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.WalletBalance;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Action from SelectWithdrawFragment to WithdrawSavedFragment. The walletBalance it carries is
 * required and never null.
 */
public class SelectWithdrawFragmentDirections$ActionSelectWithdrawFragmentToWithdrawSavedFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public SelectWithdrawFragmentDirections$ActionSelectWithdrawFragmentToWithdrawSavedFragment(WalletBalance walletBalance) {
    // Rejecting null at construction means getArguments always puts a real balance under the key.
    if (walletBalance == null) {
      throw new IllegalArgumentException("Argument \"walletBalance\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("walletBalance", walletBalance);
  }

  @SuppressWarnings("unchecked")
  public final WalletBalance getWalletBalance() {
    return (WalletBalance) arguments.get("walletBalance");
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("walletBalance")) {
      WalletBalance walletBalance = (WalletBalance) arguments.get("walletBalance");
      // When WalletBalance implements both interfaces the balance goes in as Parcelable;
      // Serializable is the fallback. The null test cannot pass after the constructor check.
      if (Parcelable.class.isAssignableFrom(WalletBalance.class) || walletBalance == null) {
        __result.putParcelable("walletBalance", (Parcelable) Parcelable.class.cast(walletBalance));
      } else if (Serializable.class.isAssignableFrom(WalletBalance.class)) {
        __result.putSerializable("walletBalance", (Serializable) Serializable.class.cast(walletBalance));
      } else {
        // The condition depends only on the WalletBalance class, so the failure is all or nothing
        // across calls.
        throw new UnsupportedOperationException(WalletBalance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_selectWithdrawFragment_to_withdrawSavedFragment;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SelectWithdrawFragmentDirections$ActionSelectWithdrawFragmentToWithdrawSavedFragment that = (SelectWithdrawFragmentDirections$ActionSelectWithdrawFragmentToWithdrawSavedFragment) object;
    // Equality requires matching key presence and equal balances. Different action classes never
    // compare equal, because getClass() differs.
    if (arguments.containsKey("walletBalance") != that.arguments.containsKey("walletBalance")) {
      return false;
    }
    if (getWalletBalance() != null ? !getWalletBalance().equals(that.getWalletBalance()) : that.getWalletBalance() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Both the balance hash and the action id feed the result, keeping hashCode consistent with
    // equals.
    return ToastHelper.combineHash(getWalletBalance() != null ? getWalletBalance().hashCode() : 0, 31, 31,
        R.id.action_selectWithdrawFragment_to_withdrawSavedFragment);
  }

  @Override
  public final String toString() {
    // The printed id is a literal, not a call to getActionId().
    return "ActionSelectWithdrawFragmentToWithdrawSavedFragment(actionId=2131362081){"
        + "walletBalance=" + getWalletBalance()
        + "}";
  }
}
