package co.lanrevan.mobile.android.ui.dashboard.home;

// Entry point used to inject HomeFragment.
public interface HomeFragment_GeneratedInjector {
  /**
   * Called through the injected flag in Hilt_HomeFragment, so at most once per fragment instance.
   */
  void injectHomeFragment(HomeFragment homeFragment);
}
