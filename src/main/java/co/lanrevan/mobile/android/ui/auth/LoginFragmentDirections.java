/*
 * Builds the navigation action that carries login details from the login screen to the OTP
 * confirmation screen. The static factory passes its six strings to the action's constructor,
 * which checks them and stores them under fixed keys in a public map. The navigation library reads
 * getActionId for the target and getArguments for a Bundle copied from that map. The getters,
 * equals, hashCode and toString all read the same map, so its contents at the time of each call
 * decide the result.
 */
package co.lanrevan.mobile.android.ui.auth;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;

import java.util.HashMap;

/**
 * Holds only the factory for this one action from the login screen.
 */
public class LoginFragmentDirections {
    /**
     * Private, so the class cannot be instantiated from outside; it only hosts the static factory
     * and the nested action type.
     */
    private LoginFragmentDirections() {
    }

    /**
     * Adds no checks of its own. A null in any parameter other than mfaType reaches the
     * constructor and throws IllegalArgumentException there, because the annotations are not
     * enforced at run time.
     */
    @NonNull
    public static ActionLoginFragmentToOtpConfirmationFragment actionLoginFragmentToOtpConfirmationFragment(@NonNull String deviceId, @NonNull String deviceName, @NonNull String fcm, @NonNull String password,
            @Nullable String mfaType, @NonNull String email) {
        return new ActionLoginFragmentToOtpConfirmationFragment(deviceId, deviceName, fcm, password, mfaType, email);
    }


    /**
     * Implements NavDirections with a fixed action id and the six login strings; the map is the
     * only place the argument values are kept.
     */
    public static class ActionLoginFragmentToOtpConfirmationFragment implements NavDirections {
        /**
         * Public and mutable. The getters read this map directly, so edits made after construction
         * change equals, hashCode and the Bundle.
         */
        public final HashMap<String, Object> arguments = new HashMap<>();

        /**
         * Non-null checks run in parameter order before each put, so the exception names the first
         * null argument and construction stops there. Only mfaType may be null.
         */
        public ActionLoginFragmentToOtpConfirmationFragment(@NonNull String deviceId, @NonNull String deviceName, @NonNull String fcm, @NonNull String password, @Nullable String mfaType, @NonNull String email) {
            if (deviceId == null) {
                throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
            }
            arguments.put("deviceId", deviceId);
            if (deviceName == null) {
                throw new IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value.");
            }
            arguments.put("deviceName", deviceName);
            if (fcm == null) {
                throw new IllegalArgumentException("Argument \"fcm\" is marked as non-null but was passed a null value.");
            }
            arguments.put("fcm", fcm);
            if (password == null) {
                throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
            }
            arguments.put("password", password);
            // mfaType is stored even when null, so its key is always present and getArguments() writes
            // a null string for it rather than omitting it.
            arguments.put("mfaType", mfaType);
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
            arguments.put("email", email);
        }

        /**
         * Each getter casts the map entry back to String. It returns null if the key was removed
         * from the public map, and throws ClassCastException if something other than a String was
         * put there.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public final String getDeviceId() {
            return (String) arguments.get("deviceId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public final String getDeviceName() {
            return (String) arguments.get("deviceName");
        }

        /**
         * A new Bundle is built on every call, so changing the returned Bundle does not touch
         * arguments, and later map edits show up only in later calls.
         */
        @Override
        @NonNull
        public final Bundle getArguments() {
            // The constructor sets every key, so each containsKey branch is taken unless the public
            // map was edited. A key removed there is left out of the Bundle.
            Bundle __result = new Bundle();
            if (arguments.containsKey("deviceId")) {
                String deviceId = (String) this.arguments.get("deviceId");
                __result.putString("deviceId", deviceId);
            }
            if (arguments.containsKey("deviceName")) {
                String deviceName = (String) this.arguments.get("deviceName");
                __result.putString("deviceName", deviceName);
            }
            if (arguments.containsKey("fcm")) {
                String fcm = (String) this.arguments.get("fcm");
                __result.putString("fcm", fcm);
            }
            if (arguments.containsKey("password")) {
                String password = (String) this.arguments.get("password");
                __result.putString("password", password);
            }
            if (arguments.containsKey("mfaType")) {
                String mfaType = (String) this.arguments.get("mfaType");
                __result.putString("mfaType", mfaType);
            }
            if (arguments.containsKey("email")) {
                String email = (String) this.arguments.get("email");
                __result.putString("email", email);
            }
            return __result;
        }

