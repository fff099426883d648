/*
 * Reads the transaction details screen's argument bundle into a map and gives typed access to it.
 * fromBundle checks the value and copies it in, and getTransactionData reads it back.
 */
package co.lanrevan.mobile.android.ui.dashboard.transactionHistory;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import co.lanrevan.mobile.android.model.TransactionData;

import java.util.HashMap;

/**
 * The transaction details screen's one argument: the transaction picked from a list, required.
 */
public class TransactionDetailsFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static TransactionDetailsFragmentArgs fromBundle(Bundle bundle) {
    TransactionDetailsFragmentArgs __result = new TransactionDetailsFragmentArgs();
    // Setting the class loader lets the bundle rebuild the app's TransactionData class when it
    // unparcels.
    bundle.setClassLoader(TransactionDetailsFragmentArgs.class.getClassLoader());
    // A missing key and a key holding null fail with separate messages.
    if (!bundle.containsKey("transactionData")) {
      throw new IllegalArgumentException("Required argument \"transactionData\" is missing and does not have an android:defaultValue");
    }
    TransactionData transactionData = (TransactionData) bundle.get("transactionData");
    if (transactionData == null) {
      throw new IllegalArgumentException("Argument \"transactionData\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("transactionData", transactionData);
    return __result;
  }

  public TransactionData getTransactionData() {
    // Returns null only for an instance made with the default constructor, since fromBundle never
    // stores null.
    return (TransactionData) arguments.get("transactionData");
  }
}
