package co.lanrevan.mobile.android.ui.onboarding;

/**
 * The component from generatedComponent() must implement this, because onAttach casts to it and
 * calls inject() once.
 */
public interface OnboardingFragment_GeneratedInjector {
  void inject();
}
