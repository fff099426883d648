/*
 * Reads five required navigation values from a Bundle into a string-keyed map and exposes them
 * through typed getters, with value equality, hashing and a readable form. fromBundle is the path
 * that fills the map: it checks each key in a fixed order, stores String values as-is and the
 * amount as a boxed Float, and throws on the first missing or null entry. The getters, equals,
 * hashCode and toString all read that same map. An instance created with the constructor starts
 * with an empty map.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.deposit;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.navigation.ToastHelper;

import java.util.HashMap;

public class MobileMoneyTransactionFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  @NonNull
  public static MobileMoneyTransactionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // The result starts empty and is filled one key at a time. Any throw abandons it, so a caller
    // never receives a half-filled instance from this method.
    MobileMoneyTransactionFragmentArgs __result = new MobileMoneyTransactionFragmentArgs();
    // The first key is checked through ToastHelper.containsArgument and the rest through
    // bundle.containsKey. Either way, a missing key throws instead of falling back to a default.
    if (ToastHelper.containsArgument(MobileMoneyTransactionFragmentArgs.class, bundle, "payment_instructions")) {
      String paymentInstructions;
      paymentInstructions = bundle.getString("payment_instructions");
      if (paymentInstructions == null) {
        throw new IllegalArgumentException("Argument \"payment_instructions\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("payment_instructions", paymentInstructions);
    } else {
      throw new IllegalArgumentException("Required argument \"payment_instructions\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("currency")) {
      String currency;
      currency = bundle.getString("currency");
      if (currency == null) {
        throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("currency", currency);
    } else {
      throw new IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("payment_method")) {
      String paymentMethod;
      paymentMethod = bundle.getString("payment_method");
      if (paymentMethod == null) {
        throw new IllegalArgumentException("Argument \"payment_method\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("payment_method", paymentMethod);
    } else {
      throw new IllegalArgumentException("Required argument \"payment_method\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("refrence")) {
      String refrence;
      refrence = bundle.getString("refrence");
      if (refrence == null) {
        throw new IllegalArgumentException("Argument \"refrence\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("refrence", refrence);
    } else {
      throw new IllegalArgumentException("Required argument \"refrence\" is missing and does not have an android:defaultValue");
    }
    // The amount gets no null check because getFloat returns a primitive. If the key holds a value
    // that is not a float, Android's Bundle returns 0.0f rather than throwing.
    if (bundle.containsKey("amount")) {
      float amount;
      amount = bundle.getFloat("amount");
      // Autoboxing stores the amount as a Float, which getAmount later unboxes.
      __result.arguments.put("amount", amount);
    } else {
      throw new IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * The map is raw, public and mutable. Keys are the Bundle key strings, and values are String or
   * Float. The getters cast what they find, so a value of another type put here fails with
   * ClassCastException when it is read.
   */
  public final HashMap arguments = new HashMap<>();

  @SuppressWarnings("unchecked")
  @NonNull
  public final String getPaymentInstructions() {
    return (String) arguments.get("payment_instructions");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final String getCurrency() {
    return (String) arguments.get("currency");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final String getPaymentMethod() {
    return (String) arguments.get("payment_method");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final String getRefrence() {
    return (String) arguments.get("refrence");
  }

  @SuppressWarnings("unchecked")
  public final float getAmount() {
    // Casting an Object to float unboxes a Float. If the amount key is absent, the lookup returns
    // null and the unboxing throws NullPointerException.
    return (float) arguments.get("amount");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MobileMoneyTransactionFragmentArgs that = (MobileMoneyTransactionFragmentArgs) object;
    // For each key, equality first compares presence and then compares the value. An absent key
    // and a key mapped to null therefore count as different.
    if (arguments.containsKey("payment_instructions") != that.arguments.containsKey("payment_instructions")) {
      return false;
    }
    if (getPaymentInstructions() != null ? !getPaymentInstructions().equals(that.getPaymentInstructions()) : that.getPaymentInstructions() != null) {
      return false;
    }
    if (arguments.containsKey("currency") != that.arguments.containsKey("currency")) {
      return false;
    }
    if (getCurrency() != null ? !getCurrency().equals(that.getCurrency()) : that.getCurrency() != null) {
      return false;
    }
    if (arguments.containsKey("payment_method") != that.arguments.containsKey("payment_method")) {
      return false;
    }
    if (getPaymentMethod() != null ? !getPaymentMethod().equals(that.getPaymentMethod()) : that.getPaymentMethod() != null) {
      return false;
    }
    if (arguments.containsKey("refrence") != that.arguments.containsKey("refrence")) {
      return false;
    }
    if (getRefrence() != null ? !getRefrence().equals(that.getRefrence()) : that.getRefrence() != null) {
      return false;
    }
    if (arguments.containsKey("amount") != that.arguments.containsKey("amount")) {
      return false;
    }
    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches the
    // bits that hashCode feeds in.
    if (Float.compare(that.getAmount(), getAmount()) != 0) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Each field is folded in with multiplier 31, and a null string adds 0. For example, with all
    // four strings null and amount 0.0f, the result goes 31, 961, 29791, 923521, then 28629151.
    int result = 1;
    result = 31 * result + (getPaymentInstructions() != null ? getPaymentInstructions().hashCode() : 0);
    result = 31 * result + (getCurrency() != null ? getCurrency().hashCode() : 0);
    result = 31 * result + (getPaymentMethod() != null ? getPaymentMethod().hashCode() : 0);
    result = 31 * result + (getRefrence() != null ? getRefrence().hashCode() : 0);
    result = 31 * result + Float.floatToIntBits(getAmount());
    return result;
  }

  @Override
  public final String toString() {
    // getAmount runs here too, so toString throws when the map has no amount entry.
    return "MobileMoneyTransactionFragmentArgs{"
        + "paymentInstructions=" + getPaymentInstructions()
        + ", currency=" + getCurrency()
        + ", paymentMethod=" + getPaymentMethod()
        + ", refrence=" + getRefrence()
        + ", amount=" + getAmount()
        + "}";
  }
}
