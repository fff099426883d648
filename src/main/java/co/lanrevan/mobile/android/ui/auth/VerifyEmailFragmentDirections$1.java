package co.lanrevan.mobile.android.ui.auth;

/**
 * Empty type, accepted as an unused last argument by the action constructor.
 */
public class VerifyEmailFragmentDirections$1 {
}
