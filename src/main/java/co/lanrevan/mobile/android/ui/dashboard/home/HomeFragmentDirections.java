/*
 * Builds the navigation requests the home screen passes to the navigation controller: each static
 * factory in the outer class returns an object that carries one fixed action id and the values its
 * destination needs. Each nested direction keeps those values in a map keyed by argument name. Its
 * constructor checks the non-null arguments, and getArguments turns the map into a Bundle, writing
 * defaults for optional flags that were never set. Equality and hashing read the same keys, so two
 * requests match only when they are the same action class with matching values. Optional flags are
 * set through chained setters on the returned object, before getArguments reads them.
 */
package co.lanrevan.mobile.android.ui.dashboard.home;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.TransactionData;
import co.lanrevan.mobile.android.model.WalletBalance;
import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Holds only static factories, one per home-screen action; the private constructor means it is
 * never instantiated, so callers reach the directions through these methods.
 */
public class HomeFragmentDirections {
    private HomeFragmentDirections() {
    }

    /**
     * Takes no parameter; the returned direction carries position 0, seeded by its constructor.
     */
    @NonNull
    public static ActionHomeFragmentToManageExpenseNavigation actionHomeFragmentToManageExpenseNavigation() {
        return new ActionHomeFragmentToManageExpenseNavigation();
    }

    /**
     * A null balanceList makes the constructor throw IllegalArgumentException; an empty array is
     * accepted and sent as an empty parcelable array.
     */
    @NonNull
    public static ActionNavigationHomeToAddBalanceFragment actionNavigationHomeToAddBalanceFragment(WalletBalance[] balanceList) {
        return new ActionNavigationHomeToAddBalanceFragment(balanceList);
    }

    /**
     * Same rule as the add-balance factory: null throws, and any non-null array, empty included,
     * is passed through.
     */
    @NonNull
    public static ActionNavigationHomeToAnnouncementBottomSheetFragment actionNavigationHomeToAnnouncementBottomSheetFragment(WalletBalance[] balanceList) {
        return new ActionNavigationHomeToAnnouncementBottomSheetFragment(balanceList);
    }

    /**
     * Neither this factory nor the constructor checks walletBalance, so null is accepted and later
     * reaches the bundle as a null parcelable.
     */
    @NonNull
    public static ActionNavigationHomeToBalanceDetailsFragment actionNavigationHomeToBalanceDetailsFragment(WalletBalance walletBalance) {
        return new ActionNavigationHomeToBalanceDetailsFragment(walletBalance);
    }

    /**
     * Only includeMetaMap is positional; showJustMetaMap is set afterwards with setShowJustMetaMap
     * on the returned object and is false until then.
     */
    @NonNull
    public static ActionNavigationHomeToCompleteKYCWelcomeFragment actionNavigationHomeToCompleteKYCWelcomeFragment(boolean includeMetaMap) {
        return new ActionNavigationHomeToCompleteKYCWelcomeFragment(includeMetaMap);
    }

    /**
     * Like the balance-details factory, accepts a null walletBalance without complaint.
     */
    @NonNull
    public static ActionNavigationHomeToDepositBankAccountFragment actionNavigationHomeToDepositBankAccountFragment(WalletBalance walletBalance) {
        return new ActionNavigationHomeToDepositBankAccountFragment(walletBalance);
    }

    @NonNull
    public static ActionNavigationHomeToDepositFragment actionNavigationHomeToDepositFragment(WalletBalance walletBalance) {
        return new ActionNavigationHomeToDepositFragment(walletBalance);
    }

    /**
     * The checks run in order, balanceList first and then title, so a call with both null reports
     * balanceList. The two flags have no parameter here and take their defaults: should_show_add
     * true, showStroke false.
     */
    @NonNull
    public static ActionNavigationHomeToSelectBalanceBottomSheetFragment actionNavigationHomeToSelectBalanceBottomSheetFragment(WalletBalance[] balanceList, String title) {
        return new ActionNavigationHomeToSelectBalanceBottomSheetFragment(balanceList, title);
    }

    @NonNull
    public static ActionNavigationHomeToSelectWithdrawFragment actionNavigationHomeToSelectWithdrawFragment(WalletBalance walletBalance) {
        return new ActionNavigationHomeToSelectWithdrawFragment(walletBalance);
    }

    @NonNull
    public static ActionNavigationHomeToSwapFragment actionNavigationHomeToSwapFragment(WalletBalance walletBalance) {
        return new ActionNavigationHomeToSwapFragment(walletBalance);
    }

