package co.lanrevan.mobile.android.bottomsheet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.WalletBalance;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action from the generic bottom sheet to the deposit screen. It takes a single
 * required WalletBalance.
 */
public class GenericBottomSheetFragmentDirections$ActionGenericBottomSheetFragmentToDepositFragment implements NavDirections {
    public final HashMap arguments = new HashMap();
    /**
     * Null is rejected, so the "walletBalance" key is always present after construction.
     */
    public GenericBottomSheetFragmentDirections$ActionGenericBottomSheetFragmentToDepositFragment(WalletBalance walletBalance) {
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
            // Parcelable wins over Serializable, and the choice depends on the declared class. A
            // null value would be stored via putParcelable.
            if (Parcelable.class.isAssignableFrom(WalletBalance.class) || walletBalance == null) {
                __result.putParcelable("walletBalance", (Parcelable) Parcelable.class.cast(walletBalance));
            } else if (Serializable.class.isAssignableFrom(WalletBalance.class)) {
                __result.putSerializable("walletBalance", (Serializable) Serializable.class.cast(walletBalance));
            } else {
                // Thrown only if WalletBalance implements neither interface.
                throw new UnsupportedOperationException(WalletBalance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }
    @Override
    public final int getActionId() {
        return R.id.action_genericBottomSheetFragment_to_depositFragment;
    }
    public final WalletBalance getWalletBalance() {
        return (WalletBalance) this.arguments.get("walletBalance");
    }
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GenericBottomSheetFragmentDirections$ActionGenericBottomSheetFragmentToDepositFragment that = (GenericBottomSheetFragmentDirections$ActionGenericBottomSheetFragmentToDepositFragment) object;
        if (this.arguments.containsKey("walletBalance") != that.arguments.containsKey("walletBalance")) {
            return false;
        }
        // Equal when both balances are null or when this balance's equals() accepts the other. Key
        // presence was compared just above.
        if (getWalletBalance() != null ? !getWalletBalance().equals(that.getWalletBalance()) : that.getWalletBalance() != null) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Gives the same value as the other actions: 31 * (31 + h) + id. For example, h = 5 gives
        // 31 * 36 = 1116 plus the id.
        int result = 1;
        result = 31 * result + ((getWalletBalance() != null ? getWalletBalance().hashCode() : 0));
        result = 31 * result + (R.id.action_genericBottomSheetFragment_to_depositFragment);
        return result;
    }
    @Override
    public final String toString() {
        return "ActionGenericBottomSheetFragmentToDepositFragment(actionId=2131361976){"
                + "walletBalance=" + getWalletBalance()
                + "}";
    }
}
