/*
 * Builds the navigation requests that leave the cards screen: confirming a freeze, topping up a
 * card, opening a card bottom sheet, and opening card details. Each static factory returns a
 * NavDirections object holding its values in a HashMap. getActionId picks the route, and
 * getArguments copies the map into a Bundle under the same key names. The freeze and bottom-sheet
 * directions also store a cardType fixed to "virtual", which callers cannot pass. None of the
 * constructors checks for null, so null ids, masked numbers or card data reach the Bundle as
 * nulls.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards;

import androidx.annotation.NonNull;
import android.os.Bundle;
import androidx.navigation.NavDirections;
import co.lanrevan.mobile.android.R;
import java.util.HashMap;
import android.os.Parcelable;
import co.lanrevan.mobile.android.model.VirtualCardData;
import java.io.Serializable;

public class CardFragmentDirections {
    /**
     * Private, so the class only groups the static factories.
     */
    private CardFragmentDirections() {
    }

    /**
     * isActive is a primitive here; it is boxed on the way into the map and unboxed again by
     * getIsActive.
     */
    @NonNull
    public static ActionNavigationCardsToConfirmFreezeVirtualCardFragment actionNavigationCardsToConfirmFreezeVirtualCardFragment(String cardId, boolean isActive, String maskedPan) {
        return new ActionNavigationCardsToConfirmFreezeVirtualCardFragment(cardId, isActive, maskedPan);
    }

    /**
     * Only a card id travels to the top-up route; a null id is accepted and passed on as a null
     * string.
     */
    @NonNull
    public static ActionNavigationCardsToTopupCardFragment actionNavigationCardsToTopupCardFragment(String cardId) {
        return new ActionNavigationCardsToTopupCardFragment(cardId);
    }

    /**
     * Takes the same three values as the freeze factory and builds the same four entries; only the
     * action id differs between the two.
     */
    @NonNull
    public static ActionNavigationCardsToVirtualCardBottomSheetFragment actionNavigationCardsToVirtualCardBottomSheetFragment(String cardId, boolean isActive, String maskedPan) {
        return new ActionNavigationCardsToVirtualCardBottomSheetFragment(cardId, isActive, maskedPan);
    }

    /**
     * The whole card object is handed over rather than an id, and it is written to the Bundle as a
     * Parcelable or Serializable depending on its declared type.
     */
    @NonNull
    public static ActionNavigationCardsToVirtualCardDetailsFragment actionNavigationCardsToVirtualCardDetailsFragment(VirtualCardData virtualCardData) {
        return new ActionNavigationCardsToVirtualCardDetailsFragment(virtualCardData);
    }

public static class ActionNavigationCardsToConfirmFreezeVirtualCardFragment implements NavDirections {
    /**
     * Argument name to value. The field is public and final, so the map reference is fixed but its
     * entries can still change from outside, which the containsKey checks below allow for.
     */
    public final HashMap arguments;

    public ActionNavigationCardsToConfirmFreezeVirtualCardFragment(String cardId, boolean isActive, String maskedPan) {
        this.arguments = new HashMap<>();
        this.arguments.put("cardId", cardId);
        this.arguments.put("isActive", isActive);
        // cardType is always "virtual" for this route, and there is no parameter to change it, so
        // any card that reaches the freeze screen through this direction is labelled virtual.
        this.arguments.put("cardType", "virtual");
        this.arguments.put("maskedPan", maskedPan);
    }

    @Override
    public final Bundle getArguments() {
        // Each entry is copied only if its key is present. After construction all four keys are
        // present, so the Bundle gets all four unless the public map was edited.
        Bundle __outArguments = new Bundle();
        if (this.arguments.containsKey("cardId")) {
            String cardId = (String) this.arguments.get("cardId");
            __outArguments.putString("cardId", cardId);
        }

        if (this.arguments.containsKey("isActive")) {
            boolean isActive = (boolean) this.arguments.get("isActive");
            // Stored as a boolean in the Bundle, not as a string, so the destination must read it
            // as a boolean under the same key.
            __outArguments.putBoolean("isActive", isActive);
        }

        if (this.arguments.containsKey("cardType")) {
            String cardType = (String) this.arguments.get("cardType");
            __outArguments.putString("cardType", cardType);
        }

        if (this.arguments.containsKey("maskedPan")) {
            String maskedPan = (String) this.arguments.get("maskedPan");
            __outArguments.putString("maskedPan", maskedPan);
        }

        return __outArguments;
    }

