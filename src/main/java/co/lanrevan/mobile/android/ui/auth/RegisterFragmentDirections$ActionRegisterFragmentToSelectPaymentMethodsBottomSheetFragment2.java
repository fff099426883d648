package co.lanrevan.mobile.android.ui.auth;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.CustomBSData;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Navigation action to the payment-method bottom sheet. Each argument is stored in the map under
 * its destination argument name.
 */
public class RegisterFragmentDirections$ActionRegisterFragmentToSelectPaymentMethodsBottomSheetFragment2 implements NavDirections {
    /**
     * Keys missing from the map count as unset. This class never puts showFilter, so it stays
     * unset unless added from outside.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Both arguments are required. A null paymentMethodList throws before title is checked, so the
     * map is left partly filled only in an object that is never returned.
     */
    public RegisterFragmentDirections$ActionRegisterFragmentToSelectPaymentMethodsBottomSheetFragment2(CustomBSData[] paymentMethodList, String title, RegisterFragmentDirections$1 ignored) {
        if (paymentMethodList == null) {
            throw new IllegalArgumentException("Argument \"paymentMethodList\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("paymentMethodList", paymentMethodList);
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("title", title);
    }

    public CustomBSData[] getPaymentMethodList() {
        return (CustomBSData[]) this.arguments.get("paymentMethodList");
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("paymentMethodList")) {
            result.putParcelableArray("paymentMethodList", (CustomBSData[]) this.arguments.get("paymentMethodList"));
        }
        if (this.arguments.containsKey("title")) {
            result.putString("title", (String) this.arguments.get("title"));
        }
        // An unset showFilter is written as false, so the bundle always carries the key.
        if (this.arguments.containsKey("showFilter")) {
            result.putBoolean("showFilter", ((Boolean) this.arguments.get("showFilter")).booleanValue());
        } else {
            result.putBoolean("showFilter", false);
        }
        return result;
    }

    public boolean getShowFilter() {
        // Not set by the constructor; falls back to the same default as getArguments()
        Object showFilter = this.arguments.get("showFilter");
        return showFilter != null && ((Boolean) showFilter).booleanValue();
    }

    public String getTitle() {
        return (String) this.arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            if (RegisterFragmentDirections$ActionRegisterFragmentToSelectPaymentMethodsBottomSheetFragment2.class == object.getClass()) {
                RegisterFragmentDirections$ActionRegisterFragmentToSelectPaymentMethodsBottomSheetFragment2 that = (RegisterFragmentDirections$ActionRegisterFragmentToSelectPaymentMethodsBottomSheetFragment2) object;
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
                if (this.arguments.containsKey("showFilter") != that.arguments.containsKey("showFilter")) {
                    return false;
                }
                if (getShowFilter() != that.getShowFilter()) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode hashes the array contents. For an empty array (hash 1), a null title and
        // false showFilter, this gives ((1+31)*31+0)*31+0 = 30752, before the action id is mixed
        // in.
        int result = ((((Arrays.hashCode(getPaymentMethodList()) + 31) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + (getShowFilter() ? 1 : 0);
        int actionId = R.id.action_registerFragment_to_selectPaymentMethodsBottomSheetFragment2;
        return (result * 31) + actionId;
    }

    @Override
    public String toString() {
        return "ActionRegisterFragmentToSelectPaymentMethodsBottomSheetFragment2(actionId=" + R.id.action_registerFragment_to_selectPaymentMethodsBottomSheetFragment2 + "){paymentMethodList=" + getPaymentMethodList() + ", title=" + getTitle() + ", showFilter=" + getShowFilter() + "}";
    }

    @Override
    public int getActionId() {
        return R.id.action_registerFragment_to_selectPaymentMethodsBottomSheetFragment2;
    }
}
