package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.WalletBalance;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Navigation action to the balance picker sheet. balanceList and title are required.
 * should_show_add and showStroke fall back to defaults in the bundle.
 */
public class WithdrawFragmentDirections$ActionWithdrawFragmentToSelectBalanceBottomSheetFragment implements NavDirections {
   public final HashMap arguments;

   public final WalletBalance[] getBalanceList() {
      return (WalletBalance[])this.arguments.get("balanceList");
   }

   public final String getTitle() {
      return (String)this.arguments.get("title");
   }

   public final boolean getShouldShowAdd() {
      return (Boolean)this.arguments.get("should_show_add");
   }

   public final boolean getShowStroke() {
      return (Boolean)this.arguments.get("showStroke");
   }

   /**
    * A null list or title throws IllegalArgumentException before the action exists. The two flags
    * are not put in the map here.
    */
   public WithdrawFragmentDirections$ActionWithdrawFragmentToSelectBalanceBottomSheetFragment(WalletBalance[] balanceList, String title) {
      this.arguments = new HashMap();
      if (balanceList == null) {
         throw new IllegalArgumentException("Argument \"balanceList\" is marked as non-null but was passed a null value.");
      } else {
         this.arguments.put("balanceList", balanceList);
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
      if (this.arguments.containsKey("balanceList")) {
         bundle.putParcelableArray("balanceList", (WalletBalance[])this.arguments.get("balanceList"));
      }

      if (this.arguments.containsKey("title")) {
         bundle.putString("title", (String)this.arguments.get("title"));
      }

      // Unset flags still reach the destination: should_show_add defaults to true and showStroke
      // to false.
      if (this.arguments.containsKey("should_show_add")) {
         bundle.putBoolean("should_show_add", (Boolean)this.arguments.get("should_show_add"));
      } else {
         bundle.putBoolean("should_show_add", true);
      }

      if (this.arguments.containsKey("showStroke")) {
         bundle.putBoolean("showStroke", (Boolean)this.arguments.get("showStroke"));
      } else {
         bundle.putBoolean("showStroke", false);
      }

      return bundle;
   }

   @Override
   public final int getActionId() {
      return R.id.action_withdrawFragment_to_selectBalanceBottomSheetFragment;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         WithdrawFragmentDirections$ActionWithdrawFragmentToSelectBalanceBottomSheetFragment other = (WithdrawFragmentDirections$ActionWithdrawFragmentToSelectBalanceBottomSheetFragment)o;
         if (this.arguments.containsKey("balanceList") != other.arguments.containsKey("balanceList")) {
            return false;
         } else if (this.getBalanceList() != null) {
            if (!this.getBalanceList().equals(other.getBalanceList())) {
               return false;
            }
         } else if (other.getBalanceList() != null) {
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

         if (this.arguments.containsKey("should_show_add") != other.arguments.containsKey("should_show_add")) {
            return false;
         } else if (this.getShouldShowAdd() != other.getShouldShowAdd()) {
            return false;
         } else if (this.arguments.containsKey("showStroke") != other.arguments.containsKey("showStroke")) {
            return false;
         } else {
            return this.getShowStroke() == other.getShowStroke();
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      byte zero = 0;
      // Example: an empty list hashes to 1, giving (1 + 31) * 31 = 992 before the title and flags
      // are folded in. The arithmetic wraps on int overflow.
      int result = (Arrays.hashCode(this.getBalanceList()) + 31) * 31;
      int titleHash;
      if (this.getTitle() != null) {
         titleHash = this.getTitle().hashCode();
      } else {
         titleHash = 0;
      }

      // The last addend is the action id, the same literal that toString prints.
      return (31 * ((result + titleHash) * 31 + (this.getShouldShowAdd() ? 1 : 0)) + (this.getShowStroke() ? 1 : zero)) * 31 + 2131362117;
   }

   @Override
   public final String toString() {
      return "ActionWithdrawFragmentToSelectBalanceBottomSheetFragment(actionId=" + 2131362117 + "){balanceList=" + this.getBalanceList() + ", title=" + this.getTitle() + ", shouldShowAdd=" + this.getShouldShowAdd() + ", showStroke=" + this.getShowStroke() + "}";
   }
}