    @Override
    public final int getActionId() {
        return R.id.action_navigation_cards_to_confirmFreezeVirtualCardFragment;
    }

    public final String getCardId() {
        return (String) this.arguments.get("cardId");
    }

    /**
     * Unboxes the stored Boolean, so it needs the isActive entry the constructor always puts; a
     * removed entry would make this throw.
     */
    public final boolean getIsActive() {
        return (boolean) this.arguments.get("isActive");
    }

    public final String getCardType() {
        return (String) this.arguments.get("cardType");
    }

    public final String getMaskedPan() {
        return (String) this.arguments.get("maskedPan");
    }

    /**
     * Equal only for the same class with the same keys present and equal values. Presence is
     * checked before each value, and the check stops at the first mismatch. cardType is compared
     * too, even though both sides normally hold "virtual".
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ActionNavigationCardsToConfirmFreezeVirtualCardFragment that = (ActionNavigationCardsToConfirmFreezeVirtualCardFragment) object;
            if (this.arguments.containsKey("cardId") != that.arguments.containsKey("cardId")) {
                return false;
            } else {
                if (this.getCardId() != null) {
                    if (!this.getCardId().equals(that.getCardId())) {
                        return false;
                    }
                } else if (that.getCardId() != null) {
                    return false;
                }

                if (this.arguments.containsKey("isActive") != that.arguments.containsKey("isActive")) {
                    return false;
                } else if (this.getIsActive() != that.getIsActive()) {
                    return false;
                } else if (this.arguments.containsKey("cardType") != that.arguments.containsKey("cardType")) {
                    return false;
                } else {
                    if (this.getCardType() != null) {
                        if (!this.getCardType().equals(that.getCardType())) {
                            return false;
                        }
                    } else if (that.getCardType() != null) {
                        return false;
                    }

                    if (this.arguments.containsKey("maskedPan") != that.arguments.containsKey("maskedPan")) {
                        return false;
                    } else {
                        if (this.getMaskedPan() != null) {
                            if (!this.getMaskedPan().equals(that.getMaskedPan())) {
                                return false;
                            }
                        } else if (that.getMaskedPan() != null) {
                            return false;
                        }

                        // Reached only when all four keys and values have matched.
                        return true;
                    }
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes each value with multiplier 31 in the same order that equals compares them, so
        // equal directions give equal hashes. Null strings count as 0 and the boolean counts as 1
        // or 0.
        int result = 1;
        result = 31 * result + (this.getCardId() != null ? this.getCardId().hashCode() : 0);
        result = 31 * result + (this.getIsActive() ? 1 : 0);
        result = 31 * result + (this.getCardType() != null ? this.getCardType().hashCode() : 0);
        result = 31 * result + (this.getMaskedPan() != null ? this.getMaskedPan().hashCode() : 0);
        return 31 * result + this.getActionId();
    }

    @Override
    public final String toString() {
        return "ActionNavigationCardsToConfirmFreezeVirtualCardFragment(actionId=" + this.getActionId() + "){cardId=" + this.getCardId() + ", isActive=" + this.getIsActive() + ", cardType=" + this.getCardType() + ", maskedPan=" + this.getMaskedPan() + '}';
    }
}

/**
 * Carries a single argument, the card id, to the top-up route.
 */
public static class ActionNavigationCardsToTopupCardFragment implements NavDirections {
    public final HashMap arguments;

    public ActionNavigationCardsToTopupCardFragment(String cardId) {
        this.arguments = new HashMap<>();
        this.arguments.put("cardId", cardId);
    }

    @Override
    public final Bundle getArguments() {
        Bundle __outArguments = new Bundle();
        // With a null cardId, the key is still present, so the Bundle gets an explicit null string
        // rather than no entry.
        if (this.arguments.containsKey("cardId")) {
            String cardId = (String) this.arguments.get("cardId");
            __outArguments.putString("cardId", cardId);
        }

        return __outArguments;
    }

