package co.lanrevan.mobile.android.ui.dashboard.cards;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;

import java.util.HashMap;

/**
 * Carries the arguments for the confirm-freeze screen, opened from the cards list for a virtual
 * card.
 */
public class CardFragmentDirections$ActionNavigationCardsToConfirmFreezeVirtualCardFragment implements NavDirections {
    public final HashMap arguments;

    /**
     * cardId and maskedPan are not null-checked. A null is stored and passed on to putString as
     * null.
     */
    public CardFragmentDirections$ActionNavigationCardsToConfirmFreezeVirtualCardFragment(String cardId, boolean isActive, String maskedPan) {
        this.arguments = new HashMap<>();
        this.arguments.put("cardId", cardId);
        // isActive is boxed into the map. The getter unboxes it.
        this.arguments.put("isActive", isActive);
        // cardType is fixed to "virtual". The caller cannot set it.
        this.arguments.put("cardType", "virtual");
        this.arguments.put("maskedPan", maskedPan);
    }

    @Override
    public final Bundle getArguments() {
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
        return R.id.action_navigation_cards_to_confirmFreezeVirtualCardFragment;
    }

    public final String getCardId() {
        return (String) this.arguments.get("cardId");
    }

    public final boolean getIsActive() {
        return (boolean) this.arguments.get("isActive");
    }

    public final String getCardType() {
        return (String) this.arguments.get("cardType");
    }

    public final String getMaskedPan() {
        return (String) this.arguments.get("maskedPan");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            CardFragmentDirections$ActionNavigationCardsToConfirmFreezeVirtualCardFragment that = (CardFragmentDirections$ActionNavigationCardsToConfirmFreezeVirtualCardFragment) object;
            if (this.arguments.containsKey("cardId") != that.arguments.containsKey("cardId")) {
                return false;
            } else {
                // Two null ids count as equal. A null id never equals a non-null one.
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

                        // Every key and value matched, so the two directions are equal.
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
        // Example: with all strings null and isActive false, result goes 31, 961, 29791, 923521.
        // The method returns 28629151 plus the action id, with int overflow allowed.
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
