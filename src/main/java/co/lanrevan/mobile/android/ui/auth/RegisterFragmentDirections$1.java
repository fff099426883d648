package co.lanrevan.mobile.android.ui.auth;

/**
 * Empty type; the action constructors take it as an unused trailing parameter.
 */
public class RegisterFragmentDirections$1 {
}
