package co.lanrevan.mobile.android.ui.dashboard.kyc;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;

import java.util.HashMap;

/**
 * Action to the state-picker bottom sheet. paymentMethodList and title are required. showFilter is
 * not taken by the constructor and falls back to false in the Bundle.
 */
public class CompleteKYCFragmentDirections$ActionCompleteKYCFragmentToSelectStateBottomSheet implements NavDirections {
    public final HashMap arguments = new HashMap();

    public CompleteKYCFragmentDirections$ActionCompleteKYCFragmentToSelectStateBottomSheet(
            @NonNull co.lanrevan.mobile.android.model.CustomBSData[] paymentMethodList, @NonNull String title) {
        // The annotations are not enforced at runtime, so these checks do it. A null argument
        // throws IllegalArgumentException and no instance is created.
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
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("paymentMethodList")) {
            co.lanrevan.mobile.android.model.CustomBSData[] paymentMethodList = (co.lanrevan.mobile.android.model.CustomBSData[]) arguments.get("paymentMethodList");
            // putParcelableArray takes a Parcelable[], so CustomBSData has to implement Parcelable
            // for this line to compile.
            __result.putParcelableArray("paymentMethodList", paymentMethodList);
        }
        if (arguments.containsKey("title")) {
            String title = (String) arguments.get("title");
            __result.putString("title", title);
        }
        // The constructor never stores showFilter. This branch writes false unless the key was put
        // into the public arguments map directly.
        if (arguments.containsKey("showFilter")) {
            boolean showFilter = (boolean) arguments.get("showFilter");
            __result.putBoolean("showFilter", showFilter);
        } else {
            boolean showFilter = false;
            __result.putBoolean("showFilter", showFilter);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_completeKYCFragment_to_selectStateBottomSheet;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public co.lanrevan.mobile.android.model.CustomBSData[] getPaymentMethodList() {
        return (co.lanrevan.mobile.android.model.CustomBSData[]) arguments.get("paymentMethodList");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
        return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowFilter() {
        return (boolean) arguments.get("showFilter");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CompleteKYCFragmentDirections$ActionCompleteKYCFragmentToSelectStateBottomSheet that = (CompleteKYCFragmentDirections$ActionCompleteKYCFragmentToSelectStateBottomSheet) object;
        if (arguments.containsKey("paymentMethodList") != that.arguments.containsKey("paymentMethodList")) {
            return false;
        }
        if (getPaymentMethodList() != null ? !getPaymentMethodList().equals(that.getPaymentMethodList()) : that.getPaymentMethodList() != null) {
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
    public int hashCode() {
        int result = 1;
        // Arrays.hashCode hashes the array's elements in order and returns 0 for a null array.
        result = 31 * result + java.util.Arrays.hashCode(getPaymentMethodList());
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getShowFilter() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // The array is concatenated with its default Object.toString. That prints its type and
        // identity hash, not its elements.
        return "ActionCompleteKYCFragmentToSelectStateBottomSheet(actionId=" + getActionId() + "){"
                + "paymentMethodList=" + getPaymentMethodList()
                + ", title=" + getTitle()
                + ", showFilter=" + getShowFilter()
                + "}";
    }
}
