package co.lanrevan.mobile.android.ui.dashboard.payments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.CurrentTransactionData;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action from PayBillFragment to the transaction summary. It carries the transaction
 * data and a saved flag.
 */
public class PayBillFragmentDirections$ActionPayBillFragmentToTransactionSummaryFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public PayBillFragmentDirections$ActionPayBillFragmentToTransactionSummaryFragment(CurrentTransactionData currentTransactionData) {
        // No null check here, so a null transaction is stored and later written to the bundle as a
        // null Parcelable.
        this.arguments.put("currentTransactionData", currentTransactionData);
        // The saved flag always starts as false. No argument in this class changes it.
        this.arguments.put("isSaved", false);
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_payBillFragment_to_transactionSummaryFragment;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("currentTransactionData")) {
            CurrentTransactionData currentTransactionData = (CurrentTransactionData) this.arguments.get("currentTransactionData");
            // The Parcelable branch is taken when the type implements Parcelable, or when the
            // value is null, since null needs no serialization.
            if (Parcelable.class.isAssignableFrom(CurrentTransactionData.class) || currentTransactionData == null) {
                __result.putParcelable("currentTransactionData", (Parcelable) Parcelable.class.cast(currentTransactionData));
            } else if (Serializable.class.isAssignableFrom(CurrentTransactionData.class)) {
                __result.putSerializable("currentTransactionData", (Serializable) Serializable.class.cast(currentTransactionData));
            } else {
                // The type must be Parcelable or Serializable. Otherwise building the bundle fails
                // here at navigation time.
                throw new UnsupportedOperationException(CurrentTransactionData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("isSaved")) {
            __result.putBoolean("isSaved", ((Boolean) this.arguments.get("isSaved")).booleanValue());
        }
        return __result;
    }

    public final CurrentTransactionData getCurrentTransactionData() {
        return (CurrentTransactionData) this.arguments.get("currentTransactionData");
    }

    public final boolean getSaved() {
        return ((Boolean) this.arguments.get("isSaved")).booleanValue();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PayBillFragmentDirections$ActionPayBillFragmentToTransactionSummaryFragment that = (PayBillFragmentDirections$ActionPayBillFragmentToTransactionSummaryFragment) object;
        if (this.arguments.containsKey("currentTransactionData") != that.arguments.containsKey("currentTransactionData")) {
            return false;
        }
        if (getCurrentTransactionData() != null) {
            if (!getCurrentTransactionData().equals(that.getCurrentTransactionData())) {
                return false;
            }
        } else if (that.getCurrentTransactionData() != null) {
            return false;
        }
        if (this.arguments.containsKey("isSaved") != that.arguments.containsKey("isSaved")) {
            return false;
        }
        if (getSaved() == that.getSaved()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null transaction counts as hash 0, giving (0 + 31) * 31 = 961 before the saved flag
        // and action id are mixed in.
        int result = ((getCurrentTransactionData() != null ? getCurrentTransactionData().hashCode() : 0) + 31) * 31;
        return ((result + (getSaved() ? 1 : 0)) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionPayBillFragmentToTransactionSummaryFragment(actionId=" + getActionId() + "){currentTransactionData=" + getCurrentTransactionData() + ", isSaved=" + getSaved() + "}";
    }
}
