/*
 * Builds the navigation action from the method selection screen to the enable screen, carrying
 * only the type string.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.twofa;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import co.lanrevan.mobile.android.R;
import java.util.HashMap;

public class SelectTwoFaMethodFragmentDirections {
  private SelectTwoFaMethodFragmentDirections() {
  }

  @NonNull
  public static ActionSelectTwoFaMethodFragmentToEnableTwoFaFragment actionSelectTwoFaMethodFragmentToEnableTwoFaFragment(@NonNull String type) {
    return new ActionSelectTwoFaMethodFragmentToEnableTwoFaFragment(type);
  }

  public static class ActionSelectTwoFaMethodFragmentToEnableTwoFaFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSelectTwoFaMethodFragmentToEnableTwoFaFragment(@NonNull String type) {
      // The isActive value this screen received is not forwarded. EnableTwoFaFragmentArgs holds
      // only type, and its onward action fixes isActive to false.
      this.arguments.put("type", type);
    }

    @Override
    public int getActionId() {
      return R.id.action_selectTwoFaMethodFragment_to_enableTwoFaFragment;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Written under the "type" key that EnableTwoFaFragmentArgs.fromBundle requires.
      __result.putString("type", (String) arguments.get("type"));
      return __result;
    }
  }
}
