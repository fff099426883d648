/*
 * Builds the navigation action from the profile details screen to the create-tag screen. The
 * static factory wraps the isCreate flag in an action object. The Navigation component then reads
 * getActionId to pick the graph action and getArguments to fill the destination's bundle. The flag
 * lives in one public HashMap, which the getters, equals, hashCode and toString all read.
 */
package co.lanrevan.mobile.android.ui.dashboard.settings;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import co.lanrevan.mobile.android.R;
import java.util.HashMap;

public class ProfileDetailsFragmentDirections {
  /**
   * Private, so the class only groups the factory and is never instantiated.
   */
  private ProfileDetailsFragmentDirections() {
  }

  @NonNull
  public static ActionProfileDetailsFragmentToCreateGreyTagFragment actionProfileDetailsFragmentToCreateGreyTagFragment(boolean isCreate) {
    // Each call returns a new action, so two actions built with the same flag are equal by equals
    // but are not the same object.
    return new ActionProfileDetailsFragmentToCreateGreyTagFragment(isCreate);
  }

  /**
   * Action from profile details to the create-tag screen. isCreate is sent under the same key that
   * CreateGreyTagFragmentArgs.fromBundle requires and throws without.
   */
  public static class ActionProfileDetailsFragmentToCreateGreyTagFragment implements NavDirections {
    /**
     * A raw map keyed by argument name; values are boxed, so isCreate is held as a Boolean.
     */
    public final HashMap arguments = new HashMap();

    public ActionProfileDetailsFragmentToCreateGreyTagFragment(
        boolean isCreate) {
      this.arguments.put("isCreate", isCreate);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always puts the key, so the bundle always contains isCreate.
      if (arguments.containsKey("isCreate")) {
        boolean isCreate = (boolean) arguments.get("isCreate");
        __result.putBoolean("isCreate", isCreate);
      }
      return __result;
    }

    @Override
    public final int getActionId() {
      return R.id.action_profileDetailsFragment_to_createGreyTagFragment;
    }

    @SuppressWarnings("unchecked")
    public final boolean getIsCreate() {
      // The cast unboxes the stored Boolean, which is present because the constructor puts it.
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
      ActionProfileDetailsFragmentToCreateGreyTagFragment that = (ActionProfileDetailsFragmentToCreateGreyTagFragment) object;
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
      result = 31 * result + (getIsCreate() ? 1 : 0);
      // Example: isCreate false gives 31 * 31 = 961, and the action id is added to that.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public final String toString() {
      return "ActionProfileDetailsFragmentToCreateGreyTagFragment(actionId=" + getActionId() + "){"
          + "isCreate=" + getIsCreate()
          + "}";
    }
  }
}
