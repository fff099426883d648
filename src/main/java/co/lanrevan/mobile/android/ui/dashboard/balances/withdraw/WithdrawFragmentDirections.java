/*
 * Builds the navigation actions that leave the withdraw screen, each pairing a fixed action id
 * with the arguments its destination reads. A caller gets an action from one of three static
 * factory methods, may adjust optional values, and passes it to navigation, which reads
 * getActionId and getArguments. Each action keeps its values in a public HashMap keyed by argument
 * name. The getters read that map, and getArguments copies it into a new Bundle, writing defaults
 * for optional flags that were never set. equals, hashCode and toString all read the same map
 * through the getters, so they follow whatever the map holds at the time of the call.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.CurrentTransactionData;
import co.lanrevan.mobile.android.model.CustomBSData;
import co.lanrevan.mobile.android.model.WalletBalance;
import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class WithdrawFragmentDirections {
    /**
     * Private, so the class only holds the static factories and is never instantiated.
     */
    private WithdrawFragmentDirections() {
    }

    /**
     * Hands both values to the constructor, which rejects nulls. The action has no setter for
     * should_show_add or showStroke, so unless the public map is edited they reach the destination
     * as the defaults true and false.
     */
    @NonNull
    public static ActionWithdrawFragmentToSelectBalanceBottomSheetFragment actionWithdrawFragmentToSelectBalanceBottomSheetFragment(WalletBalance[] balanceList, String title) {
        return new ActionWithdrawFragmentToSelectBalanceBottomSheetFragment(balanceList, title);
    }

    /**
     * Unlike the balance action, the returned object can be adjusted by chaining setShowFilter
     * onto this call before it is passed to navigation.
     */
    @NonNull
    public static ActionWithdrawFragmentToSelectPaymentMethodsBottomSheetFragment actionWithdrawFragmentToSelectPaymentMethodsBottomSheetFragment(CustomBSData[] paymentMethodList, String title) {
        return new ActionWithdrawFragmentToSelectPaymentMethodsBottomSheetFragment(paymentMethodList, title);
    }

    /**
     * No setter for isSaved exists, so every action from this factory carries isSaved false unless
     * its public map is edited.
     */
    @NonNull
    public static ActionWithdrawFragmentToTransactionSummaryFragment actionWithdrawFragmentToTransactionSummaryFragment(CurrentTransactionData currentTransactionData) {
        return new ActionWithdrawFragmentToTransactionSummaryFragment(currentTransactionData);
    }


/**
 * Navigation action to the balance picker sheet. balanceList and title are required.
 * should_show_add and showStroke fall back to defaults in the bundle.
 */
public static class ActionWithdrawFragmentToSelectBalanceBottomSheetFragment implements NavDirections {
   /**
    * Raw map from argument name to value. It is public and mutable, so outside code can add,
    * replace or remove keys, and that changes what getArguments, equals and hashCode see.
    */
   public final HashMap arguments;

   /**
    * Casts whatever is stored under balanceList. After construction this is the non-null array the
    * caller passed, unless the map has been edited.
    */
   public final WalletBalance[] getBalanceList() {
      return (WalletBalance[])this.arguments.get("balanceList");
   }

   public final String getTitle() {
      return (String)this.arguments.get("title");
   }

   /**
    * A missing key yields true, the same default getArguments writes, so the getter and the bundle
    * agree for an action whose flag was never set.
    */
   public final boolean getShouldShowAdd() {
      return this.arguments.containsKey("should_show_add") ? (Boolean)this.arguments.get("should_show_add") : true;
   }

   public final boolean getShowStroke() {
      return this.arguments.containsKey("showStroke") ? (Boolean)this.arguments.get("showStroke") : false;
   }