        @Override
        public final int getActionId() {
            // Returns the resource id of the login-to-OTP action; hashCode adds it in, and
            // toString prints the same constant.
            return R.id.action_loginFragment_to_otpConfirmationFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public final String getEmail() {
            return (String) arguments.get("email");
        }

        @Override
        public final boolean equals(Object o) {
            // The same reference is equal without looking at the map.
            if (this == o) return true;
            // getClass() is used rather than instanceof, so a subclass instance never equals an
            // instance of this class.
            if (o == null || getClass() != o.getClass()) return false;
            @SuppressWarnings("unchecked")
            ActionLoginFragmentToOtpConfirmationFragment that = (ActionLoginFragmentToOtpConfirmationFragment) o;
            // Each argument is compared first by presence, then by value with a null-safe equals. Only
            // mfaType can be null straight from the constructor.
            if (this.arguments.containsKey("deviceId") != that.arguments.containsKey("deviceId")) {
                return false;
            }
            // Null-safe comparison: two nulls count as equal, a null and a non-null do not, and
            // otherwise String.equals decides.
            if (getDeviceId() != null ? !getDeviceId().equals(that.getDeviceId()) : that.getDeviceId() != null) {
                return false;
            }
            if (this.arguments.containsKey("deviceName") != that.arguments.containsKey("deviceName")) {
                return false;
            }
            if (getDeviceName() != null ? !getDeviceName().equals(that.getDeviceName()) : that.getDeviceName() != null) {
                return false;
            }
            if (this.arguments.containsKey("fcm") != that.arguments.containsKey("fcm")) {
                return false;
            }
            if (getFcm() != null ? !getFcm().equals(that.getFcm()) : that.getFcm() != null) {
                return false;
            }
            if (this.arguments.containsKey("password") != that.arguments.containsKey("password")) {
                return false;
            }
            if (getPassword() != null ? !getPassword().equals(that.getPassword()) : that.getPassword() != null) {
                return false;
            }
            if (this.arguments.containsKey("mfaType") != that.arguments.containsKey("mfaType")) {
                return false;
            }
            if (getMfaType() != null ? !getMfaType().equals(that.getMfaType()) : that.getMfaType() != null) {
                return false;
            }
            if (this.arguments.containsKey("email") != that.arguments.containsKey("email")) {
                return false;
            }
            if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
                return false;
            }
            // Reached only when all six keys agree in presence and value. The action id is not
            // compared, because both objects are of this exact class and return the same constant.
            return true;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public final String getFcm() {
            return (String) arguments.get("fcm");
        }

        /**
         * The only getter that can return null for an unedited instance.
         */
        @SuppressWarnings("unchecked")
        @Nullable
        public final String getMfaType() {
            return (String) arguments.get("mfaType");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public final String getPassword() {
            return (String) arguments.get("password");
        }

        @Override
        public final int hashCode() {
            // Worked example with string hashes 1 to 6 in field order and action id 7: 32, 994, 30817,
            // 955331, 29615266, 918073252. The last step, 31*918073252+7, overflows and wraps to
            // -1604500253. A null mfaType contributes 0.
            int result = 1;
            result = 31 * result + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
            result = 31 * result + (getDeviceName() != null ? getDeviceName().hashCode() : 0);
            result = 31 * result + (getFcm() != null ? getFcm().hashCode() : 0);
            result = 31 * result + (getPassword() != null ? getPassword().hashCode() : 0);
            // Absent keys and null values both hash to 0. An instance whose mfaType key was
            // removed therefore hashes like one with a null mfaType, even though equals tells them
            // apart by presence. Equal objects still always hash alike.
            result = 31 * result + (getMfaType() != null ? getMfaType().hashCode() : 0);
            result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public final String toString() {
            // Built by string concatenation, so null values print as the word null. The action id
            // comes from the constant directly rather than from getActionId.
            return "ActionLoginFragmentToOtpConfirmationFragment(actionId=" + R.id.action_loginFragment_to_otpConfirmationFragment + ")" + "{"
                    + "deviceId=" + getDeviceId()
                    + ", deviceName=" + getDeviceName()
                    + ", fcm=" + getFcm()
                    + ", password=" + getPassword()
                    + ", mfaType=" + getMfaType()
                    + ", email=" + getEmail()
                    + "}";
        }
    }
}
