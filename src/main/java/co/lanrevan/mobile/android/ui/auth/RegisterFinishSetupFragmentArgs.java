/*
 * Typed navigation arguments for the finish-setup screen. fromBundle copies three required entries
 * from a Bundle into a map. The getters, equals, hashCode and toString all read values back
 * through that map.
 */
package co.lanrevan.mobile.android.ui.auth;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RegisterFinishSetupFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value: showMetamap and isUpdate hold Boolean, and countryCode
   * holds a String that may be null. The getters assume the key is present, since a missing
   * boolean makes the unboxing cast throw NullPointerException.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static RegisterFinishSetupFragmentArgs fromBundle(Bundle bundle) {
    RegisterFinishSetupFragmentArgs __result = new RegisterFinishSetupFragmentArgs();
    bundle.setClassLoader(RegisterFinishSetupFragmentArgs.class.getClassLoader());
    // Each key must be present or IllegalArgumentException names it, checked in the order
    // showMetamap, isUpdate, countryCode. A countryCode key whose value is null is accepted.
    if (bundle.containsKey("showMetamap")) {
      boolean showMetamap;
      showMetamap = bundle.getBoolean("showMetamap");
      __result.arguments.put("showMetamap", showMetamap);
    } else {
      throw new IllegalArgumentException("Required argument \"showMetamap\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isUpdate")) {
      boolean isUpdate;
      isUpdate = bundle.getBoolean("isUpdate");
      __result.arguments.put("isUpdate", isUpdate);
    } else {
      throw new IllegalArgumentException("Required argument \"isUpdate\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("countryCode")) {
      String countryCode;
      countryCode = bundle.getString("countryCode");
      __result.arguments.put("countryCode", countryCode);
    } else {
      throw new IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getCountryCode() {
    return (String) arguments.get("countryCode");
  }

  @SuppressWarnings("unchecked")
  public boolean isUpdate() {
    return (boolean) arguments.get("isUpdate");
  }

  @SuppressWarnings("unchecked")
  public boolean isShowMetamap() {
    return (boolean) arguments.get("showMetamap");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || RegisterFinishSetupFragmentArgs.class != object.getClass()) {
        return false;
    }
    RegisterFinishSetupFragmentArgs that = (RegisterFinishSetupFragmentArgs) object;
    // Presence is compared before value for each key in turn. Two instances built by fromBundle
    // always hold all three keys, so the result then rests on the values alone.
    if (arguments.containsKey("showMetamap") != that.arguments.containsKey("showMetamap")) {
      return false;
    }
    if (isShowMetamap() != that.isShowMetamap()) {
      return false;
    }
    if (arguments.containsKey("isUpdate") != that.arguments.containsKey("isUpdate")) {
      return false;
    }
    if (isUpdate() != that.isUpdate()) {
      return false;
    }
    if (arguments.containsKey("countryCode") != that.arguments.containsKey("countryCode")) {
      return false;
    }
    if (getCountryCode() != null ? !getCountryCode().equals(that.getCountryCode()) : that.getCountryCode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual 31-multiplier hash over the three values. For example, showMetamap true,
    // isUpdate false and a null countryCode give 31*1+1=32, then 31*32+0=992, then 31*992+0=30752.
    result = 31 * result + (isShowMetamap() ? 1 : 0);
    result = 31 * result + (isUpdate() ? 1 : 0);
    result = 31 * result + (getCountryCode() != null ? getCountryCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // With those same values the output is RegisterFinishSetupFragmentArgs{showMetamap=true,
    // isUpdate=false, countryCode=null}.
    return new StringBuilder("RegisterFinishSetupFragmentArgs{showMetamap=")
        .append(isShowMetamap())
        .append(", isUpdate=")
        .append(isUpdate())
        .append(", countryCode=")
        .append(getCountryCode())
        .append("}")
        .toString();
  }
}
