package co.lanrevan.mobile.android.ui.dashboard.balances;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;

import java.util.HashMap;

/**
 * Navigation action to the account ready screen. Its only argument is a currency.
 */
public class FreelancerOrEmployeeFragmentDirections$ActionFreelancerOrEmployeeFragmentToAccountReadyFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * A null currency is rejected here, so the receiving screen always gets a non-null string from
     * this action.
     */
    public FreelancerOrEmployeeFragmentDirections$ActionFreelancerOrEmployeeFragmentToAccountReadyFragment(String currency) {
        if (currency == null) {
            throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
        }
        arguments.put("currency", currency);
    }

    public final String getCurrency() {
        return (String) arguments.get("currency");
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        // The constructor always sets this key, so the branch runs for every instance and the
        // bundle always holds currency.
        if (arguments.containsKey("currency")) {
            String currency = (String) arguments.get("currency");
            __result.putString("currency", currency);
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_freelancerOrEmployeeFragment_to_accountReadyFragment;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FreelancerOrEmployeeFragmentDirections$ActionFreelancerOrEmployeeFragmentToAccountReadyFragment that = (FreelancerOrEmployeeFragmentDirections$ActionFreelancerOrEmployeeFragmentToAccountReadyFragment) object;
        if (arguments.containsKey("currency") != that.arguments.containsKey("currency")) {
            return false;
        }
        if (getCurrency() != null ? !getCurrency().equals(that.getCurrency()) : that.getCurrency() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        result = 31 * result + (getCurrency() != null ? getCurrency().hashCode() : 0);
        // The action id is included, so two actions with the same currency but different
        // destinations hash differently.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionFreelancerOrEmployeeFragmentToAccountReadyFragment(actionId=" + getActionId() + "){"
                + "currency=" + getCurrency()
                + "}";
    }
}
