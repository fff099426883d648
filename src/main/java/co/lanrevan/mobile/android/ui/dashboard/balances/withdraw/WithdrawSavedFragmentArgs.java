/*
 * Holds one required navigation argument, a non-null WalletBalance, in a string-keyed map.
 * fromBundle fills the map from a Bundle after checking that the key is present, that
 * WalletBalance is Parcelable or Serializable, and that the value is not null; it throws on any
 * failed check. getWalletBalance reads from the same map, and equals, hashCode and toString all go
 * through it.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.navigation.ToastHelper;
import co.lanrevan.mobile.android.model.WalletBalance;

import java.io.Serializable;
import java.util.HashMap;

public class WithdrawSavedFragmentArgs implements NavArgs {
   public final HashMap arguments = new HashMap();

   public static WithdrawSavedFragmentArgs fromBundle(Bundle bundle) {
      WithdrawSavedFragmentArgs args = new WithdrawSavedFragmentArgs();
      // If containsArgument reports no walletBalance, this throws, since the argument has no default.
      if (ToastHelper.containsArgument(WithdrawSavedFragmentArgs.class, bundle, "walletBalance")) {
         // The test is on the WalletBalance class, not on the stored value, so it gives the same
         // result on every call.
         if (!Parcelable.class.isAssignableFrom(WalletBalance.class) && !Serializable.class.isAssignableFrom(WalletBalance.class)) {
            throw new UnsupportedOperationException(WalletBalance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         } else {
            // Bundle.get returns Object, so a value of another type under this key fails here with
            // a ClassCastException.
            WalletBalance walletBalance = (WalletBalance)bundle.get("walletBalance");
            if (walletBalance == null) {
               throw new IllegalArgumentException("Argument \"walletBalance\" is marked as non-null but was passed a null value.");
            } else {
               args.arguments.put("walletBalance", walletBalance);
               return args;
            }
         }
      } else {
         throw new IllegalArgumentException("Required argument \"walletBalance\" is missing and does not have an android:defaultValue");
      }
   }

   /**
    * Returns null when the map has no walletBalance entry, as in an instance built with the
    * constructor and never filled.
    */
   public final WalletBalance getWalletBalance() {
      return (WalletBalance)this.arguments.get("walletBalance");
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         WithdrawSavedFragmentArgs other = (WithdrawSavedFragmentArgs)o;
         // Key presence is compared first, so an empty instance never equals a filled one, even
         // though the next checks treat a missing value and a null value alike.
         if (this.arguments.containsKey("walletBalance") != other.arguments.containsKey("walletBalance")) {
            return false;
         } else {
            if (this.getWalletBalance() != null) {
               if (!this.getWalletBalance().equals(other.getWalletBalance())) {
                  return false;
               }
            } else if (other.getWalletBalance() != null) {
               return false;
            }

            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int result = 1;
      int walletBalanceHash = this.getWalletBalance() != null ? this.getWalletBalance().hashCode() : 0;
      // With result fixed at 1, a null balance hashes to 31, and a balance whose hash is 5 gives
      // 36.
      return 31 * result + walletBalanceHash;
   }

   @Override
   public final String toString() {
      return "WithdrawSavedFragmentArgs{walletBalance=" + this.getWalletBalance() + "}";
   }
}
