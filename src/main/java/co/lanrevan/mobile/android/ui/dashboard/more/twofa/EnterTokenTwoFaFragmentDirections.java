/*
 * Builds the navigation action from the token entry screen to the success screen, passing only the
 * type string in the Bundle.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.twofa;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import co.lanrevan.mobile.android.R;
import java.util.HashMap;

public class EnterTokenTwoFaFragmentDirections {
  private EnterTokenTwoFaFragmentDirections() {
  }

  @NonNull
  public static ActionEnterTokenTwoFaFragmentToSuccessTwoFaFragment actionEnterTokenTwoFaFragmentToSuccessTwoFaFragment(@NonNull String type) {
    return new ActionEnterTokenTwoFaFragmentToSuccessTwoFaFragment(type);
  }

  public static class ActionEnterTokenTwoFaFragmentToSuccessTwoFaFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionEnterTokenTwoFaFragmentToSuccessTwoFaFragment(@NonNull String type) {
      // Only type is carried, because SuccessTwoFaFragmentArgs reads just this key; isActive is
      // not passed on.
      this.arguments.put("type", type);
    }

    @Override
    public int getActionId() {
      return R.id.action_enterTokenTwoFaFragment_to_successTwoFaFragment;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A null type passed here despite @NonNull would be written as null and then rejected by
      // SuccessTwoFaFragmentArgs.fromBundle.
      __result.putString("type", (String) arguments.get("type"));
      return __result;
    }
  }
}