    /**
     * A null transactionData is rejected by the constructor with IllegalArgumentException.
     */
    @NonNull
    public static ActionNavigationHomeToTransactionDetailsFragment actionNavigationHomeToTransactionDetailsFragment(TransactionData transactionData) {
        return new ActionNavigationHomeToTransactionDetailsFragment(transactionData);
    }

    /**
     * The only action with no arguments, so it returns the library's ActionOnlyNavDirections,
     * whose getArguments gives an empty Bundle, instead of a nested class.
     */
    @NonNull
    public static NavDirections actionNavigationHomeToTransactionsFragment() {
        return new ActionOnlyNavDirections(R.id.action_navigationHome_to_transactionsFragment);
    }

    /**
     * No parameter: isFailure reads as true until setIsFailure is called on the result, so a
     * success screen needs setIsFailure(false).
     */
    @NonNull
    public static ActionNavigationHomeToVerificationResultBottomSheetFragment actionNavigationHomeToVerificationResultBottomSheetFragment() {
        return new ActionNavigationHomeToVerificationResultBottomSheetFragment();
    }


/**
 * Direction with one int argument, position, kept boxed as an Integer in the map.
 */
public static class ActionHomeFragmentToManageExpenseNavigation implements NavDirections {
    /**
     * Single store of argument values: the getter, equals, hashCode and getArguments all read from
     * this map.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Unboxes the stored Integer. The constructor puts the key, so a value is there unless the
     * public map is edited; removing it would make the unboxing throw NullPointerException.
     */
    public final int getPosition() {
        return ((Integer) this.arguments.get("position")).intValue();
    }

    public ActionHomeFragmentToManageExpenseNavigation() {
        // This class has no setter for position, so unless the public map is changed the
        // destination always receives 0.
        this.arguments.put("position", 0);
    }

    /**
     * Each class returns one fixed resource id; NavController.navigate looks it up from the
     * current destination and throws IllegalArgumentException when that destination has no such
     * action.
     */
    @Override
    public final int getActionId() {
        return R.id.action_home_fragment_to_manage_expense_navigation;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so later changes to the map show in the next call
        // but not in a Bundle already returned.
        Bundle result = new Bundle();
        if (this.arguments.containsKey("position")) {
            result.putInt("position", ((Integer) this.arguments.get("position")).intValue());
        }
        return result;
    }

    /**
     * Equality compares class, then each argument's key presence and value; the action id needs no
     * check because each class has exactly one fixed id.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionHomeFragmentToManageExpenseNavigation that = (ActionHomeFragmentToManageExpenseNavigation) object;
        // Presence is compared before value, so one side missing a key and the other holding it
        // count as different even when the getters would agree.
        if (this.arguments.containsKey("position") != that.arguments.containsKey("position")) {
            return false;
        }
        if (getPosition() == that.getPosition()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeds the 31-based hash with position and adds the action-id literal that toString also
        // prints; for position 0 this is (0 + 31) * 31 = 961 plus that literal. int overflow
        // simply wraps, which hashCode permits.
        return (getPosition() + 31) * 31 + 2131361985;
    }

    @Override
    public final String toString() {
        // The action id here is a fixed literal, the same number added in hashCode.
        return "ActionHomeFragmentToManageExpenseNavigation(actionId=2131361985){position=" + getPosition() + "}";
    }
}

/**
 * Direction carrying one required array of balances for the add-balance action.
 */
public static class ActionNavigationHomeToAddBalanceFragment implements NavDirections {
    public final HashMap arguments;

    public ActionNavigationHomeToAddBalanceFragment(WalletBalance[] balanceList) {
        this.arguments = new HashMap();
        // The check comes before the put, so a null array never enters the map and no object is
        // built; the exception message names the argument.
        if (balanceList != null) {
            this.arguments.put("balanceList", balanceList);
            return;
        }
        throw new IllegalArgumentException("Argument \"balanceList\" is marked as non-null but was passed a null value.");
    }

    /**
     * Returns the stored array itself, not a copy, so changes to its elements show up in any
     * Bundle built afterwards.
     */
    public final WalletBalance[] getBalanceList() {
        return (WalletBalance[]) this.arguments.get("balanceList");
    }

