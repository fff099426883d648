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
 * Action from SelectWithdrawFragment to WithdrawGreyTagFragment. It carries exactly one argument,
 * a walletBalance that is never null.
 */
public class SelectWithdrawFragmentDirections$ActionSelectWithdrawFragmentToWithdrawGreyTagFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public SelectWithdrawFragmentDirections$ActionSelectWithdrawFragmentToWithdrawGreyTagFragment(WalletBalance walletBalance) {
    // Failing here with IllegalArgumentException keeps a null balance out of the bundle built by
    // getArguments.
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
      // Parcelable takes priority over Serializable when WalletBalance implements both. The null
      // branch is unreachable for values that passed the constructor.
      if (Parcelable.class.isAssignableFrom(WalletBalance.class) || walletBalance == null) {
        __result.putParcelable("walletBalance", (Parcelable) Parcelable.class.cast(walletBalance));
      } else if (Serializable.class.isAssignableFrom(WalletBalance.class)) {
        __result.putSerializable("walletBalance", (Serializable) Serializable.class.cast(walletBalance));
      } else {
        // Thrown on every call if WalletBalance implements neither interface, because the check
        // depends only on the class.
        throw new UnsupportedOperationException(WalletBalance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_selectWithdrawFragment_to_withdrawGreyTagFragment;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SelectWithdrawFragmentDirections$ActionSelectWithdrawFragmentToWithdrawGreyTagFragment that = (SelectWithdrawFragmentDirections$ActionSelectWithdrawFragmentToWithdrawGreyTagFragment) object;
    // Presence of the key is compared before the value, then values are compared with null on
    // either side allowed.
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
    // The action id is passed along with the balance hash, so equal instances always produce equal
    // hashes.
    return ToastHelper.combineHash(getWalletBalance() != null ? getWalletBalance().hashCode() : 0, 31, 31,
        R.id.action_selectWithdrawFragment_to_withdrawGreyTagFragment);
  }

  @Override
  public final String toString() {
    // The numeric id here is fixed text, separate from the value getActionId() returns.
    return "ActionSelectWithdrawFragmentToWithdrawGreyTagFragment(actionId=2131362080){"
        + "walletBalance=" + getWalletBalance()
        + "}";
  }
}
