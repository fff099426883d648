/*
 * Builds the navigation requests that leave the GreyTag withdraw screen for two destinations: a
 * payment method sheet and a transaction summary. Static factory methods wrap their arguments in
 * an action object. Each action keeps its arguments in a HashMap keyed by argument name and copies
 * them into a new Bundle under the same keys whenever getArguments is called. Each action also
 * returns a fixed action id from R, which the androidx navigation controller reads together with
 * the bundle. equals and hashCode work over the map, so actions built from equal arguments can
 * stand in for each other.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.navigation.NavDirections;
import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.CurrentTransactionData;
import co.lanrevan.mobile.android.model.CustomBSData;
import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class WithdrawGreyTagFragmentDirections {
  /**
   * Private, so the class is only a holder for the static factories and is never instantiated.
   */
  private WithdrawGreyTagFragmentDirections() {
  }

  /**
   * No parameter sets showFilter, so every action built here reports false for it. The array is
   * stored by reference, so later changes to its elements show in the action.
   */
  public static ActionWithdrawGreyTagFragmentToSelectPaymentMethodsBottomSheetFragment actionWithdrawGreyTagFragmentToSelectPaymentMethodsBottomSheetFragment(CustomBSData[] paymentMethodList, String title) {
    return new ActionWithdrawGreyTagFragmentToSelectPaymentMethodsBottomSheetFragment(paymentMethodList, title);
  }

  /**
   * isSaved is not a parameter; the constructor fixes it at false.
   */
  public static ActionWithdrawGreyTagFragmentToTransactionSummaryFragment actionWithdrawGreyTagFragmentToTransactionSummaryFragment(CurrentTransactionData currentTransactionData) {
    return new ActionWithdrawGreyTagFragmentToTransactionSummaryFragment(currentTransactionData);
  }

  /**
   * Navigation action from the GreyTag withdraw screen to the payment method sheet. The list and
   * title are required; showFilter defaults to false.
   */
  public static class ActionWithdrawGreyTagFragmentToSelectPaymentMethodsBottomSheetFragment implements NavDirections {
     /**
      * Raw map keyed by argument name. Each getter casts what it reads, so a value of the wrong
      * type put under a key fails with ClassCastException on read.
      */
     public final HashMap arguments;

     public final CustomBSData[] getPaymentMethodList() {
        return (CustomBSData[])this.arguments.get("paymentMethodList");
     }

     public final String getTitle() {
        return (String)this.arguments.get("title");
     }

     public final boolean getShowFilter() {
        // A missing key gives false without a cast. A key that is present but mapped to null would
        // throw NullPointerException when unboxed.
        return this.arguments.containsKey("showFilter") && (Boolean)this.arguments.get("showFilter");
     }

     /**
      * Null for either required argument throws IllegalArgumentException. showFilter is left out of
      * the map.
      */
     public ActionWithdrawGreyTagFragmentToSelectPaymentMethodsBottomSheetFragment(CustomBSData[] paymentMethodList, String title) {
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
        // The call compiles only because CustomBSData is Parcelable, so the list always goes in as
        // a parcelable array and never as a Serializable.
        if (this.arguments.containsKey("paymentMethodList")) {
           bundle.putParcelableArray("paymentMethodList", (CustomBSData[])this.arguments.get("paymentMethodList"));
        }

        if (this.arguments.containsKey("title")) {
           bundle.putString("title", (String)this.arguments.get("title"));
        }

        // Writing false when the flag is unset means the destination always finds showFilter in its
        // bundle.
        if (this.arguments.containsKey("showFilter")) {
           bundle.putBoolean("showFilter", (Boolean)this.arguments.get("showFilter"));
        } else {
           bundle.putBoolean("showFilter", false);
        }

        // A new Bundle is built on every call, so adding or removing its entries never changes the
        // map.
        return bundle;
     }

     @Override
     public final int getActionId() {
        // The navigation controller uses this id to pick the nav-graph action, and through it the
        // destination, when the object is passed to navigate.
        return R.id.action_withdrawGreyTagFragment_to_selectPaymentMethodsBottomSheetFragment;
     }

     @Override
     public final boolean equals(Object o) {
        if (this == o) {
           return true;
        } else if (o != null && this.getClass() == o.getClass()) {
           ActionWithdrawGreyTagFragmentToSelectPaymentMethodsBottomSheetFragment other = (ActionWithdrawGreyTagFragmentToSelectPaymentMethodsBottomSheetFragment)o;
           // Key presence is compared before the value, so a missing key and a key mapped to null
           // are not equal.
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

           if (this.arguments.containsKey("showFilter") != other.arguments.containsKey("showFilter")) {
              return false;
           } else {
              // Presence already matches here, and getShowFilter turns a missing key into false,
              // so the two booleans can be compared directly.
              return this.getShowFilter() == other.getShowFilter();
           }
        } else {
           return false;
        }
     }

     @Override
     public final int hashCode() {
        byte zero = 0;
        // Example: an empty list hashes to 1, so result is (1 + 31) * 31 = 992 before the title and
        // flag. Overflow wraps.
        int result = (Arrays.hashCode(this.getPaymentMethodList()) + 31) * 31;
        int titleHash;
        if (this.getTitle() != null) {
           titleHash = this.getTitle().hashCode();
        } else {
           titleHash = 0;
        }

        // The trailing literal is this action's id, as printed by toString.
        return 31 * ((result + titleHash) * 31 + (this.getShowFilter() ? 1 : zero)) + 2131362121;
     }

     @Override
     public final String toString() {
        // The array is printed with Object.toString, so paymentMethodList shows as a type and hash
        // code rather than its elements.
        return "ActionWithdrawGreyTagFragmentToSelectPaymentMethodsBottomSheetFragment(actionId=" + 2131362121 + "){paymentMethodList=" + this.getPaymentMethodList() + ", title=" + this.getTitle() + ", showFilter=" + this.getShowFilter() + "}";
     }
  }

  /**
   * Navigation action from the GreyTag withdraw screen to the transaction summary. The data may be
   * null and isSaved starts false.
   */
  public static class ActionWithdrawGreyTagFragmentToTransactionSummaryFragment implements NavDirections {
     public final HashMap arguments;

     public final CurrentTransactionData getCurrentTransactionData() {
        return (CurrentTransactionData)this.arguments.get("currentTransactionData");
     }

     public final boolean getIsSaved() {
        // If the key is removed from the public map, get returns null and the unboxing throws
        // NullPointerException.
        return (Boolean)this.arguments.get("isSaved");
     }

     /**
      * The data is stored without a null check. A null ends up as a null Parcelable in the bundle.
      */
     public ActionWithdrawGreyTagFragmentToTransactionSummaryFragment(CurrentTransactionData currentTransactionData) {
        this.arguments = new HashMap();
        this.arguments.put("currentTransactionData", currentTransactionData);
        this.arguments.put("isSaved", false);
     }

     @Override
     public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("currentTransactionData")) {
           CurrentTransactionData data = (CurrentTransactionData)this.arguments.get("currentTransactionData");
           // The branch depends on the declared class, not the value. Null always goes through
           // putParcelable, and an unsupported type throws only for a non-null value.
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

        // isSaved is present from the constructor, so it is written unless the public map was
        // altered.
        if (this.arguments.containsKey("isSaved")) {
           bundle.putBoolean("isSaved", (Boolean)this.arguments.get("isSaved"));
        }

        return bundle;
     }

     @Override
     public final int getActionId() {
        return R.id.action_withdrawGreyTagFragment_to_transactionSummaryFragment;
     }

     @Override
     public final boolean equals(Object o) {
        if (this == o) {
           return true;
        } else if (o != null && this.getClass() == o.getClass()) {
           ActionWithdrawGreyTagFragmentToTransactionSummaryFragment other = (ActionWithdrawGreyTagFragmentToTransactionSummaryFragment)o;
           // Data equality is left to CurrentTransactionData.equals, and null on both sides counts
           // as equal.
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
              // If neither map holds isSaved, presence matches, but both getters then unbox null
              // and throw NullPointerException.
              return this.getIsSaved() == other.getIsSaved();
           }
        } else {
           return false;
        }
     }

     @Override
     public final int hashCode() {
        byte savedFlag = 0;
        int result = 0;
        int dataHash;
        if (this.getCurrentTransactionData() != null) {
           dataHash = this.getCurrentTransactionData().hashCode();
        } else {
           dataHash = 0;
        }

        // Example: null data gives (0 + 31) * 31 = 961. With isSaved false that becomes 29791 plus
        // the action id.
        result = (dataHash + 31) * 31;
        if (this.getIsSaved()) {
           savedFlag = 1;
        }

        return 31 * (result + savedFlag) + 2131362122;
     }

     @Override
     public final String toString() {
        // A null currentTransactionData prints as the text null, and isSaved prints as true or
        // false.
        return "ActionWithdrawGreyTagFragmentToTransactionSummaryFragment(actionId=" + 2131362122 + "){currentTransactionData=" + this.getCurrentTransactionData() + ", isSaved=" + this.getIsSaved() + "}";
     }
  }
}
