package co.lanrevan.mobile.android.bottomsheet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.WalletBalance;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action from the generic bottom sheet to the account statement screen. It carries one
 * required WalletBalance under the key "walletBalance".
 */
public class GenericBottomSheetFragmentDirections$ActionGenericBottomSheetFragmentToAccountStatementFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Null is rejected here, so every instance built through this constructor holds a
     * "walletBalance" entry.
     */
    public GenericBottomSheetFragmentDirections$ActionGenericBottomSheetFragmentToAccountStatementFragment(WalletBalance walletBalance) {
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
            // The Parcelable test checks the declared WalletBalance class, not the runtime
            // instance. A null value also takes this branch and is stored as a null Parcelable.
            if (Parcelable.class.isAssignableFrom(WalletBalance.class) || walletBalance == null) {
                __result.putParcelable("walletBalance", (Parcelable) Parcelable.class.cast(walletBalance));
            } else if (Serializable.class.isAssignableFrom(WalletBalance.class)) {
                __result.putSerializable("walletBalance", (Serializable) Serializable.class.cast(walletBalance));
            } else {
                // Reached only when WalletBalance is neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(WalletBalance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_genericBottomSheetFragment_to_account_statement_fragment;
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
        GenericBottomSheetFragmentDirections$ActionGenericBottomSheetFragmentToAccountStatementFragment that = (GenericBottomSheetFragmentDirections$ActionGenericBottomSheetFragmentToAccountStatementFragment) object;
        if (this.arguments.containsKey("walletBalance") != that.arguments.containsKey("walletBalance")) {
            return false;
        }
        // Two instances are equal when both balances are null or when this balance's equals()
        // accepts the other one.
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
        // Example: a balance hash of 5 gives (5 + 31) * 31 = 1116, and the action id is added to
        // that. Int overflow wraps silently.
        return (((getWalletBalance() != null ? getWalletBalance().hashCode() : 0) + 31) * 31) + R.id.action_genericBottomSheetFragment_to_account_statement_fragment;
    }

    @Override
    public final String toString() {
        return "ActionGenericBottomSheetFragmentToAccountStatementFragment(actionId=2131361974){walletBalance=" + getWalletBalance() + "}";
    }
}
