/*
 * Builds the three navigation actions that leave the KYC completion screen. The first goes to a
 * PEP KYC screen with an includeMetaMap flag. The second goes to an info bottom sheet with a fixed
 * title and description, both string resources. The third goes to a state-selection bottom sheet
 * with a CustomBSData array, a title and an optional showFilter flag. Each static factory wraps
 * one action object, and its argument map feeds getArguments, the getters, equals, hashCode and
 * toString. The navigation component uses getActionId to choose the destination and getArguments
 * as the Bundle it delivers; only the state sheet has a setter, which is chained after
 * construction.
 */
package co.lanrevan.mobile.android.ui.dashboard.kyc;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import co.lanrevan.mobile.android.R;
import java.util.HashMap;

/**
 * Holds only static factories; the private constructor prevents instances.
 */
public class CompleteKYCFragmentDirections {
  private CompleteKYCFragmentDirections() {
  }

  /**
   * The flag is a primitive boolean, so a value is always supplied and the argument can never be
   * null.
   */
  @NonNull
  public static ActionCompleteKYCFragmentToCompletePepKYCFragment actionCompleteKYCFragmentToCompletePepKYCFragment(@NonNull boolean includeMetaMap) {
    return new ActionCompleteKYCFragmentToCompletePepKYCFragment(includeMetaMap);
  }

  /**
   * Takes no parameters because the action sets its own title and description.
   */
  @NonNull
  public static ActionCompleteKYCFragmentToInfoBottomSheetFragment actionCompleteKYCFragmentToInfoBottomSheetFragment() {
    return new ActionCompleteKYCFragmentToInfoBottomSheetFragment();
  }

  /**
   * The constructor checks both arguments for null and throws IllegalArgumentException before any
   * action is returned.
   */
  @NonNull
  public static ActionCompleteKYCFragmentToSelectStateBottomSheet actionCompleteKYCFragmentToSelectStateBottomSheet(@NonNull co.lanrevan.mobile.android.model.CustomBSData[] paymentMethodList, @NonNull String title) {
    return new ActionCompleteKYCFragmentToSelectStateBottomSheet(paymentMethodList, title);
  }

  /**
   * Action to the PEP KYC screen; its single boolean argument is stored boxed in the map.
   */
  public static class ActionCompleteKYCFragmentToCompletePepKYCFragment implements NavDirections {
      public final HashMap arguments = new HashMap();

      public ActionCompleteKYCFragmentToCompletePepKYCFragment(
              @NonNull boolean includeMetaMap) {
          this.arguments.put("includeMetaMap", includeMetaMap);
      }

      @Override
      @NonNull
      public Bundle getArguments() {
          Bundle __result = new Bundle();
          // The constructor always puts this key, so includeMetaMap always reaches the Bundle.
          if (arguments.containsKey("includeMetaMap")) {
              boolean includeMetaMap = (boolean) arguments.get("includeMetaMap");
              __result.putBoolean("includeMetaMap", includeMetaMap);
          }
          return __result;
      }

      @Override
      public int getActionId() {
          return R.id.action_completeKYCFragment_to_completePepKYCFragment;
      }

      @SuppressWarnings("unchecked")
      public boolean getIncludeMetaMap() {
          // Unboxing a missing key would throw NullPointerException; the constructor's put
          // guarantees the key is present.
          return (boolean) arguments.get("includeMetaMap");
      }

      @Override
      public boolean equals(Object object) {
          if (this == object) {
              return true;
          }
          if (object == null || getClass() != object.getClass()) {
              return false;
          }
          ActionCompleteKYCFragmentToCompletePepKYCFragment that = (ActionCompleteKYCFragmentToCompletePepKYCFragment) object;
          if (arguments.containsKey("includeMetaMap") != that.arguments.containsKey("includeMetaMap")) {
              return false;
          }
          if (getIncludeMetaMap() != that.getIncludeMetaMap()) {
              return false;
          }
          return true;
      }

