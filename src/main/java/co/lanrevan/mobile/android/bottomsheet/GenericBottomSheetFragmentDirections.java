/*
 * Builds the navigation actions that leave the generic bottom sheet. Each static factory returns a
 * NavDirections object for one destination, which keeps its argument in a public arguments map:
 * five actions take one required WalletBalance under "walletBalance", and the request money action
 * takes a required WalletBalance array under "balanceList". Constructors refuse null, getArguments
 * turns the map into a Bundle for the navigation library, and getActionId names the graph action.
 * The equals and hashCode of each action read the same map.
 */
package co.lanrevan.mobile.android.bottomsheet;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.navigation.NavDirections;
import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.WalletBalance;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Arrays;

public class GenericBottomSheetFragmentDirections {
    /**
     * Private, so the class is used only through its static factories.
     */
    private GenericBottomSheetFragmentDirections() {
    }

    /**
     * Each factory only forwards to the matching constructor, so a null walletBalance throws
     * IllegalArgumentException at the call site rather than when navigation runs.
     */
    public static ActionGenericBottomSheetFragmentToAccountStatementFragment actionGenericBottomSheetFragmentToAccountStatementFragment(WalletBalance walletBalance) {
        return new ActionGenericBottomSheetFragmentToAccountStatementFragment(walletBalance);
    }

    public static ActionGenericBottomSheetFragmentToDepositBankAccountFragment actionGenericBottomSheetFragmentToDepositBankAccountFragment(WalletBalance walletBalance) {
        return new ActionGenericBottomSheetFragmentToDepositBankAccountFragment(walletBalance);
    }

    public static ActionGenericBottomSheetFragmentToDepositFragment actionGenericBottomSheetFragmentToDepositFragment(WalletBalance walletBalance) {
        return new ActionGenericBottomSheetFragmentToDepositFragment(walletBalance);
    }

    public static ActionGenericBottomSheetFragmentToProofOfAccountFragment actionGenericBottomSheetFragmentToProofOfAccountFragment(WalletBalance walletBalance) {
        return new ActionGenericBottomSheetFragmentToProofOfAccountFragment(walletBalance);
    }

    /**
     * The only action whose argument is an array; a null array throws, while an empty array is
     * accepted and passed on unchanged.
     */
    public static ActionGenericBottomSheetFragmentToRequestMoneyFragment actionGenericBottomSheetFragmentToRequestMoneyFragment(WalletBalance[] balanceList) {
        return new ActionGenericBottomSheetFragmentToRequestMoneyFragment(balanceList);
    }

    public static ActionGenericBottomSheetFragmentToSwapFragment actionGenericBottomSheetFragmentToSwapFragment(WalletBalance walletBalance) {
        return new ActionGenericBottomSheetFragmentToSwapFragment(walletBalance);
    }

    /**
     * Action to the account statement screen carrying the chosen balance; the class fixes both the
     * graph action and its argument, so navigating with it needs nothing else.
     */
    public static class ActionGenericBottomSheetFragmentToAccountStatementFragment implements NavDirections {
        /**
         * Maps argument name to value; the constructor either stores the "walletBalance" entry or
         * throws, so a new action holds exactly that one entry.
         */
        public final HashMap arguments = new HashMap();

