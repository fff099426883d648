/*
 * Builds the two navigation actions from the registration screen. One opens a bottom sheet of
 * CustomBSData options with a title and an optional showFilter flag; the other moves to email
 * verification, carrying the email and a country code. Each action object holds its arguments in a
 * raw public HashMap and checks its required values in the constructor. It exposes the arguments
 * as a Bundle through getArguments, next to a fixed action id from getActionId. equals compares
 * key presence and values entry by entry, hashCode folds the same values with the multiplier 31,
 * and toString prints them.
 */
package co.lanrevan.mobile.android.ui.auth;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.CustomBSData;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Only the static factories are meant to be called; the private constructor prevents instances.
 */
public class RegisterFragmentDirections {
    private RegisterFragmentDirections() {
    }

    /**
     * Null checks happen in the action constructor, which throws IllegalArgumentException for a
     * null list or a null title.
     */
    @NonNull
    public static ActionRegisterFragmentToSelectPaymentMethodsBottomSheetFragment2 actionRegisterFragmentToSelectPaymentMethodsBottomSheetFragment2(@NonNull CustomBSData[] paymentMethodList, @NonNull String title) {
        return new ActionRegisterFragmentToSelectPaymentMethodsBottomSheetFragment2(paymentMethodList, title);
    }

    /**
     * Only email is checked for null by the constructor; countryCode is stored as given.
     */
    @NonNull
    public static ActionRegisterFragmentToVerifyEmailFragment actionRegisterFragmentToVerifyEmailFragment(@NonNull String email, @NonNull String countryCode) {
        return new ActionRegisterFragmentToVerifyEmailFragment(email, countryCode);
    }


    public static class ActionRegisterFragmentToSelectPaymentMethodsBottomSheetFragment2 implements NavDirections {
        /**
         * Raw map, so each getter casts its entry and would throw ClassCastException on a value of
         * another type.
         */
        public final HashMap arguments = new HashMap();

        public ActionRegisterFragmentToSelectPaymentMethodsBottomSheetFragment2(CustomBSData[] paymentMethodList, String title) {
            if (paymentMethodList == null) {
                throw new IllegalArgumentException("Argument \"paymentMethodList\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("paymentMethodList", paymentMethodList);
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
        }

        public CustomBSData[] getPaymentMethodList() {
            return (CustomBSData[]) this.arguments.get("paymentMethodList");
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("paymentMethodList")) {
                // The cast array goes in as a parcelable array under the same key the getter
                // reads.
                result.putParcelableArray("paymentMethodList", (CustomBSData[]) this.arguments.get("paymentMethodList"));
            }
            if (this.arguments.containsKey("title")) {
                result.putString("title", (String) this.arguments.get("title"));
            }
            // booleanValue unboxes a Boolean placed in the public map by a caller; the else branch
            // makes showFilter present in every Bundle, false by default.
            if (this.arguments.containsKey("showFilter")) {
                result.putBoolean("showFilter", ((Boolean) this.arguments.get("showFilter")).booleanValue());
            } else {
                result.putBoolean("showFilter", false);
            }
            return result;
        }

        public boolean getShowFilter() {
            // Not set by the constructor; falls back to the same default as getArguments()
            Object showFilter = this.arguments.get("showFilter");
            return showFilter != null && ((Boolean) showFilter).booleanValue();
        }

        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object != null) {
                if (ActionRegisterFragmentToSelectPaymentMethodsBottomSheetFragment2.class == object.getClass()) {
                    ActionRegisterFragmentToSelectPaymentMethodsBottomSheetFragment2 that = (ActionRegisterFragmentToSelectPaymentMethodsBottomSheetFragment2) object;
                    if (this.arguments.containsKey("paymentMethodList") != that.arguments.containsKey("paymentMethodList")) {
                        return false;
                    }
                    // Array equals is identity, so only the same list array matches; titles match
                    // by String content.
                    if (getPaymentMethodList() != null ? !getPaymentMethodList().equals(that.getPaymentMethodList()) : that.getPaymentMethodList() != null) {
                        return false;
                    }
                    if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
                        return false;
                    }
                    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                        return false;
                    }
                    // An explicitly stored false and a missing key differ here even though
                    // getShowFilter gives false for both.
                    if (this.arguments.containsKey("showFilter") != that.arguments.containsKey("showFilter")) {
                        return false;
                    }
                    if (getShowFilter() != that.getShowFilter()) {
                        return false;
                    }
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            // This is the loop form starting at 1 written out, since 1 * 31 + list hash is list
            // hash + 31; with list hash 7, title hash 2 and showFilter true it gives (38 * 31 + 2)
            // * 31 + 1 = 36581.
            int result = ((((Arrays.hashCode(getPaymentMethodList()) + 31) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + (getShowFilter() ? 1 : 0);
            int actionId = R.id.action_registerFragment_to_selectPaymentMethodsBottomSheetFragment2;
            // Continuing that example with action id 5 gives 36581 * 31 + 5 = 1134016.
            return (result * 31) + actionId;
        }

        @Override
        public String toString() {
            // Concatenating the array prints its type and identity hash, not its elements.
            return "ActionRegisterFragmentToSelectPaymentMethodsBottomSheetFragment2(actionId=" + R.id.action_registerFragment_to_selectPaymentMethodsBottomSheetFragment2 + "){paymentMethodList=" + getPaymentMethodList() + ", title=" + getTitle() + ", showFilter=" + getShowFilter() + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_registerFragment_to_selectPaymentMethodsBottomSheetFragment2;
        }
    }

    public static class ActionRegisterFragmentToVerifyEmailFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * A null email throws IllegalArgumentException before anything is stored, but countryCode
         * has no check.
         */
        public ActionRegisterFragmentToVerifyEmailFragment(String email, String countryCode) {
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("email", email);
            // The key is always put, even for a null value, so getArguments always writes
            // countryCode and the receiving screen can read a null string.
            this.arguments.put("countryCode", countryCode);
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("email")) {
                result.putString("email", (String) this.arguments.get("email"));
            }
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
                if (ActionRegisterFragmentToVerifyEmailFragment.class == object.getClass()) {
                    ActionRegisterFragmentToVerifyEmailFragment that = (ActionRegisterFragmentToVerifyEmailFragment) object;
                    // Each string is compared first for key presence and then by content, with two
                    // nulls counting as equal.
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
            // Computes (1 * 31 + email hash) * 31 + country hash and multiplies by 31, treating
            // null as 0; e.g. email hash 4 and country hash 6 give (35 * 31 + 6) * 31 = 33821,
            // plus id 5 below makes 33826.
            int result = ((((getEmail() != null ? getEmail().hashCode() : 0) + 31) * 31) + (getCountryCode() != null ? getCountryCode().hashCode() : 0)) * 31;
            int actionId = R.id.action_registerFragment_to_verifyEmailFragment;
            return result + actionId;
        }

        @Override
        public String toString() {
            // Both strings print as they are, so a missing country code appears as "null".
            return "ActionRegisterFragmentToVerifyEmailFragment(actionId=" + R.id.action_registerFragment_to_verifyEmailFragment + "){email=" + getEmail() + ", countryCode=" + getCountryCode() + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_registerFragment_to_verifyEmailFragment;
        }
    }
}
