/*
 * Builds the two navigation actions that leave the foreign-account screen. One goes to the balance
 * details screen with a required WalletBalance; the other goes to the request account confirmation
 * screen with a currency and a sub-currency type. Each action keeps its arguments in a public
 * HashMap keyed by the destination's argument names. getArguments copies that map into a Bundle
 * for NavController, and equals, hashCode and toString read the same entries through the getters.
 * The static factories only forward to the constructors.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.navigation.NavDirections;
import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.WalletBalance;
import java.io.Serializable;
import java.util.HashMap;

public class ForeignAccountFragmentDirections {
    private ForeignAccountFragmentDirections() {
    }

    public static ActionForeignAccountFragmentToBalanceDetailsFragment actionForeignAccountFragmentToBalanceDetailsFragment(WalletBalance walletBalance) {
        return new ActionForeignAccountFragmentToBalanceDetailsFragment(walletBalance);
    }

    public static ActionForeignAccountFragmentToRequestAccountConfirmationFragment actionForeignAccountFragmentToRequestAccountConfirmationFragment(String currency) {
        return new ActionForeignAccountFragmentToRequestAccountConfirmationFragment(currency);
    }

    public static class ActionForeignAccountFragmentToBalanceDetailsFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionForeignAccountFragmentToBalanceDetailsFragment(WalletBalance walletBalance) {
            // Null is refused here with IllegalArgumentException, so getWalletBalance returns
            // non-null for an action built this way and left unchanged.
            if (walletBalance == null) {
                throw new IllegalArgumentException("Argument \"walletBalance\" is marked as non-null but was passed a null value.");
            }
            arguments.put("walletBalance", walletBalance);
        }

        public final WalletBalance getWalletBalance() {
            return (WalletBalance) arguments.get("walletBalance");
        }

        @Override
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("walletBalance")) {
                WalletBalance walletBalance = (WalletBalance) arguments.get("walletBalance");
                // The branch is chosen by the WalletBalance class, not by the value. If the class
                // implements Parcelable, putParcelable is used; otherwise a Serializable class
                // goes through putSerializable, and any other class throws
                // UnsupportedOperationException. A null value also takes the putParcelable branch,
                // since Parcelable.class.cast passes null through.
                if (Parcelable.class.isAssignableFrom(WalletBalance.class) || walletBalance == null) {
                    __result.putParcelable("walletBalance", Parcelable.class.cast(walletBalance));
                } else if (Serializable.class.isAssignableFrom(WalletBalance.class)) {
                    __result.putSerializable("walletBalance", Serializable.class.cast(walletBalance));
                } else {
                    throw new UnsupportedOperationException(WalletBalance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public final int getActionId() {
            return R.id.action_foreignAccountFragment_to_balanceDetailsFragment;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionForeignAccountFragmentToBalanceDetailsFragment that = (ActionForeignAccountFragmentToBalanceDetailsFragment) object;
            // Key presence is compared before the value, so an action missing the walletBalance
            // key never equals one that has it, even when both getters return null.
            if (arguments.containsKey("walletBalance") != that.arguments.containsKey("walletBalance")) {
                return false;
            }
            if (getWalletBalance() != null ? !getWalletBalance().equals(that.getWalletBalance()) : that.getWalletBalance() != null) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = 1;
            // Worked fold: starting from 1, a null balance gives 31 * 1 + 0 = 31, and the next
            // step gives 31 * 31 + actionId = 961 + actionId.
            result = 31 * result + (getWalletBalance() != null ? getWalletBalance().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public final String toString() {
            // toString reads through the getters, so it shows the WalletBalance's own toString
            // output next to the current action id.
            return "ActionForeignAccountFragmentToBalanceDetailsFragment(actionId=" + getActionId() + "){"
                    + "walletBalance=" + getWalletBalance()
                    + "}";
        }
    }

    public static class ActionForeignAccountFragmentToRequestAccountConfirmationFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Neither argument is checked for null: currency is stored as given, and sub_currency_type
         * is stored as null because this class has no setter for it.
         */
        public ActionForeignAccountFragmentToRequestAccountConfirmationFragment(String currency) {
            arguments.put("currency", currency);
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
            // The constructor puts in both keys, so the bundle gets currency and sub_currency_type
            // entries even when their values are null; putString stores a null string as it is.
            if (arguments.containsKey("currency")) {
                String currency = (String) arguments.get("currency");
                __result.putString("currency", currency);
            }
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
            ActionForeignAccountFragmentToRequestAccountConfirmationFragment that = (ActionForeignAccountFragmentToRequestAccountConfirmationFragment) object;
            // Each argument is compared first by whether its key is present and then by value,
            // with two nulls counted as equal.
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
            // For currency "USD" the fold is 31 * 1 + "USD".hashCode(), then times 31 plus 0 for
            // the null sub-currency type, then times 31 plus the action id.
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
}
