package co.lanrevan.mobile.android.ui.dashboard.payments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.CustomBSData;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Navigation action from PayBillFragment to the payment-method bottom sheet. The map keys must
 * match the argument names the destination reads.
 */
public class PayBillFragmentDirections$ActionPayBillFragmentToSelectPaymentMethodsBottomSheetFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public PayBillFragmentDirections$ActionPayBillFragmentToSelectPaymentMethodsBottomSheetFragment(CustomBSData[] customBSDataArr, String title) {
        // Both the list and the title are required. A null list or title throws here, before
        // anything is stored.
        if (customBSDataArr != null) {
            this.arguments.put("paymentMethodList", customBSDataArr);
            if (title != null) {
                this.arguments.put("title", title);
                return;
            }
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"paymentMethodList\" is marked as non-null but was passed a null value.");
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_payBillFragment_to_selectPaymentMethodsBottomSheetFragment;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("paymentMethodList")) {
            __result.putParcelableArray("paymentMethodList", (CustomBSData[]) this.arguments.get("paymentMethodList"));
        }
        if (this.arguments.containsKey("title")) {
            __result.putString("title", (String) this.arguments.get("title"));
        }
        // This class never puts showFilter itself, so the bundle carries false unless another
        // caller adds that key to the map.
        if (this.arguments.containsKey("showFilter")) {
            __result.putBoolean("showFilter", ((Boolean) this.arguments.get("showFilter")).booleanValue());
        } else {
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

    public final boolean getShowFilter() {
        // This unboxes the stored value, so it needs showFilter to be present in the map.
        return ((Boolean) this.arguments.get("showFilter")).booleanValue();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PayBillFragmentDirections$ActionPayBillFragmentToSelectPaymentMethodsBottomSheetFragment that = (PayBillFragmentDirections$ActionPayBillFragmentToSelectPaymentMethodsBottomSheetFragment) object;
        if (this.arguments.containsKey("paymentMethodList") != that.arguments.containsKey("paymentMethodList")) {
            return false;
        }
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
        // For an empty list, Arrays.hashCode gives 1, so the first step is (1 + 31) * 31 = 992.
        // The title hash is added to that, the sum is multiplied by 31, and 1 is added when
        // showFilter is true.
        int result = ((((Arrays.hashCode(getPaymentMethodList()) + 31) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + (getShowFilter() ? 1 : 0);
        // The action id is mixed in last, so two actions with the same arguments still hash apart.
        return (result * 31) + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionPayBillFragmentToSelectPaymentMethodsBottomSheetFragment(actionId=" + getActionId() + "){paymentMethodList=" + getPaymentMethodList() + ", title=" + getTitle() + ", showFilter=" + getShowFilter() + "}";
    }
}
