package co.lanrevan.mobile.android.ui.dashboard.payments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.CustomBSData;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Action to the payment-method bottom sheet. It has two required arguments, a list and a title,
 * and an optional showFilter flag that defaults to false.
 */
public class GiftCardFragmentDirections$ActionGiftCardFragmentToSelectPaymentMethodsBottomSheetFragment implements NavDirections {

    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public GiftCardFragmentDirections$ActionGiftCardFragmentToSelectPaymentMethodsBottomSheetFragment(@NonNull CustomBSData[] paymentMethodList, @NonNull String title) {
        // Both arguments are required. A null for either throws before the instance exists.
        if (paymentMethodList == null) {
            throw new IllegalArgumentException("Argument \"paymentMethodList\" is marked as non-null but was passed a null value.");
        }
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

    public boolean getShowFilter() {
        // Falls back to the same default that getArguments() writes when the flag was never set
        Object showFilter = this.arguments.get("showFilter");
        return showFilter != null && (boolean) showFilter;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("paymentMethodList")) {
            // The list is stored as a Parcelable array, so each element must survive being written
            // to a Bundle.
            __result.putParcelableArray("paymentMethodList", (CustomBSData[]) this.arguments.get("paymentMethodList"));
        }
        if (this.arguments.containsKey("title")) {
            __result.putString("title", (String) this.arguments.get("title"));
        }
        // showFilter is always written, as false when absent, so the key is always present in the
        // Bundle.
        if (this.arguments.containsKey("showFilter")) {
            boolean showFilter = (boolean) this.arguments.get("showFilter");
            __result.putBoolean("showFilter", showFilter);
        } else {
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
        GiftCardFragmentDirections$ActionGiftCardFragmentToSelectPaymentMethodsBottomSheetFragment that = (GiftCardFragmentDirections$ActionGiftCardFragmentToSelectPaymentMethodsBottomSheetFragment) object;
        if (this.arguments.containsKey("paymentMethodList") != that.arguments.containsKey("paymentMethodList")) {
            return false;
        }
        if (getPaymentMethodList() != null ? !getPaymentMethodList().equals(that.getPaymentMethodList()) : that.getPaymentMethodList() != null) {
            return false;
        }
        if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        // Presence of the flag is compared before its value. An explicit false and an absent flag
        // therefore compare unequal, even though both read as false.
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
        // Arrays.hashCode hashes element by element and gives 0 for a null array. For example, an
        // empty array gives 1.
        result = 31 * result + java.util.Arrays.hashCode(getPaymentMethodList());
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        // A boolean contributes 1 or 0. The action id is mixed in last, so the same arguments on
        // another action hash differently.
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
