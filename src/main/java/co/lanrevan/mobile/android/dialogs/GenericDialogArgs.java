/*
 * fromBundle checks the Bundle and copies its value into the public map; getCurrency reads it back
 * with a cast.
 */
package co.lanrevan.mobile.android.dialogs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * The currency disclaimer dialog's one argument: the currency it tells about, required.
 */
public class GenericDialogArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static GenericDialogArgs fromBundle(Bundle bundle) {
    GenericDialogArgs __result = new GenericDialogArgs();
    // Setting the class loader before reading lets the Bundle unparcel app classes it may hold. A
    // null bundle fails here with NullPointerException.
    bundle.setClassLoader(GenericDialogArgs.class.getClassLoader());
    if (!bundle.containsKey("currency")) {
      throw new IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue");
    }
    // A key present with a null value is caught separately from a missing key, so the two failures
    // give different messages.
    String currency = bundle.getString("currency");
    if (currency == null) {
      throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("currency", currency);
    return __result;
  }

  public String getCurrency() {
    return (String) arguments.get("currency");
  }
}
