/*
 * Builds the two navigation actions that leave the gift card details screen. Each static factory
 * passes caller values to a NavDirections class, which keeps its arguments in a public HashMap
 * keyed by argument name. When navigation runs, the Navigation library asks the object for its
 * action id and for a Bundle copied from that map, so map keys and Bundle keys must stay
 * identical. Equality, hashing and toString read the same map entries, plus the action id.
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
 * Navigation actions from GiftCardDetailsFragment, one nested class each.
 */
public class GiftCardDetailsFragmentDirections {
   /**
    * Private constructor: the outer class only holds the static factories and the nested action
    * types.
    */
   private GiftCardDetailsFragmentDirections() {
   }

   /**
    * Forwards to the constructor, which throws IllegalArgumentException for a null list or a null
    * title before any navigation can start.
    */
   public static ActionGiftCardDetailsFragmentToSelectPaymentMethodsBottomSheetFragment actionGiftCardDetailsFragmentToSelectPaymentMethodsBottomSheetFragment(CustomBSData[] paymentMethodList, String title) {
      return new ActionGiftCardDetailsFragmentToSelectPaymentMethodsBottomSheetFragment(paymentMethodList, title);
   }

   public static ActionGiftCardDetailsFragmentToTransactionSummaryFragment actionGiftCardDetailsFragmentToTransactionSummaryFragment(CurrentTransactionData currentTransactionData) {
      return new ActionGiftCardDetailsFragmentToTransactionSummaryFragment(currentTransactionData);
   }

/**
 * Action to the payment method bottom sheet, carrying the method list, a title and an optional
 * showFilter flag.
 */
public static class ActionGiftCardDetailsFragmentToSelectPaymentMethodsBottomSheetFragment implements NavDirections {
   /**
    * Maps argument name to value. getArguments copies from here, so each key must match the name
    * the destination reads from its Bundle.
    */
   public final HashMap arguments = new HashMap();

   public ActionGiftCardDetailsFragmentToSelectPaymentMethodsBottomSheetFragment(CustomBSData[] paymentMethodList, String title) {
      if(paymentMethodList == null) {
         throw new IllegalArgumentException("Argument \"paymentMethodList\" is marked as non-null but was passed a null value.");
      } else {
         // The list is stored before the title is checked, but a null title still throws, so a
         // half-filled instance is never returned.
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
      // Comparing getClass rather than using instanceof means a subclass instance never equals
      // this one.
      if(object == null || this.getClass() != object.getClass()) {
         return false;
      }
      ActionGiftCardDetailsFragmentToSelectPaymentMethodsBottomSheetFragment that = (ActionGiftCardDetailsFragmentToSelectPaymentMethodsBottomSheetFragment)object;
      // Key presence is compared before the value, so an absent key and a key mapped to null are
      // not equal even though both getters return null.
      if(this.arguments.containsKey("paymentMethodList") != that.arguments.containsKey("paymentMethodList")) {
         return false;
      }
      // Arrays use Object.equals here, so two actions match only when they hold the same array
      // instance, not merely equal elements.
      if(this.getPaymentMethodList() != null ? !this.getPaymentMethodList().equals(that.getPaymentMethodList()) : that.getPaymentMethodList() != null) {
         return false;
      }
      if(this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
         return false;
      }
      if(this.getTitle() != null ? !this.getTitle().equals(that.getTitle()) : that.getTitle() != null) {
         return false;
      }
      if(this.arguments.containsKey("showFilter") != that.arguments.containsKey("showFilter")) {
         return false;
      }
      // Flag values are compared through getShowFilter, where a missing key reads as false.
      return this.getShowFilter() == that.getShowFilter();
   }

   @Override
   public final int getActionId() {
      // Generated id of the action in the navigation graph; the Navigation library uses it to find
      // the destination.
      return R.id.action_giftCardDetailsFragment_to_selectPaymentMethodsBottomSheetFragment;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      if(this.arguments.containsKey("paymentMethodList")) {
         // putParcelableArray takes a Parcelable[], so this cast compiles only because
         // CustomBSData elements are Parcelable.
         bundle.putParcelableArray("paymentMethodList", (CustomBSData[])this.arguments.get("paymentMethodList"));
      }

      if(this.arguments.containsKey("title")) {
         bundle.putString("title", (String)this.arguments.get("title"));
      }

      if(this.arguments.containsKey("showFilter")) {
         bundle.putBoolean("showFilter", ((Boolean)this.arguments.get("showFilter")).booleanValue());
      } else {
         // When the flag was never put, false is written so the destination always finds the key.
         bundle.putBoolean("showFilter", false);
      }

      return bundle;
   }

   public final boolean getShowFilter() {
      // Boolean.TRUE.equals gives false for a missing key or a null value instead of failing on
      // unboxing.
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
      // Arrays.hashCode hashes the element contents and yields 0 for a null array.
      int listHash = Arrays.hashCode(this.getPaymentMethodList());
      int titleHash;
      if(this.getTitle() != null) {
         titleHash = this.getTitle().hashCode();
      } else {
         titleHash = 0;
      }

      // Same result as folding with 31 from a start of 1. With list hash L, title hash T and the
      // flag false, it is (((L+31)*31+T)*31)*31 + actionId.
      return (((listHash + 31) * 31 + titleHash) * 31 + (this.getShowFilter() ? 1 : 0)) * 31 + this.getActionId();
   }

   @Override
   public final String toString() {
      // The array prints through Object.toString (type and identity hash), not its elements.
      return "ActionGiftCardDetailsFragmentToSelectPaymentMethodsBottomSheetFragment(actionId=" + this.getActionId() + "){paymentMethodList=" + this.getPaymentMethodList() + ", title=" + this.getTitle() + ", showFilter=" + this.getShowFilter() + "}";
   }
}

/**
 * Action to the transaction summary screen, carrying the transaction data and an isSaved flag.
 */
public static class ActionGiftCardDetailsFragmentToTransactionSummaryFragment implements NavDirections {
   public final HashMap arguments = new HashMap();

