package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.CustomBSData;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Navigation action from the GreyTag withdraw screen to the payment method sheet. The list and
 * title are required; showFilter defaults to false.
 */
public class WithdrawGreyTagFragmentDirections$ActionWithdrawGreyTagFragmentToSelectPaymentMethodsBottomSheetFragment implements NavDirections {
   public final HashMap arguments;

   public final CustomBSData[] getPaymentMethodList() {
      return (CustomBSData[])this.arguments.get("paymentMethodList");
   }

   public final String getTitle() {
      return (String)this.arguments.get("title");
   }

   public final boolean getShowFilter() {
      return (Boolean)this.arguments.get("showFilter");
   }

   /**
    * Null for either required argument throws IllegalArgumentException. showFilter is left out of
    * the map.
    */
   public WithdrawGreyTagFragmentDirections$ActionWithdrawGreyTagFragmentToSelectPaymentMethodsBottomSheetFragment(CustomBSData[] paymentMethodList, String title) {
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

      // Writing false when the flag is unset means the destination always finds showFilter in its
      // bundle.
      if (this.arguments.containsKey("showFilter")) {
         bundle.putBoolean("showFilter", (Boolean)this.arguments.get("showFilter"));
      } else {
         bundle.putBoolean("showFilter", false);
      }

      return bundle;
   }

   @Override
   public final int getActionId() {
      return R.id.action_withdrawGreyTagFragment_to_selectPaymentMethodsBottomSheetFragment;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         WithdrawGreyTagFragmentDirections$ActionWithdrawGreyTagFragmentToSelectPaymentMethodsBottomSheetFragment other = (WithdrawGreyTagFragmentDirections$ActionWithdrawGreyTagFragmentToSelectPaymentMethodsBottomSheetFragment)o;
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
      return "ActionWithdrawGreyTagFragmentToSelectPaymentMethodsBottomSheetFragment(actionId=" + 2131362121 + "){paymentMethodList=" + this.getPaymentMethodList() + ", title=" + this.getTitle() + ", showFilter=" + this.getShowFilter() + "}";
   }
}
