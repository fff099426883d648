package co.lanrevan.mobile.android.bottomsheet;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.WalletBalance;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Navigation action from the generic bottom sheet to the request money screen. Its argument is an
 * array of WalletBalance, not a single balance.
 */
public class GenericBottomSheetFragmentDirections$ActionGenericBottomSheetFragmentToRequestMoneyFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * A null array is rejected. An empty array is accepted and passed on as is.
     */
    public GenericBottomSheetFragmentDirections$ActionGenericBottomSheetFragmentToRequestMoneyFragment(WalletBalance[] balanceList) {
        if (balanceList == null) {
            throw new IllegalArgumentException("Argument \"balanceList\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("balanceList", balanceList);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("balanceList")) {
            // The array goes in through putParcelableArray directly, with no Serializable fallback
            // like the single-balance actions have.
            result.putParcelableArray("balanceList", (WalletBalance[]) this.arguments.get("balanceList"));
        }
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_genericBottomSheetFragment_to_requestMoneyFragment;
    }

    public final WalletBalance[] getBalanceList() {
        return (WalletBalance[]) this.arguments.get("balanceList");
    }

    @Override
    public final boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GenericBottomSheetFragmentDirections$ActionGenericBottomSheetFragmentToRequestMoneyFragment that = (GenericBottomSheetFragmentDirections$ActionGenericBottomSheetFragmentToRequestMoneyFragment) object;
        if (this.arguments.containsKey("balanceList") != that.arguments.containsKey("balanceList")) {
            return false;
        }
        if (getBalanceList() != null) {
            if (getBalanceList().equals(that.getBalanceList())) {
                return z;
            }
        } else if (that.getBalanceList() == null) {
            return z;
        }
        z = false;
        return z;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode covers the element contents. An empty array hashes to 1, giving (1 + 31)
        // * 31 = 992 before the constant is added.
        return ((Arrays.hashCode(getBalanceList()) + 31) * 31) + 2131361978;
    }

    @Override
    public final String toString() {
        return "ActionGenericBottomSheetFragmentToRequestMoneyFragment(actionId=2131361978){balanceList=" + getBalanceList() + "}";
    }
}