   /**
    * A null list or title throws IllegalArgumentException before the action exists. The two flags
    * are not put in the map here.
    */
   public ActionWithdrawFragmentToSelectBalanceBottomSheetFragment(WalletBalance[] balanceList, String title) {
      // The checks run in argument order, so when both values are null the exception names
      // balanceList.
      this.arguments = new HashMap();
      if (balanceList == null) {
         throw new IllegalArgumentException("Argument \"balanceList\" is marked as non-null but was passed a null value.");
      } else {
         this.arguments.put("balanceList", balanceList);
         if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("title", title);
         }
      }
   }

   /**
    * Builds a new Bundle on every call, so a change to the map shows up in the next bundle built.
    */
   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("balanceList")) {
         bundle.putParcelableArray("balanceList", (WalletBalance[])this.arguments.get("balanceList"));
      }

      if (this.arguments.containsKey("title")) {
         bundle.putString("title", (String)this.arguments.get("title"));
      }

      // Unset flags still reach the destination: should_show_add defaults to true and showStroke
      // to false.
      if (this.arguments.containsKey("should_show_add")) {
         bundle.putBoolean("should_show_add", (Boolean)this.arguments.get("should_show_add"));
      } else {
         bundle.putBoolean("should_show_add", true);
      }

      if (this.arguments.containsKey("showStroke")) {
         bundle.putBoolean("showStroke", (Boolean)this.arguments.get("showStroke"));
      } else {
         bundle.putBoolean("showStroke", false);
      }

      return bundle;
   }

   @Override
   public final int getActionId() {
      // Navigation looks this id up from the current destination, so the graph must define an
      // action with it there.
      return R.id.action_withdrawFragment_to_selectBalanceBottomSheetFragment;
   }

   /**
    * Each key is compared first by presence and then by value. Arrays go through Object.equals,
    * which for Java arrays is identity, so two actions holding separate arrays with the same
    * elements are unequal, even though hashCode hashes the elements with Arrays.hashCode.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         ActionWithdrawFragmentToSelectBalanceBottomSheetFragment other = (ActionWithdrawFragmentToSelectBalanceBottomSheetFragment)o;
         if (this.arguments.containsKey("balanceList") != other.arguments.containsKey("balanceList")) {
            return false;
         } else if (this.getBalanceList() != null) {
            if (!this.getBalanceList().equals(other.getBalanceList())) {
               return false;
            }
         } else if (other.getBalanceList() != null) {
            return false;
         }

         if (this.arguments.containsKey("title") != other.arguments.containsKey("title")) {
            return false;
         } else if (this.getTitle() != null) {
            if (!this.getTitle().equals(other.getTitle())) {
               return false;
            }
         } else if (other.getTitle() != null) {
            return false;
         }

         // Presence counts as well as value. For example, an action whose map holds
         // should_show_add set to true is unequal to one with no such key, although both getters
         // return true.
         if (this.arguments.containsKey("should_show_add") != other.arguments.containsKey("should_show_add")) {
            return false;
         } else if (this.getShouldShowAdd() != other.getShouldShowAdd()) {
            return false;
         } else if (this.arguments.containsKey("showStroke") != other.arguments.containsKey("showStroke")) {
            return false;
         } else {
            return this.getShowStroke() == other.getShowStroke();
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The byte 0 added for an unset showStroke, widened to int in the sum.
      byte zero = 0;
      // Example: an empty list hashes to 1, giving (1 + 31) * 31 = 992 before the title and flags
      // are folded in. The arithmetic wraps on int overflow.
      int result = (Arrays.hashCode(this.getBalanceList()) + 31) * 31;
      // Receives the title's hash, or 0 when the title is null.
      int titleHash;
      if (this.getTitle() != null) {
         titleHash = this.getTitle().hashCode();
      } else {
         titleHash = 0;
      }

      // The last addend is the action id, the same literal that toString prints.
      return (31 * ((result + titleHash) * 31 + (this.getShouldShowAdd() ? 1 : 0)) + (this.getShowStroke() ? 1 : zero)) * 31 + 2131362117;
   }

   /**
    * The array is printed in Java's default array form, its type and identity hash, not its
    * elements.
    */
   @Override
   public final String toString() {
      return "ActionWithdrawFragmentToSelectBalanceBottomSheetFragment(actionId=" + 2131362117 + "){balanceList=" + this.getBalanceList() + ", title=" + this.getTitle() + ", shouldShowAdd=" + this.getShouldShowAdd() + ", showStroke=" + this.getShowStroke() + "}";
   }
}

/**
 * Navigation action to the payment method sheet. The list and title are required; showFilter is
 * optional and false unless set.
 */
public static class ActionWithdrawFragmentToSelectPaymentMethodsBottomSheetFragment implements NavDirections {
   /**
    * Same public mutable map as the balance action. setShowFilter is the only method here that
    * writes to it after construction.
    */
   public final HashMap arguments;

