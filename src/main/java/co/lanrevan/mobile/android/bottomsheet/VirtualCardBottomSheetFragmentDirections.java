/*
 * Holds three NavDirections values for leaving the virtual card sheet: one to a delete
 * confirmation carrying cardId, cardType and maskedPan, one to the expense screen carrying an int
 * position, and one to the withdraw screen carrying cardId. Each static factory only calls the
 * matching constructor, which checks the arguments and stores them in a raw HashMap. A
 * NavController reads getActionId for the action's resource id and getArguments for a Bundle
 * copied from that map under the same keys. equals, hashCode and toString read that map through
 * the getters, so instances built from equal arguments compare equal.
 */
package co.lanrevan.mobile.android.bottomsheet;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import co.lanrevan.mobile.android.R;
import java.util.HashMap;

public class VirtualCardBottomSheetFragmentDirections {
    /**
     * Private, so the class serves only as a namespace for the factories and nested types.
     */
    private VirtualCardBottomSheetFragmentDirections() {
    }

    @NonNull
    public static ActionVirtualCardBottomSheetFragmentToConfirmDeleteVirtualCardFragment actionVirtualCardBottomSheetFragmentToConfirmDeleteVirtualCardFragment(String cardId, String cardType, String maskedPan) {
        return new ActionVirtualCardBottomSheetFragmentToConfirmDeleteVirtualCardFragment(cardId, cardType, maskedPan);
    }

    @NonNull
    public static ActionVirtualCardBottomSheetFragmentToManageExpenseFragment actionVirtualCardBottomSheetFragmentToManageExpenseFragment(int position) {
        return new ActionVirtualCardBottomSheetFragmentToManageExpenseFragment(position);
    }

    @NonNull
    public static ActionVirtualCardBottomSheetFragmentToWithdrawCardFragment actionVirtualCardBottomSheetFragmentToWithdrawCardFragment(String cardId) {
        return new ActionVirtualCardBottomSheetFragmentToWithdrawCardFragment(cardId);
    }

public static class ActionVirtualCardBottomSheetFragmentToConfirmDeleteVirtualCardFragment implements NavDirections {
    /**
     * Filled once by the constructor; it is public, so the getters and getArguments reflect any
     * later change to it.
     */
    public final HashMap arguments = new HashMap();

