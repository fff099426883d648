/*
 * Builds the More tab's action into the KYC welcome screen and adds static helpers: two navigate
 * wrappers and a group click binder. The action's builder-style setter adds an optional
 * showJustMetaMap flag. getArguments writes includeMetaMap only when the map holds it, and always
 * writes showJustMetaMap, which defaults to false.
 */
package co.lanrevan.mobile.android.ui.dashboard.more;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.utils.extension.NavExtensionsKtKt;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Directions from the More tab, and the small navigation and click helpers its callers share.
 */
public class MoreFragmentDirections {
  private MoreFragmentDirections() {
  }

  public static ActionNavigationMoreToCompleteKYCWelcomeFragment actionNavigationMoreToCompleteKYCWelcomeFragment(
      boolean includeMetaMap) {
    return new ActionNavigationMoreToCompleteKYCWelcomeFragment(includeMetaMap);
  }

  public static void navigate(NavController navController, NavDirections directions) {
    // This calls the controller directly, so it throws IllegalArgumentException, as
    // NavController.navigate does, when the action is not valid from the current destination.
    navController.navigate(directions);
  }

  public static void navigateSafely(NavController navController, NavDirections directions) {
    NavExtensionsKtKt.navigateSafely(navController, directions);
  }

  /** Sets one click listener on every view the group references. */
  public static void setClickListenerOnGroup(Group group, Function0<Unit> listener) {
    // The referenced views are looked up in the group's parent, which must be a View. An id with
    // no matching view there makes findViewById return null, and the following setOnClickListener
    // call then throws.
    View parent = (View) group.getParent();
    for (int id : group.getReferencedIds()) {
      // Each view gets its own lambda, but all of them invoke the same listener, so a tap on any
      // member runs it once.
      parent.findViewById(id).setOnClickListener(v -> listener.invoke());
    }
  }

  public static class ActionNavigationMoreToCompleteKYCWelcomeFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionNavigationMoreToCompleteKYCWelcomeFragment(boolean includeMetaMap) {
      arguments.put("includeMetaMap", includeMetaMap);
    }

    @SuppressWarnings("unchecked")
    public ActionNavigationMoreToCompleteKYCWelcomeFragment setShowJustMetaMap(boolean showJustMetaMap) {
      arguments.put("showJustMetaMap", showJustMetaMap);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("includeMetaMap")) {
        __result.putBoolean("includeMetaMap", (boolean) arguments.get("includeMetaMap"));
      }
      if (arguments.containsKey("showJustMetaMap")) {
        __result.putBoolean("showJustMetaMap", (boolean) arguments.get("showJustMetaMap"));
      } else {
        // Without the setter, the flag is still written as false, so the destination always finds
        // this key.
        __result.putBoolean("showJustMetaMap", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigationMore_to_completeKYCWelcomeFragment;
    }
  }
}
