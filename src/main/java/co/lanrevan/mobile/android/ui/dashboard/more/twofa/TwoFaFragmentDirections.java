/*
 * Builds the two navigation actions from the two-factor screen. Each action stores its arguments
 * in a map and copies them into a Bundle in getArguments. One goes straight to token entry with
 * isActive fixed to true. The other goes to method selection with an isActive chosen by the
 * caller. The keys written here match those that the target screens' Args classes read.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.twofa;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import co.lanrevan.mobile.android.R;
import java.util.HashMap;

public class TwoFaFragmentDirections {
  private TwoFaFragmentDirections() {
  }

  @NonNull
  public static ActionTwoFaFragmentToEnterTokenTwoFaFragment actionTwoFaFragmentToEnterTokenTwoFaFragment(@NonNull String type) {
    return new ActionTwoFaFragmentToEnterTokenTwoFaFragment(type);
  }

  public static class ActionTwoFaFragmentToEnterTokenTwoFaFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTwoFaFragmentToEnterTokenTwoFaFragment(@NonNull String type) {
      this.arguments.put("type", type);
      // Fixed to true, unlike the enable route, which sends false to the same token screen.
      this.arguments.put("isActive", true);
    }

    @Override
    public int getActionId() {
      return R.id.action_twoFaFragment_to_enterTokenTwoFaFragment;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("type", (String) arguments.get("type"));
      __result.putBoolean("isActive", (Boolean) arguments.get("isActive"));
      return __result;
    }
  }

  @NonNull
  public static ActionTwoFaFragmentToSelectTwoFaMethodFragment actionTwoFaFragmentToSelectTwoFaMethodFragment(@NonNull String type, boolean isActive) {
    return new ActionTwoFaFragmentToSelectTwoFaMethodFragment(type, isActive);
  }

  public static class ActionTwoFaFragmentToSelectTwoFaMethodFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTwoFaFragmentToSelectTwoFaMethodFragment(@NonNull String type, boolean isActive) {
      this.arguments.put("type", type);
      this.arguments.put("isActive", isActive);
    }

    @Override
    public int getActionId() {
      return R.id.action_twoFaFragment_to_selectTwoFaMethodFragment;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("type", (String) arguments.get("type"));
      __result.putBoolean("isActive", (Boolean) arguments.get("isActive"));
      return __result;
    }
  }
}