        public ActionGenericBottomSheetFragmentToAccountStatementFragment(WalletBalance walletBalance) {
            // Null is refused here, so a freshly built action always carries a non-null balance.
            if (walletBalance == null) {
                throw new IllegalArgumentException("Argument \"walletBalance\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("walletBalance", walletBalance);
        }

        @Override
        @SuppressWarnings("unchecked")
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            // The key check means a map without the key yields an empty Bundle instead of one
            // holding a null entry.
            if (this.arguments.containsKey("walletBalance")) {
                WalletBalance walletBalance = (WalletBalance) this.arguments.get("walletBalance");
                // WalletBalance is Parcelable, since this file passes a WalletBalance[] to
                // putParcelableArray, which needs a Parcelable[]. So this first test holds and the
                // balance goes in through putParcelable; the Serializable test and the exception
                // come after it in order of preference.
                if (Parcelable.class.isAssignableFrom(WalletBalance.class) || walletBalance == null) {
                    __result.putParcelable("walletBalance", (Parcelable) Parcelable.class.cast(walletBalance));
                } else if (Serializable.class.isAssignableFrom(WalletBalance.class)) {
                    __result.putSerializable("walletBalance", (Serializable) Serializable.class.cast(walletBalance));
                } else {
                    throw new UnsupportedOperationException(WalletBalance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public final int getActionId() {
            // The graph action that the navigation library looks up to find the destination and
            // its transition.
            return R.id.action_genericBottomSheetFragment_to_account_statement_fragment;
        }

        public final WalletBalance getWalletBalance() {
            return (WalletBalance) this.arguments.get("walletBalance");
        }

        @Override
        public final boolean equals(Object object) {
            boolean z = true;
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGenericBottomSheetFragmentToAccountStatementFragment that = (ActionGenericBottomSheetFragmentToAccountStatementFragment) object;
            // Two actions differ when only one of them holds the key, whatever the other's value
            // is.
            if (this.arguments.containsKey("walletBalance") != that.arguments.containsKey("walletBalance")) {
                return false;
            }
            // Equal when both balances are null or WalletBalance.equals agrees; z stays true on
            // those paths and is set false only when they fall through.
            if (getWalletBalance() != null) {
                if (getWalletBalance().equals(that.getWalletBalance())) {
                    return z;
                }
            } else if (that.getWalletBalance() == null) {
                return z;
            }
            z = false;
            return z;
        }

        @Override
        public final int hashCode() {
            // Balance hash plus 31, times 31, plus the action id: a balance hashing to 5 gives (5
            // + 31) * 31 + id = 1116 + id, in int arithmetic that wraps on overflow.
            return (((getWalletBalance() != null ? getWalletBalance().hashCode() : 0) + 31) * 31) + R.id.action_genericBottomSheetFragment_to_account_statement_fragment;
        }

        @Override
        public final String toString() {
            // Prints the class name, the action id as fixed text, and the balance through its own
            // toString.
            return "ActionGenericBottomSheetFragmentToAccountStatementFragment(actionId=2131361974){walletBalance=" + getWalletBalance() + "}";
        }
    }

    /**
     * Action to the bank account deposit screen; it has the same structure as the account
     * statement action and differs only in its class name and graph action, so the rules noted
     * there hold here too.
     */
    public static class ActionGenericBottomSheetFragmentToDepositBankAccountFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionGenericBottomSheetFragmentToDepositBankAccountFragment(WalletBalance walletBalance) {
            // Same fail-fast guard, so the action cannot be built without a balance.
            if (walletBalance == null) {
                throw new IllegalArgumentException("Argument \"walletBalance\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("walletBalance", walletBalance);
        }

        @Override
        @SuppressWarnings("unchecked")
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("walletBalance")) {
                WalletBalance walletBalance = (WalletBalance) this.arguments.get("walletBalance");
                // Takes the putParcelable path for the same reason as the account statement
                // action.
                if (Parcelable.class.isAssignableFrom(WalletBalance.class) || walletBalance == null) {
                    __result.putParcelable("walletBalance", (Parcelable) Parcelable.class.cast(walletBalance));
                } else if (Serializable.class.isAssignableFrom(WalletBalance.class)) {
                    __result.putSerializable("walletBalance", (Serializable) Serializable.class.cast(walletBalance));
                } else {
                    throw new UnsupportedOperationException(WalletBalance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public final int getActionId() {
            // Graph action for the bank account deposit destination; hashCode mixes it in as well.
            return R.id.action_genericBottomSheetFragment_to_depositBankAccountFragment;
        }

        public final WalletBalance getWalletBalance() {
            return (WalletBalance) this.arguments.get("walletBalance");
        }

        @Override
        public final boolean equals(Object object) {
            boolean z = true;
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGenericBottomSheetFragmentToDepositBankAccountFragment that = (ActionGenericBottomSheetFragmentToDepositBankAccountFragment) object;
            // An action holding the key never equals one that lacks it.
            if (this.arguments.containsKey("walletBalance") != that.arguments.containsKey("walletBalance")) {
                return false;
            }
            // Non-null balances compare through WalletBalance.equals, and two null balances count
            // as equal.
            if (getWalletBalance() != null) {
                if (getWalletBalance().equals(that.getWalletBalance())) {
                    return z;
                }
            } else if (that.getWalletBalance() == null) {
                return z;
            }
            z = false;
            return z;
        }

        @Override
        public final int hashCode() {
            // With a null balance the first part is (0 + 31) * 31 = 961, so the hash is 961 plus
            // the action id.
            return (((getWalletBalance() != null ? getWalletBalance().hashCode() : 0) + 31) * 31) + R.id.action_genericBottomSheetFragment_to_depositBankAccountFragment;
        }

        @Override
        public final String toString() {
            return "ActionGenericBottomSheetFragmentToDepositBankAccountFragment(actionId=2131361975){walletBalance=" + getWalletBalance() + "}";
        }
    }

    /**
     * Action to the deposit screen for one balance. Its equals and hashCode use a plain if/return
     * and accumulator form, but give the same results as the other single-balance actions.
     */
    public static class ActionGenericBottomSheetFragmentToDepositFragment implements NavDirections {
        public final HashMap arguments = new HashMap();
        public ActionGenericBottomSheetFragmentToDepositFragment(WalletBalance walletBalance) {
            // Null guard matching the other constructors; the map is written only after it passes.
            if (walletBalance == null) {
                throw new IllegalArgumentException("Argument \"walletBalance\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("walletBalance", walletBalance);
        }
        @Override
        @SuppressWarnings("unchecked")
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("walletBalance")) {
                WalletBalance walletBalance = (WalletBalance) this.arguments.get("walletBalance");
                // Parcelable path as in the account statement action; the balance is never null
                // here after the constructor's check.
                if (Parcelable.class.isAssignableFrom(WalletBalance.class) || walletBalance == null) {
                    __result.putParcelable("walletBalance", (Parcelable) Parcelable.class.cast(walletBalance));
                } else if (Serializable.class.isAssignableFrom(WalletBalance.class)) {
                    __result.putSerializable("walletBalance", (Serializable) Serializable.class.cast(walletBalance));
                } else {
                    throw new UnsupportedOperationException(WalletBalance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }
        @Override
        public final int getActionId() {
            // Graph action for the deposit destination; hashCode adds it last.
            return R.id.action_genericBottomSheetFragment_to_depositFragment;
        }
        public final WalletBalance getWalletBalance() {
            return (WalletBalance) this.arguments.get("walletBalance");
        }
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGenericBottomSheetFragmentToDepositFragment that = (ActionGenericBottomSheetFragmentToDepositFragment) object;
            // Differing key presence ends the comparison before the values are read.
            if (this.arguments.containsKey("walletBalance") != that.arguments.containsKey("walletBalance")) {
                return false;
            }
            // One condition covers both cases: non-null balances must be equal, and a null balance
            // must meet another null.
            if (getWalletBalance() != null ? !getWalletBalance().equals(that.getWalletBalance()) : that.getWalletBalance() != null) {
                return false;
            }
            return true;
        }
        @Override
        public final int hashCode() {
            int result = 1;
            // Starting from 1 gives 31 + h; the next line gives 31 * (31 + h) + id, the same (h +
            // 31) * 31 + id as the other actions. For example, h = 2 gives 31 * 33 + id = 1023 +
            // id.
            result = 31 * result + ((getWalletBalance() != null ? getWalletBalance().hashCode() : 0));
            result = 31 * result + (R.id.action_genericBottomSheetFragment_to_depositFragment);
            return result;
        }
        @Override
        public final String toString() {
            // Same text layout as the other actions, built across three concatenated parts.
            return "ActionGenericBottomSheetFragmentToDepositFragment(actionId=2131361976){"
                    + "walletBalance=" + getWalletBalance()
                    + "}";
        }
    }

    /**
     * Action to the proof of account screen for one balance, with the same structure as the
     * account statement action.
     */
    public static class ActionGenericBottomSheetFragmentToProofOfAccountFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionGenericBottomSheetFragmentToProofOfAccountFragment(WalletBalance walletBalance) {
            // Refuses null so the stored balance is always present for the getter and the Bundle.
            if (walletBalance == null) {
                throw new IllegalArgumentException("Argument \"walletBalance\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("walletBalance", walletBalance);
        }

        @Override
        @SuppressWarnings("unchecked")
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("walletBalance")) {
                WalletBalance walletBalance = (WalletBalance) this.arguments.get("walletBalance");
                // The balance is written with putParcelable, for the reason given at the account
                // statement action.
                if (Parcelable.class.isAssignableFrom(WalletBalance.class) || walletBalance == null) {
                    __result.putParcelable("walletBalance", (Parcelable) Parcelable.class.cast(walletBalance));
                } else if (Serializable.class.isAssignableFrom(WalletBalance.class)) {
                    __result.putSerializable("walletBalance", (Serializable) Serializable.class.cast(walletBalance));
                } else {
                    throw new UnsupportedOperationException(WalletBalance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public final int getActionId() {
            // Graph action for the proof of account destination.
            return R.id.action_genericBottomSheetFragment_to_proof_of_account_fragment;
        }

        public final WalletBalance getWalletBalance() {
            return (WalletBalance) this.arguments.get("walletBalance");
        }

        @Override
        public final boolean equals(Object object) {
            boolean z = true;
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGenericBottomSheetFragmentToProofOfAccountFragment that = (ActionGenericBottomSheetFragmentToProofOfAccountFragment) object;
            // Key presence must match before the balances are compared.
            if (this.arguments.containsKey("walletBalance") != that.arguments.containsKey("walletBalance")) {
                return false;
            }
            if (getWalletBalance() != null) {
                if (getWalletBalance().equals(that.getWalletBalance())) {
                    return z;
                }
            } else if (that.getWalletBalance() == null) {
                return z;
            }
            z = false;
            return z;
        }

        @Override
        public final int hashCode() {
            // Same (h + 31) * 31 + id formula; a balance hashing to 0 and a null balance give the
            // same hash.
            return (((getWalletBalance() != null ? getWalletBalance().hashCode() : 0) + 31) * 31) + R.id.action_genericBottomSheetFragment_to_proof_of_account_fragment;
        }

        @Override
        public final String toString() {
            return "ActionGenericBottomSheetFragmentToProofOfAccountFragment(actionId=2131361977){walletBalance=" + getWalletBalance() + "}";
        }
    }

    /**
     * Action to the request money screen; it carries the whole list of balances rather than one.
     */
    public static class ActionGenericBottomSheetFragmentToRequestMoneyFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionGenericBottomSheetFragmentToRequestMoneyFragment(WalletBalance[] balanceList) {
            if (balanceList == null) {
                throw new IllegalArgumentException("Argument \"balanceList\" is marked as non-null but was passed a null value.");
            }
            // The array is stored by reference, so later changes to the caller's array show up in
            // the Bundle and the getter.
            this.arguments.put("balanceList", balanceList);
        }

        @Override
        @SuppressWarnings("unchecked")
        public final Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("balanceList")) {
                // The array goes in as a Parcelable array, so a reader gets back a Parcelable[]
                // and has to copy it into a WalletBalance[], as
                // AnnouncementBottomSheetFragmentArgs.fromBundle does for the same key.
                result.putParcelableArray("balanceList", (WalletBalance[]) this.arguments.get("balanceList"));
            }
            return result;
        }

        @Override
        public final int getActionId() {
            // Graph action for the request money destination.
            return R.id.action_genericBottomSheetFragment_to_requestMoneyFragment;
        }

        public final WalletBalance[] getBalanceList() {
            // Returns the stored array itself, not a copy.
            return (WalletBalance[]) this.arguments.get("balanceList");
        }

        @Override
        public final boolean equals(Object object) {
            boolean z = true;
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGenericBottomSheetFragmentToRequestMoneyFragment that = (ActionGenericBottomSheetFragmentToRequestMoneyFragment) object;
            // An action holding the key never equals one that lacks it.
            if (this.arguments.containsKey("balanceList") != that.arguments.containsKey("balanceList")) {
                return false;
            }
            if (getBalanceList() != null) {
                if (getBalanceList().equals(that.getBalanceList())) {
                    return z;
                }
            } else if (that.getBalanceList() == null) {
                return z;
            }
            z = false;
            return z;
        }

        @Override
        public final int hashCode() {
            // Arrays.hashCode folds the elements in order, so equal balances in the same order
            // hash alike. Example: an empty array hashes to 1, giving (1 + 31) * 31 = 992 plus a
            // fixed constant.
            return ((Arrays.hashCode(getBalanceList()) + 31) * 31) + 2131361978;
        }

        @Override
        public final String toString() {
            return "ActionGenericBottomSheetFragmentToRequestMoneyFragment(actionId=2131361978){balanceList=" + getBalanceList() + "}";
        }
    }

    /**
     * Action to the swap screen for one balance, with the same structure as the account statement
     * action.
     */
    public static class ActionGenericBottomSheetFragmentToSwapFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionGenericBottomSheetFragmentToSwapFragment(WalletBalance walletBalance) {
            if (walletBalance == null) {
                // Same null guard: a swap action cannot exist without a balance.
                throw new IllegalArgumentException("Argument \"walletBalance\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("walletBalance", walletBalance);
        }

        @Override
        @SuppressWarnings("unchecked")
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("walletBalance")) {
                WalletBalance walletBalance = (WalletBalance) this.arguments.get("walletBalance");
                // Parcelable path as in the account statement action; the Serializable branch
                // comes after it.
                if (Parcelable.class.isAssignableFrom(WalletBalance.class) || walletBalance == null) {
                    __result.putParcelable("walletBalance", (Parcelable) Parcelable.class.cast(walletBalance));
                } else if (Serializable.class.isAssignableFrom(WalletBalance.class)) {
                    __result.putSerializable("walletBalance", (Serializable) Serializable.class.cast(walletBalance));
                } else {
                    throw new UnsupportedOperationException(WalletBalance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public final int getActionId() {
            // Graph action for the swap destination; it is also part of the hash.
            return R.id.action_genericBottomSheetFragment_to_swapFragment;
        }

        public final WalletBalance getWalletBalance() {
            return (WalletBalance) this.arguments.get("walletBalance");
        }

        @Override
        public final boolean equals(Object object) {
            boolean z = true;
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGenericBottomSheetFragmentToSwapFragment that = (ActionGenericBottomSheetFragmentToSwapFragment) object;
            // Differing key presence makes the actions unequal.
            if (this.arguments.containsKey("walletBalance") != that.arguments.containsKey("walletBalance")) {
                return false;
            }
            // The balances compare through WalletBalance.equals; two null balances are equal.
            if (getWalletBalance() != null) {
                if (getWalletBalance().equals(that.getWalletBalance())) {
                    return z;
                }
            } else if (that.getWalletBalance() == null) {
                return z;
            }
            z = false;
            return z;
        }

        @Override
        public final int hashCode() {
            // Same (h + 31) * 31 + id formula as the other single-balance actions, so two swap
            // actions with equal balances hash alike.
            return (((getWalletBalance() != null ? getWalletBalance().hashCode() : 0) + 31) * 31) + R.id.action_genericBottomSheetFragment_to_swapFragment;
        }

        @Override
        public final String toString() {
            // Prints the fixed action id text and the balance's own toString.
            return "ActionGenericBottomSheetFragmentToSwapFragment(actionId=2131361979){walletBalance=" + getWalletBalance() + "}";
        }
    }
}
