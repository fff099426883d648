/*
 * Describes five outgoing actions from the balance details screen, each a NavDirections object
 * pairing one action id with a required wallet balance. A screen calls a static factory, the
 * factory calls the constructor, and the constructor rejects a null balance by throwing
 * IllegalArgumentException, so a missing balance fails when the direction is built rather than
 * when navigation runs. The navigation controller then asks the object for getActionId and
 * getArguments. The five action classes share no state; each instance owns its own public argument
 * map, and getArguments, equals and hashCode all read from that map.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.WalletBalance;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The actions out of balance details: deposit, withdraw, swap, account statement and proof of
 * account, each with the balance shown.
 */
public class BalanceDetailsFragmentDirections {
    /**
     * Private constructor: only the static factories and nested classes are meant to be used.
     */
    private BalanceDetailsFragmentDirections() {
    }

    @NonNull
    public static ActionBalanceDetailsFragmentToAccountStatementFragment actionBalanceDetailsFragmentToAccountStatementFragment(@NonNull WalletBalance walletBalance) {
        return new ActionBalanceDetailsFragmentToAccountStatementFragment(walletBalance);
    }

    @NonNull
    public static ActionBalanceDetailsFragmentToDepositFragment actionBalanceDetailsFragmentToDepositFragment(@NonNull WalletBalance walletBalance) {
        return new ActionBalanceDetailsFragmentToDepositFragment(walletBalance);
    }

    @NonNull
    public static ActionBalanceDetailsFragmentToProofOfAccountFragment actionBalanceDetailsFragmentToProofOfAccountFragment(@NonNull WalletBalance walletBalance) {
        return new ActionBalanceDetailsFragmentToProofOfAccountFragment(walletBalance);
    }

    /**
     * Targets the withdraw selection step; like the other factories it returns a fresh object on
     * each call.
     */
    @NonNull
    public static ActionBalanceDetailsFragmentToSelectWithdrawFragment actionBalanceDetailsFragmentToSelectWithdrawFragment(@NonNull WalletBalance walletBalance) {
        return new ActionBalanceDetailsFragmentToSelectWithdrawFragment(walletBalance);
    }

    @NonNull
    public static ActionBalanceDetailsFragmentToSwapFragment actionBalanceDetailsFragmentToSwapFragment(@NonNull WalletBalance walletBalance) {
        return new ActionBalanceDetailsFragmentToSwapFragment(walletBalance);
    }

    public static class ActionBalanceDetailsFragmentToAccountStatementFragment implements NavDirections {
        /**
         * The reference is final but the map is public and mutable, so any caller can add or
         * remove entries, and getArguments, equals and hashCode read whatever the map holds at
         * that moment.
         */
        public final HashMap arguments = new HashMap();

        /**
         * The balance is stored and the constructor returns early; the throw below is reached only
         * for null, and its message names the argument.
         */
        public ActionBalanceDetailsFragmentToAccountStatementFragment(WalletBalance walletBalance) {
            if (walletBalance != null) {
                this.arguments.put("walletBalance", walletBalance);
                return;
            }
            throw new IllegalArgumentException("Argument \"walletBalance\" is marked as non-null but was passed a null value.");
        }

