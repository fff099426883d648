package co.lanrevan.mobile.android.ui.dashboard.balances;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;

import java.util.HashMap;

/**
 * Navigation action to the account confirmation screen. It carries a currency and a sub currency
 * type.
 */
public class ForeignAccountFragmentDirections$ActionForeignAccountFragmentToRequestAccountConfirmationFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * currency is stored without a null check, so a null here goes into the bundle as a null
     * string.
     */
    public ForeignAccountFragmentDirections$ActionForeignAccountFragmentToRequestAccountConfirmationFragment(String currency) {
        arguments.put("currency", currency);
        // The constructor always stores null here. The key is therefore always present in the
        // bundle with a null value, and FreelancerOrEmployeeFragmentArgs.fromBundle accepts that,
        // because it requires only the key.
        arguments.put("sub_currency_type", null);
    }

    public final String getCurrency() {
        return (String) arguments.get("currency");
    }

    public final String getSubCurrencyType() {
        return (String) arguments.get("sub_currency_type");
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("currency")) {
            String currency = (String) arguments.get("currency");
            __result.putString("currency", currency);
        }
        // containsKey is true even when the mapped value is null, so this branch runs for every
        // instance.
        if (arguments.containsKey("sub_currency_type")) {
            String subCurrencyType = (String) arguments.get("sub_currency_type");
            __result.putString("sub_currency_type", subCurrencyType);
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_foreignAccountFragment_to_RequestAccountConfirmationFragment;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ForeignAccountFragmentDirections$ActionForeignAccountFragmentToRequestAccountConfirmationFragment that = (ForeignAccountFragmentDirections$ActionForeignAccountFragmentToRequestAccountConfirmationFragment) object;
        // Key presence is compared before values, so an absent key and a key mapped to null are
        // not equal.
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
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        result = 31 * result + (getCurrency() != null ? getCurrency().hashCode() : 0);
        result = 31 * result + (getSubCurrencyType() != null ? getSubCurrencyType().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionForeignAccountFragmentToRequestAccountConfirmationFragment(actionId=" + getActionId() + "){"
                + "currency=" + getCurrency()
                + ", subCurrencyType=" + getSubCurrencyType()
                + "}";
    }
}
