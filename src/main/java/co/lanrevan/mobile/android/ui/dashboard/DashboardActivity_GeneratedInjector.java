/*
 * Injection entry that Hilt_DashboardActivity's generated component is cast to, filling a
 * DashboardActivity.
 */
package co.lanrevan.mobile.android.ui.dashboard;

public interface DashboardActivity_GeneratedInjector {
  void injectDashboardActivity(DashboardActivity dashboardActivity);
}
