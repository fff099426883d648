/*
 * Builds the two navigation actions that leave the data-bundle purchase screen. One opens a
 * payment-method bottom sheet with a required CustomBSData array and title, and reads an optional
 * filter flag. The other opens the transaction summary with the current transaction data and a
 * saved flag that starts false. Each action keeps its values in one untyped map keyed by argument
 * name. getArguments turns that map into the Bundle sent with the id from getActionId, and equals,
 * hashCode and toString read the same map.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.CurrentTransactionData;
import co.lanrevan.mobile.android.model.CustomBSData;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Navigation actions from BuyDataFragment, one nested class each.
 */
public class BuyDataFragmentDirections {
   private BuyDataFragmentDirections() {
   }

   /**
    * Hands both values to the constructor, which throws IllegalArgumentException when either is
    * null.
    */
   public static ActionBuyDataFragmentToSelectPaymentMethodsBottomSheetFragment actionBuyDataFragmentToSelectPaymentMethodsBottomSheetFragment(CustomBSData[] paymentMethodList, String title) {
      return new ActionBuyDataFragmentToSelectPaymentMethodsBottomSheetFragment(paymentMethodList, title);
   }

   /**
    * Null data is accepted here and stored as is by the constructor.
    */
   public static ActionBuyDataFragmentToTransactionSummaryFragment actionBuyDataFragmentToTransactionSummaryFragment(CurrentTransactionData currentTransactionData) {
      return new ActionBuyDataFragmentToTransactionSummaryFragment(currentTransactionData);
   }

public static class ActionBuyDataFragmentToSelectPaymentMethodsBottomSheetFragment implements NavDirections {
   public final HashMap arguments = new HashMap();

   /**
    * The array is validated and stored first, so a null title throws with the map already holding
    * the array; the instance never escapes.
    */
   public ActionBuyDataFragmentToSelectPaymentMethodsBottomSheetFragment(CustomBSData[] paymentMethodList, String title) {
      if(paymentMethodList == null) {
         throw new IllegalArgumentException("Argument \"paymentMethodList\" is marked as non-null but was passed a null value.");
      } else {
         this.arguments.put("paymentMethodList", paymentMethodList);
         if(title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("title", title);
         }
      }
   }

   @Override
   public final boolean equals(Object object) {
      if(this == object) {
         return true;
      }
      if(object == null || this.getClass() != object.getClass()) {
         return false;
      }
      ActionBuyDataFragmentToSelectPaymentMethodsBottomSheetFragment that = (ActionBuyDataFragmentToSelectPaymentMethodsBottomSheetFragment)object;
      if(this.arguments.containsKey("paymentMethodList") != that.arguments.containsKey("paymentMethodList")) {
         return false;
      }
      // Arrays inherit Object.equals, so only the same array instance matches, not an
      // equal-content copy.
      if(this.getPaymentMethodList() != null ? !this.getPaymentMethodList().equals(that.getPaymentMethodList()) : that.getPaymentMethodList() != null) {
         return false;
      }
      if(this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
         return false;
      }
      if(this.getTitle() != null ? !this.getTitle().equals(that.getTitle()) : that.getTitle() != null) {
         return false;
      }
      // Presence is checked separately from value, so an absent showFilter and a stored false make
      // two actions unequal even though both read false.
      if(this.arguments.containsKey("showFilter") != that.arguments.containsKey("showFilter")) {
         return false;
      }
      return this.getShowFilter() == that.getShowFilter();
   }

   @Override
   public final int getActionId() {
      return R.id.action_buyDataFragment_to_selectPaymentMethodsBottomSheetFragment;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      if(this.arguments.containsKey("paymentMethodList")) {
         bundle.putParcelableArray("paymentMethodList", (CustomBSData[])this.arguments.get("paymentMethodList"));
      }

      if(this.arguments.containsKey("title")) {
         bundle.putString("title", (String)this.arguments.get("title"));
      }

      // This class declares no setter for showFilter, so the bundle gets true only if other code
      // puts Boolean.TRUE under that key in the public map; otherwise it gets false.
      if(this.arguments.containsKey("showFilter")) {
         bundle.putBoolean("showFilter", ((Boolean)this.arguments.get("showFilter")).booleanValue());
      } else {
         bundle.putBoolean("showFilter", false);
      }

      return bundle;
   }

   /**
    * A missing key or a non-Boolean value yields false, which mirrors the default written by
    * getArguments.
    */
   public final boolean getShowFilter() {
      return Boolean.TRUE.equals(this.arguments.get("showFilter"));
   }

   public final CustomBSData[] getPaymentMethodList() {
      return (CustomBSData[])this.arguments.get("paymentMethodList");
   }

   public final String getTitle() {
      return (String)this.arguments.get("title");
   }