    @Override
    public final int getActionId() {
        // Fixed id of the add-balance action, checked against the current destination when
        // navigating.
        return R.id.action_navigation_home_to_addBalanceFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("balanceList")) {
            // putParcelableArray takes a Parcelable[]; Java accepts a WalletBalance[] there only
            // because WalletBalance implements Parcelable.
            result.putParcelableArray("balanceList", (WalletBalance[]) this.arguments.get("balanceList"));
        }
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionNavigationHomeToAddBalanceFragment that = (ActionNavigationHomeToAddBalanceFragment) object;
        // A missing balanceList on either side can only come from editing the public map, since
        // the constructor always puts it.
        if (this.arguments.containsKey("balanceList") != that.arguments.containsKey("balanceList")) {
            return false;
        }
        if (getBalanceList() == null ? that.getBalanceList() != null : !getBalanceList().equals(that.getBalanceList())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes by element contents: an empty array gives 1, so the result is (1
        // + 31) * 31 = 992 plus the action-id literal.
        return (Arrays.hashCode(getBalanceList()) + 31) * 31 + 2131362017;
    }

    @Override
    public final String toString() {
        return "ActionNavigationHomeToAddBalanceFragment(actionId=2131362017){balanceList=" + getBalanceList() + "}";
    }
}

/**
 * Same shape as the add-balance direction but bound to the announcement bottom-sheet action;
 * getClass differs, so a request of one kind never equals one of the other.
 */
public static class ActionNavigationHomeToAnnouncementBottomSheetFragment implements NavDirections {
    public final HashMap arguments;

    public ActionNavigationHomeToAnnouncementBottomSheetFragment(WalletBalance[] balanceList) {
        this.arguments = new HashMap();
        // Same null rule as the add-balance constructor: null throws, any other array is stored as
        // given.
        if (balanceList != null) {
            this.arguments.put("balanceList", balanceList);
            return;
        }
        throw new IllegalArgumentException("Argument \"balanceList\" is marked as non-null but was passed a null value.");
    }

    public final WalletBalance[] getBalanceList() {
        return (WalletBalance[]) this.arguments.get("balanceList");
    }

    @Override
    public final int getActionId() {
        // Id of the announcement bottom-sheet action; only this id separates the request from the
        // add-balance one once it reaches the navigation controller.
        return R.id.action_navigation_home_to_announcementBottomSheetFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // Sent as a parcelable array under the key balanceList, which the destination must read
        // with the same key.
        if (this.arguments.containsKey("balanceList")) {
            result.putParcelableArray("balanceList", (WalletBalance[]) this.arguments.get("balanceList"));
        }
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionNavigationHomeToAnnouncementBottomSheetFragment that = (ActionNavigationHomeToAnnouncementBottomSheetFragment) object;
        if (this.arguments.containsKey("balanceList") != that.arguments.containsKey("balanceList")) {
            return false;
        }
        if (getBalanceList() == null ? that.getBalanceList() != null : !getBalanceList().equals(that.getBalanceList())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For a two-element array with element hashes a and b, Arrays.hashCode gives 31 * (31 + a)
        // + b, which then goes through the same (h + 31) * 31 step before the action-id literal is
        // added.
        return (Arrays.hashCode(getBalanceList()) + 31) * 31 + 2131362019;
    }

    @Override
    public final String toString() {
        return "ActionNavigationHomeToAnnouncementBottomSheetFragment(actionId=2131362019){balanceList=" + getBalanceList() + "}";
    }
}

/**
 * Direction with one walletBalance argument that, unlike the array directions, may be null.
 */
public static class ActionNavigationHomeToBalanceDetailsFragment implements NavDirections {
    public final HashMap arguments;

    public ActionNavigationHomeToBalanceDetailsFragment(WalletBalance walletBalance) {
        this.arguments = new HashMap();
        // The key is put even for null, so containsKey stays true and getArguments still writes
        // the key.
        this.arguments.put("walletBalance", walletBalance);
    }

    /**
     * Returns null both when null was passed and when the key is absent; only the map tells the
     * two apart.
     */
    public final WalletBalance getWalletBalance() {
        return (WalletBalance) this.arguments.get("walletBalance");
    }

