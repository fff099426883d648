/*
 * Empty marker type passed as the last constructor argument of the splash directions.
 */
package co.lanrevan.mobile.android.ui.onboarding;

public class SplashFragmentDirections$1 { }
