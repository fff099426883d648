package co.lanrevan.mobile.android.ui.auth;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;

import java.util.HashMap;

/**
 * Navigation action to the email verification screen, carrying the email and country code.
 */
public class RegisterFragmentDirections$ActionRegisterFragmentToVerifyEmailFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * email must be non-null, otherwise this throws. countryCode is stored as given, null
     * included, so both keys exist after construction.
     */
    public RegisterFragmentDirections$ActionRegisterFragmentToVerifyEmailFragment(String email, String countryCode, RegisterFragmentDirections$1 ignored) {
        if (email == null) {
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("email", email);
        this.arguments.put("countryCode", countryCode);
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("email")) {
            result.putString("email", (String) this.arguments.get("email"));
        }
        // The constructor always puts this key, so countryCode is written even when its value is
        // null.
        if (this.arguments.containsKey("countryCode")) {
            result.putString("countryCode", (String) this.arguments.get("countryCode"));
        }
        return result;
    }

    public String getEmail() {
        return (String) this.arguments.get("email");
    }

    public String getCountryCode() {
        return (String) this.arguments.get("countryCode");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            if (RegisterFragmentDirections$ActionRegisterFragmentToVerifyEmailFragment.class == object.getClass()) {
                RegisterFragmentDirections$ActionRegisterFragmentToVerifyEmailFragment that = (RegisterFragmentDirections$ActionRegisterFragmentToVerifyEmailFragment) object;
                if (this.arguments.containsKey("email") != that.arguments.containsKey("email")) {
                    return false;
                }
                if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
                    return false;
                }
                if (this.arguments.containsKey("countryCode") != that.arguments.containsKey("countryCode")) {
                    return false;
                }
                if (getCountryCode() != null ? !getCountryCode().equals(that.getCountryCode()) : that.getCountryCode() != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With both values null this is ((0+31)*31+0)*31 = 29791, and the action id is then added
        // without a further multiply.
        int result = ((((getEmail() != null ? getEmail().hashCode() : 0) + 31) * 31) + (getCountryCode() != null ? getCountryCode().hashCode() : 0)) * 31;
        int actionId = R.id.action_registerFragment_to_verifyEmailFragment;
        return result + actionId;
    }

    @Override
    public String toString() {
        return "ActionRegisterFragmentToVerifyEmailFragment(actionId=" + R.id.action_registerFragment_to_verifyEmailFragment + "){email=" + getEmail() + ", countryCode=" + getCountryCode() + "}";
    }

    @Override
    public int getActionId() {
        return R.id.action_registerFragment_to_verifyEmailFragment;
    }
}
