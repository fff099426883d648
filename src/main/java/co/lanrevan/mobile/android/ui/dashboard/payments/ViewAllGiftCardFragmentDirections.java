/*
 * Builds the navigation action from the gift card list to a gift card's details, carrying one
 * BillOperatorApp. The static factory passes the operator to the action, whose constructor rejects
 * null and stores it under billOperator. Navigation then reads the action id and a Bundle built
 * from that map. equals and hashCode compare actions by the stored operator.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.BillOperatorApp;

import app.navigation.ToastHelper;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation actions from ViewAllGiftCardFragment, one nested class each.
 */
public class ViewAllGiftCardFragmentDirections {
   private ViewAllGiftCardFragmentDirections() {
   }

   public static ActionViewAllGiftCardFragmentToGiftCardDetailsFragment actionViewAllGiftCardFragmentToGiftCardDetailsFragment(BillOperatorApp billOperatorApp) {
      return new ActionViewAllGiftCardFragmentToGiftCardDetailsFragment(billOperatorApp);
   }

public static class ActionViewAllGiftCardFragmentToGiftCardDetailsFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Rejecting null here means every instance holds a non-null operator, so the null branches
     * below cannot be reached through this constructor.
     */
    public ActionViewAllGiftCardFragmentToGiftCardDetailsFragment(BillOperatorApp billOperatorApp) {
        if (billOperatorApp != null) {
            this.arguments.put("billOperator", billOperatorApp);
            return;
        }
        throw new IllegalArgumentException("Argument \"billOperator\" is marked as non-null but was passed a null value.");
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_viewAllGiftCardFragment_to_giftCardDetailsFragment;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("billOperator")) {
            BillOperatorApp billOperator = (BillOperatorApp) this.arguments.get("billOperator");
            // Uses putParcelable when BillOperatorApp is Parcelable or the value is null, and
            // falls back to putSerializable otherwise. A type that is neither throws
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(BillOperatorApp.class) || billOperator == null) {
                __result.putParcelable("billOperator", (Parcelable) Parcelable.class.cast(billOperator));
            } else if (Serializable.class.isAssignableFrom(BillOperatorApp.class)) {
                __result.putSerializable("billOperator", (Serializable) Serializable.class.cast(billOperator));
            } else {
                throw new UnsupportedOperationException(BillOperatorApp.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    public final BillOperatorApp getBillOperator() {
        return (BillOperatorApp) this.arguments.get("billOperator");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionViewAllGiftCardFragmentToGiftCardDetailsFragment that = (ActionViewAllGiftCardFragmentToGiftCardDetailsFragment) object;
        // Actions differ when only one of them has the key. Otherwise they are equal when both
        // operators are null or when equals on the operators agrees.
        if (this.arguments.containsKey("billOperator") != that.arguments.containsKey("billOperator")) {
            return false;
        }
        if (getBillOperator() != null) {
            if (!getBillOperator().equals(that.getBillOperator())) {
                return false;
            }
        } else if (that.getBillOperator() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses 0 for a missing operator and combines it with fixed constants and the action id
        // through ToastHelper.combineHash.
        return ToastHelper.combineHash(getBillOperator() != null ? getBillOperator().hashCode() : 0, 31, 31, R.id.action_viewAllGiftCardFragment_to_giftCardDetailsFragment);
    }

    @Override
    public final String toString() {
        return "ActionViewAllGiftCardFragmentToGiftCardDetailsFragment(actionId=" + getActionId() + "){billOperator=" + getBillOperator() + "}";
    }
}
}
