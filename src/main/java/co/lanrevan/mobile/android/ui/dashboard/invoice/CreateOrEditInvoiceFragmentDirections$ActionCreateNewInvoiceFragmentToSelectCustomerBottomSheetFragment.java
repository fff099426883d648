package co.lanrevan.mobile.android.ui.dashboard.invoice;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.bottomsheet.Customer;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Navigation action to the customer picker sheet. It carries the id of the current selection and
 * an optional array of customers.
 */
public class CreateOrEditInvoiceFragmentDirections$ActionCreateNewInvoiceFragmentToSelectCustomerBottomSheetFragment implements NavDirections {
    public final HashMap arguments;

    @Override
    @NonNull
    public final Bundle getArguments() {
        // Only keys already in the map are written. The constructor stores both keys, so both
        // always reach the bundle, and "list" may hold a null array.
        Bundle __outBundle__ = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("selected_id")) {
            __outBundle__.putString("selected_id", (String) hashMap.get("selected_id"));
        }
        if (hashMap.containsKey("list")) {
            __outBundle__.putParcelableArray("list", (Customer[]) hashMap.get("list"));
        }
        return __outBundle__;
    }

    @Override
    public final int getActionId() {
        return R.id.action_createNewInvoiceFragment_to_selectCustomerBottomSheetFragment;
    }

    @Nullable
    public final Customer[] getList() {
        return (Customer[]) this.arguments.get("list");
    }

    @NonNull
    public final String getSelectedId() {
        return (String) this.arguments.get("selected_id");
    }

    /**
     * selected_id must be non-null, or this throws before anything is stored. list is stored even
     * when null, so its key is still present.
     */
    public CreateOrEditInvoiceFragmentDirections$ActionCreateNewInvoiceFragmentToSelectCustomerBottomSheetFragment(@NonNull String selectedId, @Nullable Customer[] list) {
        this.arguments = new HashMap();
        if (selectedId == null) {
            throw new IllegalArgumentException("Argument \"selected_id\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("selected_id", selectedId);
        this.arguments.put("list", list);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CreateOrEditInvoiceFragmentDirections$ActionCreateNewInvoiceFragmentToSelectCustomerBottomSheetFragment that = (CreateOrEditInvoiceFragmentDirections$ActionCreateNewInvoiceFragmentToSelectCustomerBottomSheetFragment) object;
        // Key presence is compared before the values, so an absent key and a key mapped to null do
        // not count as equal.
        if (this.arguments.containsKey("selected_id") != that.arguments.containsKey("selected_id")) {
            return false;
        }
        if (getSelectedId() != null) {
            if (!getSelectedId().equals(that.getSelectedId())) {
                return false;
            }
        } else if (that.getSelectedId() != null) {
            return false;
        }
        if (this.arguments.containsKey("list") != that.arguments.containsKey("list")) {
            return false;
        }
        if (getList() != null) {
            if (!getList().equals(that.getList())) {
                return false;
            }
        } else if (that.getList() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int selectedIdHash;
        int listHash = 0;
        if (getSelectedId() != null) {
            selectedIdHash = getSelectedId().hashCode();
        } else {
            selectedIdHash = 0;
        }
        // Each field is folded in with factor 31, and the action id is added last. Example:
        // selectedId "a" (hash 97) and a null list give ((31 + 97) * 31 + 0) * 31 = 123008, plus
        // the action id.
        int result = ((1 * 31) + selectedIdHash) * 31;
        if (getList() != null) {
            listHash = Arrays.hashCode(getList());
        }
        return ((result + listHash) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionCreateNewInvoiceFragmentToSelectCustomerBottomSheetFragment(actionId=" + getActionId() + "){selectedId=" + getSelectedId() + ", list=" + getList() + "}";
    }
}
