package co.lanrevan.mobile.android.bottomsheet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.WalletBalance;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action from the generic bottom sheet to the swap screen, carrying one required
 * WalletBalance.
 */
public class GenericBottomSheetFragmentDirections$ActionGenericBottomSheetFragmentToSwapFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * A null balance is refused, so the argument map always has "walletBalance" after
     * construction.
     */
    public GenericBottomSheetFragmentDirections$ActionGenericBottomSheetFragmentToSwapFragment(WalletBalance walletBalance) {
        if (walletBalance == null) {
            throw new IllegalArgumentException("Argument \"walletBalance\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("walletBalance", walletBalance);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("walletBalance")) {
            WalletBalance walletBalance = (WalletBalance) this.arguments.get("walletBalance");
            // Dispatch uses the declared class: Parcelable first, then Serializable. Null also
            // falls into this branch.
            if (Parcelable.class.isAssignableFrom(WalletBalance.class) || walletBalance == null) {
                __result.putParcelable("walletBalance", (Parcelable) Parcelable.class.cast(walletBalance));
            } else if (Serializable.class.isAssignableFrom(WalletBalance.class)) {
                __result.putSerializable("walletBalance", (Serializable) Serializable.class.cast(walletBalance));
            } else {
                // Only thrown when WalletBalance implements neither interface.
                throw new UnsupportedOperationException(WalletBalance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_genericBottomSheetFragment_to_swapFragment;
    }

    public final WalletBalance getWalletBalance() {
        return (WalletBalance) this.arguments.get("walletBalance");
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
        GenericBottomSheetFragmentDirections$ActionGenericBottomSheetFragmentToSwapFragment that = (GenericBottomSheetFragmentDirections$ActionGenericBottomSheetFragmentToSwapFragment) object;
        if (this.arguments.containsKey("walletBalance") != that.arguments.containsKey("walletBalance")) {
            return false;
        }
        // Equal when both balances are null, or when this balance's equals() accepts the other.
        if (getWalletBalance() != null) {
            if (getWalletBalance().equals(that.getWalletBalance())) {
                return z;
            }
        } else if (that.getWalletBalance() == null) {
            return z;
        }
        z = false;
        return z;
    }

    @Override
    public final int hashCode() {
        // Example: a balance hash of 2 gives (2 + 31) * 31 = 1023, plus the action id.
        return (((getWalletBalance() != null ? getWalletBalance().hashCode() : 0) + 31) * 31) + R.id.action_genericBottomSheetFragment_to_swapFragment;
    }

    @Override
    public final String toString() {
        return "ActionGenericBottomSheetFragmentToSwapFragment(actionId=2131361979){walletBalance=" + getWalletBalance() + "}";
    }
}
