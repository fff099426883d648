/*
 * Builds the navigation actions that leave the request-money screen. One action carries a required
 * WalletBalance array to the foreign account destination. The other is a plain action to the
 * invoice destination with no arguments. The argument-carrying action keeps its values in a
 * HashMap and copies them into a Bundle only when navigation calls getArguments.
 */
package co.lanrevan.mobile.android.ui.dashboard.home;

import android.os.Bundle;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.WalletBalance;
import java.util.Arrays;
import java.util.HashMap;

public class RequestMoneyFragmentDirections {
    private RequestMoneyFragmentDirections() {
    }

    public static ActionRequestMoneyFragmentToForeignAccountFragment actionRequestMoneyFragmentToForeignAccountFragment(WalletBalance[] balanceList) {
        return new ActionRequestMoneyFragmentToForeignAccountFragment(balanceList);
    }

    public static NavDirections actionRequestMoneyFragmentToInvoiceFragment() {
        return new ActionOnlyNavDirections(R.id.action_requestMoneyFragment_to_invoiceFragment);
    }

    public static class ActionRequestMoneyFragmentToForeignAccountFragment implements NavDirections {

        /**
         * Keys here match the Bundle keys. The map is public and mutable, so an entry put here
         * after construction still reaches getArguments.
         */
        public final HashMap argumentValues;

        public ActionRequestMoneyFragmentToForeignAccountFragment(WalletBalance[] balanceList) {
            this.argumentValues = new HashMap();
            if (balanceList != null) {
                this.argumentValues.put("balanceList", balanceList);
                return;
            }
            // Reached only when balanceList is null, so every constructed action holds the
            // "balanceList" key.
            throw new IllegalArgumentException("Argument \"balanceList\" is marked as non-null but was passed a null value.");
        }

        @Override // androidx.navigation.NavDirections
        public final int getActionId() {
            return R.id.action_requestMoneyFragment_to_foreignAccountFragment;
        }

        @Override // androidx.navigation.NavDirections
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.argumentValues.containsKey("balanceList")) {
                // Written as a parcelable array, so the destination reads it back under the same
                // "balanceList" key.
                __result.putParcelableArray("balanceList", (WalletBalance[]) this.argumentValues.get("balanceList"));
            }
            return __result;
        }

        public final WalletBalance[] getBalanceList() {
            return (WalletBalance[]) this.argumentValues.get("balanceList");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionRequestMoneyFragmentToForeignAccountFragment that = (ActionRequestMoneyFragmentToForeignAccountFragment) object;
            if (this.argumentValues.containsKey("balanceList") != that.argumentValues.containsKey("balanceList")) {
                return false;
            }
            // Arrays are compared with Object.equals, which is by reference, so two actions
            // holding equal but distinct arrays are unequal.
            if (getBalanceList() != null) {
                if (!getBalanceList().equals(that.getBalanceList())) {
                    return false;
                }
                return true;
            } else if (that.getBalanceList() != null) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            // Arrays.hashCode hashes the elements; for an empty array it returns 1, so the sum is
            // 31 * 32 = 992 plus the fixed int.
            return (31 * ((31 * 1) + Arrays.hashCode(getBalanceList()))) + 2131362072;
        }

        @Override
        public final String toString() {
            return "ActionRequestMoneyFragmentToForeignAccountFragment(actionId=2131362072){balanceList=" + getBalanceList() + "}";
        }
    }
}
