/*
 * Builds the two navigation actions that leave the swap screen. One opens a balance picker with a
 * list of wallet balances and a title; the other opens a transaction summary with the current
 * transaction data. Each action keeps its values in a public map keyed by argument name and copies
 * them into a Bundle under the same keys when getArguments runs. The picker fills in defaults for
 * optional keys that were never stored, and its getters apply the same defaults. equals and
 * hashCode for both actions are built from the getters plus the action id.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.swap;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.CurrentTransactionData;
import co.lanrevan.mobile.android.model.WalletBalance;
import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class SwapFragmentDirections {
  /**
   * Private so the class serves only as a holder for its static factories.
   */
  private SwapFragmentDirections() {
  }

  public static ActionSwapFragmentToSelectBalanceBottomSheetFragment actionSwapFragmentToSelectBalanceBottomSheetFragment(@NonNull WalletBalance[] balanceList, @NonNull String title) {
    return new ActionSwapFragmentToSelectBalanceBottomSheetFragment(balanceList, title);
  }

  public static ActionSwapFragmentToTransactionSummaryFragment actionSwapFragmentToTransactionSummaryFragment(@NonNull CurrentTransactionData currentTransactionData) {
    return new ActionSwapFragmentToTransactionSummaryFragment(currentTransactionData);
  }

  /**
   * Action to the balance picker bottom sheet. balanceList and title are required. should_show_add
   * and showStroke are optional; when never set, the getters and the bundle report their defaults.
   */
  public static class ActionSwapFragmentToSelectBalanceBottomSheetFragment implements NavDirections {
    /**
     * Raw map shared by the constructor, the getters, getArguments and equals; a value's type is
     * known only from its key, so readers cast.
     */
    public final HashMap arguments = new HashMap<>();

    public ActionSwapFragmentToSelectBalanceBottomSheetFragment(
        @NonNull WalletBalance[] balanceList, @NonNull String title) {
      // Both required arguments are checked at run time, since @NonNull alone does not stop a null
      // from Java; an exception here means no action object is returned.
      if (balanceList == null) {
        throw new IllegalArgumentException("Argument \"balanceList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("balanceList", balanceList);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public final Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("balanceList")) {
        WalletBalance[] balanceList = (WalletBalance[]) arguments.get("balanceList");
        // The array goes in as a Parcelable array, so WalletBalance must be Parcelable for this
        // call to compile.
        __result.putParcelableArray("balanceList", balanceList);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      // Nothing in this class stores should_show_add or showStroke, so unless a caller writes to
      // the public map, the else branches run and put true and false.
      if (arguments.containsKey("should_show_add")) {
        boolean shouldShowAdd = (boolean) arguments.get("should_show_add");
        __result.putBoolean("should_show_add", shouldShowAdd);
      } else {
        // The default is written explicitly so the receiving screen always finds the key in the
        // Bundle.
        __result.putBoolean("should_show_add", true);
      }
      if (arguments.containsKey("showStroke")) {
        boolean showStroke = (boolean) arguments.get("showStroke");
        __result.putBoolean("showStroke", showStroke);
      } else {
        __result.putBoolean("showStroke", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public final int getActionId() {
      return R.id.action_swapFragment_to_selectBalanceBottomSheetFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final WalletBalance[] getBalanceList() {
      return (WalletBalance[]) arguments.get("balanceList");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public final boolean getShouldShowAdd() {
      // Uses the same default as getArguments, so the getter and the Bundle agree when the key is
      // absent.
      return arguments.containsKey("should_show_add") ? (boolean) arguments.get("should_show_add") : true;
    }

    @SuppressWarnings("unchecked")
    public final boolean getShowStroke() {
      return arguments.containsKey("showStroke") ? (boolean) arguments.get("showStroke") : false;
    }

    @Override
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSwapFragmentToSelectBalanceBottomSheetFragment that = (ActionSwapFragmentToSelectBalanceBottomSheetFragment) object;
      if (arguments.containsKey("balanceList") != that.arguments.containsKey("balanceList")) {
        return false;
      }
      if (getBalanceList() != null ? !getBalanceList().equals(that.getBalanceList()) : that.getBalanceList() != null) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      // Presence is compared as well as value, so an action with should_show_add explicitly put as
      // true differs from one that only defaults to true, even though both getters return true.
      if (arguments.containsKey("should_show_add") != that.arguments.containsKey("should_show_add")) {
        return false;
      }
      if (getShouldShowAdd() != that.getShouldShowAdd()) {
        return false;
      }
      if (arguments.containsKey("showStroke") != that.arguments.containsKey("showStroke")) {
        return false;
      }
      if (getShowStroke() != that.getShowStroke()) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // A 31-multiplier fold: starting from 1, each step multiplies by 31 and adds the next field.
      // For example, a true shouldShowAdd adds 1 and a false showStroke adds 0, and the action id
      // is added last.
      int result = 1;
      result = 31 * result + Arrays.hashCode(getBalanceList());
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getShouldShowAdd() ? 1 : 0);
      result = 31 * result + (getShowStroke() ? 1 : 0);
      result = 31 * result + R.id.action_swapFragment_to_selectBalanceBottomSheetFragment;
      return result;
    }

    @Override
    public final String toString() {
      return "ActionSwapFragmentToSelectBalanceBottomSheetFragment(actionId=" + R.id.action_swapFragment_to_selectBalanceBottomSheetFragment + "){"
          + "balanceList=" + getBalanceList()
          + ", title=" + getTitle()
          + ", shouldShowAdd=" + getShouldShowAdd()
          + ", showStroke=" + getShowStroke()
          + "}";
    }
  }

  public static class ActionSwapFragmentToTransactionSummaryFragment implements NavDirections {
    public final HashMap arguments = new HashMap<>();

    public ActionSwapFragmentToTransactionSummaryFragment(
        @NonNull CurrentTransactionData currentTransactionData) {
      this.arguments.put("currentTransactionData", currentTransactionData);
      // This action stores isSaved itself, always as false, so the key is present in every
      // instance and getArguments always writes it.
      this.arguments.put("isSaved", false);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public final Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("currentTransactionData")) {
        CurrentTransactionData currentTransactionData = (CurrentTransactionData) arguments.get("currentTransactionData");
        // The choice is made by the declared class, not the instance. If CurrentTransactionData
        // implements Parcelable it goes in through putParcelable, and a null value also takes that
        // branch because casting null succeeds. Otherwise a Serializable class goes through
        // putSerializable.
        if (Parcelable.class.isAssignableFrom(CurrentTransactionData.class) || currentTransactionData == null) {
          __result.putParcelable("currentTransactionData", Parcelable.class.cast(currentTransactionData));
        } else
        if (Serializable.class.isAssignableFrom(CurrentTransactionData.class)) {
          __result.putSerializable("currentTransactionData", Serializable.class.cast(currentTransactionData));
        } else {
          // Reached only when the class is neither Parcelable nor Serializable, and then only when
          // getArguments runs, not when the action is built.
          throw new UnsupportedOperationException(CurrentTransactionData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isSaved")) {
        boolean isSaved = (boolean) arguments.get("isSaved");
        __result.putBoolean("isSaved", isSaved);
      }
      return __result;
    }

    @Override
    @IdRes
    public final int getActionId() {
      return R.id.action_swapFragment_to_transactionSummaryFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final CurrentTransactionData getCurrentTransactionData() {
      return (CurrentTransactionData) arguments.get("currentTransactionData");
    }

    @SuppressWarnings("unchecked")
    public final boolean getIsSaved() {
      // Unboxes without a default, relying on the constructor having put false; it would throw if
      // the key were removed from the public map.
      return (boolean) arguments.get("isSaved");
    }

    @Override
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSwapFragmentToTransactionSummaryFragment that = (ActionSwapFragmentToTransactionSummaryFragment) object;
      if (arguments.containsKey("currentTransactionData") != that.arguments.containsKey("currentTransactionData")) {
        return false;
      }
      // Relies on CurrentTransactionData's own equals; a null on both sides counts as equal.
      if (getCurrentTransactionData() != null ? !getCurrentTransactionData().equals(that.getCurrentTransactionData()) : that.getCurrentTransactionData() != null) {
        return false;
      }
      if (arguments.containsKey("isSaved") != that.arguments.containsKey("isSaved")) {
        return false;
      }
      if (getIsSaved() != that.getIsSaved()) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      int result = 1;
      result = 31 * result + (getCurrentTransactionData() != null ? getCurrentTransactionData().hashCode() : 0);
      result = 31 * result + (getIsSaved() ? 1 : 0);
      // Adds this action's id last, following the same fold as the picker action.
      result = 31 * result + R.id.action_swapFragment_to_transactionSummaryFragment;
      return result;
    }

    @Override
    public final String toString() {
      return "ActionSwapFragmentToTransactionSummaryFragment(actionId=" + R.id.action_swapFragment_to_transactionSummaryFragment + "){"
          + "currentTransactionData=" + getCurrentTransactionData()
          + ", isSaved=" + getIsSaved()
          + "}";
    }
  }
}
