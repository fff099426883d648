/*
 * Reads the one required string argument "mfaType" out of a navigation Bundle and keeps it in the
 * arguments map under the same key. fromBundle either returns an instance holding a non-null value
 * or throws IllegalArgumentException, and equals, hashCode and toString all read that value
 * through getMfaType.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.navigation.ToastHelper;

import java.util.HashMap;

public class WithdrawConfirmTwofaFragmentArgs implements NavArgs {
  /**
   * Public and mutable, so any non-String stored under "mfaType" makes getMfaType throw
   * ClassCastException.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static WithdrawConfirmTwofaFragmentArgs fromBundle(Bundle bundle) {
    WithdrawConfirmTwofaFragmentArgs __result = new WithdrawConfirmTwofaFragmentArgs();
    // A missing key is an error because the argument has no default; a present key holding null is
    // rejected separately below.
    if (ToastHelper.containsArgument(WithdrawConfirmTwofaFragmentArgs.class, bundle, "mfaType")) {
      String mfaType;
      mfaType = bundle.getString("mfaType");
      if (mfaType == null) {
        throw new IllegalArgumentException("Argument \"mfaType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mfaType", mfaType);
    } else {
      throw new IllegalArgumentException("Required argument \"mfaType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public String getMfaType() {
    return (String) arguments.get("mfaType");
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
    WithdrawConfirmTwofaFragmentArgs that = (WithdrawConfirmTwofaFragmentArgs) object;
    if (arguments.containsKey("mfaType") != that.arguments.containsKey("mfaType")) {
      return false;
    }
    // Two nulls count as equal; otherwise String.equals decides, so "abc" and "abc" match.
    if (getMfaType() != null ? !getMfaType().equals(that.getMfaType()) : that.getMfaType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Equal instances hash alike; a value with hash h gives 31 + h, and null gives 31.
    result = 31 * result + (getMfaType() != null ? getMfaType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WithdrawConfirmTwofaFragmentArgs{"
        + "mfaType=" + getMfaType()
        + "}";
  }
}
