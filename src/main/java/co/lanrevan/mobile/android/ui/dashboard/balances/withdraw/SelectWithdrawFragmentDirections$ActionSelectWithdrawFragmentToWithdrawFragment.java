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
 * Action from SelectWithdrawFragment to WithdrawFragment that carries one non-null walletBalance.
 */
public class SelectWithdrawFragmentDirections$ActionSelectWithdrawFragmentToWithdrawFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public SelectWithdrawFragmentDirections$ActionSelectWithdrawFragmentToWithdrawFragment(WalletBalance walletBalance) {
    // Null is rejected here, so getWalletBalance never returns null on an instance built by this
    // constructor.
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
      // Parcelable is checked first, so it wins when WalletBalance implements both interfaces, and
      // Serializable is used only otherwise. The null test cannot pass for a value this
      // constructor accepted.
      if (Parcelable.class.isAssignableFrom(WalletBalance.class) || walletBalance == null) {
        __result.putParcelable("walletBalance", (Parcelable) Parcelable.class.cast(walletBalance));
      } else if (Serializable.class.isAssignableFrom(WalletBalance.class)) {
        __result.putSerializable("walletBalance", (Serializable) Serializable.class.cast(walletBalance));
      } else {
        // This is a type-level failure: if WalletBalance is neither Parcelable nor Serializable,
        // every call throws.
        throw new UnsupportedOperationException(WalletBalance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_selectWithdrawFragment_to_withdrawFragment;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SelectWithdrawFragmentDirections$ActionSelectWithdrawFragmentToWithdrawFragment that = (SelectWithdrawFragmentDirections$ActionSelectWithdrawFragmentToWithdrawFragment) object;
    // Instances compare equal only when both hold the key and the balances are equal. getClass()
    // already keeps different actions apart.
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
    // Combines the balance hash with the action id. Equal instances share both, so hashCode stays
    // consistent with equals.
    return ToastHelper.combineHash(getWalletBalance() != null ? getWalletBalance().hashCode() : 0, 31, 31, R.id.action_selectWithdrawFragment_to_withdrawFragment);
  }

  @Override
  public final String toString() {
    // The id in this text is a literal and is not read from getActionId().
    return "ActionSelectWithdrawFragmentToWithdrawFragment(actionId=2131362079){"
        + "walletBalance=" + getWalletBalance()
        + "}";
  }
}
