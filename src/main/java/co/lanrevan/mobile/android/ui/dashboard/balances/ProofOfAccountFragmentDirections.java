/*
 * Builds the navigation action from the proof-of-account screen to the select-balance bottom
 * sheet. It carries a required WalletBalance array and title, plus two optional flags,
 * should_show_add and showStroke. The constructor stores the required pair in a public HashMap.
 * The two setters add the flags and return the same object so calls can be chained. getArguments
 * turns the map into a Bundle and writes default values for flags that were never set; the
 * getters, equals and hashCode read the same map.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import co.lanrevan.mobile.android.R;
import co.lanrevan.mobile.android.model.WalletBalance;

import java.util.Arrays;
import java.util.HashMap;

public class ProofOfAccountFragmentDirections {
    private ProofOfAccountFragmentDirections() {
    }

    public static ActionNavigationProofOfAccountToSelectBalanceBottomSheetFragment actionNavigationProofOfAccountToSelectBalanceBottomSheetFragment(WalletBalance[] _walletBalances, String _title) {
        return new ActionNavigationProofOfAccountToSelectBalanceBottomSheetFragment(_walletBalances, _title);
    }

    public static class ActionNavigationProofOfAccountToSelectBalanceBottomSheetFragment implements NavDirections {

        public final HashMap arguments = new HashMap();

        /**
         * Each required argument is checked just before it is stored, so a null title throws only
         * after the array is already in the map; a null in either fails construction with
         * IllegalArgumentException.
         */
        public ActionNavigationProofOfAccountToSelectBalanceBottomSheetFragment(WalletBalance[] balanceList, String title) {
            if (balanceList == null) {
                throw new IllegalArgumentException("Argument \"balanceList\" is marked as non-null but was passed a null value.");
            }
            arguments.put("balanceList", balanceList);
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            arguments.put("title", title);
        }

        @Override
        public final Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("balanceList")) {
                WalletBalance[] balanceList = (WalletBalance[]) arguments.get("balanceList");
                // putParcelableArray takes a Parcelable[], so WalletBalance must be a Parcelable
                // type for this line to compile.
                __outBundle.putParcelableArray("balanceList", balanceList);
            }
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __outBundle.putString("title", title);
            }
            // A flag missing from the map is still written to the bundle: should_show_add defaults
            // to true and showStroke to false, matching the getters, so the destination receives
            // both keys every time.
            if (arguments.containsKey("should_show_add")) {
                boolean shouldShowAdd = (boolean) arguments.get("should_show_add");
                __outBundle.putBoolean("should_show_add", shouldShowAdd);
            } else {
                __outBundle.putBoolean("should_show_add", true);
            }
            if (arguments.containsKey("showStroke")) {
                boolean showStroke = (boolean) arguments.get("showStroke");
                __outBundle.putBoolean("showStroke", showStroke);
            } else {
                __outBundle.putBoolean("showStroke", false);
            }
            return __outBundle;
        }

        @Override
        public final int getActionId() {
            return R.id.action_navigation_proof_of_account_to_selectBalanceBottomSheetFragment;
        }

        public final WalletBalance[] getBalanceList() {
            return (WalletBalance[]) arguments.get("balanceList");
        }

        public final String getTitle() {
            return (String) arguments.get("title");
        }

        public final boolean getShouldShowAdd() {
            return arguments.containsKey("should_show_add") ? (boolean) arguments.get("should_show_add") : true;
        }

        public final boolean getShowStroke() {
            return arguments.containsKey("showStroke") ? (boolean) arguments.get("showStroke") : false;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionNavigationProofOfAccountToSelectBalanceBottomSheetFragment that = (ActionNavigationProofOfAccountToSelectBalanceBottomSheetFragment) object;
            if (arguments.containsKey("balanceList") != that.arguments.containsKey("balanceList")) {
                return false;
            }
            if (getBalanceList() != null ? !getBalanceList().equals(that.getBalanceList()) : that.getBalanceList() != null) {
                return false;
            }
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            if (arguments.containsKey("should_show_add") != that.arguments.containsKey("should_show_add")) {
                return false;
            }
            if (getShouldShowAdd() != that.getShouldShowAdd()) {
                return false;
            }
            // Key presence counts, not just the value. An action given setShowStroke(false)
            // differs from one never given showStroke, though getShowStroke returns false for
            // both. Their hash codes still match, because hashCode uses only the getters.
            if (arguments.containsKey("showStroke") != that.arguments.containsKey("showStroke")) {
                return false;
            }
            return getShowStroke() == that.getShowStroke();
        }

        @Override
        public final int hashCode() {
            int result = 1;
            // Arrays.hashCode folds in the elements in order, so arrays with equal elements in the
            // same order add the same amount; a null array adds 0.
            result = 31 * result + Arrays.hashCode(getBalanceList());
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + (getShouldShowAdd() ? 1 : 0);
            result = 31 * result + (getShowStroke() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public final String toString() {
            // Concatenating the array prints its type and identity hash, not its elements.
            return "ActionNavigationProofOfAccountToSelectBalanceBottomSheetFragment(actionId=" + getActionId() + "){"
                + "balanceList=" + getBalanceList()
                + ", title=" + getTitle()
                + ", shouldShowAdd=" + getShouldShowAdd()
                + ", showStroke=" + getShowStroke()
                + "}";
        }

        @NonNull
        public ActionNavigationProofOfAccountToSelectBalanceBottomSheetFragment setShouldShowAdd(boolean shouldShowAdd) {
            this.arguments.put("should_show_add", shouldShowAdd);
            return this;
        }

        @NonNull
        public ActionNavigationProofOfAccountToSelectBalanceBottomSheetFragment setShowStroke(boolean showStroke) {
            this.arguments.put("showStroke", showStroke);
            return this;
        }
    }
}
