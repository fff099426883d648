package co.lanrevan.mobile.android.bottomsheet;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;

import java.util.HashMap;

/**
 * Navigation action with a single required cardId. A null id throws in the constructor, so the key
 * is always present afterwards.
 */
public class VirtualCardBottomSheetFragmentDirections$ActionVirtualCardBottomSheetFragmentToWithdrawCardFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public VirtualCardBottomSheetFragmentDirections$ActionVirtualCardBottomSheetFragmentToWithdrawCardFragment(String str) {
        if (str != null) {
            this.arguments.put("cardId", str);
            return;
        }
        throw new IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.");
    }

    public final String getCardId() {
        return (String) this.arguments.get("cardId");
    }

    @Override
    public final Bundle getArguments() {
        // A fresh Bundle per call means changes a caller makes to it never reach the arguments
        // map.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("cardId")) {
            bundle.putString("cardId", (String) this.arguments.get("cardId"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_virtualCardBottomSheetFragment_to_withdrawCardFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VirtualCardBottomSheetFragmentDirections$ActionVirtualCardBottomSheetFragmentToWithdrawCardFragment actionVirtualCardBottomSheetFragmentToWithdrawCardFragment = (VirtualCardBottomSheetFragmentDirections$ActionVirtualCardBottomSheetFragmentToWithdrawCardFragment) obj;
        // Presence is compared first because get() returns null for both a missing key and a null
        // value.
        if (this.arguments.containsKey("cardId") != actionVirtualCardBottomSheetFragmentToWithdrawCardFragment.arguments.containsKey("cardId")) {
            return false;
        }
        if (getCardId() == null ? actionVirtualCardBottomSheetFragmentToWithdrawCardFragment.getCardId() != null : !getCardId().equals(actionVirtualCardBottomSheetFragmentToWithdrawCardFragment.getCardId())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        if (getCardId() != null) {
            i = getCardId().hashCode();
        } else {
            i = 0;
        }
        // For example, cardId "a" hashes to 97, giving (97+31)*31 = 3968 plus the action id. The
        // action id keeps this distinct from other actions that carry the same cardId.
        return ((i + 31) * 31) + R.id.action_virtualCardBottomSheetFragment_to_withdrawCardFragment;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionVirtualCardBottomSheetFragmentToWithdrawCardFragment(actionId=");
        sb.append((int) R.id.action_virtualCardBottomSheetFragment_to_withdrawCardFragment);
        sb.append("){cardId=");
        sb.append(getCardId());
        sb.append("}");
        return sb.toString();
    }
}
