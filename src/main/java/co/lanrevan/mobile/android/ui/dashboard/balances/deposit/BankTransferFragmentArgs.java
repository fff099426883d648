/*
 * Turns a navigation Bundle into a holder for one required, non-null BankTransactionResponse
 * stored in the arguments map under "bankTransactionResponse". fromBundle checks for the key with
 * ToastHelper.containsArgument, checks that the type can travel in a Bundle at all, reads it, and
 * rejects null; every failure throws instead of returning a partial instance. The getter, equals,
 * hashCode and toString all read the stored value through getBankTransactionResponse.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.deposit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.navigation.ToastHelper;

import co.lanrevan.mobile.android.model.BankTransactionResponse;

import java.io.Serializable;
import java.util.HashMap;

public class BankTransferFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the getter casts on read, so a value of another type stored
   * here fails only when it is read.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static BankTransferFragmentArgs fromBundle(Bundle bundle) {
    BankTransferFragmentArgs __result = new BankTransferFragmentArgs();
    if (ToastHelper.containsArgument(BankTransferFragmentArgs.class, bundle, "bankTransactionResponse")) {
      BankTransactionResponse bankTransactionResponse;
      // This depends only on the class, so for a given BankTransactionResponse it is either always
      // true or always false; when false, every call throws UnsupportedOperationException even
      // though the key is present.
      if (Parcelable.class.isAssignableFrom(BankTransactionResponse.class) || Serializable.class.isAssignableFrom(BankTransactionResponse.class)) {
        // bundle.get returns Object, so a value of another type under this key throws
        // ClassCastException here.
        bankTransactionResponse = (BankTransactionResponse) bundle.get("bankTransactionResponse");
      } else {
        throw new UnsupportedOperationException(BankTransactionResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (bankTransactionResponse == null) {
        throw new IllegalArgumentException("Argument \"bankTransactionResponse\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bankTransactionResponse", bankTransactionResponse);
    } else {
      throw new IllegalArgumentException("Required argument \"bankTransactionResponse\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public BankTransactionResponse getBankTransactionResponse() {
    return (BankTransactionResponse) arguments.get("bankTransactionResponse");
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
    BankTransferFragmentArgs that = (BankTransferFragmentArgs) object;
    // Compares presence of the key first, so an instance with the key mapped to null differs from
    // one whose map lacks the key, even though both getters return null.
    if (arguments.containsKey("bankTransactionResponse") != that.arguments.containsKey("bankTransactionResponse")) {
      return false;
    }
    if (getBankTransactionResponse() != null ? !getBankTransactionResponse().equals(that.getBankTransactionResponse()) : that.getBankTransactionResponse() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Null contributes 0, so an instance with no value hashes to 31.
    result = 31 * result + (getBankTransactionResponse() != null ? getBankTransactionResponse().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BankTransferFragmentArgs{"
        + "bankTransactionResponse=" + getBankTransactionResponse()
        + "}";
  }
}
