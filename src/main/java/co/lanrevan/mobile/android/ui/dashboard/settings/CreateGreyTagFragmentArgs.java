/*
 * Holds one required boolean navigation argument, "isCreate", in the arguments map. fromBundle is
 * the only method here that fills the map: it reads the key from a Bundle and throws if the key is
 * absent. getIsCreate, equals, hashCode and toString all read the value back from that same map.
 */
package co.lanrevan.mobile.android.ui.dashboard.settings;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CreateGreyTagFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static CreateGreyTagFragmentArgs fromBundle(Bundle bundle) {
    CreateGreyTagFragmentArgs __result = new CreateGreyTagFragmentArgs();
    // Sets the bundle's class loader to this class's loader before any value is read, so
    // unparcelled values resolve against the app's classes.
    bundle.setClassLoader(CreateGreyTagFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isCreate")) {
      boolean isCreate;
      isCreate = bundle.getBoolean("isCreate");
      __result.arguments.put("isCreate", isCreate);
    } else {
      // There is no default, so a missing key fails here instead of leaving getIsCreate to unbox a
      // null later.
      throw new IllegalArgumentException("Required argument \"isCreate\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public final boolean getIsCreate() {
    // Unboxes the stored Boolean; an instance made with the implicit no-arg constructor has an
    // empty map and throws NullPointerException here.
    return (boolean) arguments.get("isCreate");
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CreateGreyTagFragmentArgs that = (CreateGreyTagFragmentArgs) object;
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
    // Gives 31 + 1 = 32 for true and 31 for false, consistent with equals.
    result = 31 * result + (getIsCreate() ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "CreateGreyTagFragmentArgs{"
        + "isCreate=" + getIsCreate()
        + "}";
  }
}
