package co.lanrevan.mobile.android.bottomsheet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.WalletBalance;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action from the generic bottom sheet to the deposit bank account screen, carrying one
 * required WalletBalance.
 */
public class GenericBottomSheetFragmentDirections$ActionGenericBottomSheetFragmentToDepositBankAccountFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * A null balance fails fast here instead of producing a bundle with no usable argument.
     */
    public GenericBottomSheetFragmentDirections$ActionGenericBottomSheetFragmentToDepositBankAccountFragment(WalletBalance walletBalance) {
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
            // The branch is chosen from the declared class, so a subclass instance cannot switch
            // it. Null also goes through putParcelable.
            if (Parcelable.class.isAssignableFrom(WalletBalance.class) || walletBalance == null) {
                __result.putParcelable("walletBalance", (Parcelable) Parcelable.class.cast(walletBalance));
            } else if (Serializable.class.isAssignableFrom(WalletBalance.class)) {
                // Serializable is used only as a fallback when the class is not Parcelable.
                __result.putSerializable("walletBalance", (Serializable) Serializable.class.cast(walletBalance));
            } else {
                throw new UnsupportedOperationException(WalletBalance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_genericBottomSheetFragment_to_depositBankAccountFragment;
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
        GenericBottomSheetFragmentDirections$ActionGenericBottomSheetFragmentToDepositBankAccountFragment that = (GenericBottomSheetFragmentDirections$ActionGenericBottomSheetFragmentToDepositBankAccountFragment) object;
        if (this.arguments.containsKey("walletBalance") != that.arguments.containsKey("walletBalance")) {
            return false;
        }
        // Null-safe comparison: equal when both balances are null, or when this balance's equals()
        // accepts the other.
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
        // Example: with a null balance the hash part is 0, giving (0 + 31) * 31 = 961 before the
        // action id is added.
        return (((getWalletBalance() != null ? getWalletBalance().hashCode() : 0) + 31) * 31) + R.id.action_genericBottomSheetFragment_to_depositBankAccountFragment;
    }

    @Override
    public final String toString() {
        return "ActionGenericBottomSheetFragmentToDepositBankAccountFragment(actionId=2131361975){walletBalance=" + getWalletBalance() + "}";
    }
}
