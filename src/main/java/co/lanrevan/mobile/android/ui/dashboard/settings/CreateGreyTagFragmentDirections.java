/*
 * Builds the navigation request that takes the grey-tag creation screen to its success sheet,
 * carrying one boolean, isCreate. The static factory returns an action object that keeps the value
 * in its arguments map. getArguments copies that value into a Bundle for the navigation
 * controller, and getActionId names the route in the nav graph resources.
 */
package co.lanrevan.mobile.android.ui.dashboard.settings;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import co.lanrevan.mobile.android.R;
import java.util.HashMap;

public class CreateGreyTagFragmentDirections {
  /**
   * Private, so the class is used only through its static factory.
   */
  private CreateGreyTagFragmentDirections() {
  }

  @NonNull
  public static ActionCreateGreyTagFragmentToGreyTagSuccessBottomSheetFragment actionCreateGreyTagFragmentToGreyTagSuccessBottomSheetFragment(boolean isCreate) {
    return new ActionCreateGreyTagFragmentToGreyTagSuccessBottomSheetFragment(isCreate);
  }

  public static class ActionCreateGreyTagFragmentToGreyTagSuccessBottomSheetFragment implements NavDirections {
    /**
     * Holds argument values under the same keys the Bundle uses. The constructor always stores
     * isCreate, so every containsKey check below passes for instances built here.
     */
    public final HashMap arguments = new HashMap();

    public ActionCreateGreyTagFragmentToGreyTagSuccessBottomSheetFragment(
        boolean isCreate) {
      this.arguments.put("isCreate", isCreate);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isCreate")) {
        // The map holds a boxed Boolean, and the cast unboxes it for putBoolean.
        boolean isCreate = (boolean) arguments.get("isCreate");
        __result.putBoolean("isCreate", isCreate);
      }
      return __result;
    }

    @Override
    public final int getActionId() {
      return R.id.action_createGreyTagFragment_to_greyTagSuccessBottomSheetFragment;
    }

    @SuppressWarnings("unchecked")
    public final boolean getIsCreate() {
      return (boolean) arguments.get("isCreate");
    }

    @Override
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCreateGreyTagFragmentToGreyTagSuccessBottomSheetFragment that = (ActionCreateGreyTagFragmentToGreyTagSuccessBottomSheetFragment) object;
      if (arguments.containsKey("isCreate") != that.arguments.containsKey("isCreate")) {
        return false;
      }
      if (getIsCreate() != that.getIsCreate()) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      int result = 1;
      // Worked example: isCreate true gives 31*1+1 = 32, then 32*31 = 992 plus the action id. Two
      // actions with the same flag hash alike.
      result = 31 * result + (getIsCreate() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public final String toString() {
      return "ActionCreateGreyTagFragmentToGreyTagSuccessBottomSheetFragment(actionId=" + getActionId() + "){"
          + "isCreate=" + getIsCreate()
          + "}";
    }
  }
}
