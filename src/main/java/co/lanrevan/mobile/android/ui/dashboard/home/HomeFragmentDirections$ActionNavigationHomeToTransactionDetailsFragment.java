package co.lanrevan.mobile.android.ui.dashboard.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.TransactionData;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Directions to the transaction-details screen. Unlike the WalletBalance directions on this
 * screen, transactionData is required.
 */
public class HomeFragmentDirections$ActionNavigationHomeToTransactionDetailsFragment implements NavDirections {
    public final HashMap arguments;

    public HomeFragmentDirections$ActionNavigationHomeToTransactionDetailsFragment(TransactionData transactionData) {
        this.arguments = new HashMap();
        // Null is rejected here, so in practice the stored value is non-null by the time
        // getArguments runs.
        if (transactionData != null) {
            this.arguments.put("transactionData", transactionData);
            return;
        }
        throw new IllegalArgumentException("Argument \"transactionData\" is marked as non-null but was passed a null value.");
    }

    public final TransactionData getTransactionData() {
        return (TransactionData) this.arguments.get("transactionData");
    }

    @Override
    public final int getActionId() {
        return R.id.action_navigation_home_to_transactionDetailsFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("transactionData")) {
            TransactionData transactionData = (TransactionData) this.arguments.get("transactionData");
            // Parcelable is preferred, then Serializable. If TransactionData implements neither,
            // each call to getArguments throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(TransactionData.class) || transactionData == null) {
                result.putParcelable("transactionData", (Parcelable) Parcelable.class.cast(transactionData));
            } else if (Serializable.class.isAssignableFrom(TransactionData.class)) {
                result.putSerializable("transactionData", (Serializable) Serializable.class.cast(transactionData));
            } else {
                throw new UnsupportedOperationException(TransactionData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        HomeFragmentDirections$ActionNavigationHomeToTransactionDetailsFragment that = (HomeFragmentDirections$ActionNavigationHomeToTransactionDetailsFragment) object;
        if (this.arguments.containsKey("transactionData") != that.arguments.containsKey("transactionData")) {
            return false;
        }
        // Equality is delegated to TransactionData.equals, so two separate objects with equal data
        // compare equal.
        if (getTransactionData() == null ? that.getTransactionData() != null : !getTransactionData().equals(that.getTransactionData())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the TransactionData hash and then adds the action id, so it follows
        // TransactionData.hashCode.
        return ((getTransactionData() != null ? getTransactionData().hashCode() : 0) + 31) * 31
                + R.id.action_navigation_home_to_transactionDetailsFragment;
    }

    @Override
    public final String toString() {
        return "ActionNavigationHomeToTransactionDetailsFragment(actionId=2131362035){transactionData=" + getTransactionData() + "}";
    }
}
