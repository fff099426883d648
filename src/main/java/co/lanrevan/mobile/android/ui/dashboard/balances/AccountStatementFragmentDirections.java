/*
 * Builds the navigation action from the account statement screen to the balance-picker bottom
 * sheet. The static factory passes the balances and title to the constructor, which checks them
 * and puts them in the arguments map. setShouldShowAdd and setShowStroke can then add the two
 * optional flags to that map. getArguments copies the map into a Bundle when navigation runs and
 * fills in defaults for absent flags, while the getters, equals and hashCode read the same map.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.WalletBalance;

import java.util.Arrays;
import java.util.HashMap;

public class AccountStatementFragmentDirections {
    private AccountStatementFragmentDirections() {
    }

    /**
     * Chain setShouldShowAdd or setShowStroke on the result to override the flag defaults before
     * navigating.
     */
    public static ActionNavigationAccountStatementToSelectBalanceBottomSheetFragment actionNavigationAccountStatementToSelectBalanceBottomSheetFragment(WalletBalance[] _walletBalances, String _title) {
        return new ActionNavigationAccountStatementToSelectBalanceBottomSheetFragment(_walletBalances, _title);
    }

    /**
     * Action to the balance-picker bottom sheet. balanceList and title are required. should_show_add
     * and showStroke are optional, with defaults true and false.
     */
    public static class ActionNavigationAccountStatementToSelectBalanceBottomSheetFragment implements NavDirections {
        /**
         * Keys are the destination's argument names; the balance array is stored by reference, so
         * later changes to its elements show through getBalanceList and getArguments.
         */
        public final HashMap arguments;

        /**
         * Nulls are rejected here, at construction, not when the Bundle is built. The _walletBalances
         * parameter is stored under the key "balanceList".
         */
        public ActionNavigationAccountStatementToSelectBalanceBottomSheetFragment(WalletBalance[] _walletBalances, String _title) {
            this.arguments = new HashMap();
            // Each check runs before its own put, so a null array throws before the title is
            // looked at, and no half-filled object is ever returned.
            if (_walletBalances == null) {
                throw new IllegalArgumentException("Argument \"balanceList\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("balanceList", _walletBalances);
            if (_title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", _title);
        }

        @Override
        @SuppressWarnings("unchecked")
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("balanceList")) {
                WalletBalance[] balanceList = (WalletBalance[]) arguments.get("balanceList");
                // Stored as a Parcelable array. A reader gets Parcelable[] back and must copy it into
                // a WalletBalance[].
                __result.putParcelableArray("balanceList", balanceList);
            }
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __result.putString("title", title);
            }
            // The constructor never puts should_show_add or showStroke, so the receiver gets the
            // defaults written in the else branches.
            if (arguments.containsKey("should_show_add")) {
                // setShouldShowAdd stores a boxed Boolean under this key, which this cast unboxes.
                boolean shouldShowAdd = (boolean) arguments.get("should_show_add");
                __result.putBoolean("should_show_add", shouldShowAdd);
            } else {
                __result.putBoolean("should_show_add", true);
            }
            if (arguments.containsKey("showStroke")) {
                boolean showStroke = (boolean) arguments.get("showStroke");
                __result.putBoolean("showStroke", showStroke);
            } else {
                __result.putBoolean("showStroke", false);
            }
            return __result;
        }

        @Override
        public final int getActionId() {
            return R.id.action_navigation_account_statement_to_selectBalanceBottomSheetFragment;
        }

        @SuppressWarnings("unchecked")
        public final WalletBalance[] getBalanceList() {
            return (WalletBalance[]) arguments.get("balanceList");
        }

        @SuppressWarnings("unchecked")
        public final String getTitle() {
            return (String) arguments.get("title");
        }

        /**
         * Falls back to the same default, true, that getArguments writes, so the getter and the
         * Bundle agree when the flag was never set.
         */
        @SuppressWarnings("unchecked")
        public final boolean getShouldShowAdd() {
            if (!arguments.containsKey("should_show_add")) {
                return true;
            }
            return (boolean) arguments.get("should_show_add");
        }

        /**
         * The default false matches the value getArguments puts in the Bundle for an absent key.
         */
        public final boolean getShowStroke() {
            if (!arguments.containsKey("showStroke")) {
                return false;
            }
            return (boolean) arguments.get("showStroke");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionNavigationAccountStatementToSelectBalanceBottomSheetFragment that = (ActionNavigationAccountStatementToSelectBalanceBottomSheetFragment) object;
            if (arguments.containsKey("balanceList") != that.arguments.containsKey("balanceList")) {
                return false;
            }
            // Array equals is reference identity, so only the very same array instance matches;
            // two arrays with equal contents compare unequal here.
            if (getBalanceList() != null ? !getBalanceList().equals(that.getBalanceList()) : that.getBalanceList() != null) {
                return false;
            }
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            // Presence is compared as well as value, so an action given setShouldShowAdd(true)
            // explicitly is unequal to one that relies on the default true.
            if (arguments.containsKey("should_show_add") != that.arguments.containsKey("should_show_add")) {
                return false;
            }
            if (getShouldShowAdd() != that.getShouldShowAdd()) {
                return false;
            }
            if (arguments.containsKey("showStroke") != that.arguments.containsKey("showStroke")) {
                return false;
            }
            if (getShowStroke() != that.getShowStroke()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = 1;
            // Arrays.hashCode gives 0 for a null array and otherwise combines each element's hash in
            // order.
            result = 31 * result + java.util.Arrays.hashCode(getBalanceList());
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            // Each flag adds 1 or 0 before the next multiply by 31.
            result = 31 * result + (getShouldShowAdd() ? 1 : 0);
            result = 31 * result + (getShowStroke() ? 1 : 0);
            // The constant action id is added last and is the same for every instance, so it
            // shifts all hashes by the same amount after the argument terms.
            result = 31 * result + R.id.action_navigation_account_statement_to_selectBalanceBottomSheetFragment;
            return result;
        }

        @Override
        public final String toString() {
            // Concatenating the array prints its type and identity hash rather than the balances
            // it holds.
            return "ActionNavigationAccountStatementToSelectBalanceBottomSheetFragment(actionId=" + R.id.action_navigation_account_statement_to_selectBalanceBottomSheetFragment + "){"
                + "balanceList=" + getBalanceList()
                + ", title=" + getTitle()
                + ", shouldShowAdd=" + getShouldShowAdd()
                + ", showStroke=" + getShowStroke()
                + "}";
        }

        /**
         * Updates this action in place under the should_show_add key, the key that both
         * getArguments and getShouldShowAdd read, and returns the same object so calls can chain.
         */
        @NonNull
        public ActionNavigationAccountStatementToSelectBalanceBottomSheetFragment setShouldShowAdd(boolean shouldShowAdd) {
            this.arguments.put("should_show_add", shouldShowAdd);
            return this;
        }

        @NonNull
        public ActionNavigationAccountStatementToSelectBalanceBottomSheetFragment setShowStroke(boolean showStroke) {
            // Same in-place update as setShouldShowAdd, stored under showStroke and returned for
            // chaining.
            this.arguments.put("showStroke", showStroke);
            return this;
        }
    }
}
