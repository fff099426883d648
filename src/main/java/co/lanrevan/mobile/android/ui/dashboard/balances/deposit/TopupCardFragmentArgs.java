/*
 * Parses and holds one required string argument, cardId, from a navigation Bundle and stores it in
 * a map under the key "cardId". fromBundle throws IllegalArgumentException when the key is absent
 * or its value is null; otherwise it copies the value, and getCardId casts it back. equals,
 * hashCode and toString all go through getCardId, so two instances match exactly when their cardId
 * strings are equal or both absent.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.deposit;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import app.navigation.ToastHelper;

public class TopupCardFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static TopupCardFragmentArgs fromBundle(Bundle bundle) {
        TopupCardFragmentArgs __result = new TopupCardFragmentArgs();
        if (!ToastHelper.containsArgument(TopupCardFragmentArgs.class, bundle,"cardId")) {
            throw new IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue");
        }
        String cardId;
        cardId = bundle.getString("cardId");
        // getString returns null for a key that maps to null and also for a value of another type,
        // so both cases are rejected here.
        if (cardId == null) {
            throw new IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("cardId", cardId);
        return __result;
    }

    public String getCardId() {
        return (String) arguments.get("cardId");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || TopupCardFragmentArgs.class != object.getClass()) {
            return false;
        }
        TopupCardFragmentArgs that = (TopupCardFragmentArgs) object;
        // Presence is compared first, so an instance built with the implicit constructor, which
        // has an empty map, differs from any parsed instance.
        if (arguments.containsKey("cardId") != that.arguments.containsKey("cardId")) {
            return false;
        }
        if (getCardId() != null ? !getCardId().equals(that.getCardId()) : that.getCardId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: cardId "a" (hash 97) gives 31 * 1 + 97 = 128, and a missing cardId gives 31.
        result = 31 * result + (getCardId() != null ? getCardId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("TopupCardFragmentArgs{cardId=").append(getCardId()).append("}").toString();
    }
}
