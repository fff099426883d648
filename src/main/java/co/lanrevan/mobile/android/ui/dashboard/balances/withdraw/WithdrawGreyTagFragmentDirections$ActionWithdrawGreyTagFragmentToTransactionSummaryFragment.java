package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.CurrentTransactionData;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action from the GreyTag withdraw screen to the transaction summary. The data may be
 * null and isSaved starts false.
 */
public class WithdrawGreyTagFragmentDirections$ActionWithdrawGreyTagFragmentToTransactionSummaryFragment implements NavDirections {
   public final HashMap arguments;

   public final CurrentTransactionData getCurrentTransactionData() {
      return (CurrentTransactionData)this.arguments.get("currentTransactionData");
   }

   public final boolean getIsSaved() {
      return (Boolean)this.arguments.get("isSaved");
   }

   /**
    * The data is stored without a null check. A null ends up as a null Parcelable in the bundle.
    */
   public WithdrawGreyTagFragmentDirections$ActionWithdrawGreyTagFragmentToTransactionSummaryFragment(CurrentTransactionData currentTransactionData) {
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
         WithdrawGreyTagFragmentDirections$ActionWithdrawGreyTagFragmentToTransactionSummaryFragment other = (WithdrawGreyTagFragmentDirections$ActionWithdrawGreyTagFragmentToTransactionSummaryFragment)o;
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
      return "ActionWithdrawGreyTagFragmentToTransactionSummaryFragment(actionId=" + 2131362122 + "){currentTransactionData=" + this.getCurrentTransactionData() + ", isSaved=" + this.getIsSaved() + "}";
   }
}