    @Override
    public final int getActionId() {
        return R.id.action_navigation_cards_to_topupCardFragment;
    }

    public final String getCardId() {
        return (String) this.arguments.get("cardId");
    }

    /**
     * Equal when both hold the same cardId, including both null, or when one is the same object as
     * the other.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ActionNavigationCardsToTopupCardFragment that = (ActionNavigationCardsToTopupCardFragment) object;
            if (this.arguments.containsKey("cardId") != that.arguments.containsKey("cardId")) {
                return false;
            } else {
                if (this.getCardId() != null) {
                    if (!this.getCardId().equals(that.getCardId())) {
                        return false;
                    }
                } else if (that.getCardId() != null) {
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
        // Worked example with a null cardId: 31*1+0 gives 31, and the result is 961 plus the
        // action id.
        result = 31 * result + (this.getCardId() != null ? this.getCardId().hashCode() : 0);
        return 31 * result + this.getActionId();
    }

    @Override
    public final String toString() {
        return "ActionNavigationCardsToTopupCardFragment(actionId=" + this.getActionId() + "){cardId=" + this.getCardId() + '}';
    }
}

/**
 * Holds the same four entries as the freeze direction but targets the card bottom sheet.
 */
public static class ActionNavigationCardsToVirtualCardBottomSheetFragment implements NavDirections {
    public final HashMap arguments;

    public ActionNavigationCardsToVirtualCardBottomSheetFragment(String cardId, boolean isActive, String maskedPan) {
        this.arguments = new HashMap<>();
        this.arguments.put("cardId", cardId);
        this.arguments.put("isActive", isActive);
        // The card type is fixed to "virtual" here as well, so both card routes from this screen
        // label the card the same way.
        this.arguments.put("cardType", "virtual");
        this.arguments.put("maskedPan", maskedPan);
    }

    @Override
    public final Bundle getArguments() {
        // Copies the four entries into a new Bundle on each call under the same key names.
        Bundle __outArguments = new Bundle();
        if (this.arguments.containsKey("cardId")) {
            String cardId = (String) this.arguments.get("cardId");
            __outArguments.putString("cardId", cardId);
        }

        if (this.arguments.containsKey("isActive")) {
            boolean isActive = (boolean) this.arguments.get("isActive");
            __outArguments.putBoolean("isActive", isActive);
        }

        if (this.arguments.containsKey("cardType")) {
            String cardType = (String) this.arguments.get("cardType");
            __outArguments.putString("cardType", cardType);
        }

        if (this.arguments.containsKey("maskedPan")) {
            String maskedPan = (String) this.arguments.get("maskedPan");
            __outArguments.putString("maskedPan", maskedPan);
        }

        return __outArguments;
    }

    @Override
    public final int getActionId() {
        return R.id.action_navigation_cards_to_virtualCardBottomSheetFragment;
    }

    public final String getCardId() {
        return (String) this.arguments.get("cardId");
    }

    public final boolean getIsActive() {
        // Needs the isActive entry present, since it unboxes without a containsKey check.
        return (boolean) this.arguments.get("isActive");
    }

    public final String getCardType() {
        return (String) this.arguments.get("cardType");
    }

    public final String getMaskedPan() {
        return (String) this.arguments.get("maskedPan");
    }

