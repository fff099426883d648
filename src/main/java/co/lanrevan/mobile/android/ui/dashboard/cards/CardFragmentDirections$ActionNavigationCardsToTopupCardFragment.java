package co.lanrevan.mobile.android.ui.dashboard.cards;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;

import java.util.HashMap;

/**
 * Carries the card id to the top-up screen, opened from the cards list.
 */
public class CardFragmentDirections$ActionNavigationCardsToTopupCardFragment implements NavDirections {
    public final HashMap arguments;

    public CardFragmentDirections$ActionNavigationCardsToTopupCardFragment(String cardId) {
        this.arguments = new HashMap<>();
        // cardId is not null-checked. A null id is stored and written to the Bundle as null.
        this.arguments.put("cardId", cardId);
    }

    @Override
    public final Bundle getArguments() {
        Bundle __outArguments = new Bundle();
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

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            CardFragmentDirections$ActionNavigationCardsToTopupCardFragment that = (CardFragmentDirections$ActionNavigationCardsToTopupCardFragment) object;
            if (this.arguments.containsKey("cardId") != that.arguments.containsKey("cardId")) {
                return false;
            } else {
                // A null id equals only another null id.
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
        // Example: for a null cardId, result becomes 31 * 1 + 0 = 31. The method returns 961 plus
        // the action id.
        result = 31 * result + (this.getCardId() != null ? this.getCardId().hashCode() : 0);
        return 31 * result + this.getActionId();
    }

    @Override
    public final String toString() {
        return "ActionNavigationCardsToTopupCardFragment(actionId=" + this.getActionId() + "){cardId=" + this.getCardId() + '}';
    }
}
