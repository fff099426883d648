/*
 * Rebuilds the arguments for the payment-method bottom sheet from a Bundle: a required array of
 * CustomBSData, a required title and an optional showFilter flag. fromBundle sets the bundle's
 * class loader first and then reads the keys in order, throwing IllegalArgumentException for a
 * required value that is missing or null. Every value goes into the shared arguments map, which
 * the typed getters, equals, hashCode and toString read back.
 */
package co.lanrevan.mobile.android.bottomsheet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import co.lanrevan.mobile.android.model.CustomBSData;

import java.util.Arrays;
import java.util.HashMap;

public class SelectPaymentMethodsBottomSheetFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public static SelectPaymentMethodsBottomSheetFragmentArgs fromBundle(Bundle bundle) {
    SelectPaymentMethodsBottomSheetFragmentArgs __result = new SelectPaymentMethodsBottomSheetFragmentArgs();
    // Gives the bundle this class's loader so that the parcelable array can be unmarshalled into
    // CustomBSData objects. It has to happen before any key is read.
    bundle.setClassLoader(SelectPaymentMethodsBottomSheetFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("paymentMethodList")) {
      CustomBSData[] paymentMethodList;
      Parcelable[] __array = bundle.getParcelableArray("paymentMethodList");
      if (__array != null) {
      paymentMethodList = new CustomBSData[__array.length];
      // The copy fails with ArrayStoreException if any element is not a CustomBSData. A
      // zero-length array is kept as an empty list.
      System.arraycopy(__array, 0, paymentMethodList, 0, __array.length);
      } else {
        paymentMethodList = null;
      }
      if (paymentMethodList == null) {
        throw new IllegalArgumentException("Argument \"paymentMethodList\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("paymentMethodList", paymentMethodList);
    } else {
      throw new IllegalArgumentException("Required argument \"paymentMethodList\" is missing and does not have an android:defaultValue");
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
    if (bundle.containsKey("showFilter")) {
      boolean showFilter;
      showFilter = bundle.getBoolean("showFilter");
      __result.arguments.put("showFilter", showFilter);
    } else {
      // An absent showFilter is stored explicitly as false, so the key is always present and the
      // getter's unboxing never meets null on an instance built by fromBundle.
      __result.arguments.put("showFilter", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final CustomBSData[] getPaymentMethodList() {
    return (CustomBSData[]) arguments.get("paymentMethodList");
  }

  @SuppressWarnings("unchecked")
  public final String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public final boolean getShowFilter() {
    // Unboxes the stored Boolean, which throws NullPointerException if the map has no showFilter
    // entry.
    return (boolean) arguments.get("showFilter");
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
    SelectPaymentMethodsBottomSheetFragmentArgs that = (SelectPaymentMethodsBottomSheetFragmentArgs) object;
    if (arguments.containsKey("paymentMethodList") != that.arguments.containsKey("paymentMethodList")) {
      return false;
    }
    // The arrays are compared element by element with equals, not by reference.
    if (getPaymentMethodList() != null ? !Arrays.equals(getPaymentMethodList(), that.getPaymentMethodList()) : that.getPaymentMethodList() != null) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("showFilter") != that.arguments.containsKey("showFilter")) {
      return false;
    }
    if (getShowFilter() != that.getShowFilter()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: an empty list gives Arrays.hashCode 1, so result becomes 31*1+1=32. A title "A"
    // (hash 65) makes it 31*32+65=1057, and showFilter true makes it 31*1057+1=32768.
    result = 31 * result + Arrays.hashCode(getPaymentMethodList());
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getShowFilter() ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "SelectPaymentMethodsBottomSheetFragmentArgs{"
        + "paymentMethodList=" + getPaymentMethodList()
        + ", title=" + getTitle()
        + ", showFilter=" + getShowFilter()
        + "}";
  }
}
