/*
 * Builds the navigation action from the cards-and-beneficiaries screen to a currency-selection
 * bottom sheet. The action carries a CustomBSData array, a title and an optional showFilter flag.
 * The static factory passes both required values to the constructor, which rejects nulls.
 * showFilter has no setter here, so it stays absent unless a caller puts it into the public map,
 * and until then it reads as false. getArguments turns the map into the Bundle the navigation
 * component delivers to the destination named by getActionId, and equals, hashCode and toString
 * read the same map.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.CustomBSData;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Holds only static factories; the private constructor prevents instances.
 */
public class CardsAndBeneficiariesFragmentDirections {
  private CardsAndBeneficiariesFragmentDirections() {
  }

  /**
   * The parameters carry no nullness annotations, but the constructor still throws
   * IllegalArgumentException when either one is null.
   */
  @NonNull
  public static ActionCardAndBeneficiariesToSelectCurrencyBottomSheet actionCardAndBeneficiariesToSelectCurrencyBottomSheet(CustomBSData[] paymentMethodList, String title) {
    return new ActionCardAndBeneficiariesToSelectCurrencyBottomSheet(paymentMethodList, title);
  }

  public static class ActionCardAndBeneficiariesToSelectCurrencyBottomSheet
          implements NavDirections {
      /**
       * Public mutable map; a direct put is the only way to set showFilter, because this class has
       * no setter for it.
       */
      public final HashMap arguments = new HashMap();

      public ActionCardAndBeneficiariesToSelectCurrencyBottomSheet(
              CustomBSData[] paymentMethodList, String title) {
          // paymentMethodList is checked and stored before title is checked, so a null title
          // throws after the list is already in the map of an object that is never returned.
          if (paymentMethodList == null) {
              throw new IllegalArgumentException("Argument \"paymentMethodList\" is marked as non-null but was passed a null value.");
          }
          this.arguments.put("paymentMethodList", paymentMethodList);
          if (title == null) {
              throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
          }
          this.arguments.put("title", title);
      }

      @Override
      public final Bundle getArguments() {
          Bundle __result = new Bundle();
          if (arguments.containsKey("paymentMethodList")) {
              CustomBSData[] paymentMethodList = (CustomBSData[]) arguments.get("paymentMethodList");
              __result.putParcelableArray("paymentMethodList", paymentMethodList);
          }
          if (arguments.containsKey("title")) {
              String title = (String) arguments.get("title");
              __result.putString("title", title);
          }
          // When the key is absent, false is written explicitly so the receiving sheet always
          // finds showFilter.
          if (arguments.containsKey("showFilter")) {
              boolean showFilter = (boolean) arguments.get("showFilter");
              __result.putBoolean("showFilter", showFilter);
          } else {
              __result.putBoolean("showFilter", false);
          }
          return __result;
      }

      @Override
      public final int getActionId() {
          return R.id.action_card_and_beneficiaries_to_selectCurrencyBottomSheet;
      }

      /**
       * @return value of the paymentMethodList argument that was passed to this action if
       * specified ,otherwise, value of the paymentMethodList argument will return null.
       */
      public final CustomBSData[] getPaymentMethodList() {
          return (CustomBSData[]) arguments.get("paymentMethodList");
      }

      /**
       * @return value of the showFilter argument that was passed to this action.
       */
      public final boolean getShowFilter() {
          // Returns false for a missing key, which matches the default that getArguments writes.
          return arguments.containsKey("showFilter") ? (boolean) arguments.get("showFilter") : false;
      }

      /**
       * @return value of the title argument that was passed to this action if specified ,otherwise,
       * value of the title argument will return null.
       */
      public final String getTitle() {
          return (String) arguments.get("title");
      }

      @Override
      public final boolean equals(Object object) {
          if (this == object) {
              return true;
          }
          if (object == null || getClass() != object.getClass()) {
              return false;
          }
          ActionCardAndBeneficiariesToSelectCurrencyBottomSheet that = (ActionCardAndBeneficiariesToSelectCurrencyBottomSheet) object;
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
          // Key presence is compared before the value, so an explicitly stored false differs from
          // an absent key even though getShowFilter returns false for both.
          if (arguments.containsKey("showFilter") != that.arguments.containsKey("showFilter")) {
              return false;
          }
          if (getShowFilter() != that.getShowFilter()) {
              return false;
          }
          return true;
      }

      @Override
      public final int hashCode() {
          int result = 1;
          // Example with list hash L, title hash T, showFilter false and action id A:
          // ((31+L)*31+T)*961+A, in wrapping int arithmetic.
          result = 31 * result + Arrays.hashCode(getPaymentMethodList());
          result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
          result = 31 * result + (getShowFilter() ? 1 : 0);
          result = 31 * result + getActionId();
          return result;
      }

      @Override
      public final String toString() {
          return "ActionCardAndBeneficiariesToSelectCurrencyBottomSheet(actionId=" + getActionId() + "){"
                  + "paymentMethodList=" + getPaymentMethodList()
                  + ", title=" + getTitle()
                  + ", showFilter=" + getShowFilter()
                  + "}";
      }
  }
}
