package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.CustomBSData;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Navigation action to the payment method sheet. The list and title are required; showFilter is
 * optional and false unless set.
 */
public class WithdrawFragmentDirections$ActionWithdrawFragmentToSelectPaymentMethodsBottomSheetFragment implements NavDirections {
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
    * A null list or title throws IllegalArgumentException. showFilter is never put into the map
    * here.
    */
   public WithdrawFragmentDirections$ActionWithdrawFragmentToSelectPaymentMethodsBottomSheetFragment(CustomBSData[] paymentMethodList, String title) {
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

   @Override
   public final int getActionId() {
      return R.id.action_withdrawFragment_to_selectPaymentMethodsBottomSheetFragment;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         WithdrawFragmentDirections$ActionWithdrawFragmentToSelectPaymentMethodsBottomSheetFragment other = (WithdrawFragmentDirections$ActionWithdrawFragmentToSelectPaymentMethodsBottomSheetFragment)o;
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