   public final CustomBSData[] getPaymentMethodList() {
      return (CustomBSData[])this.arguments.get("paymentMethodList");
   }

   public final String getTitle() {
      return (String)this.arguments.get("title");
   }

   /**
    * Returns this so the call chains onto the factory, and a second call overwrites the first. Any
    * call, even with false, makes the key present, and equals then tells that action apart from
    * one never set.
    */
   @NonNull
   public ActionWithdrawFragmentToSelectPaymentMethodsBottomSheetFragment setShowFilter(boolean showFilter) {
      this.arguments.put("showFilter", showFilter);
      return this;
   }

   /**
    * A missing key yields false, matching the default that getArguments writes.
    */
   public final boolean getShowFilter() {
      return this.arguments.containsKey("showFilter") ? (Boolean)this.arguments.get("showFilter") : false;
   }

   /**
    * A null list or title throws IllegalArgumentException. showFilter is never put into the map
    * here.
    */
   public ActionWithdrawFragmentToSelectPaymentMethodsBottomSheetFragment(CustomBSData[] paymentMethodList, String title) {
      // As in the balance action, the list is checked before the title, so with both null the
      // message names paymentMethodList.
      this.arguments = new HashMap();
      if (paymentMethodList == null) {
         throw new IllegalArgumentException("Argument \"paymentMethodList\" is marked as non-null but was passed a null value.");
      } else {
         this.arguments.put("paymentMethodList", paymentMethodList);
         if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("title", title);
         }
      }
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("paymentMethodList")) {
         bundle.putParcelableArray("paymentMethodList", (CustomBSData[])this.arguments.get("paymentMethodList"));
      }

      if (this.arguments.containsKey("title")) {
         bundle.putString("title", (String)this.arguments.get("title"));
      }

      // The false default keeps showFilter present in the bundle even when it was never set.
      if (this.arguments.containsKey("showFilter")) {
         bundle.putBoolean("showFilter", (Boolean)this.arguments.get("showFilter"));
      } else {
         bundle.putBoolean("showFilter", false);
      }

      return bundle;
   }

   /**
    * Navigation resolves this id from the current destination.
    */
   @Override
   public final int getActionId() {
      return R.id.action_withdrawFragment_to_selectPaymentMethodsBottomSheetFragment;
   }

   /**
    * Arrays are compared by identity here too, so equal contents in separate arrays do not make
    * two actions equal.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         ActionWithdrawFragmentToSelectPaymentMethodsBottomSheetFragment other = (ActionWithdrawFragmentToSelectPaymentMethodsBottomSheetFragment)o;
         if (this.arguments.containsKey("paymentMethodList") != other.arguments.containsKey("paymentMethodList")) {
            return false;
         } else if (this.getPaymentMethodList() != null) {
            if (!this.getPaymentMethodList().equals(other.getPaymentMethodList())) {
               return false;
            }
         } else if (other.getPaymentMethodList() != null) {
            return false;
         }

         if (this.arguments.containsKey("title") != other.arguments.containsKey("title")) {
            return false;
         } else if (this.getTitle() != null) {
            if (!this.getTitle().equals(other.getTitle())) {
               return false;
            }
         } else if (other.getTitle() != null) {
            return false;
         }

         // Comparing presence means an explicit setShowFilter(false) is unequal to an action whose
         // key was never set.
         if (this.arguments.containsKey("showFilter") != other.arguments.containsKey("showFilter")) {
            return false;
         } else {
            return this.getShowFilter() == other.getShowFilter();
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      byte zero = 0;
      // Example: an empty list gives Arrays.hashCode 1, so result starts at 992. The title hash
      // and filter bit are then folded in by 31, wrapping on overflow.
      int result = (Arrays.hashCode(this.getPaymentMethodList()) + 31) * 31;
      int titleHash;
      if (this.getTitle() != null) {
         titleHash = this.getTitle().hashCode();
      } else {
         titleHash = 0;
      }

      // Adds the action id, the literal shown in toString.
      return 31 * ((result + titleHash) * 31 + (this.getShowFilter() ? 1 : zero)) + 2131362118;
   }

   @Override
   public final String toString() {
      return "ActionWithdrawFragmentToSelectPaymentMethodsBottomSheetFragment(actionId=" + 2131362118 + "){paymentMethodList=" + this.getPaymentMethodList() + ", title=" + this.getTitle() + ", showFilter=" + this.getShowFilter() + "}";
   }
}

/**
 * Navigation action to the transaction summary. isSaved starts false and currentTransactionData
 * may be null.
 */
