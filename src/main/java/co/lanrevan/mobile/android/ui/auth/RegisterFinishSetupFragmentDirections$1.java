package co.lanrevan.mobile.android.ui.auth;

/**
 * This class has no members. It only appears as the type of the ignored last parameter of the
 * action constructor.
 */
public class RegisterFinishSetupFragmentDirections$1 {

}
