/*
 * Builds the one navigation action from the finish-setup registration screen to a bottom sheet
 * that shows a list of CustomBSData options under a title, with an optional showFilter flag. The
 * action keeps its arguments in a raw public HashMap: the constructor stores the required list and
 * title, and getArguments turns the map into a Bundle for the NavDirections consumer. getArguments
 * writes showFilter as false when no entry exists. This class has no setter for the flag, so it
 * becomes true only if a caller puts a Boolean into the public map directly.
 */
package co.lanrevan.mobile.android.ui.auth;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.CustomBSData;

import java.util.Arrays;
import java.util.HashMap;

/**
 * The static factory is the entry point; the private constructor blocks instances of the holder.
 */
public class RegisterFinishSetupFragmentDirections {
    private RegisterFinishSetupFragmentDirections() {
    }

    @NonNull
    public static ActionRegisterFinishSetupFragmentToSelectPaymentMethodsBottomSheetFragment2 actionRegisterFinishSetupFragmentToSelectPaymentMethodsBottomSheetFragment2(@NonNull CustomBSData[] paymentMethodList, @NonNull String title) {
        return new ActionRegisterFinishSetupFragmentToSelectPaymentMethodsBottomSheetFragment2(paymentMethodList, title);
    }


    @SuppressWarnings("ALL")
    public static class ActionRegisterFinishSetupFragmentToSelectPaymentMethodsBottomSheetFragment2 implements NavDirections {
      /**
       * A raw map accepts any key and value type; the getters cast on read and throw
       * ClassCastException if an entry holds the wrong type.
       */
      public final HashMap arguments = new HashMap();

      /**
       * The list and the title must be non-null, or the constructor throws IllegalArgumentException.
       */
      public ActionRegisterFinishSetupFragmentToSelectPaymentMethodsBottomSheetFragment2(CustomBSData[] paymentMethodList,
          String title) {
        if (paymentMethodList == null) {
          throw new IllegalArgumentException("Argument \"paymentMethodList\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("paymentMethodList", paymentMethodList);
        if (title == null) {
          throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("title", title);
      }

      @Override
      @SuppressWarnings("unchecked")
      public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Keys are copied only if present; the constructor always puts the list and the title, so
        // both normally reach the Bundle.
        if (arguments.containsKey("paymentMethodList")) {
          CustomBSData[] paymentMethodList = (CustomBSData[]) arguments.get("paymentMethodList");
          __result.putParcelableArray("paymentMethodList", paymentMethodList);
        }
        if (arguments.containsKey("title")) {
          String title = (String) arguments.get("title");
          __result.putString("title", title);
        }
        if (arguments.containsKey("showFilter")) {
          // The cast unboxes the stored Object, so a null stored under showFilter would throw
          // NullPointerException here instead of falling back to false.
          boolean showFilter = (boolean) arguments.get("showFilter");
          __result.putBoolean("showFilter", showFilter);
        } else {
          __result.putBoolean("showFilter", false);
        }
        return __result;
      }

      @Override
      public int getActionId() {
        return R.id.action_registerFinishSetupFragment_to_selectPaymentMethodsBottomSheetFragment2;
      }

      @SuppressWarnings("unchecked")
      public CustomBSData[] getPaymentMethodList() {
        return (CustomBSData[]) arguments.get("paymentMethodList");
      }

      @SuppressWarnings("unchecked")
      public String getTitle() {
        return (String) arguments.get("title");
      }

      @SuppressWarnings("unchecked")
      public boolean getShowFilter() {
        // Unboxes what the map holds for showFilter, or false if absent. The constructor never puts this key.
        Object showFilter = arguments.get("showFilter");
        return showFilter != null && (boolean) showFilter;
      }

      @Override
      public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires an exact class match, so an instance of a subclass is never equal to this
        // action.
        if (object == null || ActionRegisterFinishSetupFragmentToSelectPaymentMethodsBottomSheetFragment2.class != object.getClass()) {
            return false;
        }
        ActionRegisterFinishSetupFragmentToSelectPaymentMethodsBottomSheetFragment2 that = (ActionRegisterFinishSetupFragmentToSelectPaymentMethodsBottomSheetFragment2) object;
        if (arguments.containsKey("paymentMethodList") != that.arguments.containsKey("paymentMethodList")) {
          return false;
        }
        // The list arrays are compared with array equals, which is identity, so two instances
        // built from distinct arrays with the same items differ.
        if (getPaymentMethodList() != null ? !getPaymentMethodList().equals(that.getPaymentMethodList()) : that.getPaymentMethodList() != null) {
          return false;
        }
        if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
          return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
          return false;
        }
        // Both the key's presence and its value count, so an explicit false is not equal to an
        // absent entry, although getShowFilter returns false for both.
        if (arguments.containsKey("showFilter") != that.arguments.containsKey("showFilter")) {
          return false;
        }
        return getShowFilter() == that.getShowFilter();
      }

      @Override
      public int hashCode() {
        int result = 1;
        // With a list hashing to 7, a title hashing to 2, showFilter false and action id 5, the
        // fold gives (((31 + 7) * 31 + 2) * 31 + 0) * 31 + 5 = 1133985.
        result = 31 * result + Arrays.hashCode(getPaymentMethodList());
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getShowFilter() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
      }

      @Override
      public String toString() {
        // Appending the array prints its type and identity hash rather than the CustomBSData
        // items.
        return new StringBuilder("ActionRegisterFinishSetupFragmentToSelectPaymentMethodsBottomSheetFragment2(actionId=")
                .append(R.id.action_registerFinishSetupFragment_to_selectPaymentMethodsBottomSheetFragment2)
                .append("){paymentMethodList=")
            .append(getPaymentMethodList())
            .append(", title=")
            .append(getTitle())
            .append(", showFilter=")
            .append(getShowFilter())
            .append("}")
            .toString();
      }
    }
}
