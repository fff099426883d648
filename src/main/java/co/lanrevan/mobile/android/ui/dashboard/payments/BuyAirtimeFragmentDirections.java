/*
 * Builds the two navigation actions that leave the airtime purchase screen. One opens a
 * payment-method bottom sheet with a required CustomBSData array and title, plus an optional
 * filter flag that a chained setter adds. The other opens the transaction summary with the current
 * transaction data and a saved flag. Each action keeps its values in its own untyped map keyed by
 * argument name, and getArguments copies that map into the Bundle that goes with the id from
 * getActionId. Equality, hashing and toString all read the same map through the getters.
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
 * Navigation actions from BuyAirtimeFragment, one nested class each.
 */
public class BuyAirtimeFragmentDirections {
   private BuyAirtimeFragmentDirections() {
   }

   /**
    * Passes both values to the constructor, which throws IllegalArgumentException if either is
    * null; showFilter can be chained on the returned object afterwards.
    */
   public static ActionBuyAirtimeFragmentToSelectPaymentMethodsBottomSheetFragment actionBuyAirtimeFragmentToSelectPaymentMethodsBottomSheetFragment(CustomBSData[] paymentMethodList, String title) {
      return new ActionBuyAirtimeFragmentToSelectPaymentMethodsBottomSheetFragment(paymentMethodList, title);
   }

   /**
    * Accepts null transaction data, since the constructor stores it without a check.
    */
   public static ActionBuyAirtimeFragmentToTransactionSummaryFragment actionBuyAirtimeFragmentToTransactionSummaryFragment(CurrentTransactionData currentTransactionData) {
      return new ActionBuyAirtimeFragmentToTransactionSummaryFragment(currentTransactionData);
   }

public static class ActionBuyAirtimeFragmentToSelectPaymentMethodsBottomSheetFragment implements NavDirections {
   public final HashMap arguments = new HashMap();

   /**
    * The array is checked and stored before the title is checked, so a null title throws after a
    * partial put, but the object is never handed out.
    */
   public ActionBuyAirtimeFragmentToSelectPaymentMethodsBottomSheetFragment(CustomBSData[] paymentMethodList, String title) {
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
      ActionBuyAirtimeFragmentToSelectPaymentMethodsBottomSheetFragment that = (ActionBuyAirtimeFragmentToSelectPaymentMethodsBottomSheetFragment)object;
      if(this.arguments.containsKey("paymentMethodList") != that.arguments.containsKey("paymentMethodList")) {
         return false;
      }
      // Array equals is identity, so two different arrays with the same elements make the actions
      // unequal.
      if(this.getPaymentMethodList() != null ? !this.getPaymentMethodList().equals(that.getPaymentMethodList()) : that.getPaymentMethodList() != null) {
         return false;
      }
      if(this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
         return false;
      }
      if(this.getTitle() != null ? !this.getTitle().equals(that.getTitle()) : that.getTitle() != null) {
         return false;
      }
      // A stored false and an absent key both read as false through getShowFilter, yet this key
      // check makes the two actions unequal.
      if(this.arguments.containsKey("showFilter") != that.arguments.containsKey("showFilter")) {
         return false;
      }
      return this.getShowFilter() == that.getShowFilter();
   }

   @Override
   public final int getActionId() {
      return R.id.action_buyAirtimeFragment_to_selectPaymentMethodsBottomSheetFragment;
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

      // showFilter is always written, defaulting to false, so the destination gets a value even
      // when setShowFilter was never called.
      if(this.arguments.containsKey("showFilter")) {
         bundle.putBoolean("showFilter", ((Boolean)this.arguments.get("showFilter")).booleanValue());
      } else {
         bundle.putBoolean("showFilter", false);
      }

      return bundle;
   }

   @SuppressWarnings("unchecked")
   public ActionBuyAirtimeFragmentToSelectPaymentMethodsBottomSheetFragment setShowFilter(boolean showFilter) {
      this.arguments.put("showFilter", showFilter);
      return this;
   }

   public final boolean getShowFilter() {
      // Boolean.TRUE.equals yields false for a missing key, which matches the default in
      // getArguments without needing a null check.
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
      // ((32*31+t)*31+0)*31 plus the action id; int overflow wraps silently.
      return (((listHash + 31) * 31 + titleHash) * 31 + (this.getShowFilter() ? 1 : 0)) * 31 + this.getActionId();
   }

   @Override
   public final String toString() {
      return "ActionBuyAirtimeFragmentToSelectPaymentMethodsBottomSheetFragment(actionId=" + this.getActionId() + "){paymentMethodList=" + this.getPaymentMethodList() + ", title=" + this.getTitle() + ", showFilter=" + this.getShowFilter() + "}";
   }
}

public static class ActionBuyAirtimeFragmentToTransactionSummaryFragment implements NavDirections {
   public final HashMap arguments = new HashMap();

   public ActionBuyAirtimeFragmentToTransactionSummaryFragment(CurrentTransactionData currentTransactionData) {
      // Stores the data even when it is null and always starts isSaved at false, so both keys
      // exist in every instance and getIsSaved can unbox without a null check.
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
      ActionBuyAirtimeFragmentToTransactionSummaryFragment that = (ActionBuyAirtimeFragmentToTransactionSummaryFragment)object;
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
      return R.id.action_buyAirtimeFragment_to_transactionSummaryFragment;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      if(this.arguments.containsKey("currentTransactionData")) {
         CurrentTransactionData currentTransactionData = (CurrentTransactionData)this.arguments.get("currentTransactionData");
         // The branch is chosen by the declared class, not the value: a Parcelable type is stored
         // as a parcelable, and a null value also takes this path because casting null succeeds.
         if(Parcelable.class.isAssignableFrom(CurrentTransactionData.class) || currentTransactionData == null) {
            bundle.putParcelable("currentTransactionData", (Parcelable)Parcelable.class.cast(currentTransactionData));
         } else {
            // Reached only for a non-null value of a type that is not Parcelable; it throws unless
            // the type is Serializable, and the failure appears when getArguments is called, not
            // when the action is built.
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
      // Unboxing would throw if the key were removed from the public map; the constructor always
      // supplies it.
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

      // For example, null data and isSaved false give ((0+31)*31+0)*31 = 29791 plus the action id.
      return ((dataHash + 31) * 31 + savedHash) * 31 + this.getActionId();
   }

   @Override
   public final String toString() {
      return "ActionBuyAirtimeFragmentToTransactionSummaryFragment(actionId=" + this.getActionId() + "){currentTransactionData=" + this.getCurrentTransactionData() + ", isSaved=" + this.getIsSaved() + "}";
   }
}
}
