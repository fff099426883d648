/*
 * Holds the gift card details screen's navigation argument in a map. fromBundle requires a
 * non-null "billOperator" and copies it in. equals, hashCode and toString all read it back through
 * getBillOperator, so two instances are equal when their operators are equal or both absent.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import co.lanrevan.mobile.android.model.BillOperatorApp;

import java.io.Serializable;
import java.util.HashMap;

public class GiftCardDetailsFragmentArgs implements NavArgs {
   /**
    * Only fromBundle writes here, under the single key "billOperator".
    */
   public final HashMap arguments = new HashMap();

   public static GiftCardDetailsFragmentArgs fromBundle(Bundle bundle) {
      GiftCardDetailsFragmentArgs args = new GiftCardDetailsFragmentArgs();
      // Lets the bundle rebuild the stored object as a BillOperatorApp when it is read.
      bundle.setClassLoader(GiftCardDetailsFragmentArgs.class.getClassLoader());
      if(bundle.containsKey("billOperator")) {
         // This tests the class, not the value, and throws only when BillOperatorApp implements
         // neither interface.
         if(!Parcelable.class.isAssignableFrom(BillOperatorApp.class) && !Serializable.class.isAssignableFrom(BillOperatorApp.class)) {
            throw new UnsupportedOperationException(BillOperatorApp.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         BillOperatorApp billOperator = (BillOperatorApp)bundle.get("billOperator");
         // A key present with a null value is rejected, so after fromBundle the operator is never
         // null.
         if(billOperator == null) {
            throw new IllegalArgumentException("Argument \"billOperator\" is marked as non-null but was passed a null value.");
         }

         args.arguments.put("billOperator", billOperator);
      } else {
         throw new IllegalArgumentException("Required argument \"billOperator\" is missing and does not have an android:defaultValue");
      }

      return args;
   }

   @Override
   public final boolean equals(Object object) {
      if(this == object) {
         return true;
      }
      if(object == null || this.getClass() != object.getClass()) {
         return false;
      }
      GiftCardDetailsFragmentArgs that = (GiftCardDetailsFragmentArgs)object;
      // Catches an instance with no key against one holding it, which the null comparison below
      // cannot tell apart.
      if(this.arguments.containsKey("billOperator") != that.arguments.containsKey("billOperator")) {
         return false;
      }
      if(this.getBillOperator() != null ? !this.getBillOperator().equals(that.getBillOperator()) : that.getBillOperator() != null) {
         return false;
      }
      return true;
   }

   public final BillOperatorApp getBillOperator() {
      return (BillOperatorApp)this.arguments.get("billOperator");
   }

   @Override
   public final int hashCode() {
      int operatorHash;
      if(this.getBillOperator() != null) {
         operatorHash = this.getBillOperator().hashCode();
      } else {
         operatorHash = 0;
      }

      // For example, an operator hashing to 5 gives 36, and no operator gives 31.
      return operatorHash + 31;
   }

   @Override
   public final String toString() {
      return "GiftCardDetailsFragmentArgs{billOperator=" + this.getBillOperator() + "}";
   }
}
