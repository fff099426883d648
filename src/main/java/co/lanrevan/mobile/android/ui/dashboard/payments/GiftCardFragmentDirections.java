/*
 * Builds the three navigation actions that leave the gift card list screen: to one card's details,
 * to the payment method picker, and to a full list of operators. Each static factory hands caller
 * values to a NavDirections class. That class rejects null required values, keeps them in a public
 * name-keyed HashMap, and turns the map into a Bundle when navigation calls getArguments. Only the
 * payment method action has an optional argument, showFilter, which a chainable setter adds before
 * navigating. Equality, hashing and toString all read the same map.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.BillOperatorApp;
import co.lanrevan.mobile.android.model.CustomBSData;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Navigation actions from GiftCardFragment, one nested class each.
 */
public class GiftCardFragmentDirections {
   /**
    * Private constructor: instances are never made; only the static factories and nested classes
    * are used.
    */
   private GiftCardFragmentDirections() {
   }

   public static ActionGiftCardFragmentToGiftCardDetailsFragment actionGiftCardFragmentToGiftCardDetailsFragment(@NonNull BillOperatorApp billOperator) {
      return new ActionGiftCardFragmentToGiftCardDetailsFragment(billOperator);
   }

   public static ActionGiftCardFragmentToSelectPaymentMethodsBottomSheetFragment actionGiftCardFragmentToSelectPaymentMethodsBottomSheetFragment(@NonNull CustomBSData[] paymentMethodList, @NonNull String title) {
      return new ActionGiftCardFragmentToSelectPaymentMethodsBottomSheetFragment(paymentMethodList, title);
   }

   public static ActionGiftCardFragmentToViewAllGiftCardFragment actionGiftCardFragmentToViewAllGiftCardFragment(@NonNull BillOperatorApp[] operatorList) {
      return new ActionGiftCardFragmentToViewAllGiftCardFragment(operatorList);
   }

/**
 * Action to the gift card details screen, carrying the chosen operator.
 */
public static class ActionGiftCardFragmentToGiftCardDetailsFragment implements NavDirections {

