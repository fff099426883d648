/*
 * Implemented by the activity component; Hilt_MainActivity casts to it to inject MainActivity.
 */
package co.lanrevan.mobile.android;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
