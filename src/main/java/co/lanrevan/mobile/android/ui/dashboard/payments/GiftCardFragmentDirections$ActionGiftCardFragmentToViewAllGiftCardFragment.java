package co.lanrevan.mobile.android.ui.dashboard.payments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.BillOperatorApp;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Action to the view-all gift card screen. It carries the full operator array as its one required
 * argument.
 */
public class GiftCardFragmentDirections$ActionGiftCardFragmentToViewAllGiftCardFragment implements NavDirections {

    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public GiftCardFragmentDirections$ActionGiftCardFragmentToViewAllGiftCardFragment(@NonNull BillOperatorApp[] operatorList) {
        // Null is rejected here. An empty array is accepted and stored as given.
        if (operatorList == null) {
            throw new IllegalArgumentException("Argument \"operatorList\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("operatorList", operatorList);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public BillOperatorApp[] getOperatorList() {
        return (BillOperatorApp[]) this.arguments.get("operatorList");
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("operatorList")) {
            // No key is written if the entry is missing, which can only happen if the public map
            // is edited after construction.
            __result.putParcelableArray("operatorList", (BillOperatorApp[]) this.arguments.get("operatorList"));
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_giftCardFragment_to_viewAllGiftCardFragment;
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
        GiftCardFragmentDirections$ActionGiftCardFragmentToViewAllGiftCardFragment that = (GiftCardFragmentDirections$ActionGiftCardFragmentToViewAllGiftCardFragment) object;
        if (this.arguments.containsKey("operatorList") != that.arguments.containsKey("operatorList")) {
            return false;
        }
        if (getOperatorList() != null ? !getOperatorList().equals(that.getOperatorList()) : that.getOperatorList() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The hash covers the array contents element by element, then the action id. A null array
        // contributes 0.
        result = 31 * result + java.util.Arrays.hashCode(getOperatorList());
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionGiftCardFragmentToViewAllGiftCardFragment(actionId=" + getActionId() + "){"
                + "operatorList=" + getOperatorList()
                + "}";
    }
}
