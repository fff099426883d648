package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.CurrentTransactionData;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Carries the transaction data to the summary screen when starting from the saved-withdrawal
 * screen.
 */
public class WithdrawSavedFragmentDirections$ActionWithdrawSavedFragmentToTransactionSummaryFragment implements NavDirections {
    public final HashMap arguments;

    /**
     * currentTransactionData is not null-checked. A null is stored and later written to the Bundle
     * as a null Parcelable.
     */
    public WithdrawSavedFragmentDirections$ActionWithdrawSavedFragmentToTransactionSummaryFragment(CurrentTransactionData currentTransactionData) {
        this.arguments = new HashMap<>();
        this.arguments.put("currentTransactionData", currentTransactionData);
        // isSaved is fixed to true for this action. The caller cannot pass it.
        this.arguments.put("isSaved", true);
    }

    @Override
    public final Bundle getArguments() {
        Bundle __outArguments = new Bundle();
        if (this.arguments.containsKey("currentTransactionData")) {
            CurrentTransactionData currentTransactionData = (CurrentTransactionData) this.arguments.get("currentTransactionData");
            // Parcelable is tried before Serializable. A null value always takes this branch,
            // whatever its type, so null never reaches the throw below.
            if (Parcelable.class.isAssignableFrom(CurrentTransactionData.class) || currentTransactionData == null) {
                __outArguments.putParcelable("currentTransactionData", (Parcelable) Parcelable.class.cast(currentTransactionData));
            } else {
                // The type is only checked when the Bundle is built. A type that is neither
                // Parcelable nor Serializable fails when navigating, not on construction.
                if (!Serializable.class.isAssignableFrom(CurrentTransactionData.class)) {
                    throw new UnsupportedOperationException(CurrentTransactionData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                __outArguments.putSerializable("currentTransactionData", (Serializable) Serializable.class.cast(currentTransactionData));
            }
        }

        if (this.arguments.containsKey("isSaved")) {
            boolean isSaved = (boolean) this.arguments.get("isSaved");
            __outArguments.putBoolean("isSaved", isSaved);
        }

        return __outArguments;
    }

    @Override
    public final int getActionId() {
        return R.id.action_withdrawSavedFragment_to_transactionSummaryFragment;
    }

    public final CurrentTransactionData getCurrentTransactionData() {
        return (CurrentTransactionData) this.arguments.get("currentTransactionData");
    }

    public final boolean getIsSaved() {
        return (boolean) this.arguments.get("isSaved");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            WithdrawSavedFragmentDirections$ActionWithdrawSavedFragmentToTransactionSummaryFragment that = (WithdrawSavedFragmentDirections$ActionWithdrawSavedFragmentToTransactionSummaryFragment) object;
            if (this.arguments.containsKey("currentTransactionData") != that.arguments.containsKey("currentTransactionData")) {
                return false;
            } else {
                if (this.getCurrentTransactionData() != null) {
                    if (!this.getCurrentTransactionData().equals(that.getCurrentTransactionData())) {
                        return false;
                    }
                } else if (that.getCurrentTransactionData() != null) {
                    return false;
                }

                if (this.arguments.containsKey("isSaved") != that.arguments.containsKey("isSaved")) {
                    return false;
                } else {
                    return this.getIsSaved() == that.getIsSaved();
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = 1;
        result = 31 * result + (this.getCurrentTransactionData() != null ? this.getCurrentTransactionData().hashCode() : 0);
        // A boolean adds 1 for true and 0 for false. With isSaved always true, this step adds 1.
        result = 31 * result + (this.getIsSaved() ? 1 : 0);
        return 31 * result + this.getActionId();
    }

    @Override
    public final String toString() {
        return "ActionWithdrawSavedFragmentToTransactionSummaryFragment(actionId=" + this.getActionId() + "){currentTransactionData=" + this.getCurrentTransactionData() + ", isSaved=" + this.getIsSaved() + '}';
    }
}
