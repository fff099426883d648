/*
 * Implemented by the app component; Hilt_App casts to it to inject App.
 */
package co.lanrevan.mobile.android;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
