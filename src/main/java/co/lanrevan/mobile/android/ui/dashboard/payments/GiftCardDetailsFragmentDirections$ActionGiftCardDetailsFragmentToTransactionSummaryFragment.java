package co.lanrevan.mobile.android.ui.dashboard.payments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.CurrentTransactionData;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action from the gift card details screen to the transaction summary. Both keys are
 * set in the constructor, so the getters find values unless the public map is edited.
 */
public class GiftCardDetailsFragmentDirections$ActionGiftCardDetailsFragmentToTransactionSummaryFragment implements NavDirections {
   public final HashMap arguments = new HashMap();

   /**
    * A null transaction is not rejected and is stored as null. isSaved always starts as false.
    */
   public GiftCardDetailsFragmentDirections$ActionGiftCardDetailsFragmentToTransactionSummaryFragment(CurrentTransactionData currentTransactionData) {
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
      GiftCardDetailsFragmentDirections$ActionGiftCardDetailsFragmentToTransactionSummaryFragment that = (GiftCardDetailsFragmentDirections$ActionGiftCardDetailsFragmentToTransactionSummaryFragment)object;
      // Key presence is compared first, so an absent key and a stored null are not equal.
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
         // The Parcelable path is taken when the class implements Parcelable, and also for null,
         // because casting null to any type succeeds.
         if(Parcelable.class.isAssignableFrom(CurrentTransactionData.class) || currentTransactionData == null) {
            bundle.putParcelable("currentTransactionData", (Parcelable)Parcelable.class.cast(currentTransactionData));
         } else {
            // Serializable is the second choice. A class that is neither throws when the bundle is
            // built.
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

      // Int arithmetic wraps on overflow. Example: null data and isSaved false give 31*31 = 961,
      // then 29791, plus the action id.
      return ((dataHash + 31) * 31 + savedHash) * 31 + this.getActionId();
   }

   @Override
   public final String toString() {
      return "ActionGiftCardDetailsFragmentToTransactionSummaryFragment(actionId=" + this.getActionId() + "){currentTransactionData=" + this.getCurrentTransactionData() + ", isSaved=" + this.getIsSaved() + "}";
   }
}
