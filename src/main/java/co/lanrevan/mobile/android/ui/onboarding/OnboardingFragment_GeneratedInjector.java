package co.lanrevan.mobile.android.ui.onboarding;

/**
 * The component from generatedComponent() must implement this, because onAttach casts to it and
 * calls injectOnboardingFragment() once.
 */
public interface OnboardingFragment_GeneratedInjector {
  void injectOnboardingFragment(OnboardingFragment onboardingFragment);
}