   @Override
   public final int hashCode() {
      int listHash = Arrays.hashCode(this.getPaymentMethodList());
      int titleHash;
      if(this.getTitle() != null) {
         titleHash = this.getTitle().hashCode();
      } else {
         titleHash = 0;
      }

      // For example, an empty list (hash 1), a title hash of t and showFilter false give
      // ((32*31+t)*31+0)*31 plus the action id, with silent int wraparound.
      return (((listHash + 31) * 31 + titleHash) * 31 + (this.getShowFilter() ? 1 : 0)) * 31 + this.getActionId();
   }

   @Override
   public final String toString() {
      return "ActionBuyDataFragmentToSelectPaymentMethodsBottomSheetFragment(actionId=" + this.getActionId() + "){paymentMethodList=" + this.getPaymentMethodList() + ", title=" + this.getTitle() + ", showFilter=" + this.getShowFilter() + "}";
   }
}

public static class ActionBuyDataFragmentToTransactionSummaryFragment implements NavDirections {
   public final HashMap arguments = new HashMap();

   /**
    * isSaved is always seeded with false and the data key is always written, even for null, so
    * both keys are present in every instance.
    */
   public ActionBuyDataFragmentToTransactionSummaryFragment(CurrentTransactionData currentTransactionData) {
      this.arguments.put("currentTransactionData", currentTransactionData);
      this.arguments.put("isSaved", Boolean.valueOf(false));
   }

   @Override
   public final boolean equals(Object object) {
      if(this == object) {
         return true;
      }
      if(object == null || this.getClass() != object.getClass()) {
         return false;
      }
      ActionBuyDataFragmentToTransactionSummaryFragment that = (ActionBuyDataFragmentToTransactionSummaryFragment)object;
      if(this.arguments.containsKey("currentTransactionData") != that.arguments.containsKey("currentTransactionData")) {
         return false;
      }
      if(this.getCurrentTransactionData() != null ? !this.getCurrentTransactionData().equals(that.getCurrentTransactionData()) : that.getCurrentTransactionData() != null) {
         return false;
      }
      if(this.arguments.containsKey("isSaved") != that.arguments.containsKey("isSaved")) {
         return false;
      }
      return this.getIsSaved() == that.getIsSaved();
   }

   @Override
   public final int getActionId() {
      return R.id.action_buyDataFragment_to_transactionSummaryFragment;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      if(this.arguments.containsKey("currentTransactionData")) {
         CurrentTransactionData currentTransactionData = (CurrentTransactionData)this.arguments.get("currentTransactionData");
         // Decided from the declared type: a Parcelable type, or any null value, goes through
         // putParcelable, since the cast of null always succeeds.
         if(Parcelable.class.isAssignableFrom(CurrentTransactionData.class) || currentTransactionData == null) {
            bundle.putParcelable("currentTransactionData", (Parcelable)Parcelable.class.cast(currentTransactionData));
         } else {
            // Only a non-null value of a non-Parcelable type gets here; it must be Serializable,
            // otherwise building the Bundle throws UnsupportedOperationException.
            if(!Serializable.class.isAssignableFrom(CurrentTransactionData.class)) {
               throw new UnsupportedOperationException(CurrentTransactionData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            bundle.putSerializable("currentTransactionData", (Serializable)Serializable.class.cast(currentTransactionData));
         }
      }

      if(this.arguments.containsKey("isSaved")) {
         bundle.putBoolean("isSaved", ((Boolean)this.arguments.get("isSaved")).booleanValue());
      }

      return bundle;
   }

   public final CurrentTransactionData getCurrentTransactionData() {
      return (CurrentTransactionData)this.arguments.get("currentTransactionData");
   }

   public final boolean getIsSaved() {
      // Unboxes directly; this relies on the constructor having stored isSaved, and it would throw
      // if that key were removed from the public map.
      return ((Boolean)this.arguments.get("isSaved")).booleanValue();
   }

   @Override
   public final int hashCode() {
      int dataHash;
      if(this.getCurrentTransactionData() != null) {
         dataHash = this.getCurrentTransactionData().hashCode();
      } else {
         dataHash = 0;
      }

      int savedHash;
      if(this.getIsSaved()) {
         savedHash = 1;
      } else {
         savedHash = 0;
      }

      // For example, null data with isSaved false gives 31*31*31 = 29791 plus the action id.
      return ((dataHash + 31) * 31 + savedHash) * 31 + this.getActionId();
   }

   @Override
   public final String toString() {
      // Reads through the getters, so isSaved prints its stored value and the data prints via its
      // own toString, or null.
      return "ActionBuyDataFragmentToTransactionSummaryFragment(actionId=" + this.getActionId() + "){currentTransactionData=" + this.getCurrentTransactionData() + ", isSaved=" + this.getIsSaved() + "}";
   }
}
}
