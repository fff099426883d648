/*
 * Reads the success screen's title and description back out of the Bundle the navigation component
 * hands to that screen. fromBundle is what fills the map, so the two getters return exactly the
 * strings it stored.
 */
package co.lanrevan.mobile.android.ui.dashboard;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * The success screen's arguments: the title and the description it shows, both required.
 */
public class SuccessFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static SuccessFragmentArgs fromBundle(Bundle bundle) {
    SuccessFragmentArgs __result = new SuccessFragmentArgs();
    bundle.setClassLoader(SuccessFragmentArgs.class.getClassLoader());
    // title is checked first, so a bundle lacking both keys reports title as missing. A key that
    // is present but holds null fails with the non-null message instead.
    for (String key : new String[] {"title", "description"}) {
      if (!bundle.containsKey(key)) {
        throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
      }
      String value = bundle.getString(key);
      if (value == null) {
        throw new IllegalArgumentException("Argument \"" + key + "\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put(key, value);
    }
    return __result;
  }

  public String getTitle() {
    return (String) arguments.get("title");
  }

  public String getDescription() {
    return (String) arguments.get("description");
  }
}
