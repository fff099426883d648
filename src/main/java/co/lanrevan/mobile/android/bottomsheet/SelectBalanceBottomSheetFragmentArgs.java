/*
 * Rebuilds the arguments for the balance-selection bottom sheet from a Bundle and exposes them
 * through typed getters. fromBundle reads the keys in a fixed order, throws
 * IllegalArgumentException on the first required value that is missing or null, fills in defaults
 * for the two boolean flags, and stores everything in the shared arguments map. The getters,
 * equals, hashCode and toString all read back from that map, so they only see what fromBundle put
 * there.
 */
package co.lanrevan.mobile.android.bottomsheet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.navigation.ToastHelper;
import co.lanrevan.mobile.android.model.WalletBalance;

import java.util.Arrays;
import java.util.HashMap;

public class SelectBalanceBottomSheetFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by the bundle key strings. Each getter casts its value back, so a value of
   * another type stored under a key fails with ClassCastException when it is read.
   */
  public final HashMap arguments = new HashMap();

  public static SelectBalanceBottomSheetFragmentArgs fromBundle(Bundle bundle) {
    SelectBalanceBottomSheetFragmentArgs __result = new SelectBalanceBottomSheetFragmentArgs();
    // ToastHelper.containsArgument decides whether balanceList is present, not bundle.containsKey.
    // When it reports the key absent, the method throws before any other key is read.
    if (ToastHelper.containsArgument(SelectBalanceBottomSheetFragmentArgs.class, bundle, "balanceList")) {
      WalletBalance[] balanceList;
      Parcelable[] __array = bundle.getParcelableArray("balanceList");
      if (__array != null) {
      balanceList = new WalletBalance[__array.length];
      // Copies element by element into a WalletBalance array, so any element of another Parcelable
      // type makes arraycopy throw ArrayStoreException. A zero-length array passes through as an
      // empty, non-null list and is accepted.
      System.arraycopy(__array, 0, balanceList, 0, __array.length);
      } else {
        balanceList = null;
      }
      if (balanceList == null) {
        throw new IllegalArgumentException("Argument \"balanceList\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("balanceList", balanceList);
    } else {
      throw new IllegalArgumentException("Required argument \"balanceList\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("should_show_add")) {
      boolean shouldShowAdd;
      shouldShowAdd = bundle.getBoolean("should_show_add");
      __result.arguments.put("should_show_add", shouldShowAdd);
    } else {
      // An absent should_show_add defaults to true, while an absent showStroke below defaults to
      // false.
      __result.arguments.put("should_show_add", true);
    }
    if (bundle.containsKey("showStroke")) {
      boolean showStroke;
      showStroke = bundle.getBoolean("showStroke");
      __result.arguments.put("showStroke", showStroke);
    } else {
      __result.arguments.put("showStroke", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final WalletBalance[] getBalanceList() {
    return (WalletBalance[]) arguments.get("balanceList");
  }

  @SuppressWarnings("unchecked")
  public final String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public final boolean getShouldShowAdd() {
    // Unboxing needs the key to be present. fromBundle always stores both flags, but on an
    // instance whose map is empty this throws NullPointerException.
    return (boolean) arguments.get("should_show_add");
  }

  @SuppressWarnings("unchecked")
  public final boolean getShowStroke() {
    return (boolean) arguments.get("showStroke");
  }

  @Override
  @SuppressWarnings("unchecked")
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SelectBalanceBottomSheetFragmentArgs that = (SelectBalanceBottomSheetFragmentArgs) object;
    if (arguments.containsKey("balanceList") != that.arguments.containsKey("balanceList")) {
      return false;
    }
    // Arrays.equals compares the arrays element by element with equals, so two separately built
    // arrays holding equal balances in the same order match.
    if (getBalanceList() != null ? !Arrays.equals(getBalanceList(), that.getBalanceList()) : that.getBalanceList() != null) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("should_show_add") != that.arguments.containsKey("should_show_add")) {
      return false;
    }
    if (getShouldShowAdd() != that.getShouldShowAdd()) {
      return false;
    }
    if (arguments.containsKey("showStroke") != that.arguments.containsKey("showStroke")) {
      return false;
    }
    if (getShowStroke() != that.getShowStroke()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Arrays.hashCode hashes by element, which matches the element-wise comparison in equals, and
    // it gives 0 for a null array.
    result = 31 * result + Arrays.hashCode(getBalanceList());
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getShouldShowAdd() ? 1 : 0);
    result = 31 * result + (getShowStroke() ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    // Concatenating the array prints its default Object form, its type and identity hash, not the
    // balances it holds.
    return "SelectBalanceBottomSheetFragmentArgs{"
        + "balanceList=" + getBalanceList()
        + ", title=" + getTitle()
        + ", shouldShowAdd=" + getShouldShowAdd()
        + ", showStroke=" + getShowStroke()
        + "}";
  }
}