    public ActionVirtualCardBottomSheetFragmentToConfirmDeleteVirtualCardFragment(String cardId, String cardType, String maskedPan) {
        // The checks nest in argument order, so the first null found is the one reported: ("c1",
        // null, null) fails on cardType, not maskedPan. A constructor that throws leaves no
        // instance, so every built object starts with all three keys set.
        if (cardId != null) {
            this.arguments.put("cardId", cardId);
            if (cardType != null) {
                this.arguments.put("cardType", cardType);
                if (maskedPan != null) {
                    this.arguments.put("maskedPan", maskedPan);
                    return;
                } else {
                    throw new IllegalArgumentException("Argument \"maskedPan\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Argument \"cardType\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.");
        }
    }

    public final String getCardId() {
        return (String) this.arguments.get("cardId");
    }

    public final String getCardType() {
        return (String) this.arguments.get("cardType");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each key is copied only if it is present; after the constructor all three are, so the
        // Bundle holds three non-null strings.
        if (this.arguments.containsKey("cardId")) {
            bundle.putString("cardId", (String) this.arguments.get("cardId"));
        }
        if (this.arguments.containsKey("cardType")) {
            bundle.putString("cardType", (String) this.arguments.get("cardType"));
        }
        if (this.arguments.containsKey("maskedPan")) {
            bundle.putString("maskedPan", (String) this.arguments.get("maskedPan"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_virtualCardBottomSheetFragment_to_confirmDeleteVirtualCardFragment;
    }

    public final String getMaskedPan() {
        return (String) this.arguments.get("maskedPan");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionVirtualCardBottomSheetFragmentToConfirmDeleteVirtualCardFragment actionVirtualCardBottomSheetFragmentToConfirmDeleteVirtualCardFragment = (ActionVirtualCardBottomSheetFragmentToConfirmDeleteVirtualCardFragment) obj;
        // For each key, presence must match first and then the value; a null value matches only
        // null.
        if (this.arguments.containsKey("cardId") != actionVirtualCardBottomSheetFragmentToConfirmDeleteVirtualCardFragment.arguments.containsKey("cardId")) {
            return false;
        }
        if (getCardId() == null ? actionVirtualCardBottomSheetFragmentToConfirmDeleteVirtualCardFragment.getCardId() != null : !getCardId().equals(actionVirtualCardBottomSheetFragmentToConfirmDeleteVirtualCardFragment.getCardId())) {
            return false;
        }
        if (this.arguments.containsKey("cardType") != actionVirtualCardBottomSheetFragmentToConfirmDeleteVirtualCardFragment.arguments.containsKey("cardType")) {
            return false;
        }
        if (getCardType() == null ? actionVirtualCardBottomSheetFragmentToConfirmDeleteVirtualCardFragment.getCardType() != null : !getCardType().equals(actionVirtualCardBottomSheetFragmentToConfirmDeleteVirtualCardFragment.getCardType())) {
            return false;
        }
        if (this.arguments.containsKey("maskedPan") != actionVirtualCardBottomSheetFragmentToConfirmDeleteVirtualCardFragment.arguments.containsKey("maskedPan")) {
            return false;
        }
        // This last check is written in positive form: it returns true only when both maskedPan
        // values are null or equal, and that also ends the method.
        if (getMaskedPan() == null ? actionVirtualCardBottomSheetFragmentToConfirmDeleteVirtualCardFragment.getMaskedPan() == null : getMaskedPan().equals(actionVirtualCardBottomSheetFragmentToConfirmDeleteVirtualCardFragment.getMaskedPan())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2 = 0;
        // The hash folds by 31 with null hashing to 0: h = (hash(cardId) + 31) * 31, then (h +
        // hash(cardType)) * 31, then (that + hash(maskedPan)) * 31 plus the action id. With all
        // three null this gives 923521 plus the id, and int arithmetic wraps on overflow.
        int hashCode = ((getCardId() != null ? getCardId().hashCode() : 0) + 31) * 31;
        if (getCardType() != null) {
            i = getCardType().hashCode();
        } else {
            i = 0;
        }
        int i3 = (hashCode + i) * 31;
        if (getMaskedPan() != null) {
            i2 = getMaskedPan().hashCode();
        }
        return ((i3 + i2) * 31) + R.id.action_virtualCardBottomSheetFragment_to_confirmDeleteVirtualCardFragment;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionVirtualCardBottomSheetFragmentToConfirmDeleteVirtualCardFragment(actionId=");
        // The action id appears as its raw resource integer, not as a resource name.
        sb.append(R.id.action_virtualCardBottomSheetFragment_to_confirmDeleteVirtualCardFragment);
        sb.append("){cardId=");
        sb.append(getCardId());
        sb.append(", cardType=");
        sb.append(getCardType());
        sb.append(", maskedPan=");
        sb.append(getMaskedPan());
        sb.append("}");
        return sb.toString();
    }
}

public static class ActionVirtualCardBottomSheetFragmentToManageExpenseFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionVirtualCardBottomSheetFragmentToManageExpenseFragment(int position) {
        // The value is stored boxed, so getPosition and getArguments must unbox it; a null or
        // non-Integer value under position would fail their casts.
        this.arguments.put("position", Integer.valueOf(position));
    }

    public final int getPosition() {
        return ((Integer) this.arguments.get("position")).intValue();
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("position")) {
            // It is written with putInt, so the destination reads position as an int argument.
            bundle.putInt("position", ((Integer) this.arguments.get("position")).intValue());
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_virtualCardBottomSheetFragment_to_manageExpenseFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionVirtualCardBottomSheetFragmentToManageExpenseFragment actionVirtualCardBottomSheetFragmentToManageExpenseFragment = (ActionVirtualCardBottomSheetFragmentToManageExpenseFragment) obj;
        // Positions compare as plain ints, so two directions are equal only when the key is
        // present in both or neither and the number is the same.
        if (this.arguments.containsKey("position") != actionVirtualCardBottomSheetFragmentToManageExpenseFragment.arguments.containsKey("position") || getPosition() != actionVirtualCardBottomSheetFragmentToManageExpenseFragment.getPosition()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Position 2 gives (2 + 31) * 31 = 1023 plus the action id, so the hash depends only on
        // the position and the fixed id.
        return ((getPosition() + 31) * 31) + R.id.action_virtualCardBottomSheetFragment_to_manageExpenseFragment;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionVirtualCardBottomSheetFragmentToManageExpenseFragment(actionId=");
        sb.append(R.id.action_virtualCardBottomSheetFragment_to_manageExpenseFragment);
        sb.append("){position=");
        sb.append(getPosition());
        sb.append("}");
        return sb.toString();
    }
}

public static class ActionVirtualCardBottomSheetFragmentToWithdrawCardFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionVirtualCardBottomSheetFragmentToWithdrawCardFragment(String cardId) {
        // A null cardId is rejected with IllegalArgumentException before anything is stored, so
        // every built instance holds the key.
        if (cardId != null) {
            this.arguments.put("cardId", cardId);
            return;
        }
        throw new IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.");
    }

    public final String getCardId() {
        return (String) this.arguments.get("cardId");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Only this one key is copied, so the withdraw destination receives nothing but the card
        // id.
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
        ActionVirtualCardBottomSheetFragmentToWithdrawCardFragment actionVirtualCardBottomSheetFragmentToWithdrawCardFragment = (ActionVirtualCardBottomSheetFragmentToWithdrawCardFragment) obj;
        if (this.arguments.containsKey("cardId") != actionVirtualCardBottomSheetFragmentToWithdrawCardFragment.arguments.containsKey("cardId")) {
            return false;
        }
        // Strings compare with equals; the null branch matters only if the public map is changed
        // after construction.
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
        // A cardId hash h gives (h + 31) * 31 plus the action id, and a null card id counts as 0.
        return ((i + 31) * 31) + R.id.action_virtualCardBottomSheetFragment_to_withdrawCardFragment;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionVirtualCardBottomSheetFragmentToWithdrawCardFragment(actionId=");
        sb.append(R.id.action_virtualCardBottomSheetFragment_to_withdrawCardFragment);
        sb.append("){cardId=");
        sb.append(getCardId());
        sb.append("}");
        return sb.toString();
    }
}
}
