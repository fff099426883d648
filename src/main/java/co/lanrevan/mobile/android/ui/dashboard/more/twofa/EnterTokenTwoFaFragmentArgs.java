/*
 * Rebuilds the token entry screen's arguments from a Bundle: a required non-null "type" string and
 * an optional isActive flag. Both are stored in a map that the getters read. A missing or null
 * type throws IllegalArgumentException, while a missing isActive falls back to false.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.twofa;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.util.HashMap;

public class EnterTokenTwoFaFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private EnterTokenTwoFaFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EnterTokenTwoFaFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EnterTokenTwoFaFragmentArgs __result = new EnterTokenTwoFaFragmentArgs();
    bundle.setClassLoader(EnterTokenTwoFaFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      String type = bundle.getString("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    // Example: a bundle from the enable route carries isActive false, one from
    // TwoFaFragmentDirections carries true, and a bundle without the key yields false.
    if (bundle.containsKey("isActive")) {
      __result.arguments.put("isActive", bundle.getBoolean("isActive"));
    } else {
      __result.arguments.put("isActive", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getType() {
    return (String) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsActive() {
    // Unboxing cannot meet null here, because fromBundle stores a Boolean for this key on both
    // branches.
    return (Boolean) arguments.get("isActive");
  }
}
