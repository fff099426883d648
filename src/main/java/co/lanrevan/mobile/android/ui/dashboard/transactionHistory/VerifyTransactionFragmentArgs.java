/*
 * Holds one required, non-null String navigation argument, "refrence", in the arguments map.
 * fromBundle checks that the key is present and that its value is not null before storing it.
 * getRefrence reads the value back from the map, and equals, hashCode and toString compare, hash
 * and print through that getter.
 */
package co.lanrevan.mobile.android.ui.dashboard.transactionHistory;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VerifyTransactionFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static VerifyTransactionFragmentArgs fromBundle(Bundle bundle) {
    VerifyTransactionFragmentArgs __result = new VerifyTransactionFragmentArgs();
    bundle.setClassLoader(VerifyTransactionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("refrence")) {
      String refrence;
      refrence = bundle.getString("refrence");
      // A key that is present but maps to null is rejected separately from a missing key. Because
      // of this, an instance built by fromBundle never stores null.
      if (refrence == null) {
        throw new IllegalArgumentException("Argument \"refrence\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("refrence", refrence);
    } else {
      throw new IllegalArgumentException("Required argument \"refrence\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","ConstantConditions"})
  public final String getRefrence() {
    // Casts whatever the map holds for the key; fromBundle only ever stores a String there.
    return (String) arguments.get("refrence");
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    VerifyTransactionFragmentArgs that = (VerifyTransactionFragmentArgs) object;
    if (arguments.containsKey("refrence") != that.arguments.containsKey("refrence")) {
      return false;
    }
    // Compares by string content, so distinct String objects with the same characters are equal.
    // Two null values also count as equal, which can happen only for instances not built by
    // fromBundle.
    if (getRefrence() != null ? !getRefrence().equals(that.getRefrence()) : that.getRefrence() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Yields 31 plus the string's own hash, or 31 when the value is null. Equal references
    // therefore always hash alike, as equals requires.
    result = 31 * result + (getRefrence() != null ? getRefrence().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "VerifyTransactionFragmentArgs{"
        + "refrence=" + getRefrence()
        + "}";
  }
}
