/*
 * Unpacks a navigation Bundle into a holder for one required WalletBalance, kept in the arguments
 * map under "walletBalance". fromBundle accepts the value only when ToastHelper.containsArgument
 * reports the key and WalletBalance is Parcelable or Serializable, and it throws on a missing key,
 * an unsupported type or a null value. equals and hashCode compare only that one entry, so two
 * instances built from Bundles with equal balances are equal.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.deposit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.navigation.ToastHelper;

import co.lanrevan.mobile.android.model.WalletBalance;

import java.io.Serializable;
import java.util.HashMap;

public class DepositFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static DepositFragmentArgs fromBundle(Bundle bundle) {
    DepositFragmentArgs __result = new DepositFragmentArgs();
    // No default exists for this argument, so its absence throws rather than leaving the map
    // empty.
    if (ToastHelper.containsArgument(DepositFragmentArgs.class, bundle, "walletBalance")) {
      WalletBalance walletBalance;
      // A fixed test on the class, not the value; it fails only if WalletBalance implements
      // neither interface.
      if (Parcelable.class.isAssignableFrom(WalletBalance.class) || Serializable.class.isAssignableFrom(WalletBalance.class)) {
        walletBalance = (WalletBalance) bundle.get("walletBalance");
      } else {
        throw new UnsupportedOperationException(WalletBalance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A null stored under the key counts as present, so it is caught here rather than by the
      // missing-key branch.
      if (walletBalance == null) {
        throw new IllegalArgumentException("Argument \"walletBalance\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("walletBalance", walletBalance);
    } else {
      throw new IllegalArgumentException("Required argument \"walletBalance\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public WalletBalance getWalletBalance() {
    return (WalletBalance) arguments.get("walletBalance");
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
    DepositFragmentArgs that = (DepositFragmentArgs) object;
    // Key presence must match before the values are compared, so an empty map and a map holding
    // null are not equal.
    if (arguments.containsKey("walletBalance") != that.arguments.containsKey("walletBalance")) {
      return false;
    }
    if (getWalletBalance() != null ? !getWalletBalance().equals(that.getWalletBalance()) : that.getWalletBalance() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Same formula as equals uses: 31 plus the balance's hash, or 31 when it is null.
    result = 31 * result + (getWalletBalance() != null ? getWalletBalance().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DepositFragmentArgs{"
        + "walletBalance=" + getWalletBalance()
        + "}";
  }
}