   public ActionGiftCardDetailsFragmentToTransactionSummaryFragment(CurrentTransactionData currentTransactionData) {
      // No null check here, so null transaction data is accepted and later written to the Bundle
      // as a null parcelable.
      this.arguments.put("currentTransactionData", currentTransactionData);
      // Seeding isSaved with false means the Bundle always carries the flag and getIsSaved finds a
      // value to unbox.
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
      ActionGiftCardDetailsFragmentToTransactionSummaryFragment that = (ActionGiftCardDetailsFragmentToTransactionSummaryFragment)object;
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
      return R.id.action_giftCardDetailsFragment_to_transactionSummaryFragment;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      if(this.arguments.containsKey("currentTransactionData")) {
         CurrentTransactionData currentTransactionData = (CurrentTransactionData)this.arguments.get("currentTransactionData");
         // The branch is chosen at run time from the declared type. A null value also takes this
         // branch, because putParcelable accepts null.
         if(Parcelable.class.isAssignableFrom(CurrentTransactionData.class) || currentTransactionData == null) {
            bundle.putParcelable("currentTransactionData", (Parcelable)Parcelable.class.cast(currentTransactionData));
         } else {
            // Reached only for a non-null value whose type is neither Parcelable nor Serializable,
            // and then it fails with UnsupportedOperationException.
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
      // Unboxes directly, relying on the constructor having stored the flag; a missing key would
      // throw NullPointerException here.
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

      // Example: null data and isSaved false give ((0+31)*31+0)*31 + actionId = 29791 + actionId.
      return ((dataHash + 31) * 31 + savedHash) * 31 + this.getActionId();
   }

   @Override
   public final String toString() {
      return "ActionGiftCardDetailsFragmentToTransactionSummaryFragment(actionId=" + this.getActionId() + "){currentTransactionData=" + this.getCurrentTransactionData() + ", isSaved=" + this.getIsSaved() + "}";
   }
}
}
