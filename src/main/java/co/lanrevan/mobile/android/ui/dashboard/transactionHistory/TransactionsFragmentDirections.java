/*
 * Builds the navigation actions that leave the transactions list. One goes to the details screen
 * and carries a required TransactionData; the other goes to the filter dialog with no arguments.
 * The details action keeps its argument in a public HashMap. getArguments turns that map into a
 * bundle under the key transactionData, the key TransactionDetailsFragmentArgs.fromBundle
 * requires. equals, hashCode and toString read the same map and add the action id.
 */
package co.lanrevan.mobile.android.ui.dashboard.transactionHistory;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.TransactionData;
import java.io.Serializable;
import java.util.HashMap;

public class TransactionsFragmentDirections {
    private TransactionsFragmentDirections() {
    }

    public static ActionNavigationActivityToTransactionDetailsFragment actionNavigationActivityToTransactionDetailsFragment(TransactionData transactionData) {
        return new ActionNavigationActivityToTransactionDetailsFragment(transactionData);
    }

    /**
     * Action from the transactions list to the details screen, carrying one transaction.
     */
    public static NavDirections actionGlobalFilterDialogFragment() {
        // ActionOnlyNavDirections carries only the action id, so the filter dialog receives an
        // empty argument bundle.
        return new ActionOnlyNavDirections(R.id.action_globalFilterDialogFragment);
    }

    public static class ActionNavigationActivityToTransactionDetailsFragment implements NavDirections {
      /**
       * Holds the single argument under the key transactionData.
       */
      public final HashMap arguments = new HashMap();

      public ActionNavigationActivityToTransactionDetailsFragment(
          TransactionData transactionData) {
        // A null is rejected here, before it can reach the bundle. The null branch in getArguments
        // then matters only if the public map is changed directly.
        if (transactionData == null) {
          throw new IllegalArgumentException("Argument \"transactionData\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("transactionData", transactionData);
      }

      @Override
      @SuppressWarnings("unchecked")
      public final Bundle getArguments() {
        Bundle __result = new Bundle();
        // After construction the key is present, so this branch runs unless the map was emptied.
        if (arguments.containsKey("transactionData")) {
          TransactionData transactionData = (TransactionData) arguments.get("transactionData");
          // The encoding follows the declared type: Parcelable if TransactionData implements it,
          // otherwise Serializable.
          if (Parcelable.class.isAssignableFrom(TransactionData.class) || transactionData == null) {
            // Class.cast returns null for a null value, so a null would be written as a null
            // Parcelable.
            __result.putParcelable("transactionData", (Parcelable) Parcelable.class.cast(transactionData));
          } else if (Serializable.class.isAssignableFrom(TransactionData.class)) {
            __result.putSerializable("transactionData", (Serializable) Serializable.class.cast(transactionData));
          } else {
            // If TransactionData supports neither interface, this is thrown when the arguments are
            // built, not at construction.
            throw new UnsupportedOperationException(TransactionData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
          }
        }
        return __result;
      }

      @Override
      public final int getActionId() {
        // The id names the graph action that the Navigation component looks up when navigating.
        return R.id.action_navigation_activity_to_transactionDetailsFragment;
      }

      @SuppressWarnings({"unchecked","ConstantConditions"})
      public final TransactionData getTransactionData() {
        // Returns the stored object itself, which is non-null after construction.
        return (TransactionData) arguments.get("transactionData");
      }

      @Override
      public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionNavigationActivityToTransactionDetailsFragment that = (ActionNavigationActivityToTransactionDetailsFragment) object;
        // Presence is checked before the values, so an action missing the key never matches one
        // that has it.
        if (arguments.containsKey("transactionData") != that.arguments.containsKey("transactionData")) {
          return false;
        }
        // Compared with TransactionData.equals, so two distinct but equal transactions make equal
        // actions.
        if (getTransactionData() != null ? !getTransactionData().equals(that.getTransactionData()) : that.getTransactionData() != null) {
          return false;
        }
        return true;
      }

      @Override
      public final int hashCode() {
        int result = 1;
        // This relies on TransactionData's own hashCode, matching equals, which uses
        // TransactionData.equals.
        result = 31 * result + (getTransactionData() != null ? getTransactionData().hashCode() : 0);
        // Example: with data hashing to h, the result is 31 * (31 + h) + actionId, wrapping on
        // overflow.
        result = 31 * result + getActionId();
        return result;
      }

      @Override
      public final String toString() {
        // The transaction is printed through its own toString.
        return "ActionNavigationActivityToTransactionDetailsFragment(actionId=" + getActionId() + "){"
            + "transactionData=" + getTransactionData()
            + "}";
      }
    }
}
