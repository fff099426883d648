/*
 * Builds the navigation requests that leave the saved-withdrawal screen. There are three: picking
 * a wallet balance, picking a payment method, and opening the transaction summary. Each static
 * factory wraps its values in a nested NavDirections object that keeps them in a HashMap keyed by
 * argument name. The navigation library reads getActionId to choose the route and getArguments to
 * get a Bundle built from that map. Optional flags are not put in the map by any constructor, so
 * their getters and getArguments fall back to fixed defaults. equals, hashCode and toString are
 * all derived from the stored entries plus the action id.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.navigation.NavDirections;
import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.CurrentTransactionData;
import co.lanrevan.mobile.android.model.CustomBSData;
import co.lanrevan.mobile.android.model.WalletBalance;
import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class WithdrawSavedFragmentDirections {
  /**
   * Private, so the class is only a holder for the static factories and is never instantiated.
   */
  private WithdrawSavedFragmentDirections() {
  }

  /**
   * Both values are required; passing null for either makes the constructor throw
   * IllegalArgumentException.
   */
  public static ActionWithdrawSavedFragmentToSelectBalanceBottomSheetFragment actionWithdrawSavedFragmentToSelectBalanceBottomSheetFragment(WalletBalance[] balanceList, String title) {
    return new ActionWithdrawSavedFragmentToSelectBalanceBottomSheetFragment(balanceList, title);
  }

  public static ActionWithdrawSavedFragmentToSelectPaymentMethodsBottomSheetFragment actionWithdrawSavedFragmentToSelectPaymentMethodsBottomSheetFragment(CustomBSData[] paymentMethodList, String title) {
    return new ActionWithdrawSavedFragmentToSelectPaymentMethodsBottomSheetFragment(paymentMethodList, title);
  }

  /**
   * Unlike the other two factories, this one does not reject null: a null transaction is stored
   * and later written to the Bundle as a null Parcelable. The saved flag is not a parameter here,
   * because the constructor fixes it to true.
   */
  public static ActionWithdrawSavedFragmentToTransactionSummaryFragment actionWithdrawSavedFragmentToTransactionSummaryFragment(CurrentTransactionData currentTransactionData) {
    return new ActionWithdrawSavedFragmentToTransactionSummaryFragment(currentTransactionData);
  }

  public static class ActionWithdrawSavedFragmentToSelectBalanceBottomSheetFragment implements NavDirections {
      /**
       * Maps argument name to value. It is a raw HashMap, so every getter casts what it reads. The
       * field is public and final: the reference cannot change, but entries can still be added or
       * removed from outside, which is why every read below first checks containsKey.
       */
      public final HashMap arguments;

      public ActionWithdrawSavedFragmentToSelectBalanceBottomSheetFragment(WalletBalance[] balanceList, String title) {
          this.arguments = new HashMap<>();
          // balanceList is checked and stored before title is checked, but a null title still
          // throws, so no half-filled object is ever returned.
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
          // A new Bundle is built on every call, so later changes to it do not reach the map.
          Bundle __outArguments = new Bundle();
          if (this.arguments.containsKey("balanceList")) {
              WalletBalance[] balanceList = (WalletBalance[]) this.arguments.get("balanceList");
              // putParcelableArray takes a Parcelable array, so this only compiles because
              // WalletBalance is a Parcelable subtype.
              __outArguments.putParcelableArray("balanceList", balanceList);
          }

          if (this.arguments.containsKey("title")) {
              String title = (String) this.arguments.get("title");
              __outArguments.putString("title", title);
          }

          // No constructor puts should_show_add, so unless a caller adds it to the public map, the
          // Bundle carries true here. getShouldShowAdd applies the same default; change both
          // together so the Bundle and the getter agree.
          if (this.arguments.containsKey("should_show_add")) {
              boolean shouldShowAdd = (boolean) this.arguments.get("should_show_add");
              __outArguments.putBoolean("should_show_add", shouldShowAdd);
          } else {
              __outArguments.putBoolean("should_show_add", true);
          }

          // showStroke works the same way, but defaults to false.
          if (this.arguments.containsKey("showStroke")) {
              boolean showStroke = (boolean) this.arguments.get("showStroke");
              __outArguments.putBoolean("showStroke", showStroke);
          } else {
              __outArguments.putBoolean("showStroke", false);
          }

          return __outArguments;
      }

      @Override
      public final int getActionId() {
          // The route id that NavController follows; it is also mixed into hashCode, so directions
          // for different routes hash apart.
          return R.id.action_withdrawSavedFragment_to_selectBalanceBottomSheetFragment;
      }

      public final WalletBalance[] getBalanceList() {
          return (WalletBalance[]) this.arguments.get("balanceList");
      }

      public final String getTitle() {
          return (String) this.arguments.get("title");
      }

      public final boolean getShouldShowAdd() {
          return this.arguments.containsKey("should_show_add") ? (boolean) this.arguments.get("should_show_add") : true;
      }

      public final boolean getShowStroke() {
          return this.arguments.containsKey("showStroke") ? (boolean) this.arguments.get("showStroke") : false;
      }

      /**
       * Two directions are equal only when they are the same class, hold the same set of keys and
       * have matching values for each key. Key presence is compared before the value, so an
       * explicit entry equal to the default still counts as different from a missing entry.
       */
      @Override
      public final boolean equals(Object object) {
          if (this == object) {
              return true;
          } else if (object != null && this.getClass() == object.getClass()) {
              ActionWithdrawSavedFragmentToSelectBalanceBottomSheetFragment that = (ActionWithdrawSavedFragmentToSelectBalanceBottomSheetFragment) object;
              if (this.arguments.containsKey("balanceList") != that.arguments.containsKey("balanceList")) {
                  return false;
              } else {
                  if (this.getBalanceList() != null) {
                      // Java arrays inherit Object.equals, which is reference identity, so two
                      // directions built from different arrays with the same elements compare as
                      // not equal here.
                      if (!this.getBalanceList().equals(that.getBalanceList())) {
                          return false;
                      }
                  } else if (that.getBalanceList() != null) {
                      return false;
                  }

                  if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
                      return false;
                  } else {
                      if (this.getTitle() != null) {
                          if (!this.getTitle().equals(that.getTitle())) {
                              return false;
                          }
                      } else if (that.getTitle() != null) {
                          return false;
                      }

                      if (this.arguments.containsKey("should_show_add") != that.arguments.containsKey("should_show_add")) {
                          return false;
                      } else if (this.getShouldShowAdd() != that.getShouldShowAdd()) {
                          return false;
                      } else if (this.arguments.containsKey("showStroke") != that.arguments.containsKey("showStroke")) {
                          return false;
                      } else {
                          return this.getShowStroke() == that.getShowStroke();
                      }
                  }
              }
          } else {
              return false;
          }
      }

      @Override
      public final int hashCode() {
          int result = 1;
          // Arrays.hashCode hashes the elements. Equal objects share the same array reference, so
          // they still get equal hashes. Worked example with an empty array, an empty title and
          // both flags at their defaults: the running value goes 32, 992, 30753, 953343, and the
          // result is 29553633 plus the action id.
          result = 31 * result + Arrays.hashCode(this.getBalanceList());
          result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
          result = 31 * result + (this.getShouldShowAdd() ? 1 : 0);
          result = 31 * result + (this.getShowStroke() ? 1 : 0);
          return 31 * result + this.getActionId();
      }

      @Override
      public final String toString() {
          // Arrays concatenated into a string print as their type and identity hash, not their
          // elements.
          return "ActionWithdrawSavedFragmentToSelectBalanceBottomSheetFragment(actionId=" + this.getActionId() + "){balanceList=" + this.getBalanceList() + ", title=" + this.getTitle() + ", shouldShowAdd=" + this.getShouldShowAdd() + ", showStroke=" + this.getShowStroke() + '}';
      }
  }

  /**
   * Same shape as the balance direction, but it carries CustomBSData items and a single optional
   * flag, showFilter.
   */
  public static class ActionWithdrawSavedFragmentToSelectPaymentMethodsBottomSheetFragment implements NavDirections {
      public final HashMap arguments;

      public ActionWithdrawSavedFragmentToSelectPaymentMethodsBottomSheetFragment(CustomBSData[] paymentMethodList, String title) {
          this.arguments = new HashMap<>();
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
          Bundle __outArguments = new Bundle();
          if (this.arguments.containsKey("paymentMethodList")) {
              CustomBSData[] paymentMethodList = (CustomBSData[]) this.arguments.get("paymentMethodList");
              // Like the balance list, this compiles only because CustomBSData is a Parcelable
              // subtype.
              __outArguments.putParcelableArray("paymentMethodList", paymentMethodList);
          }

          if (this.arguments.containsKey("title")) {
              String title = (String) this.arguments.get("title");
              __outArguments.putString("title", title);
          }

          // showFilter is never put by the constructor, so it falls back to false unless added to
          // the map; getShowFilter uses the same default.
          if (this.arguments.containsKey("showFilter")) {
              boolean showFilter = (boolean) this.arguments.get("showFilter");
              __outArguments.putBoolean("showFilter", showFilter);
          } else {
              __outArguments.putBoolean("showFilter", false);
          }

          return __outArguments;
      }

      @Override
      public final int getActionId() {
          return R.id.action_withdrawSavedFragment_to_selectPaymentMethodsBottomSheetFragment;
      }

      public final CustomBSData[] getPaymentMethodList() {
          return (CustomBSData[]) this.arguments.get("paymentMethodList");
      }

      public final String getTitle() {
          return (String) this.arguments.get("title");
      }

      public final boolean getShowFilter() {
          return this.arguments.containsKey("showFilter") ? (boolean) this.arguments.get("showFilter") : false;
      }

      /**
       * Compares keys and values in declaration order and stops at the first mismatch. The array
       * is again compared by reference.
       */
      @Override
      public final boolean equals(Object object) {
          if (this == object) {
              return true;
          } else if (object != null && this.getClass() == object.getClass()) {
              ActionWithdrawSavedFragmentToSelectPaymentMethodsBottomSheetFragment that = (ActionWithdrawSavedFragmentToSelectPaymentMethodsBottomSheetFragment) object;
              if (this.arguments.containsKey("paymentMethodList") != that.arguments.containsKey("paymentMethodList")) {
                  return false;
              } else {
                  if (this.getPaymentMethodList() != null) {
                      if (!this.getPaymentMethodList().equals(that.getPaymentMethodList())) {
                          return false;
                      }
                  } else if (that.getPaymentMethodList() != null) {
                      return false;
                  }

                  if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
                      return false;
                  } else {
                      if (this.getTitle() != null) {
                          if (!this.getTitle().equals(that.getTitle())) {
                              return false;
                          }
                      } else if (that.getTitle() != null) {
                          return false;
                      }

                      if (this.arguments.containsKey("showFilter") != that.arguments.containsKey("showFilter")) {
                          return false;
                      } else {
                          return this.getShowFilter() == that.getShowFilter();
                      }
                  }
              }
          } else {
              return false;
          }
      }

      @Override
      public final int hashCode() {
          // Same fold as the balance direction with multiplier 31, but there is one fewer flag
          // term before the action id is added.
          int result = 1;
          result = 31 * result + Arrays.hashCode(this.getPaymentMethodList());
          result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
          result = 31 * result + (this.getShowFilter() ? 1 : 0);
          return 31 * result + this.getActionId();
      }

      @Override
      public final String toString() {
          return "ActionWithdrawSavedFragmentToSelectPaymentMethodsBottomSheetFragment(actionId=" + this.getActionId() + "){paymentMethodList=" + this.getPaymentMethodList() + ", title=" + this.getTitle() + ", showFilter=" + this.getShowFilter() + '}';
      }
  }

  public static class ActionWithdrawSavedFragmentToTransactionSummaryFragment implements NavDirections {
      public final HashMap arguments;

      /**
       * Has no null check. isSaved is put as true on every construction, which the unboxing in
       * getIsSaved depends on.
       */
      public ActionWithdrawSavedFragmentToTransactionSummaryFragment(CurrentTransactionData currentTransactionData) {
          this.arguments = new HashMap<>();
          this.arguments.put("currentTransactionData", currentTransactionData);
          this.arguments.put("isSaved", true);
      }

      @Override
      public final Bundle getArguments() {
          Bundle __outArguments = new Bundle();
          if (this.arguments.containsKey("currentTransactionData")) {
              CurrentTransactionData currentTransactionData = (CurrentTransactionData) this.arguments.get("currentTransactionData");
              // The Parcelable test is on the declared class, not on the instance, so the branch
              // taken is fixed for the type. A null value always goes through putParcelable, since
              // a null needs no type. A class that is neither Parcelable nor Serializable would
              // make this throw UnsupportedOperationException on every call.
              if (Parcelable.class.isAssignableFrom(CurrentTransactionData.class) || currentTransactionData == null) {
                  __outArguments.putParcelable("currentTransactionData", (Parcelable) Parcelable.class.cast(currentTransactionData));
              } else {
                  if (!Serializable.class.isAssignableFrom(CurrentTransactionData.class)) {
                      throw new UnsupportedOperationException(CurrentTransactionData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                  }

                  __outArguments.putSerializable("currentTransactionData", (Serializable) Serializable.class.cast(currentTransactionData));
              }
          }

          if (this.arguments.containsKey("isSaved")) {
              boolean isSaved = (boolean) this.arguments.get("isSaved");
              __outArguments.putBoolean("isSaved", isSaved);
          }

          return __outArguments;
      }

      @Override
      public final int getActionId() {
          return R.id.action_withdrawSavedFragment_to_transactionSummaryFragment;
      }

      public final CurrentTransactionData getCurrentTransactionData() {
          return (CurrentTransactionData) this.arguments.get("currentTransactionData");
      }

      public final boolean getIsSaved() {
          // Unboxes the stored Boolean, so it needs the isSaved entry to be present. The
          // constructor puts it, but removing it from the public map would make this throw.
          return (boolean) this.arguments.get("isSaved");
      }

      @Override
      public final boolean equals(Object object) {
          if (this == object) {
              return true;
          } else if (object != null && this.getClass() == object.getClass()) {
              ActionWithdrawSavedFragmentToTransactionSummaryFragment that = (ActionWithdrawSavedFragmentToTransactionSummaryFragment) object;
              if (this.arguments.containsKey("currentTransactionData") != that.arguments.containsKey("currentTransactionData")) {
                  return false;
              } else {
                  if (this.getCurrentTransactionData() != null) {
                      if (!this.getCurrentTransactionData().equals(that.getCurrentTransactionData())) {
                          return false;
                      }
                  } else if (that.getCurrentTransactionData() != null) {
                      return false;
                  }

                  // Only the presence of isSaved and its value are left to compare once the
                  // transaction data has matched.
                  if (this.arguments.containsKey("isSaved") != that.arguments.containsKey("isSaved")) {
                      return false;
                  } else {
                      return this.getIsSaved() == that.getIsSaved();
                  }
              }
          } else {
              return false;
          }
      }

      @Override
      public final int hashCode() {
          int result = 1;
          // Worked example with null transaction data and isSaved true: 31*1+0 gives 31, then
          // 31*31+1 gives 962, and the result is 29822 plus the action id.
          result = 31 * result + (this.getCurrentTransactionData() != null ? this.getCurrentTransactionData().hashCode() : 0);
          result = 31 * result + (this.getIsSaved() ? 1 : 0);
          return 31 * result + this.getActionId();
      }

      @Override
      public final String toString() {
          // The transaction data appears through its own toString, so what it prints depends on
          // CurrentTransactionData.
          return "ActionWithdrawSavedFragmentToTransactionSummaryFragment(actionId=" + this.getActionId() + "){currentTransactionData=" + this.getCurrentTransactionData() + ", isSaved=" + this.getIsSaved() + '}';
      }
  }
}
