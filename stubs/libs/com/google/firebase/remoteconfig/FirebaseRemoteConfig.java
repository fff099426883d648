// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry
// serves. It keeps the public API the app calls: settings, in-app defaults, fetchAndActivate and
// typed values. There is no Remote Config back-end here: a fetch activates the values published
// with publish() (the console's part; none unless a test publishes), else the defaults hold.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
  public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
  public static final long DEFAULT_VALUE_FOR_LONG = 0L;
  public static final String DEFAULT_VALUE_FOR_STRING = "";

  private static FirebaseRemoteConfig instance;

  private static final Map<String, String> published = new HashMap<>();

  private final Map<String, String> defaults = new HashMap<>();
  private final Map<String, String> active = new HashMap<>();
  private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) instance = new FirebaseRemoteConfig();
    return instance;
  }

  public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    this.settings = settings;
    return Tasks.forResult(null);
  }

  public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
    this.defaults.clear();
    for (Map.Entry<String, Object> e : defaults.entrySet()) {
      this.defaults.put(e.getKey(), String.valueOf(e.getValue()));
    }
    return Tasks.forResult(null);
  }

  /** Publishes remote values, as the console does; the next fetch activates them. */
  public static void publish(Map<String, String> values) {
    synchronized (published) {
      published.clear();
      published.putAll(values);
    }
  }

  /** Activates the published values; true when they changed the active ones. */
  public synchronized Task<Boolean> fetchAndActivate() {
    synchronized (published) {
      boolean changed = !active.equals(published);
      active.clear();
      active.putAll(published);
      return Tasks.forResult(changed);
    }
  }

  public synchronized FirebaseRemoteConfigValue getValue(String key) {
    return new FirebaseRemoteConfigValue(active.containsKey(key) ? active.get(key) : defaults.get(key));
  }
}
