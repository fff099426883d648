/*
 * Wraps the navigation arguments for a transaction summary screen. fromBundle pulls a required
 * CurrentTransactionData object and a required isSaved flag from a Bundle into the public
 * arguments map. The typed getters, equals, hashCode and toString all read back from that map.
 * Both entries must be in the map before getIsSaved is called.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import co.lanrevan.mobile.android.model.CurrentTransactionData;
import app.navigation.ToastHelper;

import java.io.Serializable;
import java.util.HashMap;

public class TransactionSummaryFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    public static TransactionSummaryFragmentArgs fromBundle(Bundle bundle) {
        TransactionSummaryFragmentArgs __result = new TransactionSummaryFragmentArgs();
        // Checks run in order: presence first, then whether the model type can be carried in a
        // Bundle, then non-null; each failure throws rather than leaving the entry unset.
        if (ToastHelper.containsArgument(TransactionSummaryFragmentArgs.class, bundle, "currentTransactionData")) {
            // Depends only on the class and not on the Bundle, so for a given build this check
            // either always passes or always throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(CurrentTransactionData.class)
                || Serializable.class.isAssignableFrom(CurrentTransactionData.class)) {
                // bundle.get returns Object, so a value of another type stored under this key
                // fails at this cast with ClassCastException.
                CurrentTransactionData currentTransactionData = (CurrentTransactionData) bundle.get("currentTransactionData");
                if (currentTransactionData == null) {
                    throw new IllegalArgumentException("Argument \"currentTransactionData\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("currentTransactionData", currentTransactionData);
            } else {
                throw new UnsupportedOperationException(CurrentTransactionData.class.getName()
                    + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"currentTransactionData\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isSaved")) {
            // getBoolean yields false when the stored value is not a boolean, so only the key's
            // presence is enforced here.
            boolean isSaved = bundle.getBoolean("isSaved");
            __result.arguments.put("isSaved", isSaved);
        } else {
            throw new IllegalArgumentException("Required argument \"isSaved\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public final CurrentTransactionData getCurrentTransactionData() {
        return (CurrentTransactionData) arguments.get("currentTransactionData");
    }

    public final boolean getIsSaved() {
        // Unboxes the stored Boolean, so a map without the isSaved entry throws
        // NullPointerException here; fromBundle always puts that entry.
        return (boolean) arguments.get("isSaved");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TransactionSummaryFragmentArgs that = (TransactionSummaryFragmentArgs) object;
        if (arguments.containsKey("currentTransactionData") != that.arguments.containsKey("currentTransactionData")) {
            return false;
        }
        if (getCurrentTransactionData() != null ? !getCurrentTransactionData().equals(that.getCurrentTransactionData()) : that.getCurrentTransactionData() != null) {
            return false;
        }
        if (arguments.containsKey("isSaved") != that.arguments.containsKey("isSaved")) {
            return false;
        }
        return getIsSaved() == that.getIsSaved();
    }

    @Override
    public final int hashCode() {
        int result = 1;
        result = 31 * result + (getCurrentTransactionData() != null ? getCurrentTransactionData().hashCode() : 0);
        // true counts as 1 and false as 0; a null transaction with isSaved true gives 31 * (31 * 1
        // + 0) + 1 = 962.
        result = 31 * result + (getIsSaved() ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "TransactionSummaryFragmentArgs{"
            + "currentTransactionData=" + getCurrentTransactionData()
            + ", isSaved=" + getIsSaved()
            + "}";
    }
}
