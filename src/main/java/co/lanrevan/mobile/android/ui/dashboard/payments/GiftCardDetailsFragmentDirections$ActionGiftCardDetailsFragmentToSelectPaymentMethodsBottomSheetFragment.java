package co.lanrevan.mobile.android.ui.dashboard.payments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.CustomBSData;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Navigation action from the gift card details screen to the payment method sheet. The arguments
 * map is the only store behind every getter and the bundle.
 */
public class GiftCardDetailsFragmentDirections$ActionGiftCardDetailsFragmentToSelectPaymentMethodsBottomSheetFragment implements NavDirections {
   public final HashMap arguments = new HashMap();

   /**
    * Both arguments are mandatory. The list is put into the map before the title check, but a null
    * title still throws, so no partly filled instance is returned.
    */
   public GiftCardDetailsFragmentDirections$ActionGiftCardDetailsFragmentToSelectPaymentMethodsBottomSheetFragment(CustomBSData[] paymentMethodList, String title) {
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
      // The classes must match exactly, so the same fields on another screen's action never
      // compare equal.
      if(object == null || this.getClass() != object.getClass()) {
         return false;
      }
      GiftCardDetailsFragmentDirections$ActionGiftCardDetailsFragmentToSelectPaymentMethodsBottomSheetFragment that = (GiftCardDetailsFragmentDirections$ActionGiftCardDetailsFragmentToSelectPaymentMethodsBottomSheetFragment)object;
      // Presence is compared before value, so a missing key and a null value are told apart.
      if(this.arguments.containsKey("paymentMethodList") != that.arguments.containsKey("paymentMethodList")) {
         return false;
      }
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
      return this.getShowFilter() == that.getShowFilter();
   }

   @Override
   public final int getActionId() {
      return R.id.action_giftCardDetailsFragment_to_selectPaymentMethodsBottomSheetFragment;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      if(this.arguments.containsKey("paymentMethodList")) {
         // This compiles only because CustomBSData[] is a Parcelable array. The sheet reads it
         // under this key.
         bundle.putParcelableArray("paymentMethodList", (CustomBSData[])this.arguments.get("paymentMethodList"));
      }

      if(this.arguments.containsKey("title")) {
         bundle.putString("title", (String)this.arguments.get("title"));
      }

      // showFilter is never set by the constructor, so false is written as the default and the key
      // is always present.
      if(this.arguments.containsKey("showFilter")) {
         bundle.putBoolean("showFilter", ((Boolean)this.arguments.get("showFilter")).booleanValue());
      } else {
         bundle.putBoolean("showFilter", false);
      }

      return bundle;
   }

   public final boolean getShowFilter() {
      return ((Boolean)this.arguments.get("showFilter")).booleanValue();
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

      // Int arithmetic wraps on overflow. Example: an empty list (hash 1), a title hash of 5 and
      // showFilter true give (32*31+5)*31+1 = 30908, which is then multiplied by 31 and added to
      // the action id.
      return (((listHash + 31) * 31 + titleHash) * 31 + (this.getShowFilter() ? 1 : 0)) * 31 + this.getActionId();
   }

   @Override
   public final String toString() {
      // The array prints as its type and identity hash, not as its elements.
      return "ActionGiftCardDetailsFragmentToSelectPaymentMethodsBottomSheetFragment(actionId=" + this.getActionId() + "){paymentMethodList=" + this.getPaymentMethodList() + ", title=" + this.getTitle() + ", showFilter=" + this.getShowFilter() + "}";
   }
}
