package co.lanrevan.mobile.android.ui.dashboard.invoice;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.WalletBalance;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Navigation action to the balance picker sheet. It carries the balance array, a title and a flag
 * that controls the add option.
 */
public class CreateOrEditInvoiceFragmentDirections$ActionCreateNewInvoiceToSelectBalanceBottomSheetFragment implements NavDirections {
    public final HashMap arguments;

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle __outBundle__ = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("balanceList")) {
            __outBundle__.putParcelableArray("balanceList", (WalletBalance[]) hashMap.get("balanceList"));
        }
        if (hashMap.containsKey("title")) {
            __outBundle__.putString("title", (String) hashMap.get("title"));
        }
        // When should_show_add was never put in the map, the bundle still receives true. The
        // constructor never puts it, so the destination sees true unless something adds the key.
        if (hashMap.containsKey("should_show_add")) {
            __outBundle__.putBoolean("should_show_add", ((Boolean) hashMap.get("should_show_add")).booleanValue());
        } else {
            __outBundle__.putBoolean("should_show_add", true);
        }
        return __outBundle__;
    }

    @NonNull
    public final WalletBalance[] getBalanceList() {
        return (WalletBalance[]) this.arguments.get("balanceList");
    }

    @Override
    public final int getActionId() {
        return R.id.action_create_new_invoice_to_selectBalanceBottomSheetFragment;
    }

    @NonNull
    public final String getTitle() {
        return (String) this.arguments.get("title");
    }

    public final boolean getShouldShowAdd() {
        return ((Boolean) this.arguments.get("should_show_add")).booleanValue();
    }

    /**
     * balanceList is checked before title. A null in either throws, and should_show_add is never
     * stored here.
     */
    public CreateOrEditInvoiceFragmentDirections$ActionCreateNewInvoiceToSelectBalanceBottomSheetFragment(@NonNull WalletBalance[] balanceList, @NonNull String title) {
        this.arguments = new HashMap();
        if (balanceList != null) {
            this.arguments.put("balanceList", balanceList);
            if (title != null) {
                this.arguments.put("title", title);
                return;
            }
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"balanceList\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CreateOrEditInvoiceFragmentDirections$ActionCreateNewInvoiceToSelectBalanceBottomSheetFragment that = (CreateOrEditInvoiceFragmentDirections$ActionCreateNewInvoiceToSelectBalanceBottomSheetFragment) object;
        // Key presence is compared before the values, so an absent key and a key mapped to null do
        // not count as equal.
        if (this.arguments.containsKey("balanceList") != that.arguments.containsKey("balanceList")) {
            return false;
        }
        if (getBalanceList() != null) {
            if (!getBalanceList().equals(that.getBalanceList())) {
                return false;
            }
        } else if (that.getBalanceList() != null) {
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
        if (this.arguments.containsKey("should_show_add") != that.arguments.containsKey("should_show_add") || getShouldShowAdd() != that.getShouldShowAdd()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int titleHash;
        int actionIdHash = 0;
        // Arrays.hashCode hashes the elements in order and gives 0 for a null array, so two arrays
        // with equal contents hash alike.
        int balanceListPart = (1 * 31) + Arrays.hashCode(getBalanceList());
        if (getTitle() != null) {
            titleHash = getTitle().hashCode();
        } else {
            titleHash = 0;
        }
        // Example: an empty balance array (hash 1), title "a" (hash 97) and flag true give ((32 *
        // 31 + 97) * 31) + 1 = 33760. Multiplying by 31 then gives 1046560, and the action id is
        // added to that.
        int shouldShowAddPart = (((balanceListPart * 31) + titleHash) * 31) + (getShouldShowAdd() ? 1 : 0);
        int shifted = shouldShowAddPart * 31;
        int actionId = getActionId();
        // Adding 0 for a zero id is the same as adding the id itself, so the result is always
        // shifted + actionId.
        if (actionId != 0) {
            actionIdHash = actionId;
        }
        return shifted + actionIdHash;
    }

    @Override
    public final String toString() {
        return "ActionCreateNewInvoiceToSelectBalanceBottomSheetFragment(actionId=" + getActionId() + "){balanceList=" + getBalanceList() + ", title=" + getTitle() + ", shouldShowAdd=" + getShouldShowAdd() + "}";
    }
}
