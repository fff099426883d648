package co.lanrevan.mobile.android.ui.dashboard.payments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.CurrentTransactionData;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action from the airtime screen to the transaction summary. The constructor fills both
 * keys, so the getters find a value unless the public map is edited.
 */
public class BuyAirtimeFragmentDirections$ActionBuyAirtimeFragmentToTransactionSummaryFragment implements NavDirections {
   public final HashMap arguments = new HashMap();

   /**
    * There is no null check, so a null transaction is stored and later written to the bundle as a
    * null Parcelable. The constructor always sets isSaved to false.
    */
   public BuyAirtimeFragmentDirections$ActionBuyAirtimeFragmentToTransactionSummaryFragment(CurrentTransactionData currentTransactionData) {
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
      BuyAirtimeFragmentDirections$ActionBuyAirtimeFragmentToTransactionSummaryFragment that = (BuyAirtimeFragmentDirections$ActionBuyAirtimeFragmentToTransactionSummaryFragment)object;
      // Key presence is compared first, so an absent key and a stored null never count as equal.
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
         // Parcelable is tried first. A null value also takes this path, because casting null
         // succeeds for any type.
         if(Parcelable.class.isAssignableFrom(CurrentTransactionData.class) || currentTransactionData == null) {
            bundle.putParcelable("currentTransactionData", (Parcelable)Parcelable.class.cast(currentTransactionData));
         } else {
            // Serializable is the fallback. A type that is neither fails here when the action is
            // used, not when it is built.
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

      // Int arithmetic wraps on overflow. Example: null data and isSaved false give (0+31)*31 =
      // 961, then 961*31 = 29791, plus the action id.
      return ((dataHash + 31) * 31 + savedHash) * 31 + this.getActionId();
   }

   @Override
   public final String toString() {
      return "ActionBuyAirtimeFragmentToTransactionSummaryFragment(actionId=" + this.getActionId() + "){currentTransactionData=" + this.getCurrentTransactionData() + ", isSaved=" + this.getIsSaved() + "}";
   }
}
