/*
 * Builds the navigation action from the enable screen to the token entry screen. It carries the
 * type string and an isActive flag, which is always false, as Bundle arguments.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.twofa;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import co.lanrevan.mobile.android.R;
import java.util.HashMap;

public class EnableTwoFaFragmentDirections {
  private EnableTwoFaFragmentDirections() {
  }

  @NonNull
  public static ActionEnableTwoFaFragmentToEnterTokenTwoFaFragment actionEnableTwoFaFragmentToEnterTokenTwoFaFragment(@NonNull String type) {
    return new ActionEnableTwoFaFragmentToEnterTokenTwoFaFragment(type);
  }

  public static class ActionEnableTwoFaFragmentToEnterTokenTwoFaFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionEnableTwoFaFragmentToEnterTokenTwoFaFragment(@NonNull String type) {
      this.arguments.put("type", type);
      // The caller cannot change this value on this route. EnterTokenTwoFaFragmentArgs reads this
      // key, and the other route into that screen, in TwoFaFragmentDirections, sets it to true.
      this.arguments.put("isActive", false);
    }

    @Override
    public int getActionId() {
      return R.id.action_enableTwoFaFragment_to_enterTokenTwoFaFragment;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("type", (String) arguments.get("type"));
      // The cast unboxes the stored Boolean, which cannot be null because the constructor always
      // puts one under this key.
      __result.putBoolean("isActive", (Boolean) arguments.get("isActive"));
      return __result;
    }
  }
}