      @Override
      public int hashCode() {
          int result = 1;
          // Example with the flag true and action id A: 31*1+1 = 32, then 31*32+A = 992+A; with
          // false the result is 31*31+A = 961+A.
          result = 31 * result + (getIncludeMetaMap() ? 1 : 0);
          result = 31 * result + getActionId();
          return result;
      }

      @Override
      public String toString() {
          return "ActionCompleteKYCFragmentToCompletePepKYCFragment(actionId=" + getActionId() + "){"
                  + "includeMetaMap=" + getIncludeMetaMap()
                  + "}";
      }
  }

  public static class ActionCompleteKYCFragmentToInfoBottomSheetFragment implements NavDirections {
      public final HashMap arguments = new HashMap();

      public ActionCompleteKYCFragmentToInfoBottomSheetFragment() {
          // Title and description are int resource ids set here rather than by the caller, so
          // every instance carries the same two values and compares equal to every other instance.
          this.arguments.put("title", R.string.upload_a_recent_bank_statement);
          this.arguments.put("description", R.string.please_provide_a_bank_statement_desc);
      }

      @Override
      @NonNull
      public Bundle getArguments() {
          Bundle __result = new Bundle();
          if (arguments.containsKey("title")) {
              // Casts the boxed Integer the constructor stored, then puts it as an int so the
              // receiving side reads it with getInt.
              int title = (int) arguments.get("title");
              __result.putInt("title", title);
          }
          if (arguments.containsKey("description")) {
              int description = (int) arguments.get("description");
              __result.putInt("description", description);
          }
          return __result;
      }

      @Override
      public int getActionId() {
          return R.id.action_completeKYCFragment_to_infoBottomSheetFragment;
      }

      @SuppressWarnings("unchecked")
      public int getTitle() {
          return (int) arguments.get("title");
      }

      @SuppressWarnings("unchecked")
      public int getDescription() {
          return (int) arguments.get("description");
      }

      @Override
      public boolean equals(Object object) {
          if (this == object) {
              return true;
          }
          if (object == null || getClass() != object.getClass()) {
              return false;
          }
          ActionCompleteKYCFragmentToInfoBottomSheetFragment that = (ActionCompleteKYCFragmentToInfoBottomSheetFragment) object;
          if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
              return false;
          }
          if (getTitle() != that.getTitle()) {
              return false;
          }
          if (arguments.containsKey("description") != that.arguments.containsKey("description")) {
              return false;
          }
          if (getDescription() != that.getDescription()) {
              return false;
          }
          return true;
      }

      @Override
      public int hashCode() {
          int result = 1;
          // Resource ids are added as their own hash. Example with title T, description D and
          // action id A: ((31+T)*31+D)*31+A, wrapping on int overflow.
          result = 31 * result + getTitle();
          result = 31 * result + getDescription();
          result = 31 * result + getActionId();
          return result;
      }

