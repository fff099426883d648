/*
 * Carries six required String values (deviceId, deviceName, fcm, password, mfaType, email) into
 * the OTP confirmation screen as Navigation arguments. fromBundle reads them from a Bundle,
 * checking presence and non-null in a fixed order, and stores each one in the shared arguments
 * map. The typed getters, equals, hashCode and toString all read back through that one map, so
 * they see whatever it holds. An instance made with the plain constructor starts with an empty
 * map, and every getter then returns null until keys are added.
 */
package co.lanrevan.mobile.android.ui.auth;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OtpConfirmationFragmentArgs implements NavArgs {
    /**
     * Public and mutable, so callers can add or replace entries after construction; the getters
     * cast values to String, and a non-String value under one of the six keys makes that getter
     * throw ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Builds an instance from a Bundle, accepting it only when all six keys are present with
     * non-null values; extra keys in the bundle are ignored.
     */
    @SuppressWarnings("unchecked")
    public static OtpConfirmationFragmentArgs fromBundle(Bundle bundle) {
        OtpConfirmationFragmentArgs otpConfirmationFragmentArgs = new OtpConfirmationFragmentArgs();
        // Changes the caller's bundle itself, and is done before any read so unparceling the
        // bundle uses this class's loader.
        bundle.setClassLoader(OtpConfirmationFragmentArgs.class.getClassLoader());
        // Each check is nested inside the previous one's success, so validation stops at the first
        // failure in the order deviceId, deviceName, fcm, password, mfaType, email; a bundle
        // lacking both deviceName and email reports only deviceName.
        if (bundle.containsKey("deviceId")) {
            String string = bundle.getString("deviceId");
            // A key that is present but mapped to null is rejected with a different message from a
            // missing key, so the exception text tells the two cases apart.
            if (string != null) {
                otpConfirmationFragmentArgs.arguments.put("deviceId", string);
                if (bundle.containsKey("deviceName")) {
                    String string2 = bundle.getString("deviceName");
                    if (string2 != null) {
                        otpConfirmationFragmentArgs.arguments.put("deviceName", string2);
                        if (bundle.containsKey("fcm")) {
                            String string3 = bundle.getString("fcm");
                            if (string3 != null) {
                                otpConfirmationFragmentArgs.arguments.put("fcm", string3);
                                if (bundle.containsKey("password")) {
                                    String string4 = bundle.getString("password");
                                    if (string4 != null) {
                                        otpConfirmationFragmentArgs.arguments.put("password", string4);
                                        if (bundle.containsKey("mfaType")) {
                                            String string5 = bundle.getString("mfaType");
                                            if (string5 != null) {
                                                otpConfirmationFragmentArgs.arguments.put("mfaType", string5);
                                                if (bundle.containsKey("email")) {
                                                    String string6 = bundle.getString("email");
                                                    if (string6 != null) {
                                                        otpConfirmationFragmentArgs.arguments.put("email", string6);
                                                    } else {
                                                        // Raised when email is the only remaining failure,
                                                        // since every earlier key has already passed.
                                                        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
                                                    }
                                                } else {
                                                    throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
                                                }
                                            } else {
                                                throw new IllegalArgumentException("Argument \"mfaType\" is marked as non-null but was passed a null value.");
                                            }
                                        } else {
                                            throw new IllegalArgumentException("Required argument \"mfaType\" is missing and does not have an android:defaultValue");
                                        }
                                    } else {
                                        throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
                                    }
                                } else {
                                    throw new IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue");
                                }
                            } else {
                                throw new IllegalArgumentException("Argument \"fcm\" is marked as non-null but was passed a null value.");
                            }
                        } else {
                            throw new IllegalArgumentException("Required argument \"fcm\" is missing and does not have an android:defaultValue");
                        }
                    } else {
                        throw new IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"deviceName\" is missing and does not have an android:defaultValue");
                }
            } else {
                throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue");
        }
        // Reached only after all six puts, so a returned instance always has every key mapped to a
        // non-null String.
        return otpConfirmationFragmentArgs;
    }

    /**
     * Returns null when the key is absent, which only happens for instances not built by
     * fromBundle or after the public map was edited.
     */
    @SuppressWarnings("unchecked")
    public final String getDeviceId() {
        return (String) this.arguments.get("deviceId");
    }

    @SuppressWarnings("unchecked")
    public final String getDeviceName() {
        return (String) this.arguments.get("deviceName");
    }

    @SuppressWarnings("unchecked")
    public final String getEmail() {
        return (String) this.arguments.get("email");
    }

    @SuppressWarnings("unchecked")
    public final String getFcm() {
        return (String) this.arguments.get("fcm");
    }

    @SuppressWarnings("unchecked")
    public final String getMfaType() {
        return (String) this.arguments.get("mfaType");
    }

    @SuppressWarnings("unchecked")
    public final String getPassword() {
        return (String) this.arguments.get("password");
    }

    /**
     * Folds the six values in declaration order with multiplier 31, counting a null as 0 and
     * letting int overflow wrap. With every value null: 31, then 961, 29791, 923521, 28629151 and
     * finally 887503681, which is 31 to the sixth power.
     */
    @Override
    public final int hashCode() {
        return (((((((((((getDeviceId() != null ? getDeviceId().hashCode() : 0) + 31) * 31) + (getDeviceName() != null ? getDeviceName().hashCode() : 0)) * 31) + (getFcm() != null ? getFcm().hashCode() : 0)) * 31) + (getPassword() != null ? getPassword().hashCode() : 0)) * 31) + (getMfaType() != null ? getMfaType().hashCode() : 0)) * 31) + (getEmail() != null ? getEmail().hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity is checked first, so comparing an instance with itself skips all six lookups.
        if (this == obj) {
            return true;
        }
        // Requires the exact same runtime class, so even a subclass instance never equals this
        // one.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OtpConfirmationFragmentArgs otpConfirmationFragmentArgs = (OtpConfirmationFragmentArgs) obj;
        // Key presence is compared before the value, so an absent key and a key explicitly mapped
        // to null count as different, even though the getter returns null in both cases.
        if (this.arguments.containsKey("deviceId") != otpConfirmationFragmentArgs.arguments.containsKey("deviceId")) {
            return false;
        }
        // A null value equals only another null; otherwise String.equals decides, and the first
        // differing field ends the comparison.
        if (getDeviceId() != null ? !getDeviceId().equals(otpConfirmationFragmentArgs.getDeviceId()) : otpConfirmationFragmentArgs.getDeviceId() != null) {
            return false;
        }
        if (this.arguments.containsKey("deviceName") != otpConfirmationFragmentArgs.arguments.containsKey("deviceName")) {
            return false;
        }
        if (getDeviceName() != null ? !getDeviceName().equals(otpConfirmationFragmentArgs.getDeviceName()) : otpConfirmationFragmentArgs.getDeviceName() != null) {
            return false;
        }
        if (this.arguments.containsKey("fcm") != otpConfirmationFragmentArgs.arguments.containsKey("fcm")) {
            return false;
        }
        if (getFcm() != null ? !getFcm().equals(otpConfirmationFragmentArgs.getFcm()) : otpConfirmationFragmentArgs.getFcm() != null) {
            return false;
        }
        if (this.arguments.containsKey("password") != otpConfirmationFragmentArgs.arguments.containsKey("password")) {
            return false;
        }
        if (getPassword() != null ? !getPassword().equals(otpConfirmationFragmentArgs.getPassword()) : otpConfirmationFragmentArgs.getPassword() != null) {
            return false;
        }
        if (this.arguments.containsKey("mfaType") != otpConfirmationFragmentArgs.arguments.containsKey("mfaType")) {
            return false;
        }
        if (getMfaType() != null ? !getMfaType().equals(otpConfirmationFragmentArgs.getMfaType()) : otpConfirmationFragmentArgs.getMfaType() != null) {
            return false;
        }
        if (this.arguments.containsKey("email") != otpConfirmationFragmentArgs.arguments.containsKey("email")) {
            return false;
        }
        // Email is the last field, so its comparison alone decides the result once the five
        // earlier fields have matched.
        return getEmail() == null ? otpConfirmationFragmentArgs.getEmail() == null : getEmail().equals(otpConfirmationFragmentArgs.getEmail());
    }

    @Override
    public final String toString() {
        // Prints all six values in a fixed order, with "null" for any absent key, giving for
        // example OtpConfirmationFragmentArgs{deviceId=null, deviceName=null, ...} for an empty
        // map.
        StringBuilder sb = new StringBuilder();
        sb.append("OtpConfirmationFragmentArgs{");
        sb.append("deviceId=");
        sb.append(getDeviceId());
        sb.append(", deviceName=");
        sb.append(getDeviceName());
        sb.append(", fcm=");
        sb.append(getFcm());
        sb.append(", password=");
        sb.append(getPassword());
        sb.append(", mfaType=");
        sb.append(getMfaType());
        sb.append(", email=");
        sb.append(getEmail());
        sb.append("}");
        return sb.toString();
    }
}
