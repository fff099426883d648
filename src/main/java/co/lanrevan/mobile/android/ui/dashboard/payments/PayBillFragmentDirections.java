/*
 * Builds the two navigation actions that leave the bill payment screen: to the payment method
 * picker and to the transaction summary. A static factory wraps caller values in a NavDirections
 * class. That class stores arguments in a public HashMap keyed by the names the destination reads,
 * then copies them into a Bundle when getArguments is called. The picker action also takes an
 * optional showFilter flag through a chainable setter. Equality and hashing cover key presence,
 * values and the action id.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.CurrentTransactionData;
import co.lanrevan.mobile.android.model.CustomBSData;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Navigation actions from PayBillFragment, one nested class each.
 */
public class PayBillFragmentDirections {
   /**
    * Private constructor: only the static factories and nested classes are meant to be used.
    */
   private PayBillFragmentDirections() {
   }

   /**
    * The parameter name differs from the argument key; the constructor stores this array under
    * "paymentMethodList".
    */
   public static ActionPayBillFragmentToSelectPaymentMethodsBottomSheetFragment actionPayBillFragmentToSelectPaymentMethodsBottomSheetFragment(CustomBSData[] customBSDataArr, String title) {
      return new ActionPayBillFragmentToSelectPaymentMethodsBottomSheetFragment(customBSDataArr, title);
   }

