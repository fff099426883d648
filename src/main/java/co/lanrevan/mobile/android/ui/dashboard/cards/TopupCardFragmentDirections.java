/*
 * Supplies the navigation action from the top-up screen to a payment-method bottom sheet. The
 * static factory builds an action object that keeps the payment method list and the title in an
 * argument map. Code that navigates with it reads getActionId to pick the destination and
 * getArguments to turn the map into the Bundle the bottom sheet receives. The outer class has only
 * a private constructor, so the factory method is how callers obtain an action.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards;

import androidx.annotation.NonNull;
import android.os.Bundle;
import androidx.navigation.NavDirections;
import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.CustomBSData;
import java.util.Arrays;
import java.util.HashMap;

public class TopupCardFragmentDirections {
    private TopupCardFragmentDirections() {
    }

    @NonNull
    public static ActionTopupCardFragmentToSelectPaymentMethodsBottomSheetFragment actionTopupCardFragmentToSelectPaymentMethodsBottomSheetFragment(CustomBSData[] paymentMethodList, String title) {
        return new ActionTopupCardFragmentToSelectPaymentMethodsBottomSheetFragment(paymentMethodList, title);
    }

public static class ActionTopupCardFragmentToSelectPaymentMethodsBottomSheetFragment
  implements NavDirections
{
  public final HashMap arguments = new HashMap();
  
  /**
   * paymentMethodList is checked first, so a call with both arguments null reports
   * paymentMethodList. The array is stored by reference, so later changes to its elements show
   * through this action.
   */
  public ActionTopupCardFragmentToSelectPaymentMethodsBottomSheetFragment(CustomBSData[] paymentMethodList, String title)
  {
    if (paymentMethodList != null)
    {
      this.arguments.put("paymentMethodList", paymentMethodList);
      if (title != null)
      {
        this.arguments.put("title", title);
        return;
      }
      throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
    }
    throw new IllegalArgumentException("Argument \"paymentMethodList\" is marked as non-null but was passed a null value.");
  }
  
  public final CustomBSData[] getPaymentMethodList()
  {
    return (CustomBSData[])this.arguments.get("paymentMethodList");
  }
  
  public final String getTitle()
  {
    return (String)this.arguments.get("title");
  }
  
  /**
   * Returns false when the map has no showFilter entry, which is the case for each instance built
   * through the constructor.
   */
  public final boolean getShowFilter()
  {
    Boolean showFilter = (Boolean)this.arguments.get("showFilter");
    return showFilter != null && showFilter.booleanValue();
  }
  
  @Override
  public final Bundle getArguments()
  {
    Bundle bundle = new Bundle();
    // Entries are copied into the bundle only when present. Because the array goes in through
    // putParcelableArray, CustomBSData must implement Parcelable for this call to compile.
    if (this.arguments.containsKey("paymentMethodList")) {
      bundle.putParcelableArray("paymentMethodList", (CustomBSData[])this.arguments.get("paymentMethodList"));
    }
    if (this.arguments.containsKey("title")) {
      bundle.putString("title", (String)this.arguments.get("title"));
    }
    // showFilter is written in every case and falls back to false, so the receiver always finds
    // the key.
    if (this.arguments.containsKey("showFilter"))
    {
      bundle.putBoolean("showFilter", ((Boolean)this.arguments.get("showFilter")).booleanValue());
    }
    else
    {
      bundle.putBoolean("showFilter", false);
    }
    return bundle;
  }
  
  @Override
  public final int getActionId()
  {
    return R.id.action_topupCardFragment_to_selectPaymentMethodsBottomSheetFragment;
  }
  
  @Override
  public final boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if (o != null)
    {
      if (getClass() != o.getClass()) {
        return false;
      }
      ActionTopupCardFragmentToSelectPaymentMethodsBottomSheetFragment other = (ActionTopupCardFragmentToSelectPaymentMethodsBottomSheetFragment)o;
      if (this.arguments.containsKey("paymentMethodList") != other.arguments.containsKey("paymentMethodList")) {
        return false;
      }
      if (getPaymentMethodList() != null ? !getPaymentMethodList().equals(other.getPaymentMethodList()) : other.getPaymentMethodList() != null) {
        return false;
      }
      if (this.arguments.containsKey("title") != other.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(other.getTitle()) : other.getTitle() != null) {
        return false;
      }
      if (this.arguments.containsKey("showFilter") != other.arguments.containsKey("showFilter")) {
        return false;
      }
      if (getShowFilter() != other.getShowFilter()) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public final int hashCode()
  {
    // Arrays.hashCode hashes the array contents and gives 0 for a null array and 1 for an empty
    // one.
    int i = Arrays.hashCode(getPaymentMethodList());
    int k;
    if (getTitle() != null) {
      k = getTitle().hashCode();
    } else {
      k = 0;
    }
    int j;
    if (getShowFilter()) {
      j = 1;
    } else {
      j = 0;
    }
    // Combines list, title and flag with multiplier 31, then multiplies by 31 once more and adds a
    // fixed constant. For an empty list the chain starts from (1 + 31) * 31 = 992, and the title
    // hash is added to that.
    return ((k + (i + 31) * 31) * 31 + j) * 31 + 2131362089;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder builder = new StringBuilder();
    // Prints the action id in parentheses before the argument block. The array is appended as an
    // Object, so it prints as its default object string, not its elements.
    builder.append("ActionTopupCardFragmentToSelectPaymentMethodsBottomSheetFragment(actionId=");
    builder.append(getActionId());
    builder.append("){");
    builder.append("paymentMethodList=");
    builder.append(getPaymentMethodList());
    builder.append(", title=");
    builder.append(getTitle());
    builder.append(", showFilter=");
    builder.append(getShowFilter());
    builder.append("}");
    return builder.toString();
  }
}
}