        @Override
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The constructor always puts this key, so the bundle comes back empty only if a
            // caller removed the entry from the public map.
            if (this.arguments.containsKey("walletBalance")) {
                WalletBalance walletBalance = (WalletBalance) this.arguments.get("walletBalance");
                // The Parcelable test inspects WalletBalance.class, not the value, so every call
                // takes the same branch; if the class were neither Parcelable nor Serializable,
                // every call would throw UnsupportedOperationException even though construction
                // had succeeded.
                if (Parcelable.class.isAssignableFrom(WalletBalance.class) || walletBalance == null) {
                    bundle.putParcelable("walletBalance", (Parcelable) Parcelable.class.cast(walletBalance));
                } else if (Serializable.class.isAssignableFrom(WalletBalance.class)) {
                    bundle.putSerializable("walletBalance", (Serializable) Serializable.class.cast(walletBalance));
                } else {
                    throw new UnsupportedOperationException(WalletBalance.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            return bundle;
        }

        @Override
        public final int getActionId() {
            // The destination is fixed per class; the navigation graph maps this action id to the
            // account statement screen.
            return R.id.action_balanceDetailsFragment_to_account_statement_fragment;
        }

        public final WalletBalance getWalletBalance() {
            return (WalletBalance) this.arguments.get("walletBalance");
        }

        @Override
        public final boolean equals(Object obj) {
            // The result flag starts true and is cleared only by a balance mismatch; a difference
            // in key presence returns false at once, since the maps cannot then match.
            boolean result = true;
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionBalanceDetailsFragmentToAccountStatementFragment other = (ActionBalanceDetailsFragmentToAccountStatementFragment) obj;
            if (this.arguments.containsKey("walletBalance") != other.arguments.containsKey("walletBalance")) {
                return false;
            }
            // Null-safe: equal when both balances are null or when the stored balance's equals
            // accepts the other one.
            if (getWalletBalance() == null ? other.getWalletBalance() != null : !getWalletBalance().equals(other.getWalletBalance())) {
                result = false;
            }
            if (result) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Example: a balance hashing to 5 gives (5 + 31) * 31 + actionId = 1116 + actionId.
            // This matches the formula in the account-ready direction, and equal objects share
            // both class and balance, so they also share the hash.
            return ((getWalletBalance() != null ? getWalletBalance().hashCode() : 0) + 31) * 31 + getActionId();
        }

        @Override
        public final String toString() {
            // Shows the balance through its own toString, or "null" when the key has been removed
            // from the map.
            return "ActionBalanceDetailsFragmentToAccountStatementFragment(actionId=2131361916){walletBalance=" + getWalletBalance() + "}";
        }
    }

    /**
     * Same layout as the account statement action; only the class and action id differ, and
     * getClass in equals keeps a deposit action from equalling a statement action with the same
     * balance.
     */
    public static class ActionBalanceDetailsFragmentToDepositFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionBalanceDetailsFragmentToDepositFragment(WalletBalance walletBalance) {
            if (walletBalance != null) {
                this.arguments.put("walletBalance", walletBalance);
                return;
            }
            // Reached only for a null balance, so a deposit direction can't exist without a
            // balance unless the map is emptied afterwards.
            throw new IllegalArgumentException("Argument \"walletBalance\" is marked as non-null but was passed a null value.");
        }

        @Override
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("walletBalance")) {
                WalletBalance walletBalance = (WalletBalance) this.arguments.get("walletBalance");
                // Same branch choice as above: Parcelable first, then Serializable, otherwise an
                // exception on each call.
                if (Parcelable.class.isAssignableFrom(WalletBalance.class) || walletBalance == null) {
                    bundle.putParcelable("walletBalance", (Parcelable) Parcelable.class.cast(walletBalance));
                } else if (Serializable.class.isAssignableFrom(WalletBalance.class)) {
                    bundle.putSerializable("walletBalance", (Serializable) Serializable.class.cast(walletBalance));
                } else {
                    throw new UnsupportedOperationException(WalletBalance.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            return bundle;
        }

        @Override
        public final int getActionId() {
            // The action id is the only thing that sends this direction to the deposit screen
            // instead of another one.
            return R.id.action_balanceDetailsFragment_to_depositFragment;
        }

        public final WalletBalance getWalletBalance() {
            return (WalletBalance) this.arguments.get("walletBalance");
        }

        @Override
        public final boolean equals(Object obj) {
            boolean result = true;
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionBalanceDetailsFragmentToDepositFragment other = (ActionBalanceDetailsFragmentToDepositFragment) obj;
            if (this.arguments.containsKey("walletBalance") != other.arguments.containsKey("walletBalance")) {
                return false;
            }
            // Compares balances with WalletBalance.equals, so the result depends on how that class
            // defines equality.
            if (getWalletBalance() == null ? other.getWalletBalance() != null : !getWalletBalance().equals(other.getWalletBalance())) {
                result = false;
            }
            if (result) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Uses the same (h + 31) * 31 + actionId formula; with a removed key h is 0, giving
            // 961 + actionId.
            return ((getWalletBalance() != null ? getWalletBalance().hashCode() : 0) + 31) * 31 + getActionId();
        }

        @Override
        public final String toString() {
            return "ActionBalanceDetailsFragmentToDepositFragment(actionId=2131361917){walletBalance=" + getWalletBalance() + "}";
        }
    }

    /**
     * Proof-of-account direction; the constructor, bundle building and equality follow the same
     * rules as the other actions, with its own action id.
     */
    public static class ActionBalanceDetailsFragmentToProofOfAccountFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionBalanceDetailsFragmentToProofOfAccountFragment(WalletBalance walletBalance) {
            if (walletBalance != null) {
                this.arguments.put("walletBalance", walletBalance);
                return;
            }
            // Thrown before any map entry is written, so a failed construction leaves no partial
            // object behind.
            throw new IllegalArgumentException("Argument \"walletBalance\" is marked as non-null but was passed a null value.");
        }

        @Override
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("walletBalance")) {
                WalletBalance walletBalance = (WalletBalance) this.arguments.get("walletBalance");
                // A null value here can only come from a caller putting null into the public map;
                // it still goes to putParcelable.
                if (Parcelable.class.isAssignableFrom(WalletBalance.class) || walletBalance == null) {
                    bundle.putParcelable("walletBalance", (Parcelable) Parcelable.class.cast(walletBalance));
                } else if (Serializable.class.isAssignableFrom(WalletBalance.class)) {
                    bundle.putSerializable("walletBalance", (Serializable) Serializable.class.cast(walletBalance));
                } else {
                    throw new UnsupportedOperationException(WalletBalance.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            return bundle;
        }

        @Override
        public final int getActionId() {
            // The navigation graph resolves this action id to the proof-of-account screen.
            return R.id.action_balanceDetailsFragment_to_proof_of_account_fragment;
        }

        public final WalletBalance getWalletBalance() {
            return (WalletBalance) this.arguments.get("walletBalance");
        }

        @Override
        public final boolean equals(Object obj) {
            boolean result = true;
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionBalanceDetailsFragmentToProofOfAccountFragment other = (ActionBalanceDetailsFragmentToProofOfAccountFragment) obj;
            if (this.arguments.containsKey("walletBalance") != other.arguments.containsKey("walletBalance")) {
                return false;
            }
            // Two proof-of-account directions are equal only when both keys are present or absent
            // and their balances match.
            if (getWalletBalance() == null ? other.getWalletBalance() != null : !getWalletBalance().equals(other.getWalletBalance())) {
                result = false;
            }
            if (result) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return ((getWalletBalance() != null ? getWalletBalance().hashCode() : 0) + 31) * 31 + getActionId();
        }

        @Override
        public final String toString() {
            return "ActionBalanceDetailsFragmentToProofOfAccountFragment(actionId=2131361918){walletBalance=" + getWalletBalance() + "}";
        }
    }

    /**
     * Withdraw selection direction, carrying the balance the user is withdrawing from.
     */
    public static class ActionBalanceDetailsFragmentToSelectWithdrawFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionBalanceDetailsFragmentToSelectWithdrawFragment(WalletBalance walletBalance) {
            if (walletBalance != null) {
                this.arguments.put("walletBalance", walletBalance);
                return;
            }
            // IllegalArgumentException is unchecked, so callers passing a possibly null balance
            // must check it first or let the exception propagate.
            throw new IllegalArgumentException("Argument \"walletBalance\" is marked as non-null but was passed a null value.");
        }

        @Override
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("walletBalance")) {
                WalletBalance walletBalance = (WalletBalance) this.arguments.get("walletBalance");
                // If the class is Parcelable the value is written with putParcelable; otherwise a
                // Serializable class falls through to putSerializable below.
                if (Parcelable.class.isAssignableFrom(WalletBalance.class) || walletBalance == null) {
                    bundle.putParcelable("walletBalance", (Parcelable) Parcelable.class.cast(walletBalance));
                } else if (Serializable.class.isAssignableFrom(WalletBalance.class)) {
                    bundle.putSerializable("walletBalance", (Serializable) Serializable.class.cast(walletBalance));
                } else {
                    throw new UnsupportedOperationException(WalletBalance.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            return bundle;
        }

        @Override
        public final int getActionId() {
            // The navigation graph resolves this action id to the withdraw selection screen.
            return R.id.action_balanceDetailsFragment_to_selectWithdrawFragment;
        }

        public final WalletBalance getWalletBalance() {
            return (WalletBalance) this.arguments.get("walletBalance");
        }

        @Override
        public final boolean equals(Object obj) {
            boolean result = true;
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionBalanceDetailsFragmentToSelectWithdrawFragment other = (ActionBalanceDetailsFragmentToSelectWithdrawFragment) obj;
            if (this.arguments.containsKey("walletBalance") != other.arguments.containsKey("walletBalance")) {
                return false;
            }
            if (getWalletBalance() == null ? other.getWalletBalance() != null : !getWalletBalance().equals(other.getWalletBalance())) {
                result = false;
            }
            if (result) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Because getActionId is part of the hash, directions of different kinds holding the
            // same balance usually hash differently, though equals is what tells them apart.
            return ((getWalletBalance() != null ? getWalletBalance().hashCode() : 0) + 31) * 31 + getActionId();
        }

        @Override
        public final String toString() {
            return "ActionBalanceDetailsFragmentToSelectWithdrawFragment(actionId=2131361919){walletBalance=" + getWalletBalance() + "}";
        }
    }

    /**
     * Swap direction, the last of the five; it carries the balance the swap starts from.
     */
    public static class ActionBalanceDetailsFragmentToSwapFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionBalanceDetailsFragmentToSwapFragment(WalletBalance walletBalance) {
            if (walletBalance != null) {
                this.arguments.put("walletBalance", walletBalance);
                return;
            }
            // The same null rule as every other action in this holder, so all five factories fail
            // alike on a null balance.
            throw new IllegalArgumentException("Argument \"walletBalance\" is marked as non-null but was passed a null value.");
        }

        @Override
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("walletBalance")) {
                WalletBalance walletBalance = (WalletBalance) this.arguments.get("walletBalance");
                // A new Bundle is built on each call, so changing the returned bundle does not
                // touch the stored map.
                if (Parcelable.class.isAssignableFrom(WalletBalance.class) || walletBalance == null) {
                    bundle.putParcelable("walletBalance", (Parcelable) Parcelable.class.cast(walletBalance));
                } else if (Serializable.class.isAssignableFrom(WalletBalance.class)) {
                    bundle.putSerializable("walletBalance", (Serializable) Serializable.class.cast(walletBalance));
                } else {
                    throw new UnsupportedOperationException(WalletBalance.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            return bundle;
        }

        @Override
        public final int getActionId() {
            // The navigation graph resolves this action id to the swap screen.
            return R.id.action_balanceDetailsFragment_to_swapFragment;
        }

        public final WalletBalance getWalletBalance() {
            return (WalletBalance) this.arguments.get("walletBalance");
        }

        @Override
        public final boolean equals(Object obj) {
            boolean result = true;
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionBalanceDetailsFragmentToSwapFragment other = (ActionBalanceDetailsFragmentToSwapFragment) obj;
            if (this.arguments.containsKey("walletBalance") != other.arguments.containsKey("walletBalance")) {
                return false;
            }
            // When this side holds a balance, the other side's balance is passed to its equals,
            // which handles a null argument.
            if (getWalletBalance() == null ? other.getWalletBalance() != null : !getWalletBalance().equals(other.getWalletBalance())) {
                result = false;
            }
            if (result) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // A removed key counts as hash 0 here too, so an emptied swap direction hashes to 961
            // plus its action id.
            return ((getWalletBalance() != null ? getWalletBalance().hashCode() : 0) + 31) * 31 + getActionId();
        }

        @Override
        public final String toString() {
            // Intended for logging and debugging; no navigation step reads this text.
            return "ActionBalanceDetailsFragmentToSwapFragment(actionId=2131361920){walletBalance=" + getWalletBalance() + "}";
        }
    }
}
