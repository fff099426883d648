/*
 * Rebuilds the enable screen's arguments from a navigation Bundle. The one required string,
 * "type", is checked and stored in a map that getType reads back.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.twofa;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.util.HashMap;

public class EnableTwoFaFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private EnableTwoFaFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EnableTwoFaFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EnableTwoFaFragmentArgs __result = new EnableTwoFaFragmentArgs();
    // Set before any read, so parcelled values in the bundle resolve with the app's class loader.
    bundle.setClassLoader(EnableTwoFaFragmentArgs.class.getClassLoader());
    // A missing key and a stored null both throw, so getType never returns null for an instance
    // built here.
    if (bundle.containsKey("type")) {
      String type = bundle.getString("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getType() {
    return (String) arguments.get("type");
  }
}