    @Override
    public final int getActionId() {
        return R.id.action_navigation_home_to_balanceDetailsFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("walletBalance")) {
            WalletBalance walletBalance = (WalletBalance) this.arguments.get("walletBalance");
            // The branch is chosen by the declared class, not by the instance, except that null
            // goes straight to putParcelable. Parcelable.class.cast(null) returns null, so the
            // bundle then maps the key to null.
            if (Parcelable.class.isAssignableFrom(WalletBalance.class) || walletBalance == null) {
                result.putParcelable("walletBalance", (Parcelable) Parcelable.class.cast(walletBalance));
            } else if (Serializable.class.isAssignableFrom(WalletBalance.class)) {
                result.putSerializable("walletBalance", (Serializable) Serializable.class.cast(walletBalance));
            } else {
                throw new UnsupportedOperationException(WalletBalance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionNavigationHomeToBalanceDetailsFragment that = (ActionNavigationHomeToBalanceDetailsFragment) object;
        if (this.arguments.containsKey("walletBalance") != that.arguments.containsKey("walletBalance")) {
            return false;
        }
        // Values are compared through WalletBalance.equals, so that class decides what counts as
        // the same balance; two nulls match.
        if (getWalletBalance() == null ? that.getWalletBalance() != null : !getWalletBalance().equals(that.getWalletBalance())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null walletBalance hashes as 0, giving (0 + 31) * 31 = 961 plus the action id.
        return ((getWalletBalance() != null ? getWalletBalance().hashCode() : 0) + 31) * 31
                + R.id.action_navigation_home_to_balanceDetailsFragment;
    }

    @Override
    public final String toString() {
        return "ActionNavigationHomeToBalanceDetailsFragment(actionId=2131362020){walletBalance=" + getWalletBalance() + "}";
    }
}

/**
 * Direction with a required flag, includeMetaMap, and an optional one, showJustMetaMap, set
 * through the chained setter.
 */
public static class ActionNavigationHomeToCompleteKYCWelcomeFragment implements NavDirections {
    @NonNull
    public ActionNavigationHomeToCompleteKYCWelcomeFragment setShowJustMetaMap(boolean showJustMetaMap) {
        this.arguments.put("showJustMetaMap", Boolean.valueOf(showJustMetaMap));
        return this;
    }

    /**
     * Declared after the setter but assigned in the constructor, which runs before any setter can
     * be called, so the setter never sees an unset map.
     */
    public final HashMap arguments;

    public ActionNavigationHomeToCompleteKYCWelcomeFragment(boolean includeMetaMap) {
        this.arguments = new HashMap();
        // Always stored, so getIncludeMetaMap unboxes without a presence check.
        this.arguments.put("includeMetaMap", Boolean.valueOf(includeMetaMap));
    }

    public final boolean getIncludeMetaMap() {
        return ((Boolean) this.arguments.get("includeMetaMap")).booleanValue();
    }

    public final boolean getShowJustMetaMap() {
        // Falls back to false when the setter was never called, the same default getArguments
        // writes.
        return this.arguments.containsKey("showJustMetaMap") ? ((Boolean) this.arguments.get("showJustMetaMap")).booleanValue() : false;
    }

    @Override
    public final int getActionId() {
        return R.id.action_navigation_home_to_completeKYCWelcomeFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("includeMetaMap")) {
            result.putBoolean("includeMetaMap", ((Boolean) this.arguments.get("includeMetaMap")).booleanValue());
        }
        // showJustMetaMap is always written, using the stored value when set and false otherwise,
        // so the destination finds the key in both cases.
        if (this.arguments.containsKey("showJustMetaMap")) {
            result.putBoolean("showJustMetaMap", ((Boolean) this.arguments.get("showJustMetaMap")).booleanValue());
        } else {
            result.putBoolean("showJustMetaMap", false);
        }
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionNavigationHomeToCompleteKYCWelcomeFragment that = (ActionNavigationHomeToCompleteKYCWelcomeFragment) object;
        if (this.arguments.containsKey("includeMetaMap") != that.arguments.containsKey("includeMetaMap")) {
            return false;
        }
        if (getIncludeMetaMap() != that.getIncludeMetaMap()) {
            return false;
        }
        // A direction that called setShowJustMetaMap(false) and one that never called it build the
        // same bundle, yet they are unequal here because key presence differs.
        if (this.arguments.containsKey("showJustMetaMap") != that.arguments.containsKey("showJustMetaMap")) {
            return false;
        }
        if (getShowJustMetaMap() == that.getShowJustMetaMap()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: includeMetaMap true gives (1 + 31) * 31 = 992; with showJustMetaMap false the
        // next line gives (0 + 992) * 31 = 30752, and the action-id literal is added.
        int result = ((getIncludeMetaMap() ? 1 : 0) + 31) * 31;
        // Only the getter value is hashed, not key presence, so the set-to-false and never-set
        // cases hash alike while differing in equals; unequal objects may share a hash.
        return ((getShowJustMetaMap() ? 1 : 0) + result) * 31 + 2131362021;
    }

    @Override
    public final String toString() {
        return "ActionNavigationHomeToCompleteKYCWelcomeFragment(actionId=2131362021){includeMetaMap=" + getIncludeMetaMap() + ", showJustMetaMap=" + getShowJustMetaMap() + "}";
    }
}

/**
 * Same single-walletBalance form as balance details, bound to the bank-account deposit action;
 * null is accepted.
 */
public static class ActionNavigationHomeToDepositBankAccountFragment implements NavDirections {
    public final HashMap arguments;

    public ActionNavigationHomeToDepositBankAccountFragment(WalletBalance walletBalance) {
        this.arguments = new HashMap();
        this.arguments.put("walletBalance", walletBalance);
    }

    public final WalletBalance getWalletBalance() {
        return (WalletBalance) this.arguments.get("walletBalance");
    }

    @Override
    public final int getActionId() {
        return R.id.action_navigation_home_to_depositBankAccountFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("walletBalance")) {
            WalletBalance walletBalance = (WalletBalance) this.arguments.get("walletBalance");
            // Same choice as in balance details: a null value or a Parcelable class goes to
            // putParcelable, a Serializable class to putSerializable, any other class throws.
            if (Parcelable.class.isAssignableFrom(WalletBalance.class) || walletBalance == null) {
                result.putParcelable("walletBalance", (Parcelable) Parcelable.class.cast(walletBalance));
            } else if (Serializable.class.isAssignableFrom(WalletBalance.class)) {
                result.putSerializable("walletBalance", (Serializable) Serializable.class.cast(walletBalance));
            } else {
                throw new UnsupportedOperationException(WalletBalance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionNavigationHomeToDepositBankAccountFragment that = (ActionNavigationHomeToDepositBankAccountFragment) object;
        if (this.arguments.containsKey("walletBalance") != that.arguments.containsKey("walletBalance")) {
            return false;
        }
        if (getWalletBalance() == null ? that.getWalletBalance() != null : !getWalletBalance().equals(that.getWalletBalance())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With a null walletBalance this is 961 plus the action id, the same arithmetic as the
        // other single-balance directions; only the id added at the end differs.
        return ((getWalletBalance() != null ? getWalletBalance().hashCode() : 0) + 31) * 31
                + R.id.action_navigation_home_to_depositBankAccountFragment;
    }

    @Override
    public final String toString() {
        return "ActionNavigationHomeToDepositBankAccountFragment(actionId=2131362023){walletBalance=" + getWalletBalance() + "}";
    }
}

/**
 * Same single-walletBalance form again, for the deposit action; null is accepted.
 */
public static class ActionNavigationHomeToDepositFragment implements NavDirections {
    public final HashMap arguments;

    public ActionNavigationHomeToDepositFragment(WalletBalance walletBalance) {
        this.arguments = new HashMap();
        this.arguments.put("walletBalance", walletBalance);
    }

    public final WalletBalance getWalletBalance() {
        return (WalletBalance) this.arguments.get("walletBalance");
    }

    @Override
    public final int getActionId() {
        return R.id.action_navigation_home_to_depositFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("walletBalance")) {
            WalletBalance walletBalance = (WalletBalance) this.arguments.get("walletBalance");
            if (Parcelable.class.isAssignableFrom(WalletBalance.class) || walletBalance == null) {
                result.putParcelable("walletBalance", (Parcelable) Parcelable.class.cast(walletBalance));
            } else if (Serializable.class.isAssignableFrom(WalletBalance.class)) {
                result.putSerializable("walletBalance", (Serializable) Serializable.class.cast(walletBalance));
            } else {
                throw new UnsupportedOperationException(WalletBalance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionNavigationHomeToDepositFragment that = (ActionNavigationHomeToDepositFragment) object;
        if (this.arguments.containsKey("walletBalance") != that.arguments.containsKey("walletBalance")) {
            return false;
        }
        if (getWalletBalance() == null ? that.getWalletBalance() != null : !getWalletBalance().equals(that.getWalletBalance())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matching balances give equal hashes here and in the other single-balance classes, but
        // equals still tells them apart by class.
        return ((getWalletBalance() != null ? getWalletBalance().hashCode() : 0) + 31) * 31
                + R.id.action_navigation_home_to_depositFragment;
    }

    @Override
    public final String toString() {
        return "ActionNavigationHomeToDepositFragment(actionId=2131362024){walletBalance=" + getWalletBalance() + "}";
    }
}

/**
 * Direction with two required values, balanceList and title, and two optional flags that this
 * class reads with defaults but offers no setters for.
 */
public static class ActionNavigationHomeToSelectBalanceBottomSheetFragment implements NavDirections {
    public final HashMap arguments;

    public ActionNavigationHomeToSelectBalanceBottomSheetFragment(WalletBalance[] balanceList, String title) {
        this.arguments = new HashMap();
        // balanceList is stored before title is checked, but a null title throws before the
        // constructor returns, so no object with a half-filled map escapes.
        if (balanceList != null) {
            this.arguments.put("balanceList", balanceList);
            if (title != null) {
                this.arguments.put("title", title);
                return;
            }
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"balanceList\" is marked as non-null but was passed a null value.");
    }

    public final WalletBalance[] getBalanceList() {
        return (WalletBalance[]) this.arguments.get("balanceList");
    }

    public final String getTitle() {
        return (String) this.arguments.get("title");
    }

    public final boolean getShouldShowAdd() {
        // Reads the snake-case key should_show_add, while the other keys are camelCase; a receiver
        // must use the same spelling. It is true when the key is absent.
        return this.arguments.containsKey("should_show_add") ? ((Boolean) this.arguments.get("should_show_add")).booleanValue() : true;
    }

    public final boolean getShowStroke() {
        // False when absent; with no setter in this class, that default is what the destination
        // gets unless the public map is edited.
        return this.arguments.containsKey("showStroke") ? ((Boolean) this.arguments.get("showStroke")).booleanValue() : false;
    }

    @Override
    public final int getActionId() {
        return R.id.action_navigation_home_to_selectBalanceBottomSheetFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // The required values are written only when present, which the constructor ensures; the
        // two flags below are always written.
        if (this.arguments.containsKey("balanceList")) {
            result.putParcelableArray("balanceList", (WalletBalance[]) this.arguments.get("balanceList"));
        }
        if (this.arguments.containsKey("title")) {
            result.putString("title", (String) this.arguments.get("title"));
        }
        // Example: with neither flag set, the bundle gets should_show_add true and showStroke
        // false.
        if (this.arguments.containsKey("should_show_add")) {
            result.putBoolean("should_show_add", ((Boolean) this.arguments.get("should_show_add")).booleanValue());
        } else {
            result.putBoolean("should_show_add", true);
        }
        if (this.arguments.containsKey("showStroke")) {
            result.putBoolean("showStroke", ((Boolean) this.arguments.get("showStroke")).booleanValue());
        } else {
            result.putBoolean("showStroke", false);
        }
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionNavigationHomeToSelectBalanceBottomSheetFragment that = (ActionNavigationHomeToSelectBalanceBottomSheetFragment) object;
        if (this.arguments.containsKey("balanceList") != that.arguments.containsKey("balanceList")) {
            return false;
        }
        if (getBalanceList() == null ? that.getBalanceList() != null : !getBalanceList().equals(that.getBalanceList())) {
            return false;
        }
        if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        // title is compared with String.equals, so equal text held in different String objects
        // matches.
        if (getTitle() == null ? that.getTitle() != null : !getTitle().equals(that.getTitle())) {
            return false;
        }
        if (this.arguments.containsKey("should_show_add") != that.arguments.containsKey("should_show_add")) {
            return false;
        }
        if (getShouldShowAdd() != that.getShouldShowAdd()) {
            return false;
        }
        if (this.arguments.containsKey("showStroke") != that.arguments.containsKey("showStroke")) {
            return false;
        }
        if (getShowStroke() == that.getShowStroke()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Chains four terms. With an empty array (Arrays.hashCode gives 1) and a title hash t,
        // this line gives (992 + t) * 31.
        int result = ((Arrays.hashCode(getBalanceList()) + 31) * 31 + (getTitle() != null ? getTitle().hashCode() : 0)) * 31;
        // shouldShowAdd adds 1 when true, its default, before the next multiply by 31.
        int result2 = ((getShouldShowAdd() ? 1 : 0) + result) * 31;
        // showStroke adds 0 at its default, false, before the last multiply and the action-id
        // literal.
        return ((getShowStroke() ? 1 : 0) + result2) * 31 + 2131362031;
    }

    @Override
    public final String toString() {
        return "ActionNavigationHomeToSelectBalanceBottomSheetFragment(actionId=2131362031){balanceList=" + getBalanceList() + ", title=" + getTitle() + ", shouldShowAdd=" + getShouldShowAdd() + ", showStroke=" + getShowStroke() + "}";
    }
}

/**
 * Single-walletBalance direction for the withdraw-selection action; null is accepted.
 */
public static class ActionNavigationHomeToSelectWithdrawFragment implements NavDirections {
    public final HashMap arguments;

    public ActionNavigationHomeToSelectWithdrawFragment(WalletBalance walletBalance) {
        this.arguments = new HashMap();
        this.arguments.put("walletBalance", walletBalance);
    }

    public final WalletBalance getWalletBalance() {
        return (WalletBalance) this.arguments.get("walletBalance");
    }

    @Override
    public final int getActionId() {
        return R.id.action_navigation_home_to_selectWithdrawFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("walletBalance")) {
            WalletBalance walletBalance = (WalletBalance) this.arguments.get("walletBalance");
            // A null walletBalance leaves the key in the bundle mapped to null, so the destination
            // sees the key but no balance.
            if (Parcelable.class.isAssignableFrom(WalletBalance.class) || walletBalance == null) {
                result.putParcelable("walletBalance", (Parcelable) Parcelable.class.cast(walletBalance));
            } else if (Serializable.class.isAssignableFrom(WalletBalance.class)) {
                result.putSerializable("walletBalance", (Serializable) Serializable.class.cast(walletBalance));
            } else {
                throw new UnsupportedOperationException(WalletBalance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionNavigationHomeToSelectWithdrawFragment that = (ActionNavigationHomeToSelectWithdrawFragment) object;
        if (this.arguments.containsKey("walletBalance") != that.arguments.containsKey("walletBalance")) {
            return false;
        }
        if (getWalletBalance() == null ? that.getWalletBalance() != null : !getWalletBalance().equals(that.getWalletBalance())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ((getWalletBalance() != null ? getWalletBalance().hashCode() : 0) + 31) * 31
                + R.id.action_navigation_home_to_selectWithdrawFragment;
    }

    @Override
    public final String toString() {
        return "ActionNavigationHomeToSelectWithdrawFragment(actionId=2131362032){walletBalance=" + getWalletBalance() + "}";
    }
}

/**
 * Single-walletBalance direction for the swap action; null is accepted, as in the other
 * single-balance classes.
 */
public static class ActionNavigationHomeToSwapFragment implements NavDirections {
    public final HashMap arguments;

    public ActionNavigationHomeToSwapFragment(WalletBalance walletBalance) {
        this.arguments = new HashMap();
        this.arguments.put("walletBalance", walletBalance);
    }

    public final WalletBalance getWalletBalance() {
        return (WalletBalance) this.arguments.get("walletBalance");
    }

    @Override
    public final int getActionId() {
        return R.id.action_navigation_home_to_swapFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("walletBalance")) {
            WalletBalance walletBalance = (WalletBalance) this.arguments.get("walletBalance");
            if (Parcelable.class.isAssignableFrom(WalletBalance.class) || walletBalance == null) {
                result.putParcelable("walletBalance", (Parcelable) Parcelable.class.cast(walletBalance));
            } else if (Serializable.class.isAssignableFrom(WalletBalance.class)) {
                result.putSerializable("walletBalance", (Serializable) Serializable.class.cast(walletBalance));
            } else {
                throw new UnsupportedOperationException(WalletBalance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionNavigationHomeToSwapFragment that = (ActionNavigationHomeToSwapFragment) object;
        if (this.arguments.containsKey("walletBalance") != that.arguments.containsKey("walletBalance")) {
            return false;
        }
        // Two swap requests for equal balances compare equal, which the navigation library can use
        // to tell repeated requests apart.
        if (getWalletBalance() == null ? that.getWalletBalance() != null : !getWalletBalance().equals(that.getWalletBalance())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ((getWalletBalance() != null ? getWalletBalance().hashCode() : 0) + 31) * 31
                + R.id.action_navigation_home_to_swapFragment;
    }

    @Override
    public final String toString() {
        return "ActionNavigationHomeToSwapFragment(actionId=2131362034){walletBalance=" + getWalletBalance() + "}";
    }
}

/**
 * Carries one required TransactionData, which the constructor rejects when null.
 */
public static class ActionNavigationHomeToTransactionDetailsFragment implements NavDirections {
    public final HashMap arguments;

    public ActionNavigationHomeToTransactionDetailsFragment(TransactionData transactionData) {
        this.arguments = new HashMap();
        if (transactionData != null) {
            this.arguments.put("transactionData", transactionData);
            return;
        }
        throw new IllegalArgumentException("Argument \"transactionData\" is marked as non-null but was passed a null value.");
    }

    public final TransactionData getTransactionData() {
        return (TransactionData) this.arguments.get("transactionData");
    }

    @Override
    public final int getActionId() {
        return R.id.action_navigation_home_to_transactionDetailsFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("transactionData")) {
            TransactionData transactionData = (TransactionData) this.arguments.get("transactionData");
            // Where the array directions need Parcelable to compile, TransactionData's form is
            // picked at run time from its class: Parcelable first, then Serializable, and
            // otherwise UnsupportedOperationException when getArguments runs.
            if (Parcelable.class.isAssignableFrom(TransactionData.class) || transactionData == null) {
                result.putParcelable("transactionData", (Parcelable) Parcelable.class.cast(transactionData));
            } else if (Serializable.class.isAssignableFrom(TransactionData.class)) {
                result.putSerializable("transactionData", (Serializable) Serializable.class.cast(transactionData));
            } else {
                throw new UnsupportedOperationException(TransactionData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionNavigationHomeToTransactionDetailsFragment that = (ActionNavigationHomeToTransactionDetailsFragment) object;
        if (this.arguments.containsKey("transactionData") != that.arguments.containsKey("transactionData")) {
            return false;
        }
        // Matching is decided by TransactionData.equals, so two separate objects with the same
        // content are equal only if that class compares by content.
        if (getTransactionData() == null ? that.getTransactionData() != null : !getTransactionData().equals(that.getTransactionData())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes TransactionData.hashCode into the same (h + 31) * 31 form and adds the action id.
        return ((getTransactionData() != null ? getTransactionData().hashCode() : 0) + 31) * 31
                + R.id.action_navigation_home_to_transactionDetailsFragment;
    }

    @Override
    public final String toString() {
        return "ActionNavigationHomeToTransactionDetailsFragment(actionId=2131362035){transactionData=" + getTransactionData() + "}";
    }
}

/**
 * Direction with only an optional flag and no required values, so it uses the implicit no-argument
 * constructor and sets up its map at declaration.
 */
public static class ActionNavigationHomeToVerificationResultBottomSheetFragment implements NavDirections {
    @NonNull
    public ActionNavigationHomeToVerificationResultBottomSheetFragment setIsFailure(boolean isFailure) {
        this.arguments.put("isFailure", Boolean.valueOf(isFailure));
        return this;
    }

    /**
     * Field initializers run before any method can be called, so the setter declared above still
     * finds this map.
     */
    public final HashMap arguments = new HashMap();

    public final boolean getIsFailure() {
        // True when absent, the same default getArguments writes.
        return this.arguments.containsKey("isFailure") ? ((Boolean) this.arguments.get("isFailure")).booleanValue() : true;
    }

    @Override
    public final int getActionId() {
        return R.id.action_navigation_home_to_verificationResultBottomSheetFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // Always writes isFailure, so a plain factory call sends true to the destination.
        if (this.arguments.containsKey("isFailure")) {
            result.putBoolean("isFailure", ((Boolean) this.arguments.get("isFailure")).booleanValue());
        } else {
            result.putBoolean("isFailure", true);
        }
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionNavigationHomeToVerificationResultBottomSheetFragment that = (ActionNavigationHomeToVerificationResultBottomSheetFragment) object;
        // As with the other optional flags, setIsFailure(true) and no call at all give the same
        // bundle but unequal directions.
        if (this.arguments.containsKey("isFailure") != that.arguments.containsKey("isFailure")) {
            return false;
        }
        if (getIsFailure() == that.getIsFailure()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The default, true, hashes as (1 + 31) * 31 = 992 plus the action-id literal; false gives
        // 961 plus it.
        return ((getIsFailure() ? 1 : 0) + 31) * 31 + 2131362038;
    }

    @Override
    public final String toString() {
        // Prints the getter's value, so an unset flag shows as isFailure=true.
        return "ActionNavigationHomeToVerificationResultBottomSheetFragment(actionId=2131362038){isFailure=" + getIsFailure() + "}";
    }
}

}
