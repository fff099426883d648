package co.lanrevan.mobile.android.ui.dashboard.payments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.BillOperatorApp;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action from the gift card screen to the details screen. It carries one required
 * argument, the bill operator.
 */
public class GiftCardFragmentDirections$ActionGiftCardFragmentToGiftCardDetailsFragment implements NavDirections {

    /**
     * Keys here must match the Bundle keys written in getArguments(). Renaming one side alone
     * leaves the receiving screen without its argument.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public GiftCardFragmentDirections$ActionGiftCardFragmentToGiftCardDetailsFragment(@NonNull BillOperatorApp billOperator) {
        // Null is rejected at construction. getBillOperator() can then return null only if the
        // public map is changed afterwards.
        if (billOperator == null) {
            throw new IllegalArgumentException("Argument \"billOperator\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("billOperator", billOperator);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public BillOperatorApp getBillOperator() {
        return (BillOperatorApp) this.arguments.get("billOperator");
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("billOperator")) {
            BillOperatorApp billOperator = (BillOperatorApp) this.arguments.get("billOperator");
            // A Parcelable type is stored as a Parcelable, and a null value also takes this
            // branch. Otherwise Serializable is tried. A type that is neither fails here, when the
            // action is used, rather than when the argument is read.
            if (Parcelable.class.isAssignableFrom(BillOperatorApp.class) || billOperator == null) {
                __result.putParcelable("billOperator", Parcelable.class.cast(billOperator));
            } else if (Serializable.class.isAssignableFrom(BillOperatorApp.class)) {
                __result.putSerializable("billOperator", Serializable.class.cast(billOperator));
            } else {
                throw new UnsupportedOperationException(BillOperatorApp.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_giftCardFragment_to_giftCardDetailsFragment;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        @SuppressWarnings("unchecked")
        GiftCardFragmentDirections$ActionGiftCardFragmentToGiftCardDetailsFragment that = (GiftCardFragmentDirections$ActionGiftCardFragmentToGiftCardDetailsFragment) object;
        if (this.arguments.containsKey("billOperator") != that.arguments.containsKey("billOperator")) {
            return false;
        }
        if (getBillOperator() != null ? !getBillOperator().equals(that.getBillOperator()) : that.getBillOperator() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The argument hash is mixed with the action id, so equal arguments on different actions
        // usually hash apart.
        result = 31 * result + (getBillOperator() != null ? getBillOperator().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionGiftCardFragmentToGiftCardDetailsFragment(actionId=" + getActionId() + "){"
                + "billOperator=" + getBillOperator()
                + "}";
    }
}
