/*
 * Builds the navigation action that opens a balance-selection bottom sheet from the rates screen.
 * It carries a required WalletBalance array and title, plus two optional boolean flags. A caller
 * gets an instance from the static factory, and the navigation library reads getActionId and
 * getArguments to make the move. Every value lives in one untyped map keyed by argument name. The
 * getters, getArguments, equals, hashCode and toString all read that map, and absent flags fall
 * back to should_show_add true and showStroke false.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.rates;

import android.os.Bundle;
import androidx.navigation.NavDirections;
import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.WalletBalance;
import java.util.Arrays;
import java.util.HashMap;

public class RatesFragmentDirections {
  private RatesFragmentDirections() {
  }

  /**
   * Delegates straight to the constructor, so the same null checks apply and a null argument
   * throws IllegalArgumentException.
   */
  public static ActionRatesFragmentToSelectBalanceBottomSheetFragment actionRatesFragmentToSelectBalanceBottomSheetFragment(WalletBalance[] balanceList, String title) {
    return new ActionRatesFragmentToSelectBalanceBottomSheetFragment(balanceList, title);
  }

  public static class ActionRatesFragmentToSelectBalanceBottomSheetFragment implements NavDirections {
      /**
       * Keys match the Bundle keys written by getArguments; the two flags are read from here only
       * when present, otherwise the getters and getArguments apply fixed defaults.
       */
      public final HashMap arguments;

      public ActionRatesFragmentToSelectBalanceBottomSheetFragment(WalletBalance[] balanceList, String title) {
          HashMap hashMap = new HashMap();
          this.arguments = hashMap;
          // balanceList is checked and stored before title is checked, so a null title throws
          // after the map already holds the array; the half-filled object is never returned.
          if (balanceList == null) {
              throw new IllegalArgumentException("Argument \"balanceList\" is marked as non-null but was passed a null value.");
          }
          hashMap.put("balanceList", balanceList);
          if (title == null) {
              throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
          }
          hashMap.put("title", title);
      }

      public final WalletBalance[] getBalanceList() {
          return (WalletBalance[]) this.arguments.get("balanceList");
      }

      public final String getTitle() {
          return (String) this.arguments.get("title");
      }

      public final boolean getShouldShowAdd() {
          // Falls back to the same default that getArguments() writes when the value was never set
          Boolean value = (Boolean) this.arguments.get("should_show_add");
          return value != null ? value.booleanValue() : true;
      }

      @Override
      public final int getActionId() {
          return R.id.action_ratesFragment_to_selectBalanceBottomSheetFragment;
      }

      @Override
      public final Bundle getArguments() {
          Bundle bundle = new Bundle();
          // Only keys present in the map are copied, and the array goes in as a parcelable array,
          // which requires WalletBalance to be Parcelable for this call to compile.
          if (this.arguments.containsKey("balanceList")) {
              bundle.putParcelableArray("balanceList", (WalletBalance[]) this.arguments.get("balanceList"));
          }
          if (this.arguments.containsKey("title")) {
              bundle.putString("title", (String) this.arguments.get("title"));
          }
          // Both flags are always written, unlike the required keys: a missing should_show_add
          // becomes true and a missing showStroke becomes false, matching the getter fallbacks.
          if (this.arguments.containsKey("should_show_add")) {
              bundle.putBoolean("should_show_add", ((Boolean) this.arguments.get("should_show_add")).booleanValue());
          } else {
              bundle.putBoolean("should_show_add", true);
          }
          if (this.arguments.containsKey("showStroke")) {
              bundle.putBoolean("showStroke", ((Boolean) this.arguments.get("showStroke")).booleanValue());
          } else {
              bundle.putBoolean("showStroke", false);
          }
          return bundle;
      }

      public final boolean getShowStroke() {
          // Falls back to the same default that getArguments() writes when the value was never set
          Boolean value = (Boolean) this.arguments.get("showStroke");
          return value != null ? value.booleanValue() : false;
      }

      @Override
      public final boolean equals(Object obj) {
          if (this == obj) {
              return true;
          }
          if (obj == null || getClass() != obj.getClass()) {
              return false;
          }
          ActionRatesFragmentToSelectBalanceBottomSheetFragment navDirections = (ActionRatesFragmentToSelectBalanceBottomSheetFragment) obj;
          // Each argument is compared twice, first by whether both maps hold the key and then by
          // value, so an absent flag and an explicitly stored default count as different.
          if (this.arguments.containsKey("balanceList") != navDirections.arguments.containsKey("balanceList")) {
              return false;
          }
          if (getBalanceList() != null) {
              // Arrays use Object.equals, so this passes only when both actions hold the same
              // array instance, not merely arrays with equal elements.
              if (!getBalanceList().equals(navDirections.getBalanceList())) {
                  return false;
              }
          } else if (navDirections.getBalanceList() != null) {
              return false;
          }
          if (this.arguments.containsKey("title") != navDirections.arguments.containsKey("title")) {
              return false;
          }
          if (getTitle() != null) {
              if (!getTitle().equals(navDirections.getTitle())) {
                  return false;
              }
          } else if (navDirections.getTitle() != null) {
              return false;
          }
          if (this.arguments.containsKey("should_show_add") != navDirections.arguments.containsKey("should_show_add")) {
              return false;
          }
          if (getShouldShowAdd() != navDirections.getShouldShowAdd()) {
              return false;
          }
          if (this.arguments.containsKey("showStroke") != navDirections.arguments.containsKey("showStroke")) {
              return false;
          }
          if (getShowStroke() == navDirections.getShowStroke()) {
              return true;
          }
          return false;
      }

      @Override
      public final int hashCode() {
          // Folds each argument in with multiplier 31. For example, an empty array (hash 1), a
          // title hash of 0 and default flags true and false give ((((32*31)+0)*31+1)*31)*31 =
          // 29553633, plus the constant; int overflow wraps silently.
          int hashCode = Arrays.hashCode(getBalanceList());
          int i;
          if (getTitle() != null) {
              i = getTitle().hashCode();
          } else {
              i = 0;
          }
          int i2 = (((hashCode + 31) * 31) + i) * 31;
          int i3 = ((getShouldShowAdd() ? 1 : 0) + i2) * 31;
          return (((getShowStroke() ? 1 : 0) + i3) * 31) + 2131362070;
      }

      @Override
      public final String toString() {
          // The array is concatenated directly, so it prints as its type and identity hash rather
          // than its elements.
          return "ActionRatesFragmentToSelectBalanceBottomSheetFragment(actionId=2131362070){balanceList=" + getBalanceList() + ", title=" + getTitle() + ", shouldShowAdd=" + getShouldShowAdd() + ", showStroke=" + getShowStroke() + "}";
      }
  }
}