    /**
     * Argument name to value. getArguments copies each entry into the Bundle under the same key.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionGiftCardFragmentToGiftCardDetailsFragment(@NonNull BillOperatorApp billOperator) {
        // The explicit check is needed because the annotation does not stop a null at run time.
        if (billOperator == null) {
            throw new IllegalArgumentException("Argument \"billOperator\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("billOperator", billOperator);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public BillOperatorApp getBillOperator() {
        // Marked @Nullable because it reads the public, mutable map rather than a field set once.
        return (BillOperatorApp) this.arguments.get("billOperator");
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("billOperator")) {
            BillOperatorApp billOperator = (BillOperatorApp) this.arguments.get("billOperator");
            // The storage kind is picked at run time from the declared type. A null value goes to
            // putParcelable, which accepts null.
            if (Parcelable.class.isAssignableFrom(BillOperatorApp.class) || billOperator == null) {
                __result.putParcelable("billOperator", Parcelable.class.cast(billOperator));
            } else if (Serializable.class.isAssignableFrom(BillOperatorApp.class)) {
                __result.putSerializable("billOperator", Serializable.class.cast(billOperator));
            } else {
                // Thrown only for a non-null operator whose type is neither Parcelable nor
                // Serializable.
                throw new UnsupportedOperationException(BillOperatorApp.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        // Navigation-graph action id the Navigation library resolves to the details destination.
        return R.id.action_giftCardFragment_to_giftCardDetailsFragment;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        @SuppressWarnings("unchecked")
        ActionGiftCardFragmentToGiftCardDetailsFragment that = (ActionGiftCardFragmentToGiftCardDetailsFragment) object;
        // An absent key and a key mapped to null compare unequal, although getBillOperator returns
        // null for both.
        if (this.arguments.containsKey("billOperator") != that.arguments.containsKey("billOperator")) {
            return false;
        }
        // Matching is decided by BillOperatorApp.equals, whatever that class defines.
        if (getBillOperator() != null ? !getBillOperator().equals(that.getBillOperator()) : that.getBillOperator() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null operator contributes 0. For operator hash H the result is 31*(31+H) + actionId.
        result = 31 * result + (getBillOperator() != null ? getBillOperator().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionGiftCardFragmentToGiftCardDetailsFragment(actionId=" + getActionId() + "){"
                + "billOperator=" + getBillOperator()
                + "}";
    }
}

/**
 * Action to the payment method bottom sheet, carrying the method list, a title and an optional
 * showFilter flag.
 */
public static class ActionGiftCardFragmentToSelectPaymentMethodsBottomSheetFragment implements NavDirections {

    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionGiftCardFragmentToSelectPaymentMethodsBottomSheetFragment(@NonNull CustomBSData[] paymentMethodList, @NonNull String title) {
        if (paymentMethodList == null) {
            throw new IllegalArgumentException("Argument \"paymentMethodList\" is marked as non-null but was passed a null value.");
        }
        // The list goes in before the title check, but a null title still throws, so no partly
        // built instance escapes.
        this.arguments.put("paymentMethodList", paymentMethodList);
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("title", title);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CustomBSData[] getPaymentMethodList() {
        return (CustomBSData[]) this.arguments.get("paymentMethodList");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
        return (String) this.arguments.get("title");
    }

    /**
     * Returns this, so a caller can chain the factory, setShowFilter(true) and navigate in one
     * expression; the value is autoboxed into the map.
     */
    @SuppressWarnings("unchecked")
    public ActionGiftCardFragmentToSelectPaymentMethodsBottomSheetFragment setShowFilter(boolean showFilter) {
        this.arguments.put("showFilter", showFilter);
        return this;
    }

    public boolean getShowFilter() {
        // Falls back to the same default that getArguments() writes when the flag was never set
        Object showFilter = this.arguments.get("showFilter");
        // The null test guards the unboxing cast, which would throw NullPointerException on a
        // missing key.
        return showFilter != null && (boolean) showFilter;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("paymentMethodList")) {
            // putParcelableArray needs a Parcelable[], so this cast relies on CustomBSData being
            // Parcelable.
            __result.putParcelableArray("paymentMethodList", (CustomBSData[]) this.arguments.get("paymentMethodList"));
        }
        if (this.arguments.containsKey("title")) {
            __result.putString("title", (String) this.arguments.get("title"));
        }
        if (this.arguments.containsKey("showFilter")) {
            // The key only appears through setShowFilter, which stores a boxed primitive, so this
            // unboxing finds a value.
            boolean showFilter = (boolean) this.arguments.get("showFilter");
            __result.putBoolean("showFilter", showFilter);
        } else {
            // Writing false when the setter was never called means the destination always receives
            // the key.
            __result.putBoolean("showFilter", false);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_giftCardFragment_to_selectPaymentMethodsBottomSheetFragment;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        @SuppressWarnings("unchecked")
        ActionGiftCardFragmentToSelectPaymentMethodsBottomSheetFragment that = (ActionGiftCardFragmentToSelectPaymentMethodsBottomSheetFragment) object;
        if (this.arguments.containsKey("paymentMethodList") != that.arguments.containsKey("paymentMethodList")) {
            return false;
        }
        // Array equals is reference identity, so only the same array instance counts as a match.
        if (getPaymentMethodList() != null ? !getPaymentMethodList().equals(that.getPaymentMethodList()) : that.getPaymentMethodList() != null) {
            return false;
        }
        if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        // A flag set to false and a flag never set both read false through getShowFilter, but they
        // compare unequal here because key presence is checked first.
        if (this.arguments.containsKey("showFilter") != that.arguments.containsKey("showFilter")) {
            return false;
        }
        if (getShowFilter() != that.getShowFilter()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Arrays.hashCode hashes element contents; a null array gives 0.
        result = 31 * result + java.util.Arrays.hashCode(getPaymentMethodList());
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        // The flag adds 1 or 0. With list hash L and title hash T, the result is ((31*(31+L)+T)*31
        // + flag)*31 + actionId.
        result = 31 * result + (getShowFilter() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionGiftCardFragmentToSelectPaymentMethodsBottomSheetFragment(actionId=" + getActionId() + "){"
                + "paymentMethodList=" + getPaymentMethodList()
                + ", title=" + getTitle()
                + ", showFilter=" + getShowFilter()
                + "}";
    }
}

/**
 * Action to the screen listing all gift card operators, carrying the operator array.
 */
public static class ActionGiftCardFragmentToViewAllGiftCardFragment implements NavDirections {

    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionGiftCardFragmentToViewAllGiftCardFragment(@NonNull BillOperatorApp[] operatorList) {
        // Rejects null at run time, since the @NonNull annotation alone does not.
        if (operatorList == null) {
            throw new IllegalArgumentException("Argument \"operatorList\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("operatorList", operatorList);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public BillOperatorApp[] getOperatorList() {
        return (BillOperatorApp[]) this.arguments.get("operatorList");
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("operatorList")) {
            // Stored as a parcelable array, which compiles only because BillOperatorApp elements
            // are Parcelable.
            __result.putParcelableArray("operatorList", (BillOperatorApp[]) this.arguments.get("operatorList"));
        }
        return __result;
    }

    @Override
    public int getActionId() {
        // Navigation-graph action id for the view-all destination.
        return R.id.action_giftCardFragment_to_viewAllGiftCardFragment;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        @SuppressWarnings("unchecked")
        ActionGiftCardFragmentToViewAllGiftCardFragment that = (ActionGiftCardFragmentToViewAllGiftCardFragment) object;
        if (this.arguments.containsKey("operatorList") != that.arguments.containsKey("operatorList")) {
            return false;
        }
        // Compares array references, so only the same array instance matches.
        if (getOperatorList() != null ? !getOperatorList().equals(that.getOperatorList()) : that.getOperatorList() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: an empty array has Arrays.hashCode 1, so the result is 31*(31+1) + actionId =
        // 992 + actionId.
        result = 31 * result + java.util.Arrays.hashCode(getOperatorList());
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // The array prints as type and identity hash, not its elements.
        return "ActionGiftCardFragmentToViewAllGiftCardFragment(actionId=" + getActionId() + "){"
                + "operatorList=" + getOperatorList()
                + "}";
    }
}
}
