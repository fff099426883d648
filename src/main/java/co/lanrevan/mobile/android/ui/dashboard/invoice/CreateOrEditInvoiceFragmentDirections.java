/*
 * Builds the navigation actions that leave the create-or-edit invoice screen for the customer,
 * balance and date pickers. Two action classes carry arguments and two plain actions carry none.
 * Each argument class stores its values in a public HashMap under the same keys the Bundle uses.
 * Its constructor rejects null for required arguments, and getArguments copies the map entries
 * into a fresh Bundle on each call. The balance action also has an optional should_show_add flag
 * that defaults to true. A caller sets it by chaining setShouldShowAdd before passing the action
 * to navigation.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.bottomsheet.Customer;
import co.lanrevan.mobile.android.model.WalletBalance;
import java.util.Arrays;
import java.util.HashMap;

public class CreateOrEditInvoiceFragmentDirections {
    private CreateOrEditInvoiceFragmentDirections() {
    }

    /**
     * selectedId must be non-null and list may be null; both are stored under their keys either
     * way.
     */
    public static ActionCreateNewInvoiceFragmentToSelectCustomerBottomSheetFragment actionCreateNewInvoiceFragmentToSelectCustomerBottomSheetFragment(
            @NonNull String selectedId, @Nullable Customer[] list) {
        return new ActionCreateNewInvoiceFragmentToSelectCustomerBottomSheetFragment(selectedId, list);
    }

    public static ActionCreateNewInvoiceToSelectBalanceBottomSheetFragment actionCreateNewInvoiceToSelectBalanceBottomSheetFragment(
            @NonNull WalletBalance[] balanceList, @NonNull String title) {
        return new ActionCreateNewInvoiceToSelectBalanceBottomSheetFragment(balanceList, title);
    }

    @NonNull
    public static NavDirections actionCreateNewInvoiceToSelectCustomerBottomSheetFragment() {
        return new ActionOnlyNavDirections(R.id.action_createNewInvoice_to_selectCustomerBottomSheetFragment);
    }

    @NonNull
    public static NavDirections actionCreateNewInvoiceToSelectDateBottomSheetFragment() {
        return new ActionOnlyNavDirections(R.id.action_createNewInvoice_to_selectDateBottomSheetFragment);
    }

    public static class ActionCreateNewInvoiceFragmentToSelectCustomerBottomSheetFragment implements NavDirections {
        /**
         * Filled by the constructor and, being public, readable and writable by any caller.
         */
        public final HashMap arguments;

        @Override
        @NonNull
        public final Bundle getArguments() {
            Bundle __outBundle__ = new Bundle();
            HashMap hashMap = this.arguments;
            if (hashMap.containsKey("selected_id")) {
                __outBundle__.putString("selected_id", (String) hashMap.get("selected_id"));
            }
            if (hashMap.containsKey("list")) {
                // A null list is still written, because the constructor always puts the key.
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

        /**
         * Non-null only because the constructor throws on a null selectedId.
         */
        @NonNull
        public final String getSelectedId() {
            return (String) this.arguments.get("selected_id");
        }

        public ActionCreateNewInvoiceFragmentToSelectCustomerBottomSheetFragment(@NonNull String selectedId, @Nullable Customer[] list) {
            this.arguments = new HashMap();
            if (selectedId == null) {
                throw new IllegalArgumentException("Argument \"selected_id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("selected_id", selectedId);
            // Put even when list is null, so containsKey("list") is true for every instance and
            // only the stored values decide equality.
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
            ActionCreateNewInvoiceFragmentToSelectCustomerBottomSheetFragment that = (ActionCreateNewInvoiceFragmentToSelectCustomerBottomSheetFragment) object;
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
                // Compared by reference, so two equal but distinct Customer arrays make the
                // actions unequal.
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
            // Example: selectedId "a" (hash 97) with a null list gives (31 + 97) * 31 = 3968, then
            // (3968 + 0) * 31 = 123008, plus the action id.
            int result = ((1 * 31) + selectedIdHash) * 31;
            if (getList() != null) {
                listHash = Arrays.hashCode(getList());
            }
            return ((result + listHash) * 31) + getActionId();
        }

        @Override
        public final String toString() {
            // String concatenation prints an array as its type and identity hash, not its
            // elements.
            return "ActionCreateNewInvoiceFragmentToSelectCustomerBottomSheetFragment(actionId=" + getActionId() + "){selectedId=" + getSelectedId() + ", list=" + getList() + "}";
        }
    }

    public static class ActionCreateNewInvoiceToSelectBalanceBottomSheetFragment implements NavDirections {
        public final HashMap arguments;

        @Override
        @NonNull
        public final Bundle getArguments() {
            Bundle __outBundle__ = new Bundle();
            HashMap hashMap = this.arguments;
            if (hashMap.containsKey("balanceList")) {
                // Always present after construction, because the constructor requires a non-null
                // balanceList.
                __outBundle__.putParcelableArray("balanceList", (WalletBalance[]) hashMap.get("balanceList"));
            }
            if (hashMap.containsKey("title")) {
                __outBundle__.putString("title", (String) hashMap.get("title"));
            }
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

        @NonNull
        public ActionCreateNewInvoiceToSelectBalanceBottomSheetFragment setShouldShowAdd(boolean shouldShowAdd) {
            // Mutates this instance and returns it for chaining. It must run before the action is
            // handed to navigation, because getArguments reads the map at that point.
            this.arguments.put("should_show_add", shouldShowAdd);
            return this;
        }

        public final boolean getShouldShowAdd() {
            Boolean shouldShowAdd = (Boolean) this.arguments.get("should_show_add");
            // A missing key reads as true, the same default getArguments writes.
            return shouldShowAdd == null ? true : shouldShowAdd.booleanValue();
        }

        public ActionCreateNewInvoiceToSelectBalanceBottomSheetFragment(@NonNull WalletBalance[] balanceList, @NonNull String title) {
            this.arguments = new HashMap();
            // balanceList is checked before title, so when both are null the balanceList message
            // is the one thrown.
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
            ActionCreateNewInvoiceToSelectBalanceBottomSheetFragment that = (ActionCreateNewInvoiceToSelectBalanceBottomSheetFragment) object;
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
            // An action whose flag was set to true explicitly is unequal to one that was never
            // set, even though both read true.
            if (this.arguments.containsKey("should_show_add") != that.arguments.containsKey("should_show_add") || getShouldShowAdd() != that.getShouldShowAdd()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int titleHash;
            int actionIdHash = 0;
            // balanceList is never null after construction. An empty array has element hash 1, so
            // this part becomes 32.
            int balanceListPart = (1 * 31) + Arrays.hashCode(getBalanceList());
            if (getTitle() != null) {
                titleHash = getTitle().hashCode();
            } else {
                titleHash = 0;
            }
            // Example: an empty balanceList, title "a" (hash 97) and the flag true give 32 * 31 =
            // 992, + 97 = 1089, * 31 = 33759, + 1 = 33760.
            int shouldShowAddPart = (((balanceListPart * 31) + titleHash) * 31) + (getShouldShowAdd() ? 1 : 0);
            // Continuing the example, 33760 * 31 = 1046560, to which the action id is added.
            int shifted = shouldShowAddPart * 31;
            int actionId = getActionId();
            if (actionId != 0) {
                actionIdHash = actionId;
            }
            return shifted + actionIdHash;
        }

        @Override
        public final String toString() {
            // Shows the resolved action id, the array's identity string, the title and the
            // effective flag value.
            return "ActionCreateNewInvoiceToSelectBalanceBottomSheetFragment(actionId=" + getActionId() + "){balanceList=" + getBalanceList() + ", title=" + getTitle() + ", shouldShowAdd=" + getShouldShowAdd() + "}";
        }
    }
}