   public static ActionPayBillFragmentToTransactionSummaryFragment actionPayBillFragmentToTransactionSummaryFragment(CurrentTransactionData currentTransactionData) {
      return new ActionPayBillFragmentToTransactionSummaryFragment(currentTransactionData);
   }

/**
 * Action to the payment method bottom sheet, carrying the method list, a title and an optional
 * showFilter flag.
 */
public static class ActionPayBillFragmentToSelectPaymentMethodsBottomSheetFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * The null checks run in nested form. A null list throws at the end without storing anything.
     * A null title throws after the list is already stored, so no partial instance is ever
     * returned.
     */
    public ActionPayBillFragmentToSelectPaymentMethodsBottomSheetFragment(CustomBSData[] customBSDataArr, String title) {
        if (customBSDataArr != null) {
            this.arguments.put("paymentMethodList", customBSDataArr);
            if (title != null) {
                this.arguments.put("title", title);
                // The early return skips both throws once both values are stored.
                return;
            }
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"paymentMethodList\" is marked as non-null but was passed a null value.");
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        // Navigation-graph action id the Navigation library uses to reach the bottom sheet.
        return R.id.action_payBillFragment_to_selectPaymentMethodsBottomSheetFragment;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("paymentMethodList")) {
            // This cast to CustomBSData[] satisfies putParcelableArray only because the elements
            // are Parcelable.
            __result.putParcelableArray("paymentMethodList", (CustomBSData[]) this.arguments.get("paymentMethodList"));
        }
        if (this.arguments.containsKey("title")) {
            __result.putString("title", (String) this.arguments.get("title"));
        }
        if (this.arguments.containsKey("showFilter")) {
            // The key only comes from setShowFilter, which stores an autoboxed Boolean, so
            // unboxing here finds a value.
            __result.putBoolean("showFilter", ((Boolean) this.arguments.get("showFilter")).booleanValue());
        } else {
            // Falls back to false so the destination always finds showFilter in its Bundle.
            __result.putBoolean("showFilter", false);
        }
        return __result;
    }

    public final CustomBSData[] getPaymentMethodList() {
        return (CustomBSData[]) this.arguments.get("paymentMethodList");
    }

    public final String getTitle() {
        return (String) this.arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public ActionPayBillFragmentToSelectPaymentMethodsBottomSheetFragment setShowFilter(boolean showFilter) {
        this.arguments.put("showFilter", showFilter);
        return this;
    }

    public final boolean getShowFilter() {
        // A missing showFilter reads as false, matching the bundle default.
        return Boolean.TRUE.equals(this.arguments.get("showFilter"));
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        // getClass was compared just above, so this cast cannot fail.
        ActionPayBillFragmentToSelectPaymentMethodsBottomSheetFragment that = (ActionPayBillFragmentToSelectPaymentMethodsBottomSheetFragment) object;
        if (this.arguments.containsKey("paymentMethodList") != that.arguments.containsKey("paymentMethodList")) {
            return false;
        }
        // Array equals is reference identity; an equal-content array held in another instance does
        // not match.
        if (getPaymentMethodList() != null) {
            if (!getPaymentMethodList().equals(that.getPaymentMethodList())) {
                return false;
            }
        } else if (that.getPaymentMethodList() != null) {
            return false;
        }
        if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null) {
            if (!getTitle().equals(that.getTitle())) {
                return false;
            }
        } else if (that.getTitle() != null) {
            return false;
        }
        // Key presence is checked first, so an explicit false and a never-set flag compare unequal
        // even though both read false.
        if (this.arguments.containsKey("showFilter") != that.arguments.containsKey("showFilter")) {
            return false;
        }
        if (getShowFilter() == that.getShowFilter()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With list hash L, title hash T and the flag false, result is ((L+31)*31+T)*31, then *31
        // + actionId. A null list contributes 0 through Arrays.hashCode.
        int result = ((((Arrays.hashCode(getPaymentMethodList()) + 31) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + (getShowFilter() ? 1 : 0);
        return (result * 31) + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionPayBillFragmentToSelectPaymentMethodsBottomSheetFragment(actionId=" + getActionId() + "){paymentMethodList=" + getPaymentMethodList() + ", title=" + getTitle() + ", showFilter=" + getShowFilter() + "}";
    }
}

/**
 * Action to the transaction summary screen, carrying the transaction data and an isSaved flag.
 */
public static class ActionPayBillFragmentToTransactionSummaryFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionPayBillFragmentToTransactionSummaryFragment(CurrentTransactionData currentTransactionData) {
        // Null transaction data is accepted here; getArguments then writes it as a null
        // parcelable.
        this.arguments.put("currentTransactionData", currentTransactionData);
        // Seeding false keeps the "isSaved" key present, so getSaved and getArguments find a value
        // to unbox.
        this.arguments.put("isSaved", false);
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_payBillFragment_to_transactionSummaryFragment;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("currentTransactionData")) {
            CurrentTransactionData currentTransactionData = (CurrentTransactionData) this.arguments.get("currentTransactionData");
            // The Parcelable or Serializable choice is made at run time from the declared type. A
            // null value takes the parcelable path, which accepts null.
            if (Parcelable.class.isAssignableFrom(CurrentTransactionData.class) || currentTransactionData == null) {
                __result.putParcelable("currentTransactionData", (Parcelable) Parcelable.class.cast(currentTransactionData));
            } else if (Serializable.class.isAssignableFrom(CurrentTransactionData.class)) {
                __result.putSerializable("currentTransactionData", (Serializable) Serializable.class.cast(currentTransactionData));
            } else {
                // Reached only when the value is non-null and its type is neither Parcelable nor
                // Serializable.
                throw new UnsupportedOperationException(CurrentTransactionData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("isSaved")) {
            __result.putBoolean("isSaved", ((Boolean) this.arguments.get("isSaved")).booleanValue());
        }
        return __result;
    }

    public final CurrentTransactionData getCurrentTransactionData() {
        return (CurrentTransactionData) this.arguments.get("currentTransactionData");
    }

    /**
     * Reads the "isSaved" key despite the shorter getter name. It unboxes directly, so it relies
     * on the constructor's seeded value.
     */
    public final boolean getSaved() {
        return ((Boolean) this.arguments.get("isSaved")).booleanValue();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionPayBillFragmentToTransactionSummaryFragment that = (ActionPayBillFragmentToTransactionSummaryFragment) object;
        if (this.arguments.containsKey("currentTransactionData") != that.arguments.containsKey("currentTransactionData")) {
            return false;
        }
        if (getCurrentTransactionData() != null) {
            if (!getCurrentTransactionData().equals(that.getCurrentTransactionData())) {
                return false;
            }
        } else if (that.getCurrentTransactionData() != null) {
            return false;
        }
        if (this.arguments.containsKey("isSaved") != that.arguments.containsKey("isSaved")) {
            return false;
        }
        // Both keys have passed their presence checks, so only the flag values remain to compare.
        if (getSaved() == that.getSaved()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: null data and isSaved false give ((0+31)*31+0)*31 + actionId = 29791 +
        // actionId.
        int result = ((getCurrentTransactionData() != null ? getCurrentTransactionData().hashCode() : 0) + 31) * 31;
        return ((result + (getSaved() ? 1 : 0)) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionPayBillFragmentToTransactionSummaryFragment(actionId=" + getActionId() + "){currentTransactionData=" + getCurrentTransactionData() + ", isSaved=" + getSaved() + "}";
    }
}
}
