/*
 * Builds the navigation action that takes the request-account confirmation screen to the VANeed
 * screen. The static factory hands both strings to the action's constructor, which stores them in
 * a map under the same keys the Bundle uses. getArguments copies that map into a Bundle for the
 * navigator, the getters read the map back, and equals and hashCode compare actions by their
 * argument values.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances;

import android.os.Bundle;
import androidx.navigation.NavDirections;
import app.navigation.ToastHelper;
import co.lanrevan.mobile.android.R;
import java.util.HashMap;

public class RequestAccountConfirmationFragmentDirections {
    /**
     * The private constructor keeps this holder from being instantiated; actions come only from
     * the static factory.
     */
    private RequestAccountConfirmationFragmentDirections() {
    }

    /**
     * This only delegates, so a null currency throws IllegalArgumentException from here.
     */
    public static ActionRequestAccountConfirmationFragmentToVANeedFragment actionRequestAccountConfirmationFragmentToVANeedFragment(String currency, String subCurrencyType) {
        return new ActionRequestAccountConfirmationFragmentToVANeedFragment(currency, subCurrencyType);
    }

    /**
     * Action to the VANeed screen, carrying currency and sub_currency_type.
     */
    public static class ActionRequestAccountConfirmationFragmentToVANeedFragment implements NavDirections {

        /**
         * Values are Strings under the Bundle key names; the getters, equals and toString all cast
         * them back from this raw map.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Currency must be non-null. subCurrencyType is accepted as null and still stored, so both
         * keys are always in the map.
         */
        public ActionRequestAccountConfirmationFragmentToVANeedFragment(String currency, String subCurrencyType) {
            // The check runs before any put, so a null currency leaves no map entry and no
            // instance.
            if (currency == null) {
                throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
            }
            arguments.put("currency", currency);
            arguments.put("sub_currency_type", subCurrencyType);
        }

        @Override
        public final Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // The constructor always sets both keys, so both presence checks pass. A null sub type
            // becomes a key with a null string, which passes a receiver that only tests containsKey.
            if (arguments.containsKey("currency")) {
                String currency = (String) arguments.get("currency");
                __outBundle.putString("currency", currency);
            }
            if (arguments.containsKey("sub_currency_type")) {
                String subCurrencyType = (String) arguments.get("sub_currency_type");
                __outBundle.putString("sub_currency_type", subCurrencyType);
            }
            return __outBundle;
        }

        @Override
        public final int getActionId() {
            // This constant id also feeds hashCode, so it must match the action defined in the
            // navigation graph.
            return R.id.action_RequestAccountConfirmationFragment_to_VANeedFragment;
        }

        public final String getCurrency() {
            return (String) arguments.get("currency");
        }

        /**
         * Returns null when the action was built with a null sub type, since the key is stored
         * either way.
         */
        public final String getSubCurrencyType() {
            return (String) arguments.get("sub_currency_type");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionRequestAccountConfirmationFragmentToVANeedFragment that = (ActionRequestAccountConfirmationFragmentToVANeedFragment) object;
            // Both presence checks always agree, because every constructor call sets both keys;
            // the real work is the null-aware value comparison, so two null sub types count as
            // equal.
            if (arguments.containsKey("currency") != that.arguments.containsKey("currency")) {
                return false;
            }
            if (getCurrency() != null ? !getCurrency().equals(that.getCurrency()) : that.getCurrency() != null) {
                return false;
            }
            if (arguments.containsKey("sub_currency_type") != that.arguments.containsKey("sub_currency_type")) {
                return false;
            }
            if (getSubCurrencyType() != null ? !getSubCurrencyType().equals(that.getSubCurrencyType()) : that.getSubCurrencyType() != null) {
                return false;
            }
            // The action id is not compared, since the getClass check already requires the same
            // class and its id is a constant.
            return true;
        }

        @Override
        public final int hashCode() {
            // (currencyHash + 31) * 31 equals 31 * (31 * 1 + currencyHash), the usual seed-1,
            // multiplier-31 start. The remaining arguments are the sub type hash (0 when null), the
            // multiplier 31 and the action id.
            return ToastHelper.combineHash(((getCurrency() != null ? getCurrency().hashCode() : 0) + 31) * 31,
                getSubCurrencyType() != null ? getSubCurrencyType().hashCode() : 0, 31,
                R.id.action_RequestAccountConfirmationFragment_to_VANeedFragment);
        }

        @Override
        public final String toString() {
            // A null sub type prints as the text "null".
            return "ActionRequestAccountConfirmationFragmentToVANeedFragment(actionId=" + getActionId() + "){"
                + "currency=" + getCurrency()
                + ", subCurrencyType=" + getSubCurrencyType()
                + "}";
        }
    }
}