    /**
     * Same field-by-field comparison as the freeze direction. Two directions with the same values
     * but different classes are unequal because getClass is compared first.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ActionNavigationCardsToVirtualCardBottomSheetFragment that = (ActionNavigationCardsToVirtualCardBottomSheetFragment) object;
            if (this.arguments.containsKey("cardId") != that.arguments.containsKey("cardId")) {
                return false;
            } else {
                if (this.getCardId() != null) {
                    if (!this.getCardId().equals(that.getCardId())) {
                        return false;
                    }
                } else if (that.getCardId() != null) {
                    return false;
                }

                if (this.arguments.containsKey("isActive") != that.arguments.containsKey("isActive")) {
                    return false;
                } else if (this.getIsActive() != that.getIsActive()) {
                    return false;
                } else if (this.arguments.containsKey("cardType") != that.arguments.containsKey("cardType")) {
                    return false;
                } else {
                    if (this.getCardType() != null) {
                        if (!this.getCardType().equals(that.getCardType())) {
                            return false;
                        }
                    } else if (that.getCardType() != null) {
                        return false;
                    }

                    if (this.arguments.containsKey("maskedPan") != that.arguments.containsKey("maskedPan")) {
                        return false;
                    } else {
                        if (this.getMaskedPan() != null) {
                            if (!this.getMaskedPan().equals(that.getMaskedPan())) {
                                return false;
                            }
                        } else if (that.getMaskedPan() != null) {
                            return false;
                        }

                        return true;
                    }
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Same 31-based fold over the four values as the freeze direction. Only the final term
        // differs, because it adds this route's action id.
        int result = 1;
        result = 31 * result + (this.getCardId() != null ? this.getCardId().hashCode() : 0);
        result = 31 * result + (this.getIsActive() ? 1 : 0);
        result = 31 * result + (this.getCardType() != null ? this.getCardType().hashCode() : 0);
        result = 31 * result + (this.getMaskedPan() != null ? this.getMaskedPan().hashCode() : 0);
        return 31 * result + this.getActionId();
    }

    @Override
    public final String toString() {
        return "ActionNavigationCardsToVirtualCardBottomSheetFragment(actionId=" + this.getActionId() + "){cardId=" + this.getCardId() + ", isActive=" + this.getIsActive() + ", cardType=" + this.getCardType() + ", maskedPan=" + this.getMaskedPan() + '}';
    }
}

/**
 * Passes a whole card object rather than separate id fields.
 */
public static class ActionNavigationCardsToVirtualCardDetailsFragment implements NavDirections {
    public final HashMap arguments;

    /**
     * A null card is stored as-is and later written as a null Parcelable.
     */
    public ActionNavigationCardsToVirtualCardDetailsFragment(VirtualCardData virtualCardData) {
        this.arguments = new HashMap<>();
        this.arguments.put("virtualCardData", virtualCardData);
    }

    @Override
    public final Bundle getArguments() {
        Bundle __outArguments = new Bundle();
        if (this.arguments.containsKey("virtualCardData")) {
            VirtualCardData virtualCardData = (VirtualCardData) this.arguments.get("virtualCardData");
            // The test is on VirtualCardData's declared class, so every call takes the same
            // branch. A null value uses the Parcelable path because a null needs no type.
            if (Parcelable.class.isAssignableFrom(VirtualCardData.class) || virtualCardData == null) {
                __outArguments.putParcelable("virtualCardData", (Parcelable) Parcelable.class.cast(virtualCardData));
            } else {
                if (!Serializable.class.isAssignableFrom(VirtualCardData.class)) {
                    // Thrown only when VirtualCardData is neither Parcelable nor Serializable; in
                    // that case every call to getArguments fails.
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
        // Returns the stored object itself, not a copy, so changes made through it show in later
        // getArguments calls.
        return (VirtualCardData) this.arguments.get("virtualCardData");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ActionNavigationCardsToVirtualCardDetailsFragment that = (ActionNavigationCardsToVirtualCardDetailsFragment) object;
            if (this.arguments.containsKey("virtualCardData") != that.arguments.containsKey("virtualCardData")) {
                return false;
            } else {
                // Uses VirtualCardData's own equals, so equality here depends on how that class
                // defines it.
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
        // Relies on VirtualCardData's hashCode agreeing with its equals; a null card counts as 0.
        result = 31 * result + (this.getVirtualCardData() != null ? this.getVirtualCardData().hashCode() : 0);
        return 31 * result + this.getActionId();
    }

    @Override
    public final String toString() {
        // The card prints through its own toString, so the text shown depends on VirtualCardData.
        return "ActionNavigationCardsToVirtualCardDetailsFragment(actionId=" + this.getActionId() + "){virtualCardData=" + this.getVirtualCardData() + '}';
    }
}
}