      @Override
      public String toString() {
          return "ActionCompleteKYCFragmentToInfoBottomSheetFragment(actionId=" + getActionId() + "){"
                  + "title=" + getTitle()
                  + ", description=" + getDescription()
                  + "}";
      }
  }

  /**
   * Action to a state-selection bottom sheet; paymentMethodList and title are required, while
   * showFilter is optional and defaults to false.
   */
  public static class ActionCompleteKYCFragmentToSelectStateBottomSheet implements NavDirections {
      public final HashMap arguments = new HashMap();

      public ActionCompleteKYCFragmentToSelectStateBottomSheet(
              @NonNull co.lanrevan.mobile.android.model.CustomBSData[] paymentMethodList, @NonNull String title) {
          // The null checks run when the action is built, so a bad call fails at construction
          // rather than on the receiving screen; paymentMethodList is checked and stored before
          // title is checked.
          if (paymentMethodList == null) {
              throw new IllegalArgumentException("Argument \"paymentMethodList\" is marked as non-null but was passed a null value.");
          }
          // The array reference is stored as passed, because HashMap.put does not copy it.
          this.arguments.put("paymentMethodList", paymentMethodList);
          if (title == null) {
              throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
          }
          this.arguments.put("title", title);
      }

      @Override
      @NonNull
      public Bundle getArguments() {
          Bundle __result = new Bundle();
          if (arguments.containsKey("paymentMethodList")) {
              co.lanrevan.mobile.android.model.CustomBSData[] paymentMethodList = (co.lanrevan.mobile.android.model.CustomBSData[]) arguments.get("paymentMethodList");
              // putParcelableArray accepts CustomBSData[], so its elements are Parcelable and
              // travel in the Bundle that way.
              __result.putParcelableArray("paymentMethodList", paymentMethodList);
          }
          if (arguments.containsKey("title")) {
              String title = (String) arguments.get("title");
              __result.putString("title", title);
          }
          // The constructor never stores showFilter: false unless setShowFilter was called.
          if (arguments.containsKey("showFilter")) {
              boolean showFilter = (boolean) arguments.get("showFilter");
              __result.putBoolean("showFilter", showFilter);
          } else {
              // Writing false explicitly means the receiving sheet always finds a showFilter key,
              // whether or not the setter was used.
              boolean showFilter = false;
              __result.putBoolean("showFilter", showFilter);
          }
          return __result;
      }

      @Override
      public int getActionId() {
          return R.id.action_completeKYCFragment_to_selectStateBottomSheet;
      }

      @SuppressWarnings("unchecked")
      @NonNull
      public co.lanrevan.mobile.android.model.CustomBSData[] getPaymentMethodList() {
          return (co.lanrevan.mobile.android.model.CustomBSData[]) arguments.get("paymentMethodList");
      }

      @SuppressWarnings("unchecked")
      @NonNull
      public String getTitle() {
          return (String) arguments.get("title");
      }

      /**
       * Returns this so it can be chained onto the factory, for example
       * actionCompleteKYCFragmentToSelectStateBottomSheet(list, title).setShowFilter(true).
       */
      @NonNull
      public ActionCompleteKYCFragmentToSelectStateBottomSheet setShowFilter(boolean showFilter) {
          this.arguments.put("showFilter", showFilter);
          return this;
      }

      @SuppressWarnings("unchecked")
      public boolean getShowFilter() {
          // The short-circuit skips the unboxing when the key is absent and yields false, which
          // matches the default that getArguments writes.
          return arguments.containsKey("showFilter") && (boolean) arguments.get("showFilter");
      }

      @Override
      public boolean equals(Object object) {
          if (this == object) {
              return true;
          }
          if (object == null || getClass() != object.getClass()) {
              return false;
          }
          ActionCompleteKYCFragmentToSelectStateBottomSheet that = (ActionCompleteKYCFragmentToSelectStateBottomSheet) object;
          if (arguments.containsKey("paymentMethodList") != that.arguments.containsKey("paymentMethodList")) {
              return false;
          }
          if (getPaymentMethodList() != null ? !getPaymentMethodList().equals(that.getPaymentMethodList()) : that.getPaymentMethodList() != null) {
              return false;
          }
          if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
              return false;
          }
          if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
              return false;
          }
          // An action where setShowFilter(false) was called differs from one where it never was,
          // even though both report false, because key presence is compared first.
          if (arguments.containsKey("showFilter") != that.arguments.containsKey("showFilter")) {
              return false;
          }
          if (getShowFilter() != that.getShowFilter()) {
              return false;
          }
          return true;
      }

      @Override
      public int hashCode() {
          int result = 1;
          // Arrays.hashCode combines the hashes of the array's elements rather than using the
          // array's identity.
          result = 31 * result + java.util.Arrays.hashCode(getPaymentMethodList());
          result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
          result = 31 * result + (getShowFilter() ? 1 : 0);
          result = 31 * result + getActionId();
          return result;
      }

      @Override
      public String toString() {
          return "ActionCompleteKYCFragmentToSelectStateBottomSheet(actionId=" + getActionId() + "){"
                  + "paymentMethodList=" + getPaymentMethodList()
                  + ", title=" + getTitle()
                  + ", showFilter=" + getShowFilter()
                  + "}";
      }
  }
}