public static class ActionWithdrawFragmentToTransactionSummaryFragment implements NavDirections {
   /**
    * Unlike the other two actions, the constructor puts both keys, so the presence checks in
    * equals differ only if the public map is edited.
    */
   public final HashMap arguments;

   public final CurrentTransactionData getCurrentTransactionData() {
      return (CurrentTransactionData)this.arguments.get("currentTransactionData");
   }

   /**
    * Unboxes the stored Boolean, which the constructor always puts as false.
    */
   public final boolean getIsSaved() {
      return (Boolean)this.arguments.get("isSaved");
   }

   /**
    * There is no null check on the data. A null is stored and later written as a null Parcelable.
    */
   public ActionWithdrawFragmentToTransactionSummaryFragment(CurrentTransactionData currentTransactionData) {
      // Stored unchecked, so getCurrentTransactionData returns null when the action was built with
      // null.
      this.arguments = new HashMap();
      this.arguments.put("currentTransactionData", currentTransactionData);
      this.arguments.put("isSaved", false);
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("currentTransactionData")) {
         CurrentTransactionData data = (CurrentTransactionData)this.arguments.get("currentTransactionData");
         // The test is on the class, not the value, so a null value always takes the Parcelable
         // branch. A type that is neither Parcelable nor Serializable throws only when a non-null
         // value is sent.
         if (!Parcelable.class.isAssignableFrom(CurrentTransactionData.class) && data != null) {
            if (Serializable.class.isAssignableFrom(CurrentTransactionData.class)) {
               bundle.putSerializable("currentTransactionData", (Serializable)Serializable.class.cast(data));
            } else {
               throw new UnsupportedOperationException(CurrentTransactionData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
         } else {
            bundle.putParcelable("currentTransactionData", (Parcelable)Parcelable.class.cast(data));
         }
      }

      // The constructor puts isSaved, so this branch runs unless the public map was changed
      // afterward.
      if (this.arguments.containsKey("isSaved")) {
         bundle.putBoolean("isSaved", (Boolean)this.arguments.get("isSaved"));
      }

      return bundle;
   }

   @Override
   public final int getActionId() {
      return R.id.action_withdrawFragment_to_transactionSummaryFragment;
   }

   /**
    * The data is compared with its own equals method, so equality follows that class. A null value
    * matches only another null.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         ActionWithdrawFragmentToTransactionSummaryFragment other = (ActionWithdrawFragmentToTransactionSummaryFragment)o;
         if (this.arguments.containsKey("currentTransactionData") != other.arguments.containsKey("currentTransactionData")) {
            return false;
         } else if (this.getCurrentTransactionData() != null) {
            if (!this.getCurrentTransactionData().equals(other.getCurrentTransactionData())) {
               return false;
            }
         } else if (other.getCurrentTransactionData() != null) {
            return false;
         }

         if (this.arguments.containsKey("isSaved") != other.arguments.containsKey("isSaved")) {
            return false;
         } else {
            return this.getIsSaved() == other.getIsSaved();
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // savedFlag stays 0 unless isSaved is true, so the final addend is 0 or 1.
      byte savedFlag = 0;
      int result = 0;
      int dataHash;
      if (this.getCurrentTransactionData() != null) {
         dataHash = this.getCurrentTransactionData().hashCode();
      } else {
         dataHash = 0;
      }

      // Example: null data and isSaved false give (0 + 31) * 31 = 961, then 31 * 961 = 29791 plus
      // the action id.
      result = (dataHash + 31) * 31;
      if (this.getIsSaved()) {
         savedFlag = 1;
      }

      return 31 * (result + savedFlag) + 2131362120;
   }

   /**
    * Prints the data through its own toString, or the word null when no data was passed.
    */
   @Override
   public final String toString() {
      return "ActionWithdrawFragmentToTransactionSummaryFragment(actionId=" + 2131362120 + "){currentTransactionData=" + this.getCurrentTransactionData() + ", isSaved=" + this.getIsSaved() + "}";
   }
}

}
