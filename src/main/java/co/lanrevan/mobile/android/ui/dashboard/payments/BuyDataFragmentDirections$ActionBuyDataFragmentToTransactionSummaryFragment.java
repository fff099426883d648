package co.lanrevan.mobile.android.ui.dashboard.payments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.CurrentTransactionData;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action from the data screen to the transaction summary. Both keys are filled at
 * construction, so the getters always find a value unless the public map is changed.
 */
public class BuyDataFragmentDirections$ActionBuyDataFragmentToTransactionSummaryFragment implements NavDirections {
   public final HashMap arguments = new HashMap();

   /**
    * A null transaction is accepted and stored as is. The constructor always sets isSaved to
    * false.
    */
   public BuyDataFragmentDirections$ActionBuyDataFragmentToTransactionSummaryFragment(CurrentTransactionData currentTransactionData) {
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
      BuyDataFragmentDirections$ActionBuyDataFragmentToTransactionSummaryFragment that = (BuyDataFragmentDirections$ActionBuyDataFragmentToTransactionSummaryFragment)object;
      // Comparing key presence first keeps an absent key distinct from a stored null.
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
         // Parcelable wins when the class implements it. Null also goes this way, since casting
         // null never fails.
         if(Parcelable.class.isAssignableFrom(CurrentTransactionData.class) || currentTransactionData == null) {
            bundle.putParcelable("currentTransactionData", (Parcelable)Parcelable.class.cast(currentTransactionData));
         } else {
            // This falls back to Serializable and throws only when the class is neither, at
            // navigation time rather than construction.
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
      // then 961*31 = 29791, plus the action id.
      return ((dataHash + 31) * 31 + savedHash) * 31 + this.getActionId();
   }

   @Override
   public final String toString() {
      return "ActionBuyDataFragmentToTransactionSummaryFragment(actionId=" + this.getActionId() + "){currentTransactionData=" + this.getCurrentTransactionData() + ", isSaved=" + this.getIsSaved() + "}";
   }
}
