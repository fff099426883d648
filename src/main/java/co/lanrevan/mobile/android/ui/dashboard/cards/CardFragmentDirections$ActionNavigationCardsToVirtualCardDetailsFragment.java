package co.lanrevan.mobile.android.ui.dashboard.cards;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.VirtualCardData;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Carries the virtual card data to the card details screen, opened from the cards list.
 */
public class CardFragmentDirections$ActionNavigationCardsToVirtualCardDetailsFragment implements NavDirections {
    public final HashMap arguments;

    public CardFragmentDirections$ActionNavigationCardsToVirtualCardDetailsFragment(VirtualCardData virtualCardData) {
        this.arguments = new HashMap<>();
        // virtualCardData is not null-checked. A null is stored and written as a null Parcelable.
        this.arguments.put("virtualCardData", virtualCardData);
    }

    @Override
    public final Bundle getArguments() {
        Bundle __outArguments = new Bundle();
        if (this.arguments.containsKey("virtualCardData")) {
            VirtualCardData virtualCardData = (VirtualCardData) this.arguments.get("virtualCardData");
            // Parcelable is preferred. A null value takes this branch regardless of type, so null
            // never hits the exception.
            if (Parcelable.class.isAssignableFrom(VirtualCardData.class) || virtualCardData == null) {
                __outArguments.putParcelable("virtualCardData", (Parcelable) Parcelable.class.cast(virtualCardData));
            } else {
                // The type is only checked when the Bundle is built. A type that is neither
                // Parcelable nor Serializable fails when navigating.
                if (!Serializable.class.isAssignableFrom(VirtualCardData.class)) {
                    throw new UnsupportedOperationException(VirtualCardData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                __outArguments.putSerializable("virtualCardData", (Serializable) Serializable.class.cast(virtualCardData));
            }
        }

        return __outArguments;
    }

    @Override
    public final int getActionId() {
        return R.id.action_navigation_cards_to_virtualCardDetailsFragment;
    }

    public final VirtualCardData getVirtualCardData() {
        return (VirtualCardData) this.arguments.get("virtualCardData");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            CardFragmentDirections$ActionNavigationCardsToVirtualCardDetailsFragment that = (CardFragmentDirections$ActionNavigationCardsToVirtualCardDetailsFragment) object;
            if (this.arguments.containsKey("virtualCardData") != that.arguments.containsKey("virtualCardData")) {
                return false;
            } else {
                if (this.getVirtualCardData() != null) {
                    if (!this.getVirtualCardData().equals(that.getVirtualCardData())) {
                        return false;
                    }
                } else if (that.getVirtualCardData() != null) {
                    return false;
                }

                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // This relies on the data type's own hashCode, so it must agree with that type's equals.
        result = 31 * result + (this.getVirtualCardData() != null ? this.getVirtualCardData().hashCode() : 0);
        return 31 * result + this.getActionId();
    }

    @Override
    public final String toString() {
        return "ActionNavigationCardsToVirtualCardDetailsFragment(actionId=" + this.getActionId() + "){virtualCardData=" + this.getVirtualCardData() + '}';
    }
}
