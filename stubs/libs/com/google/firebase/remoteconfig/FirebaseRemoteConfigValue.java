// Stand-in for Firebase Remote Config's value type (see FirebaseRemoteConfig.java). A key with no
// value gives false, 0 or "", as the real library does for a missing key.
package com.google.firebase.remoteconfig;

import java.util.regex.Pattern;

public class FirebaseRemoteConfigValue {
  private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
  private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

  private final String value;

  FirebaseRemoteConfigValue(String value) {
    this.value = value;
  }

  public String asString() {
    return value == null ? FirebaseRemoteConfig.DEFAULT_VALUE_FOR_STRING : value;
  }

  public long asLong() {
    if (value == null) return FirebaseRemoteConfig.DEFAULT_VALUE_FOR_LONG;
    try {
      return Long.valueOf(value.trim());
    } catch (NumberFormatException e) {
      throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
    }
  }

  public boolean asBoolean() {
    if (value == null) return FirebaseRemoteConfig.DEFAULT_VALUE_FOR_BOOLEAN;
    if (TRUE.matcher(value).matches()) return true;
    if (FALSE.matcher(value).matches()) return false;
    throw new IllegalArgumentException("[Value: " + value + "] cannot be interpreted as a boolean.");
  }
}
