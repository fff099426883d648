/*
 * Rebuilds the payment receipt screen's arguments from the Bundle the navigation component
 * delivers. fromBundle checks title and description first and then the transaction, storing each
 * one in the public map that the three getters read. Any missing key or null value stops it with
 * IllegalArgumentException, so a returned object always holds all three entries.
 */
package co.lanrevan.mobile.android.ui.dashboard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import co.lanrevan.mobile.android.model.TransactionData;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The payment receipt screen's arguments: title, description and the transaction the server
 * returned, all required.
 */
public class WithdrawSuccessFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static WithdrawSuccessFragmentArgs fromBundle(Bundle bundle) {
    WithdrawSuccessFragmentArgs __result = new WithdrawSuccessFragmentArgs();
    // Sets the class loader before any read, so the Bundle can unparcel TransactionData using this
    // app's classes.
    bundle.setClassLoader(WithdrawSuccessFragmentArgs.class.getClassLoader());
    for (String key : new String[] {"title", "description"}) {
      if (!bundle.containsKey(key)) {
        throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
      }
      String value = bundle.getString(key);
      if (value == null) {
        throw new IllegalArgumentException("Argument \"" + key + "\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put(key, value);
    }
    if (!bundle.containsKey("currentTransactionData")) {
      throw new IllegalArgumentException("Required argument \"currentTransactionData\" is missing and does not have an android:defaultValue");
    }
    // bundle.get returns an Object, so a value of any other type under this key fails the cast
    // with ClassCastException rather than with the argument messages.
    TransactionData currentTransactionData = (TransactionData) bundle.get("currentTransactionData");
    if (currentTransactionData == null) {
      throw new IllegalArgumentException("Argument \"currentTransactionData\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("currentTransactionData", currentTransactionData);
    return __result;
  }

  public String getTitle() {
    return (String) arguments.get("title");
  }

  public String getDescription() {
    return (String) arguments.get("description");
  }

  public TransactionData getCurrentTransactionData() {
    return (TransactionData) arguments.get("currentTransactionData");
  }
}
