/*
 * Reads and holds the single required walletBalance navigation argument for
 * SelectWithdrawFragment, keeping it in a map keyed by name. fromBundle is the only place shown
 * that fills the map. The getter, equality, hash and text form all read from that map.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.navigation.ToastHelper;

import co.lanrevan.mobile.android.model.WalletBalance;

import java.io.Serializable;
import java.util.HashMap;

public class SelectWithdrawFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public static SelectWithdrawFragmentArgs fromBundle(Bundle bundle) {
    SelectWithdrawFragmentArgs __outArgs = new SelectWithdrawFragmentArgs();
    // A missing key, a null value, or a WalletBalance type that is neither Parcelable nor
    // Serializable each end in an exception, so a returned instance always holds a non-null
    // balance.
    if (ToastHelper.containsArgument(SelectWithdrawFragmentArgs.class, bundle, "walletBalance")) {
      if (Parcelable.class.isAssignableFrom(WalletBalance.class) || Serializable.class.isAssignableFrom(WalletBalance.class)) {
        WalletBalance walletBalance = (WalletBalance) bundle.get("walletBalance");
        if (walletBalance == null) {
          throw new IllegalArgumentException("Argument \"walletBalance\" is marked as non-null but was passed a null value.");
        }
        __outArgs.arguments.put("walletBalance", walletBalance);
      } else {
        throw new UnsupportedOperationException(WalletBalance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"walletBalance\" is missing and does not have an android:defaultValue");
    }
    return __outArgs;
  }

  public final WalletBalance getWalletBalance() {
    return (WalletBalance) arguments.get("walletBalance");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SelectWithdrawFragmentArgs that = (SelectWithdrawFragmentArgs) object;
    // Key presence is compared before values, so an instance without the key never equals one that
    // has it.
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
    int result = 1;
    // With a null balance the hash is 31 * 1 + 0 = 31; otherwise it is 31 plus the balance's own
    // hash.
    result = 31 * result + (getWalletBalance() != null ? getWalletBalance().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "SelectWithdrawFragmentArgs{"
        + "walletBalance=" + getWalletBalance()
        + "}";
  }
}
