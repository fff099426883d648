/*
 * Builds the single navigation action from the KYC welcome screen to the KYC completion screen,
 * carrying one boolean, includeMetaMap. The static factory creates the action, and its argument
 * map feeds getArguments, the getter, equals, hashCode and toString. The navigation component
 * reads getActionId for the target and getArguments for the Bundle it passes on.
 */
package co.lanrevan.mobile.android.ui.dashboard.kyc;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import co.lanrevan.mobile.android.R;
import java.util.HashMap;

public class CompleteKYCWelcomeFragmentDirections {
  private CompleteKYCWelcomeFragmentDirections() {
  }

  @NonNull
  public static ActionCompleteKYCWelcomeFragmentToCompleteKYCFragment actionCompleteKYCWelcomeFragmentToCompleteKYCFragment(@NonNull boolean includeMetaMap) {
    return new ActionCompleteKYCWelcomeFragmentToCompleteKYCFragment(includeMetaMap);
  }

  public static class ActionCompleteKYCWelcomeFragmentToCompleteKYCFragment implements NavDirections {
      public final HashMap arguments = new HashMap();

      public ActionCompleteKYCWelcomeFragmentToCompleteKYCFragment(
              @NonNull boolean includeMetaMap) {
          // The flag is always put, so getArguments always writes it and the getter's unboxing
          // never meets a missing key.
          this.arguments.put("includeMetaMap", includeMetaMap);
      }

      @Override
      @NonNull
      public Bundle getArguments() {
          Bundle __result = new Bundle();
          if (arguments.containsKey("includeMetaMap")) {
              boolean includeMetaMap = (boolean) arguments.get("includeMetaMap");
              __result.putBoolean("includeMetaMap", includeMetaMap);
          }
          return __result;
      }

      @Override
      public int getActionId() {
          return R.id.action_completeKYCWelcomeFragment_to_completeKYCFragment;
      }

      @SuppressWarnings("unchecked")
      public boolean getIncludeMetaMap() {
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
          ActionCompleteKYCWelcomeFragmentToCompleteKYCFragment that = (ActionCompleteKYCWelcomeFragmentToCompleteKYCFragment) object;
          // Both sides normally contain the key, so this check matters only if the key has been
          // removed from the public map.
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
          // With the flag false and action id A the result is 31*31+A = 961+A; with true it is
          // 992+A.
          result = 31 * result + (getIncludeMetaMap() ? 1 : 0);
          result = 31 * result + getActionId();
          return result;
      }

      @Override
      public String toString() {
          return "ActionCompleteKYCWelcomeFragmentToCompleteKYCFragment(actionId=" + getActionId() + "){"
                  + "includeMetaMap=" + getIncludeMetaMap()
                  + "}";
      }
  }
}
